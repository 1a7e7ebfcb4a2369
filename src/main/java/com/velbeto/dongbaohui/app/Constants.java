package com.velbeto.dongbaohui.app;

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
}
