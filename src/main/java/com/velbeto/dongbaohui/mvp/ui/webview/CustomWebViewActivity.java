/*
 * Hosts an H5 page in a WebView and bridges it to native screens, sharing, login, payment and file
 * picking. init reads the launch extras, derives the tracking id and resource type from the URL,
 * installs both web clients, exposes WebViewJSInterface to page script as "androidMethod", writes
 * cookies and loads jumpurl. Page script then calls getData to fill the share, follow and title
 * fields that the header, follow button and share flow read later. Sharing goes through the
 * presenter and comes back via the ShareContract.View callbacks. Picked files return through
 * onActivityResult, and EventBus events reload or close the page until onDestroy unregisters.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.editmodule.ui.view.PublishPopupWindow;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp;
import com.velbeto.dongbaohui.minemodule.tools.pay.AliPayUtil;
import com.velbeto.dongbaohui.minemodule.tools.pay.PayResultHelper;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.ShareContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.entity.ArticlePublishSuccess;
import com.velbeto.dongbaohui.mvp.model.entity.H5DetailQuestionBean;
import com.velbeto.dongbaohui.mvp.model.entity.ProductWebBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SharePrensenter;
import com.velbeto.dongbaohui.mvp.ui.activity.PublishQuestionActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.AppInfoBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectProductEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBeanEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean;
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant;
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent;
import com.velbeto.dongbaohui.mylibrary.event.RefreshPageEvent;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl;
import com.velbeto.dongbaohui.mylibrary.provider.InsureService;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.provider.MineProvider;
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper;
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils;
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector;
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils;
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.trackmodule.TrackEvent;
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.GlideRoundTransform;
import com.velbeto.dongbaohui.webview.PdfActivity;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebStorage;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ShareContract.View, so the SharePrensenter built in createPresenter answers back
 * through setTvCareBg, setShareData, addShareGoldBean and judgeShareTipDialog, which write into
 * the share and follow fields below.
 */
public class CustomWebViewActivity extends BaseActivity<SharePrensenter> implements ShareContract.View {

