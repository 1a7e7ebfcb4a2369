package com.velbeto.dongbaohui.app;

import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginUserEntity;
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache;
import com.tencent.mmkv.MMKV;

public class Constants {
    /**微信*/
    public static final String WXAPP_ID="WECHAT_APP_ID_PLACEHOLDER";
    /**
     * Mutable and starts empty; any code may overwrite it at runtime.
     */
    public static String picpath="";

    public static final String BUGLY_ID = "BUGLY_APP_ID_PLACEHOLDER";//测试ID
    public static final String BUGLY_ID_ONLINE = "BUGLY_ONLINE_APP_ID_PLACEHOLDER";//线上ID

    /**发动态相关*/
    public static final int CHOOSE_PHOTO=1001;//选择照片
    public static final int TAKE_PHOTO=1003;//相机
    public static final int CHOOSE_VIDEO=1009;//相册选取视频
    public static final int TAKE_VIDEO=1010;//选取获取视频
    /**
     * Layout type values 1 to 6 are their own numbering, separate from the request codes.
     */
    public static final int LEFT_TEXT_RIGHT_PIC=1;
    public static final int TOP_TEXT_BOTTOM_PIC=2;
    public static final int TOP_TEXT_THREE_PIC=3;
    public static final int TOP_TEXT_HORIZONTAL_VIDEO=4;//横向视频
    public static final int TOP_TEXT_VERTICAL_VIDEO=5;//纵向视频
    public static final int TEXT_WITH_AUTHER=6;//多功能文本

    /**社区相关操作*/
    public static final int GO_SELECT_HOT_TALK=1006;//去选择一个热门话题
    public static final int GO_SELECT_COMMUNITY=1007;//去选择一个社区
    public static final int GO_SELECT_PRODUCT=1008;//去选择一个商品

    /**登录信息：token 未登录时为""，gLoginUser 未登录时为null*/
    public static String TOKEN = "";
    public static LoginUserEntity gLoginUser;
    public static String IM_ID = "";
    public static String IM_SIG = "";

    static {
        // Starts from the login that ConstantCache keeps, so a restart stays logged in.
        syncLogin(ConstantCache.INSTANCE.getToken(), ConstantCache.INSTANCE.getUid(), ConstantCache.INSTANCE.getRole());
    }

    /**
     * Follows ConstantCache.putLogin, so these screens see the same login as the rest of the app.
     * The IM id and sig are the ones the login stored under key_im.
     */
    public static void syncLogin(String token, String uid, String role) {
        TOKEN = token == null ? "" : token;
        gLoginUser = TOKEN.isEmpty() ? null : new LoginUserEntity(uid, role);
        LoginIMBean im = TOKEN.isEmpty() ? null : MMKV.defaultMMKV().decodeParcelable("key_im", LoginIMBean.class);
        IM_ID = im == null ? "" : im.getImId();
        IM_SIG = im == null ? "" : im.getImSig();
    }
}