    @BindView(R.id.ll_error)
    protected LinearLayout llError;
    @BindView(R.id.rl_title)
    protected RelativeLayout rlTitle;
    @BindView(R.id.tv_sub_title)
    protected TextView tvSubTitle;
    @BindView(R.id.ll_title_bar)
    protected LinearLayout llTitleBar;
    @BindView(R.id.tv_name)
    protected TextView tvName;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tvCare)
    protected AppCompatTextView tvCare;
    @BindView(R.id.ivHead)
    protected AppCompatImageView ivHead;
    @BindView(R.id.iv_wv_share)
    protected ImageView ivShare;
    @BindView(R.id.ll_loading)
    protected LinearLayout llLoading;
    @BindView(R.id.iv_close)
    protected ImageView ivClose;
    @BindView(R.id.web_view)
    protected CustomWebView webView;
    @BindView(R.id.gbiv_view)
    protected GoldenBeansIncreaseView gbivView;
    @BindView(R.id.edit_tv)
    protected TextView editIv;
    /**
     * Replaced in init by the intent's extras, so it holds null when the activity was started
     * without any extras.
     */
    private Bundle bundle = new Bundle();
    /**
     * The launch URL. Besides the first load it is reused by refresh(), as the cookie URL in
     * setCookies, and as the match target in shareGone, refreshGoldTask and the login-change
     * handler; it stays null when the extras lack it.
     */
    String jumpurl;
    /**
     * shareId, shareType and canShare are filled by getData; canShare must be exactly 1 for
     * shareWX or the share bridge call to reach the presenter.
     */
    private String shareId;
    private int shareType;
    private int canShare;
    /**
     * 1 means the author is already followed; setTvCareBg flips it between 0 and 1 after each
     * follow or unfollow.
     */
    private int isFollow;
    private String followUid;
    private String name;
    /**
     * articleId and resourceType start as empty strings, but init may overwrite them with
     * getQueryParameter, which yields null for an absent parameter; trackPage checks both with
     * TextUtils.isEmpty, which covers either case.
     */
    private String articleId = "";
    private String resourceType = "";//资源类型
    private String avatar;

    private String wxmpPath;
    private String shareTypeChannel;
    /**
     * When getData leaves this non-empty, moreShareDialog takes the judgeShare path instead of the
     * generic more dialog.
     */
    private String shareAgentId;
    private String userProfileUrl;

    /**
     * Comes from the "materialId" extra with default 0; moreShareDialog replaces a value of 0 or
     * less with the parsed shareId before asking judgeShare.
     */
    int materialId;
    /**
     * Only read by shareFrendsDialog to choose the star count in the tip text.
     */
    int parentCategoryId;

    String socialId;
    /**
     * Set by getData; the scroll callback shows it in tvTitle, and it is passed on to the
     * community detail screen and PdfActivity.
     */
    private String title;
    String shareTitle;
    private String shareImg;
    private String shareRemark;
    private String webPageUrl;
    private int shareChannel;
    private String shareChannelType;

    private int goldBeanCount = 0;//金豆数
    private boolean goldBeanTips = false;//是否显示任务奖励

    /**
     * Starts from the "showHeader" extra; a "showHeader=true" or "showHeader=false" in jumpurl
     * overrides it.
     */
    boolean showTitleBar;
    private int type;
    /**
     * -1 until getData supplies the height. With -1 the scroll callback never clears the title: at
     * scrollY 0, 9 < 0 is false so nothing changes, and from scrollY 10 the title is shown.
     */
    private int titleTxtHeight = -1; //标题显示的高度
    /**
     * Kept so onDestroy can dismiss the confirm-close dialog if it is still showing.
     */
    private DialogPlus dialog;
    @CommonContant.RoleType
    protected String roleType;//角色类型
    boolean noShare;
    //分享弹层类
    private ShareBean shareBean;
    /**
     * Built straight from the application factory in init; its LiveData drive the upload chain and
     * the loading overlay.
     */
    private HDWebViewViewModel model;
    /**
     * 相册回调值
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Handed to the pending callback as the fallback result when the chooser returns no usable
     * data.
     */
    private Uri imageUri;//拍照图片路径

    private boolean refreshGoldBeanH5Flag = false;
    private DataManager dataManager;
    /**
     * Ensures the cache wipe and reload on a failed static resource happens at most once per
     * activity instance, since nothing resets it to false.
     */
    AtomicBoolean isReload = new AtomicBoolean(false);

    private AliPayUtil aliPayUtil;

    @Override
    public int getLayoutId() {
        return R.layout.base_custom_web_view;
    }

    @Override
    public void createPresenter() {
        // The presenter's only data source here is this DataManager, wrapping the ApiService
        // created from the shared Retrofit instance.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SharePrensenter(dataManager);
    }

    /**
     * Generated once per activity instance, so the open and close tracking events posted by
     * trackPage carry the same id.
     */
    private String sessionId = CommonUtil.generateSessionID();

    @Override
    public void init() {
        //键盘弹出时做页面适配
        KeyboardUtils.fixAndroidBug5497(this);
        // The ViewModel must exist before the LiveData observers at the end of init and before
        // onActivityResult can forward an album pick.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()).create(HDWebViewViewModel.class);
        // Pairs with the unregister in onDestroy; without it the bus would keep this activity as a
        // subscriber after it finishes.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);
        // If the extras are null, every launch field keeps its default and loadUrl below is called
        // with a null jumpurl.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            showTitleBar = bundle.getBoolean("showHeader");
            jumpurl = bundle.getString("jumpurl");
            if (jumpurl != null) {
                String tempUrl = jumpurl.replaceAll("#/", "");
                LogUtils.e("tempUrl " + tempUrl);
                if (tempUrl != null) {
                    try {
                        // getQueryParameter throws UnsupportedOperationException for an opaque URI
                        // such as "mailto:x"; the catch only logs it, leaving the tracking fields
                        // at their previous values.
                        Uri uri = Uri.parse(tempUrl);
                        if (uri != null) {
                            articleId = uri.getQueryParameter("id");
                            resourceType = uri.getQueryParameter("resourceType");
                            LogUtils.e("articleId " + articleId + " resourceType " + resourceType);
                        }
                    } catch (Exception e) {
                        LogUtils.e(e.toString());
                    }
                }
            }

            // The URL flag wins over the extra: extra false with "…?showHeader=true" gives true. A
            // URL carrying neither exact text leaves the extra's value.
            if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("showHeader") && jumpurl.contains("showHeader=true")) {
                showTitleBar = true;
            } else if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("showHeader") && jumpurl.contains("showHeader=false")) {
                showTitleBar = false;
            }

            noShare = bundle.getBoolean("noShare", false);
            socialId = bundle.getString("socialId", "");
            materialId = bundle.getInt("materialId", 0);
            parentCategoryId = bundle.getInt("parentCategoryId", 0);
        }

        if (showTitleBar) {
            llTitleBar.setVisibility(View.VISIBLE);
            // Top padding equal to the status bar height keeps the title bar's content below the
            // status bar.
            llTitleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        } else {
            llTitleBar.setVisibility(View.GONE);
        }

        //初始化WebViewClient和WebChromeClient
        initWebChromeClient();
        initWebViewClient();
        //js调用
        webView.addJavascriptInterface(new WebViewJSInterface(this), "androidMethod");
        //设置cookie
        setCookies();

        LogUtils.e("jumpurl " + jumpurl);
        //启动WebView
        webView.loadUrl(jumpurl);
        webView.setOnScrollChangedCallback(new kotlin.jvm.functions.Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer scrollY) {
                // Clears the title while scrollY is below titleTxtHeight, or always when the
                // height is 0; shows it only once scrollY passes the height by more than 10. With
                // height 200: scrollY 150 clears, 205 leaves the text unchanged, 211 shows the
                // title.
                if (titleTxtHeight > scrollY || titleTxtHeight == 0) {
                    tvTitle.setText("");
                } else {
                    if (titleTxtHeight + 10 < scrollY) {
                        if (!StringUtils.isEmpty(title)) {
                            tvTitle.setText(title);
                        }
                    }
                }
                return null;
            }
        });

        // When the model returns an upload URL, the first local file whose map key occurs inside
        // that URL is uploaded to it; the loop stops at the first match, and a null URL uploads
        // nothing.
        model.getTengxunUrlLiveData().observe(this, new Observer<BaseResp<? extends String>>() {
            @Override
            public void onChanged(BaseResp<? extends String> uploadBeanBaseResp) {
                for (Map.Entry<String, String> entry : model.getFilePathMap().entrySet()) {
                    if (uploadBeanBaseResp.getData() != null && uploadBeanBaseResp.getData().contains(entry.getKey())) {
                        model.fileUploadTengxun(entry.getValue(), uploadBeanBaseResp.getData());
                        break;
                    }
                }
            }

        });


        model.getPhotoLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Passes the uploaded image URL to the page's getUploadImageUrl function, inserted
                // as-is between single quotes.
                webView.loadUrl("javascript:getUploadImageUrl('" + url + "')");
            }
        });
        // Shares llLoading with onProgressChanged, so whichever of the two fires last decides
        // whether the overlay shows.
        model.getLoadingLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShowLoading) {
                if (isShowLoading) {
                    llLoading.setVisibility(View.VISIBLE);
                } else {
                    llLoading.setVisibility(View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.iv_close, R.id.iv_wv_share, R.id.ll_error, R.id.ivHead, R.id.tvCare, R.id.tv_sub_title})
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Goes back only when the previous history entry's URL differs from the current
                // one; with history [A, A] at index 1 the previous URL equals the current, so the
                // activity finishes instead of re-showing the same page.
                if (webView.canGoBack()) {
                    //获取webview的浏览记录
                    WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                    //得到浏览记录里的上一条历史浏览记录的URL
                    if (mWebBackForwardList.getCurrentIndex() > 0 && !mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl().equals(webView.getUrl())) {
                        webView.goBack();// 返回前一个页面
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                shareGone();
                break;
            case R.id.ll_error:
                // Asks the page itself to run callLoginErrorToken(1) rather than reloading from
                // native code.
                webView.loadUrl("javascript:callLoginErrorToken(1)");
                break;
            case R.id.iv_wv_share:
                moreShareDialog();
                break;
            case R.id.ivHead:
                if (webView != null) {
                    // userProfileUrl comes from getData and is opened through the ARouter web-path
                    // helper with an empty bundle.
                    KotlinArouterExtHelperKt.openArouterWebPath(userProfileUrl, new Bundle(), false, false, this);
                }
                break;
            case R.id.tv_sub_title:
                // socialId is the "socialId" extra until getData overwrites it with the community
                // tags.
                ARouter.getInstance().build("/CommunityModule/CommunityDetailActivity")
                        .withString("communityId", socialId)//圈子id
                        .withString("title", title)
                        .navigation();
                break;
            case R.id.tvCare:
                // Login and a non-empty uid are required; otherwise, or when getData gave no
                // followUid, the login screen opens. When followUid is the user's own uid, follow
                // is sent; otherwise isFollow 1 sends unfollow and anything else sends follow.
                if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
                    if (!TextUtils.isEmpty(ARouter.getInstance().navigation(LoginProvider.class).uid())) {
                        if (!TextUtils.isEmpty(followUid)) {
                            if (followUid.equals(ARouter.getInstance().navigation(LoginProvider.class).uid())) {
                                pagePresenter.follow(followUid);
                            } else {

                                if (isFollow == 1) {
                                    //取消关注
                                    pagePresenter.unFollow(followUid);
                                } else {
                                    //关注
                                    pagePresenter.follow(followUid);
                                }
                            }
                        } else {
                            //登录
                            ARouter.getInstance().build("/login/LoginActvity").navigation();
                        }
                    } else {
                        //登录
                        ARouter.getInstance().build("/login/LoginActvity").navigation();
                    }
                } else {
                    //登录
                    ARouter.getInstance().build("/login/LoginActvity").navigation();
                }
                break;
        }
    }

    private void moreShareDialog() {

        // With an agent id, materialId is filled from shareId when it is 0 or below ("42" gives
        // 42), so shareId must be a decimal integer string here or parseInt throws; judgeShare's
        // answer arrives in judgeShareTipDialog. Without one, the generic more dialog shares with
        // material id 0.
        if (!TextUtils.isEmpty(shareAgentId)) {
            if (materialId <= 0) {
                if (!TextUtils.isEmpty(shareId)) {
                    materialId = Integer.parseInt(shareId);
                } else {
                    materialId = 0;
                }
            }
            pagePresenter.judgeShare(materialId);
        } else {
            Common_dialogKt.moreDialog(CustomWebViewActivity.this, jumpurl, new kotlin.jvm.functions.Function0<Unit>() {
                @Override
                public Unit invoke() {
                    shareWX(0);
                    return null;
                }
            });
        }
    }

    /**
     * The parameter shadows the materialId field; nothing is sent unless canShare is exactly 1.
     */
    private void shareWX(long materialId) {
        if (canShare == 1) {
            pagePresenter.share(shareId, shareType, materialId);
        }
    }


    /**
     * Flips isFollow and restyles the button to match the new state: after a follow it shows the
     * followed text on the transparent shape, after an unfollow the follow text on the red shape.
     */
    @Override
    public void setTvCareBg() {
        //关注-取消关注
        if (isFollow == 1) {
            isFollow = 0;
            tvCare.setText(getResources().getString(R.string.follow));
            tvCare.setBackgroundResource(R.drawable.shape_care_red);
            tvCare.setTextColor(getResources().getColor(R.color.white));
        } else {
            isFollow = 1;
            tvCare.setText(getResources().getString(R.string.str_followed));
            tvCare.setBackgroundResource(R.drawable.shape_care_trans);
            tvCare.setTextColor(getResources().getColor(R.color.agent_care_tx_color));
        }
    }

    @Override
    public void setShareData(H5ShareBean h5shareBean, long materialId) {
        if (h5shareBean != null) {
            shareImg = h5shareBean.getShareImg();
            shareRemark = h5shareBean.getShareRemark();
            shareTitle = h5shareBean.getShareTitle();
            StringBuilder sb = new StringBuilder();

            String url = h5shareBean.getWebPageUrl();
            if (!TextUtils.isEmpty(url)) {
                // Parameters are joined with "&" directly, and sb is filled from the url before
                // the deviceId is added, so the device id appears only inside the encoded jumpUrl.
                sb.append(url + "&flag=1");
                if (shareType >= 1 && shareType <= 8) {
                    if (shareType == 1) {
                        url = url + "&deviceId=" + OtherUtils.INSTANCE.getAndroidId();
                    }
                    // The same encoded URL is also stored in CommonContant for other code to read
                    // after the share.
                    CommonContant.INSTANCE.setShareXInstallJumpUrl(EncodeUtils.base64Encode2String(url.getBytes()));
                    sb.append("&jumpUrl=" + EncodeUtils.base64Encode2String(url.getBytes()) + "&shareType=" + shareType);
                }
            }

            if (!TextUtils.isEmpty(sb.toString())) {
                webPageUrl = sb.toString();
            }
            wxmpPath = h5shareBean.getWxmpPath();
            shareChannelType = h5shareBean.getShareChannel();
            shareDialog();
        }
    }

    @Override
    public void addShareGoldBean(ShareAddGoldBean bean) {
        if (bean != null) {
            if (bean.getGoldBeanCount() != null) {
                goldBeanCount = bean.getGoldBeanCount();
            }
            goldBeanTips = bean.getGoldBeanTips();
            showAddGoldBeanView(goldBeanCount, goldBeanTips);

        }
    }

    /**
     * Runs the show animation, then 2000 ms later the hide animation, and 200 ms after that sets
     * the view GONE, so the badge stays about 2.2 seconds.
     */
    private void showAddGoldBeanView(int count, boolean goldBeanTips) {
        if (goldBeanTips) {//有金币提示
            gbivView.setVisibility(View.VISIBLE);
            gbivView.updateGoldenNum(count);
            gbivView.updateGoldenRemark(getString(R.string.base_share_article));
            AnimHelper.INSTANCE.showHomeAnswerTalk(gbivView, false);

            webView.postDelayed(() -> {
                AnimHelper.INSTANCE.showHomeAnswerTalk(gbivView, true);
                gbivView.postDelayed(() -> {
                    gbivView.setVisibility(View.GONE);
                }, 200);
            }, 2000);
        } else {
            gbivView.setVisibility(View.GONE);
        }
    }

    private void shareDialog() {
        /**
         * 弹出分享
         */
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_5_4);
        if (TextUtils.isEmpty(shareImg)) {
            shareImg = "";
        } else {
            thumb = null;
        }
        // shareType 5 always shares as "WEBPAGE"; other types use "WEBPAGE" only when the channel
        // is "2", else "WXMINIPROGRAM".
        if (shareType == 5) {
            shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, thumb, "WEBPAGE");
        } else {
            shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, thumb, "2".equals(shareChannelType) ? "WEBPAGE" : "WXMINIPROGRAM");
        }

        // After the dialog reports a share, the presenter is asked for the gold-bean reward, which
        // comes back in addShareGoldBean.
        Common_dialogKt.shareDialog(CustomWebViewActivity.this, shareBean, shareType, (integer, params) -> {
            ((SharePrensenter) pagePresenter).getShareAddGoldBeanCount(shareId, shareType);
            return null;
        });
    }

    @Override
    protected void onDestroy() {
        //销毁Webview
        if (webView != null) {
            // Teardown order: drop the JS bridge, detach the view from its parent, blank and stop
            // the page, clear history and children, unset both clients, then destroy. The field is
            // nulled so later code that checks webView for null skips it.
            webView.removeJavascriptInterface("androidMethod");
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.clearHistory();
            webView.removeAllViews();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.destroy();
            webView = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Unregistered before super.onDestroy so no bus event is delivered to this finishing
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override//使浏览器的返回键起作用
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through history only when the previous entry's URL differs from the current
        // one; when they match, the code falls through to super.onKeyDown and the activity handles
        // back itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                //获取webview的浏览记录
                WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();

                if (mWebBackForwardList.getCurrentIndex() > 0) {
                    //得到浏览记录里的上一条历史浏览记录的URL
                    String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
                    LogUtils.e("----historyUrl---" + historyUrl);
                    if (!historyUrl.equals(webView.getUrl())) {
                        webView.goBack(); // 返回前一个页面
                        shareGone();
                        return true;
                    }
                }
            } else {
                shareGone();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void shareGone() {
        // Hides the share icon only while the launch URL contains this fixed address text.
        if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("wpa1.qq.com/jCNKN6go?_type=wpa&qidian=true")) {
            ivShare.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onResume. When the global flag is set, it waits 500 ms and, only for a URL
     * containing "goldBeans", calls the page's backReload() and clears the flag; for other URLs
     * the flag stays set.
     */
    private void refreshGoldTask() {
        if (CommonContant.INSTANCE.getRefreshH5GoldBeanTaskFlag()) {
            if (webView != null) {
                webView.postDelayed(() -> {
                    if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("goldBeans")) {
                        webView.loadUrl("javascript:backReload()");
                        CommonContant.INSTANCE.setRefreshH5GoldBeanTaskFlag(false);
                    }
                }, 500);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 2222 comes from chooseFile and 101 from the album call in goToUploadImage; any
        // other code is ignored.
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            switch (requestCode) {
                case 2222:
                    // Neither file callback is pending, so there is nothing to answer.
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                        return;
                    }
                    if (data != null && resultCode == RESULT_OK) {
                        uri = data.getData();
                    }

                    // The array callback takes precedence; the single-Uri path falls back to
                    // imageUri when the result has no data.
                    if (mUploadCallbackAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data);
                    } else if (mUploadMessage != null) {
                        if (uri != null) {
                            File file = new File("");
                            uri = Uri.fromFile(file);
                            mUploadMessage.onReceiveValue(uri);
                        } else {
                            mUploadMessage.onReceiveValue(imageUri);
                        }
                        mUploadMessage = null;
                    }
                    break;
                // The first selected album path starts the upload chain: the model fetches an
                // upload URL, the observer in init uploads the file, and the photo LiveData passes
                // the final URL to the page.
                case 101://相册
                    List<String> list = ImgSelector.INSTANCE.getAlbumList(data);
                    if (list.size() > 0) {
                        model.getTengxunUploadUrl(list.get(0), 7);
                    }
                    break;
            }
        } else {
            // A cancelled pick still answers the pending callback with null, which cancels the
            // page's request instead of leaving it waiting.
            switch (requestCode) {
                case 2222:
                    if (mUploadCallbackAboveL != null) {
                        mUploadCallbackAboveL.onReceiveValue(null);
                        mUploadCallbackAboveL = null;
                    } else {
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }
                    }
                    break;
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (requestCode != 2222 || mUploadCallbackAboveL == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        if (results != null) {
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        } else {
            results = new Uri[]{imageUri};
            mUploadCallbackAboveL.onReceiveValue(results);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * Its methods are callable from page script as androidMethod.name. These calls are not
     * guaranteed to arrive on the UI thread, so methods that change views hop over with
     * webView.post or runOnUiThread, while others call straight through.
     */
    public class WebViewJSInterface {
        /**
         * The outer activity passed in from init, used where a Context or Activity argument is
         * needed.
         */
        private final CustomWebViewActivity activity;

        public WebViewJSInterface(CustomWebViewActivity activity) {
            this.activity = activity;
        }


        @JavascriptInterface
        public void setStatusBarColor(String color) {
            LogUtils.e("setStatusBarColor " + color);
            webView.post(() -> {
                // The colour string is not parsed: only the exact text "white" passes false as the
                // last argument; any other value, e.g. "#000000", passes true.
                StatusBarUtils.INSTANCE.setImmersionBar(activity, 0, false,!"white".equals(color));
            });

        }

        //会员到账后更新会员信息
        @JavascriptInterface
        public void VipReceived() {
            LogUtils.e("VipReceived");
            webView.post(() -> PayResultHelper.INSTANCE.updateVipInfo());
        }

        /**
         * 开通会员调用支付
         */
        @JavascriptInterface
        public void initiatePayment() {
            webView.post(() -> {
                LogUtils.e("initiatePayment");
                // After the provider's payment flow calls back, the page is reloaded so it
                // reflects the new state.
                ARouter.getInstance().navigation(MineProvider.class).aliPay(activity, new kotlin.jvm.functions.Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        LogUtils.e(" webView.reload()");
                        webView.reload();
                        return null;
                    }
                });
            });
        }

        @JavascriptInterface
        public void collectEvent() {
            LogUtils.e("collectEvent");
            // Only posts the event; subscribers elsewhere act on it.
            EventBus.getDefault().post(new CollectProductEvent(true));
        }

        @JavascriptInterface
        public void jumpNewPage(String url) {
            LogUtils.e("jumpNewPage " + url);
            // Any URL containing ".pdf", including "x.pdf?t=1", opens PdfActivity with the current
            // title; other non-empty URLs go to H5JumplNativePageUtils, and an empty URL does
            // nothing.
            if (!TextUtils.isEmpty(url) && url.contains(".pdf")) {
                PdfActivity.start(CustomWebViewActivity.this, url, title);
            } else if (!TextUtils.isEmpty(url)) {
                H5JumplNativePageUtils.INSTANCE.jumpPage(url, new Bundle(), "");
            }
        }

        @JavascriptInterface
        public void refreshPage(String url) {
            LogUtils.e("refreshpage");
            // This activity also subscribes to RefreshPageEvent, so the post reloads this page as
            // well as any other subscriber.
            EventBus.getDefault().post(new RefreshPageEvent(true));
        }

        /**
         * 跳转登录页
         */
        @JavascriptInterface
        public void goToLogin() {
            CustomWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build("/login/LoginActvity").navigation();
                }
            });
        }

        /***
         * 拨打电话
         * @param phone
         */
        @JavascriptInterface
        public void goToPhone(String phone) {
            // The phone text is appended to "tel:" unchanged; if no app handles the intent a toast
            // is shown instead.
            String url = "tel:" + phone;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("No phone application found");
            }
        }

        /**
         * 分享
         */
        @JavascriptInterface
        public void share(String state) {
            if (canShare == 1) {
                // Same canShare gate as shareWX, always with material id 0.
                pagePresenter.share(shareId, shareType, 0);
            }
        }

        /**
         * 私聊
         */
        @JavascriptInterface
        public void PrivateChat(String returnPromise) {
            LogUtils.i("JS调用了Android的PrivateChat方法:" + returnPromise);
            // Expects JSON holding the IM id; the chat screen is opened through
            // LoginNavigationCallbackImpl so navigation interception is handled there.
            LoginIMBean bean = GsonUtils.fromJson(returnPromise, LoginIMBean.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_label", "ChatFragment");
            bundle.putString("key_im_id", bean.getImId());
            //UI跳转
            ARouter.getInstance()
                    .build("/immodule/IMActivity")
                    .with(bundle)
                    .navigation(activity, new LoginNavigationCallbackImpl());
        }

        /**
         * 关闭
         */
        @JavascriptInterface
        public void close() {
            // Also used by addProduct.
            finishAfterTransition();
        }


        @JavascriptInterface
        public void sharePage(String h5ShareBean) {

            try {
                JSONObject jsonObject = new JSONObject(h5ShareBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * 刷新页面
         */
        @JavascriptInterface
        public void refresh() {

            // Loads the launch URL again, not the page currently shown.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(jumpurl);
                }
            });

        }

        /**
         * 获得详情
         *
         * @param msg
         */
        @JavascriptInterface
        public void getData(String msg) {
            // The page's main state feed: copies the share, follow, header and title-height fields
            // from the JSON. An empty message skips parsing but still schedules the UI update
            // below with the fields as they are.
            LogUtils.e("getData " + msg);
            if (!TextUtils.isEmpty(msg)) {
                H5ShareBean bean = GsonUtils.fromJson(msg, H5ShareBean.class);
                if (bean != null) {
                    type = bean.getType();
                    title = bean.getTitle();
                    if (StringUtils.isEmpty(title)) {
                        title = bean.getTitle();
                    }
                    socialId = bean.getCommunityTags();
                    canShare = bean.getCanShare();
                    shareType = bean.getShareType();
                    shareId = bean.getShareId();
                    shareAgentId = bean.getShareAgentId();
                    avatar = bean.getAvatar();
                    name = bean.getName();
                    isFollow = bean.isFollow();
                    followUid = bean.getFollowId();
                    userProfileUrl = bean.getUserProfileUrl();
                    shareChannelType = bean.getShareChannel();
                    titleTxtHeight = bean.getShowTitleHeight();
                }
            }

            // The runnable reads the fields when it runs 500 ms later, so a second getData within
            // that window decides what both runs show.
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != ivShare) {
                        if (canShare == 1) {
                            ivShare.setVisibility(View.VISIBLE);
                        } else {
                            ivShare.setVisibility(View.GONE);
                        }
                    }
                    if (rlTitle != null && tvSubTitle != null) {
                        if (type == 1) {
                            rlTitle.setVisibility(View.GONE);
                            tvSubTitle.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(title)) {
                                tvSubTitle.setText(title);
                                tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.base_chevron_right), null);

                            } else {
                                tvSubTitle.setText("");
                                tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            }
                        } else {
                            tvSubTitle.setVisibility(View.GONE);
                            rlTitle.setVisibility(View.GONE);
                        }
                    }
                    if (rlTitle != null && tvName != null && tvTitle != null && tvCare != null) {
                        if (!TextUtils.isEmpty(followUid)) {
                            rlTitle.setVisibility(View.VISIBLE);
                            //左边头像
                            rlTitle.setVisibility(View.GONE);
                            tvTitle.setVisibility(View.GONE);
                            tvName.setText(!TextUtils.isEmpty(name) ? name : "");

                            // Rounds the avatar with radius 32; the request is bound to the
                            // application context rather than this activity's lifecycle.
                            RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(32));
                            Glide.with(getApplicationContext())
                                    .load(avatar)
                                    .apply(options)
                                    .into(ivHead);
                            // When not logged in or the uid is empty, the follow button keeps
                            // whatever styling it had.
                            if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
                                if (!TextUtils.isEmpty(ARouter.getInstance().navigation(LoginProvider.class).uid())) {
                                    //用户id有值
                                    if (followUid.equals(ARouter.getInstance().navigation(LoginProvider.class).uid())) {
                                        tvCare.setText(getResources().getString(R.string.follow));
                                        tvCare.setBackgroundResource(R.drawable.shape_care_red);
                                        tvCare.setTextColor(getResources().getColor(R.color.white));
                                    } else {
                                        if (isFollow == 1) {
                                            tvCare.setText(getResources().getString(R.string.str_followed));
                                            tvCare.setBackgroundResource(R.drawable.shape_care_trans);
                                            tvCare.setTextColor(getResources().getColor(R.color.agent_care_tx_color));
                                        } else {
                                            tvCare.setText(getResources().getString(R.string.follow));
                                            tvCare.setBackgroundResource(R.drawable.shape_care_red);
                                            tvCare.setTextColor(getResources().getColor(R.color.white));
                                        }
                                    }
                                }
                            }
                        } else {
                            rlTitle.setVisibility(View.GONE);
                        }
                    }

                }
            }, 500);

        }


        /**
         * 取消按钮
         */
        @JavascriptInterface
        public void cancleBtn() {
            CustomWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog is built on the UI thread because DialogPlus creates and shows
                    // views.
                    showCancleDialog();
                }
            });
        }


        /**
         * 添加产品后关闭当前界面
         */
        @JavascriptInterface
        public void addProduct() {

            // Calls this interface's close, which finishes with the exit transition.
            close();
        }

        /**
         * 上传图片
         */
        @JavascriptInterface
        public void goToUploadImage() {
            // Opens the album for one image with request code 101, handled in onActivityResult.
            ImgSelector.INSTANCE.callAlbum(activity, 1, 101);
        }


        /**
         * 删除产品
         */
        @JavascriptInterface
        public void deleteProduct(String productCode) {

            // Both product calls go through the insure service obtained from RouterManager.
            RouterManager.Companion.build().getInsureService().deleteProduct(productCode);
        }

        /**
         * 产品对比
         */
        @JavascriptInterface
        public void compareProduct(String productCode) {
            RouterManager.Companion.build().putParams("product_code", productCode).getInsureService().compareProject();
        }


        @JavascriptInterface
        public void goToContent(String content) {
            // goToContent and goToAnswer both open the question detail screen for result with the
            // question key from the JSON; unparsable or null JSON opens nothing.
            AnswerBean answerBean = GsonUtils.fromJson(content, AnswerBean.class);
            if (answerBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", answerBean.getQuestionkey());
                ARouter.getInstance().build("/home/QuestionDetailActivity").with(bundle).navigation(CustomWebViewActivity.this, CommonContant.REQUEST_CODE_QUESTION_DETAIL);
            }
        }

        @JavascriptInterface
        public void goToAnswer(String content) {
            AnswerBean answerBean = GsonUtils.fromJson(content, AnswerBean.class);
            if (answerBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("questionId", answerBean.getQuestionkey());
                ARouter.getInstance().build("/home/QuestionDetailActivity").with(bundle).navigation(CustomWebViewActivity.this, CommonContant.REQUEST_CODE_QUESTION_DETAIL);
            }
        }

        @JavascriptInterface
        public void goToQuestion(String content) {
            // The H5 bean's short name is passed on as "productName".
            H5DetailQuestionBean h5DetailQuestionBean = GsonUtils.fromJson(content, H5DetailQuestionBean.class);
            if (h5DetailQuestionBean != null) {
                Intent intent = new Intent(CustomWebViewActivity.this, PublishQuestionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("productCode", h5DetailQuestionBean.getProductCode());
                bundle.putString("productName", h5DetailQuestionBean.getShortName());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }

        /**
         * 退出登录
         *
         * @param msg
         */
        @JavascriptInterface
        public void clearCookie(int msg) {
            LogUtils.e("--clearCookie---" + msg);
            // Only the code 630014 acts. The user is logged out, the main screen is opened first
            // so the login screen lands on top of it, then this page finishes.
            if (msg == 630014) {
                //退出登录
                cleanCacheUserInfo();
                ARouter.getInstance().build("/app/mainActivity").navigation();
                ARouter.getInstance().build("/login/LoginActvity").navigation();
                finish();
            }
        }

        @JavascriptInterface
        public void jumpRanking(String title, String productCode) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("product_code", productCode);
            ARouter.getInstance().build("/insure/ScoreRankingActivity").with(bundle).navigation();
        }


        @JavascriptInterface
        public void goSeriouslyRisk() {
            // EventBus.post is not sticky, so the tab switch reaches only subscribers already
            // registered when it is posted, before the main screen is navigated to. The next two
            // methods differ only in the second constructor argument.
            EventBus.getDefault().post(new MainTabSwitchEvent(0, 2, "", 0));
            ARouter.getInstance().build("/app/mainActivity").navigation();
        }

        @JavascriptInterface
        public void goMedicalRisk() {
            EventBus.getDefault().post(new MainTabSwitchEvent(0, 3, "", 0));
            ARouter.getInstance().build("/app/mainActivity").navigation();
        }

        @JavascriptInterface
        public void goOldageRisk() {
            EventBus.getDefault().post(new MainTabSwitchEvent(0, 4, "", 0));
            ARouter.getInstance().build("/app/mainActivity").navigation();
        }

        @JavascriptInterface
        public void selectInsurance() {
            ARouter.getInstance().build("/insure/InsureHomeActivity").navigation();

        }

        @JavascriptInterface
        public void gettingStarted(String specialKey) {
            Bundle bundle = new Bundle();
            bundle.putString("topic_id", specialKey);
            ARouter.getInstance().build("/recommend/RecommendActivity").with(bundle).navigation();
        }

        @JavascriptInterface
        public void goToDiscuss(String productCode, String productName) {
            // This two-argument overload only logs.
            LogUtils.e("productName " + productName + " productCode " + productCode);
        }


        @JavascriptInterface
        public void goToDiscuss(final String content) {
            LogUtils.e("content " + content);
            // The JSON is parsed and the publish popup, anchored to editIv with publish_type 4, is
            // created on the UI thread.
            CustomWebViewActivity.this.runOnUiThread(() -> {
                ProductWebBean productWebBean = GsonUtils.fromJson(content, ProductWebBean.class);
                if (productWebBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("productCode", productWebBean.getProductCode());
                    bundle.putString("productName", productWebBean.getProductName());
                    bundle.putInt("publish_type", 4);
                    PublishPopupWindow.Companion.build().setBundle(bundle).create(editIv).show();
                }
            });
        }

        @JavascriptInterface
        public void moreDialog() {
            moreShareDialog();
        }

        @JavascriptInterface
        public void passParameter(String json) {
            // The raw JSON is forwarded untouched; nothing happens when no insure service is
            // available.
            InsureService insureService = RouterManager.Companion.build().getInsureService();
            if (insureService != null) {
                insureService.insertOrUpdateNote(json);
            }
        }
    }

    /**
     * webviewClient配置
     */
    private WebViewClient webViewClient;
    private WebChromeClient chromeClient;

    /**
     * 接口报错时，重新请求
     */
    protected void initWebViewClient() {

        webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                LogUtils.e("shouldOverrideUrlLoading " + url);
                String PHONE_SCHEME = "tel:";

                // tel: links go to the dialer and are consumed. URLs containing ".pdf" open an
                // external PDF viewer with CLEAR_TOP and load a viewer address in the WebView.
                // Everything else returns the default result, so the WebView loads it itself.
                if (url.startsWith(PHONE_SCHEME)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("No phone application found");
                    }
                } else if (url.contains(".pdf")) {
                    //处理pdf文件不能打开问题
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&amp;url=" + url);
                } else {
                    return super.shouldOverrideUrlLoading(webView, url);
                }

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only failures whose URL contains this host text swap the WebView for the error
                // layout and hide the share icon; other errors change no UI.
                if (!TextUtils.isEmpty(failingUrl) && (failingUrl.contains("acmeapp.example"))) {

                    ivShare.setVisibility(View.GONE);
                    llError.setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                //静态资源加载出错
                if (request.getUrl() != null && request.getUrl().toString() != null && (request.getUrl().toString().endsWith(".css") || request.getUrl().toString().endsWith(".js") || request.getUrl().toString().endsWith(".png") || request.getUrl().toString().endsWith(".ttf"))) {

                    // 资源加载失败时清除缓存，重新加载一次
                    if (!isReload.get()) {
                        isReload.set(true);
                        WebStorage.getInstance().deleteAllData();
                        view.reload();
                        LogUtils.e("isReload");

                    }
                }
                LogUtils.e("onReceivedHttpError", request.getUrl().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Every SSL error cancels the load, so a page with a certificate problem is not
                // shown.
                handler.cancel();

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }


        };


        webView.setWebViewClient(webViewClient);

    }

    protected void initWebChromeClient() {
        chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The overlay stays visible until progress reaches exactly 100.
                if (i == 100) {
                    llLoading.setVisibility(View.GONE);
                } else {
                    llLoading.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means this code will answer filePathCallback, done in
                // onActivityResult.
                mUploadCallbackAboveL = filePathCallback;
                chooseFile();
                return true;
            }

            // The three openFileChooser variants all store the single-Uri callback and open the
            // same chooser.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                chooseFile();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                chooseFile();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                chooseFile();
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles containing "acmeapp" are skipped. The scroll callback also writes
                // tvTitle, so whichever runs last decides the text.
                if (!StringUtils.isEmpty(title) && !title.contains("acmeapp")) {
                    tvTitle.setText(title);
                }

            }
        };

        webView.setWebChromeClient(chromeClient);

    }

    /**
     * 清除用户登录信息
     */
    private void cleanCacheUserInfo() {
        // The logout callback's result is ignored.
        ARouter.getInstance().navigation(LoginProvider.class).loginOut(this, result -> null);
    }

    public void chooseFile() {
        // Accepts any MIME type through a system chooser; the result returns under request code
        // 2222.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "File Browser"), 2222);
    }

    public void showCancleDialog() {

        //确认是否关闭页面
        dialog = DialogPlus.newDialog(CustomWebViewActivity.this)
                .setContentHolder(new ViewHolder(R.layout.dialog_finish_page_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case com.velbeto.dongbaohui.R.id.cancle_delete:
                                //取消
                                dialog.dismiss();
                                break;
                            case com.velbeto.dongbaohui.R.id.sure_delete:
                                //确定
                                finish();
                                break;
                        }
                    }
                })
                .setContentWidth(DensityUtil.dip2px(CustomWebViewActivity.this, 310))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.dialog_login_background)
                .create();
        dialog.show();
    }


    /***
     * 同步cookie
     * @param synUrl url地址
     * @param keys   cookie值，可以同时同步多个cookie
     */
    private void syncCookie(String synUrl, ArrayList<String> keys) {
        // Each entry must already be "key=value". An empty URL sets no cookie but still flushes;
        // LOLLIPOP and later flush CookieManager directly, while older versions go through
        // CookieSyncManager.
        CookieSyncManager.createInstance(CustomWebViewActivity.this);
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        if (null != keys && keys.size() > 0) {
            //格式：key=value
            for (String str : keys) {
                if (!StringUtils.isEmpty(synUrl)) {
                    manager.setCookie(synUrl, str);
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            manager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Called from init, from onResume when logged in, and on login change. Inside the location
     * callback it builds appInfo and userInfo JSON cookies and a token cookie, then writes them
     * all for jumpurl.
     */
    private void setCookies() {
        //设置cookie
        LocationUtils.INSTANCE.getLocation((longitude, latitude, tencentLocation) -> {
            ArrayList<String> list = new ArrayList<>();

            AppInfoBean appInfoBean = new AppInfoBean();
            appInfoBean.setPbSource("androidMobileV1");
            appInfoBean.setAppVersion(AppUtils.getAppVersionName());
            appInfoBean.setOs("android");
            appInfoBean.setBrand(RomUtils.getRomInfo().getName() + "-" + RomUtils.getRomInfo().getVersion());
            appInfoBean.setDeviceId(OtherUtils.INSTANCE.getAndroidId());

            appInfoBean.setLongitude(longitude);//经度
            appInfoBean.setLatitude(latitude);//纬度
            appInfoBean.setCityCode(tencentLocation.getCityCode());
            appInfoBean.setNetType(NetworkUtils.getNetworkType().name());

            // The channel id is read from the app's manifest meta-data under "UMENG_CHANNEL".
            appInfoBean.setChannelId(MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
            appInfoBean.setChannelCode(CommonContant.INSTANCE.getChannelId());
            list.add("appInfo=" + GsonUtils.toJson(appInfoBean));

            LoginResultBean loginResultBean = new LoginResultBean();
            loginResultBean.setUser(ARouter.getInstance().navigation(LoginProvider.class).getUserInfo());
            loginResultBean.setIm(ARouter.getInstance().navigation(LoginProvider.class).getImInfo());
            loginResultBean.setToken(ARouter.getInstance().navigation(LoginProvider.class).getToken());

            list.add("userInfo=" + GsonUtils.toJson(loginResultBean));
            // An empty "token=" is still written, so a token cookie from an earlier login is
            // overwritten with an empty value.
            if (StringUtils.isEmpty(ARouter.getInstance().navigation(LoginProvider.class).getToken())) {
                list.add("token=");
            } else {
                list.add("token=" + ARouter.getInstance().navigation(LoginProvider.class).getToken());
            }
            // Location cookies are added only for a logged-in agent on a URL containing
            // "projectDetail" when a cached location exists.
            if (ARouter.getInstance().navigation(LoginProvider.class).isLogin() && ARouter.getInstance().navigation(LoginProvider.class).isAgent()) {
                if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("projectDetail")) {
                    if (ConstantCache.INSTANCE.getLocal() != null) {
                        list.add("longitude=" + ConstantCache.INSTANCE.getLocal().getLongitude());
                        list.add("latitude=" + ConstantCache.INSTANCE.getLocal().getLatitude());
                    }
                }
            }
            syncCookie(jumpurl, list);
            return null;
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(ArticlePublishSuccess entity) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultBackEvent(CommonEvent event) {
        // Only type 13 reaches the page, via its reloadPage function.
        if (event.getType() == 13) {
            webView.loadUrl("javascript:reloadPage()");
        }
    }


    /**
     * 刷新详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPageEvent(RefreshPageEvent entity) {
        // Also triggered by this page's own refreshPage bridge call, which posts the same event.
        if (entity.getRefresh()) {
            webView.reload();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultBackEvent(LoginStatusChangeEvent loginStatusChangeEvent) {
        // Cookies are rewritten first; after 500 ms the page gets getNewUserGift() when its URL
        // matches, then is reloaded.
        setCookies();
        if (webView != null) {
            webView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(jumpurl) && jumpurl.contains("newUserGiftBag")) {
                        webView.loadUrl("javascript:getNewUserGift()");
                    }
                    webView.reload();
                }
            }, 500);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultShareGoldBeanEvent(ShareAddGoldBeanEvent shareGoldBeanEvent) {
        // Only type 1 asks the presenter for the reward, which returns through addShareGoldBean.
        if (shareGoldBeanEvent.getType() == 1) {
            pagePresenter.getShareAddGoldBeanCount(shareId, shareType);
        }

    }


    @Override
    public void judgeShareTipDialog(boolean isShowTip, long materialId) {
        // The presenter decides whether the tip dialog is shown first; otherwise sharing proceeds
        // at once with the given material id.
        if (isShowTip) {
            shareFrendsDialog();
        } else {
            shareWX(materialId);
        }

    }

    public void shareFrendsDialog() {
        // parentCategoryId 1 gives 2 stars, 2 or 3 give 1, anything else 0; the number is placed
        // between the start and centre strings. Confirming shares with material id 0, cancelling
        // does nothing.
        int star = 0;
        if (parentCategoryId == 1) {
            star = 2;
        } else if (parentCategoryId == 2 || parentCategoryId == 3) {
            star = 1;
        }
        String content = getString(R.string.frends_material_share_tip_start) + star + getString(R.string.frends_material_share_tip_center) + getString(R.string.frends_material_share_tip_end);
        Common_dialogKt.commonHintDialog(
                CustomWebViewActivity.this,
                content,
                getString(R.string.frends_material_share_title),
                getString(R.string.frends_material_share_sure),
                getString(R.string.frends_material_share_cancel),
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        shareWX(0);
                        return null;
                    }
                },
                new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                },
                3, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView resumes first; cookies are refreshed only for a logged-in user, then the
            // gold task check and the open-time tracking run.
            webView.onResume();
        }

        if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
            setCookies();
        }
        refreshGoldTask();
        trackPage(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }

        // Posts the close-time event that pairs with the open-time event from onResume.
        trackPage(false);
    }

    private void trackPage(boolean isOpen) {
        // Maps resourceType to a content type and event id: "sarticle" on open gives
        // "shortArticle" and "h5-shortArticle-openTime". Any other type, or a missing id or type,
        // posts nothing.
        if (TextUtils.isEmpty(resourceType) || TextUtils.isEmpty(articleId)) {
            return;
        }
        String contentType = "";
        String pageType = "h5";
        String eventId = "";
        switch (resourceType) {
            case "video":
                contentType = "video";
                eventId = isOpen ? "h5-video-openTime" : "h5-video-closeTime";
                break;
            case "sarticle":
                contentType = "shortArticle";
                eventId = isOpen ? "h5-shortArticle-openTime" : "h5-shortArticle-closeTime";
                break;
            case "article":
                contentType = "article";
                eventId = isOpen ? "h5-article-openTime" : "h5-article-closeTime";
                break;
        }
        if (TextUtils.isEmpty(contentType) || TextUtils.isEmpty(eventId)) {
            return;
        }
        TrackEvent.INSTANCE.postPageOpenCloseDetail(this, pageType, contentType, eventId, articleId, sessionId, "");
    }
}
