/*
 * Shows a web page in a WebView and bridges it to native screens. init attaches the chrome and
 * view clients, installs the androidMethod JavaScript interface and writes cookies for jumpurl,
 * and only then loads jumpurl. The page pushes its state through getData, which fills the share,
 * title and follow fields that onClick, shareWX and setTvCareBg later read, then redraws the title
 * bar on the UI thread. Sharing goes out through the presenter and comes back in setShareData,
 * which builds a ShareBean and opens the share dialog. Chooser and album results return through
 * onActivityResult, and onDestroy tears the WebView down and nulls it, which the null checks in
 * onResume and onPause rely on.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.contract.ShareContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.ArticlePublishSuccess;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SharePrensenter;
import com.velbeto.dongbaohui.mylibrary.api.bean.AppInfoBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ImValueEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean;
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant;
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector;
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.GlideRoundTransform;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jingbin.progress.WebProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.limuyang2.ldialog.LDialog;

/**
 * Presenter calls go to SharePrensenter, built in createPresenter, and its replies arrive through
 * the ShareContract.View methods setTvCareBg, setShareData and addShareGoldBean.
 */
public class CustomWebViewFragment extends BaseFragment<SharePrensenter> implements ShareContract.View {

    @BindView(R.id.web_view)
    protected CustomWebView webView;//自定义的webview
    @BindView(R.id.progressBar)
    protected WebProgress progressBar;//顶部进度
    @BindView(R.id.ll_loading)
    protected LinearLayout llLoading;// 加载页面
    //回退按钮
    @BindView(R.id.iv_close)
    protected ImageView ivClose;
    //分享按钮
    @BindView(R.id.iv_wv_share)
    protected ImageView ivShare;
    //社群分类及标题
    @BindView(R.id.tv_title)
    protected TextView tvTitle;

    @BindView(R.id.ivHead)
    protected AppCompatImageView ivHead;

    @BindView(R.id.tv_name)
    protected TextView tvName;

    @BindView(R.id.tvCare)
    protected AppCompatTextView tvCare;

    @BindView(R.id.rl_title)
    protected RelativeLayout rlTitle;

    @BindView(R.id.ll_title_bar)
    protected LinearLayout llTitleBar;
    @BindView(R.id.tv_sub_title)
    protected TextView tvSubTitle;

    /**
     * Together with shareImg, wxmpPath and shareRemark, this is filled by setShareData and read by
     * shareDialog when it builds the ShareBean.
     */
    private String webPageUrl;
    private String shareImg;
    private String wxmpPath;
    private String shareRemark;
    private String shareAgentId;
    /**
     * Profile page URL from getData; tapping ivHead loads it in this WebView when it is non-empty.
     */
    private String userProfileUrl;
    protected LDialog loading;
    /**
     * Holds 1 or 0 as sent by getData and flipped by setTvCareBg; onClick uses it to choose
     * between follow and unfollow.
     */
    private int isFollow;
    /**
     * Id of the account shown in the header; when empty, getData hides the author row and a tap on
     * tvCare goes to login.
     */
    private String followUid;
    private String name;
    private String avatar;
    private DialogPlus dialog;
    private DataManager dataManager;
    /**
     * Uploads album picks and publishes the resulting URL through getPhotoLiveData, which init
     * observes.
     */
    private HDWebViewViewModel model;
    /**
     * Page type from getData; 1 shows the community sub-title, and any other value shows the plain
     * title.
     */
    private int type;
    private String title;
    private int canShare;//是否允许分享 0 不允许分享 1 允许分享
    /**
     * Value 5 maps to share channel 2 and the WEBPAGE share kind; any other value maps to channel
     * 1 and WXMINIPROGRAM.
     */
    private int shareType; //分享类型
    private String shareId;//分享唯一标示
    private int shareChannel;//分享渠道
    private ShareBean shareBean;
    /**
     * Request code for the file chooser started by chooseFile, kept apart from the album request
     * code 101 used by goToUploadImage.
     */
    private final static int REQUEST_CODE_SELECT_PIC = 2222;

    /**
     * Filled from the fragment arguments by the injector, then overwritten by getData with the
     * page's community tags.
     */
    @Autowired
    String socialId;
    /**
     * Counts WebView load errors; onReceivedError finishes the activity once the count exceeds
     * three.
     */
    private int mReceivedErrorCount = 0;
    @CommonContant.RoleType
    protected String roleType;
    /**
     * The argument value serves as the share title until setShareData replaces it.
     */
    @Autowired
    String shareTitle;
    /**
     * Initial URL read by setCookies, init, refresh and onReceivedTitle, so it has to be set
     * before init runs.
     */
    @Autowired
    String jumpurl; //页面url

    //处理webview视图
    private WebViewClient webViewClient;
    //处理webview进度条
    private WebChromeClient chromeClient;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_webview;
    }

    @Override
    public void createPresenter() {
        // Builds the API service from the shared Retrofit instance and hands it to SharePrensenter
        // through DataManager; pagePresenter must exist before any click or JS call reaches share,
        // follow or unFollow.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SharePrensenter(dataManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is nulled in onDestroy, so each lifecycle call checks it first.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void init() {
        // Created directly through the application factory, so each init call makes a new
        // HDWebViewViewModel.
        model = ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication()).create(HDWebViewViewModel.class);
        EventBus.getDefault().register(getActivity());
        ARouter.getInstance().inject(getActivity());
        // Both clients are attached before the first loadUrl so that progress, title handling and
        // URL overrides apply to the initial page.
        initWebChromeClient();
        initWebViewClient();
        progressBar.setColor("#2a5caa", "#224b8f");
        //原生与js交互，注入后js可以通过androidMethod调用这里的方法
        webView.addJavascriptInterface(new WebViewJSInterface(), "androidMethod");
        // Cookies for jumpurl are written before the load so the first request carries them.
        setCookies();
        webView.loadUrl(jumpurl);
        //上传图片的LiveData
        model.getPhotoLiveData().observe(getActivity(), url -> {
            // Ends the upload flow: goToUploadImage opens the album with request 101,
            // onActivityResult uploads the first pick, and the URL published here is passed to the
            // page's getUploadImageUrl function; an empty URL is dropped.
            if (!StringUtils.isEmpty(url)) {
                //调用js方法
                String data = "javascript:getUploadImageUrl('" + url + "')";
                webView.loadUrl(data);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.iv_wv_share, R.id.tv_sub_title, R.id.tvCare, R.id.ivHead})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivHead:
                if (webView != null && !TextUtils.isEmpty(userProfileUrl)) {
                    webView.loadUrl(userProfileUrl);
                }
                break;
            case R.id.iv_close://  获取web view items
                // Goes back only when the previous history entry differs from the current URL; for
                // history [A, A] at index 1 the previous URL equals A, so the activity finishes
                // instead of showing the same page again.
                if (webView.canGoBack()) {
                    WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
                    if (mWebBackForwardList.getCurrentIndex() > 0 && !mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl().equals(webView.getUrl())) {
                        webView.goBack(); // 后退
                    } else {
                        getActivity().finish(); // 关闭浏览器
                    }
                } else {
                    getActivity().finish(); // 关闭浏览器
                }
                break;
            case R.id.iv_wv_share:
                // With shareAgentId set, the button shows the leave-page dialog instead of
                // sharing.
                if (!TextUtils.isEmpty(shareAgentId)) {
                    showCancleDialog();
                } else {
                    shareWX();
                }
                break;
            case R.id.tvCare:
                // 未登录或没有关注对象时跳转登录
                if (Constants.gLoginUser == null || TextUtils.isEmpty(Constants.gLoginUser.getuId())
                        || TextUtils.isEmpty(followUid)) {
                    RouterManager.Companion.build().getLoginService().login(getActivity());
                } else if (followUid.equals(Constants.gLoginUser.getuId())) {
                    pagePresenter.follow(followUid);
                } else if (isFollow == 1) {
                    pagePresenter.unFollow(followUid);
                } else {
                    pagePresenter.follow(followUid);
                }
                break;
            case R.id.tv_sub_title:
                // Opens the community screen for the socialId and title most recently received
                // from getData.
                ARouter.getInstance()
                        .build("/app/BranchCommunityActivity")
                        .withString("communityId", socialId)
                        .withString("title", title)
                        .navigation();
                break;
        }
    }

    private void shareWX() {
        // Does nothing unless getData reported canShare 1; shareType 5 selects channel 2 and any
        // other type selects channel 1, the same rule as the JS share method.
        if (canShare == 1) {
            if (shareType == (5)) {
                shareChannel = 2;
            } else {
                shareChannel = 1;
            }
            pagePresenter.share(shareId, shareType, shareChannel);
        }
    }


    /**
     * 重置关注按钮
     */
    @Override
    public void addShareGoldBean(ShareAddGoldBean bean) {
        // The fragment never asks for the share gold count (getShareAddGoldBeanCount), so no reply
        // reaches it.
    }

    @Override
    public void setTvCareBg() {
        // Flips isFollow between 1 and 0 and restyles tvCare; the label and colours for each new
        // value mirror those that getData applies for the same value.
        if (isFollow == 1) {
            isFollow = 0;
            tvCare.setText(getResources().getString(R.string.str_followed));
            tvCare.setBackgroundResource(R.drawable.shape_care_trans);
            tvCare.setTextColor(getResources().getColor(R.color.agent_care_tx_color));
        } else {
            isFollow = 1;
            tvCare.setText(getResources().getString(R.string.follow));
            tvCare.setBackgroundResource(R.drawable.shape_care_red);
            tvCare.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void judgeShareTipDialog(boolean model, long materialId) {

    }

    @Override
    public void setShareData(H5ShareBean h5ShareBean, long materialId) {
        // A null bean is ignored, which leaves the earlier share fields and opens no dialog.
        if (h5ShareBean != null) {
            shareImg = h5ShareBean.getShareImg();
            shareRemark = h5ShareBean.getShareRemark();
            shareTitle = h5ShareBean.getShareTitle();
            webPageUrl = h5ShareBean.getWebPageUrl();
            wxmpPath = h5ShareBean.getWxmpPath();
            shareDialog();
        }
    }

    private void shareDialog() {
        // The bundled logo becomes the thumbnail only when the share has no image URL; when an
        // image URL is present the thumbnail is null, and a null or empty image becomes "" so
        // ShareBean never receives null.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon_logo_5_4);
        if (TextUtils.isEmpty(shareImg)) {
            shareImg = "";
        } else {
            thumb = null;
        }
        // Type 5 shares with the WEBPAGE kind, and every other type with WXMINIPROGRAM using
        // wxmpPath.
        if (shareType == 5) {
            shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, thumb, "WEBPAGE");
        } else {
            shareBean = new ShareBean(shareTitle, shareRemark, webPageUrl, shareImg, wxmpPath, thumb, "WXMINIPROGRAM");
        }

        // Casts the host to CustomWebViewActivity, so this fragment must live in that activity;
        // the result callback does nothing.
        Common_dialogKt.shareDialog((CustomWebViewActivity) getActivity(), shareBean, (integer, map) -> null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }


    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before it is blanked, stopped, cleared and
        // destroyed, and its clients are removed so their callbacks stop touching this fragment's
        // views; the field is then nulled for the checks in onResume and onPause.
        if (webView != null) {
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
        // Dismisses the leave-page dialog so it does not outlive the fragment.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        super.onDestroy();
    }


    private Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On success, the chooser request code answers the pending WebView callback, and 101 is
        // the album pick started by goToUploadImage.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PIC) {
                // With no pending callback there is nothing to answer.
                if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                    return;
                }
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                // The array callback from onShowFileChooser takes priority over the single-Uri
                // callback from openFileChooser.
                if (mUploadCallbackAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    if (result != null) {
                        Uri uri = Uri.fromFile(new File(""));
                        mUploadMessage.onReceiveValue(uri);
                    } else {
                        mUploadMessage.onReceiveValue(imageUri);
                    }
                    // Cleared once answered so that a later result is not delivered to the same
                    // callback again.
                    mUploadMessage = null;
                }
            } else if (requestCode == 101) {
                // Only the first picked path is uploaded; an empty list uploads nothing.
                List<String> imgs = ImgSelector.INSTANCE.getAlbumList(data);
                if (imgs.size() > 0) {
                    model.fileUpload(imgs.get(0));
                }
            }
        } else if (requestCode == REQUEST_CODE_SELECT_PIC) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }

    }


    /**
     * Pending chooser callbacks; each result answers at most one of them, and each is nulled after
     * it is answered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ValueCallback<Uri> mUploadMessage;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // Returns unless this is the chooser's result and an array callback is waiting.
        if (requestCode != REQUEST_CODE_SELECT_PIC || mUploadCallbackAboveL == null) {
            return;
        }

        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            // With no Intent the result falls back to imageUri.
            if (data == null) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                // ClipData carries a multi-select result, and each item's Uri fills the array in
                // order.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A data string replaces the ClipData array, so when both are present only that
                // one Uri is delivered.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        // The callback is answered on every path; with no result it receives a one-element array
        // holding imageUri.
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
     * 处理webview视图
     */
    protected void initWebViewClient() {
        webViewClient = new WebViewClient() {
            // Each non-empty URL is handled here and reported as consumed: tel links open the
            // dialer, URLs containing .pdf go to an external PDF viewer and to an embedded viewer
            // in this WebView, and any other URL is loaded in this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("shouldOverrideUrlLoading " + url);
                // A missing dialer produces a toast instead of a crash.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort("No phone application found");
                    }
                } else if (url.contains(".pdf")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    webView.loadUrl("https://docs.google.com/gview?embedded=true&amp;url=" + url);
                } else {
                    // An empty URL is left to the default handling.
                    if (TextUtils.isEmpty(url)) {
                        return super.shouldOverrideUrlLoading(webView, url);
                    }
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int code, String description, String failingUrl) {
                super.onReceivedError(webView, code, description, failingUrl);
                // Every error loads the bundled 404 page and increments the count; the fifth error
                // sees a count of 4, which exceeds 3, so it shows a toast and finishes the
                // activity.
                if (mReceivedErrorCount > 3) {
                    ToastUtils.showShort("多次请求新页面无法到达，WebView 退出!!!");
                    getActivity().finish();
                }
                webView.loadUrl("file:///android_asset/404.html");
                mReceivedErrorCount++;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d("onPageFinished--------- " + url);
            }
        };
        webView.setWebViewClient(webViewClient);
    }

    /**
     * 处理webview进度条
     */
    protected void initWebChromeClient() {
        chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the progress bar and the loading view hide; any lower value shows both
                // and moves the bar.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    llLoading.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setWebProgress(newProgress);
                    llLoading.setVisibility(View.VISIBLE);
                }
            }

            /** 扩展浏览器上传文件
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // The openFileChooser overloads store the single-Uri callback, while
                // onShowFileChooser stores the array callback; all of them open the same chooser,
                // and onActivityResult answers whichever callback is pending.
                mUploadMessage = uploadMsg;
                chooseFile();
            }

            /** 扩展浏览器上传文件
             */
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                chooseFile();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = valueCallback;
                chooseFile();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                mUploadCallbackAboveL = filePathCallback;
                chooseFile();
                // Returning true tells the WebView that this client will answer filePathCallback.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String tile) {
                super.onReceivedTitle(view, tile);
                // The title comes from jumpurl, not from the page title; the checks run in order,
                // so a URL containing longEditor hides the whole bar even if it also contains
                // feedback, and a URL matching none of them leaves the bar unchanged.
                if (!TextUtils.isEmpty(jumpurl)) {
                    if (jumpurl.contains("longEditor")) {
                        llTitleBar.setVisibility(View.GONE);
                    } else if (jumpurl.contains("feedback")) {
                        tvTitle.setText(getString(R.string.feedback));
                        tvSubTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    } else if (jumpurl.contains("user?")) {
                        tvTitle.setText(getString(R.string.user_agenment));
                        tvSubTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    } else if (jumpurl.contains("privacy")) {
                        tvTitle.setText(getString(R.string.privacy_policy));
                        tvSubTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        webView.setWebChromeClient(chromeClient);
    }

    /**
     * The page calls these methods as androidMethod.name(...); they do not arrive on the UI
     * thread, which is why view changes below go through runOnUiThread or webView.post.
     */
    public class WebViewJSInterface {

        @JavascriptInterface
        public void goToLogin() {
            // Assumes the host activity is a CustomWebViewActivity.
            RouterManager.Companion.build().getLoginService().login((CustomWebViewActivity) getActivity());
        }

        @JavascriptInterface
        public void goToPhone(String tel) {
            // Prefixes tel: to the number so that ACTION_VIEW opens the dialer.
            String phone = "tel:" + tel;
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(phone));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("No phone application found");
            }
        }

        @JavascriptInterface
        public void share(String json) {
            LogUtils.i("JS调用了Android的share方法:" + json);
            // Uses the same rule as shareWX; the json argument is only logged.
            if (canShare == 1) {
                if (shareType == 5) {
                    shareChannel = 2;
                } else {
                    shareChannel = 1;
                }
                pagePresenter.share(shareId, shareType, shareChannel);
            }
        }

        @JavascriptInterface
        public void PrivateChat(String msg) {
            LogUtils.i("JS调用了Android的PrivateChat方法:" + msg);
            // The message must be JSON that carries the IM id, which is forwarded under key_im_id
            // to the chat screen.
            ImValueEntity json = GsonUtils.fromJson(msg, ImValueEntity.class);
            Bundle bundle = new Bundle();
            bundle.putString("key_im_id", json.getImId());
            ARouter.getInstance()
                    .build("/immodule/SecondActivity")
                    .with(bundle)
                    .navigation();

        }

        @JavascriptInterface
        public void close() {
            getActivity().finishAfterTransition();

        }

        @JavascriptInterface
        public void sharePage(String h5ShareBean) {
            try {
                new JSONObject(h5ShareBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void refresh() {
            // The reload is posted to the WebView's own thread and loads the original jumpurl, not
            // the page currently shown.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(jumpurl);
                }
            });
        }


        /*h5将活动信息传给app
         * */
        @JavascriptInterface
        public void getData(String json) {
            LogUtils.e("getData---" + json);
            // An empty message or a null bean leaves the fields unchanged, but the title bar is
            // still redrawn from them.
            if (!TextUtils.isEmpty(json)) {
                H5ShareBean shareBean = GsonUtils.fromJson(json, H5ShareBean.class);
                if (shareBean != null) {
                    type = shareBean.getType();
                    title = shareBean.getCommunityTagName();
                    socialId = shareBean.getCommunityTags();
                    canShare = shareBean.getCanShare();
                    shareType = shareBean.getShareType();
                    shareId = shareBean.getShareId();
                    avatar = shareBean.getAvatar();
                    name = shareBean.getName();
                    isFollow = shareBean.isFollow();
                    followUid = shareBean.getFollowId();
                    userProfileUrl = shareBean.getUserProfileUrl();
                }
            }


            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (ivShare != null) {
                        ivShare.setVisibility(canShare == 1 ? View.VISIBLE : View.GONE);
                    }
                    // Type 1 shows the tappable community sub-title, with a chevron only when a
                    // title exists; other types show the plain title.
                    if (type == 1) {
                        rlTitle.setVisibility(View.GONE);
                        tvSubTitle.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(title)) {
                            tvSubTitle.setText(title);
                            tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.base_chevron_right), null);
                        } else {
                            tvSubTitle.setText("");
                            tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        }

                    } else {
                        tvTitle.setText(title);
                        tvSubTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.VISIBLE);
                        rlTitle.setVisibility(View.GONE);
                    }

                    // A non-empty followUid overrides the title choice: the author row is shown
                    // and both titles are hidden.
                    if (!TextUtils.isEmpty(followUid)) {
                        rlTitle.setVisibility(View.VISIBLE);
                        tvSubTitle.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.GONE);
                        tvName.setText(!TextUtils.isEmpty(name) ? name : "");
                        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(32));
                        // 加载现有图
                        Glide.with(getActivity()).load(avatar).apply(options).into(ivHead);
                        // The care button is styled only for a logged-in user; the user's own id
                        // and isFollow 1 get the red follow style, and any other value gets the
                        // followed style.
                        if (Constants.gLoginUser != null && !TextUtils.isEmpty(Constants.gLoginUser.getuId())) {
                            if (followUid.equals(Constants.gLoginUser.getuId())) {
                                tvCare.setText(getResources().getString(R.string.follow));
                                tvCare.setBackgroundResource(R.drawable.shape_care_red);
                                tvCare.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                if (isFollow == 1) {
                                    tvCare.setText(getResources().getString(R.string.follow));
                                    tvCare.setBackgroundResource(R.drawable.shape_care_red);
                                    tvCare.setTextColor(getResources().getColor(R.color.white));
                                } else {
                                    tvCare.setText(getResources().getString(R.string.str_followed));
                                    tvCare.setBackgroundResource(R.drawable.shape_care_trans);
                                    tvCare.setTextColor(getResources().getColor(R.color.agent_care_tx_color));
                                }
                            }
                        }
                    } else {
                        rlTitle.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void cancleBtn() {
            // Posted to the UI thread because the dialog creates and shows views.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCancleDialog();
                }
            });
        }

        @JavascriptInterface
        public void nextStep(String json) throws JSONException {
            // Reads topTitle and content and hands them to the publish screen inside a bundle
            // stored under the key bundle, then finishes this activity; invalid JSON throws out of
            // the bridge before any navigation happens.
            JSONObject jsonObject = new JSONObject(json);
            String title = jsonObject.optString("topTitle");
            String content = jsonObject.optString("content");
            LogUtils.e("htmlContent " + content);
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("content", content);
            ARouter.getInstance()
                    .build("/app/PublishArticleActivity")
                    .withBundle("bundle", bundle)
                    .navigation();
            getActivity().finish();
        }

        @JavascriptInterface
        public void addProduct() {
            RouterManager.Companion.build().getInsureService().addProject();
        }

        @JavascriptInterface
        public void goToUploadImage() {
            // Starts the album from the parent fragment with one pick and request code 101;
            // requireParentFragment throws when this fragment is not nested in another fragment.
            ImgSelector.INSTANCE.callAlbum(CustomWebViewFragment.this.requireParentFragment(), 1, 101);
        }

        @JavascriptInterface
        public void deleteProduct(String productCode) {
            RouterManager.Companion.build().getInsureService().deleteProduct(productCode);
        }

        @JavascriptInterface
        public void compareProduct(String productCode) {
            // The product code travels to the insurance service as the product_code router
            // parameter.
            RouterManager.Companion.build().putParams("product_code", productCode).getInsureService().compareProject();
        }

        @JavascriptInterface
        public void goToContent(String json) {
            RouterManager.Companion.build().getCommunityService().goToContent(getActivity(), json);
        }

        @JavascriptInterface
        public void goToAnswer(String json) {
            RouterManager.Companion.build().getCommunityService().goToAnswer(getActivity(), json);
        }

        @JavascriptInterface
        public void goToQuestion(String json) {
            RouterManager.Companion.build().getCommunityService().goToQuestion(getActivity(), json);
        }
    }


    public void chooseFile() {
        // Opens a system chooser for any MIME type; the result comes back to onActivityResult
        // under REQUEST_CODE_SELECT_PIC.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        startActivityForResult(Intent.createChooser(i, "File Browser"), REQUEST_CODE_SELECT_PIC);
    }

    public void showCancleDialog() {
        // Builds a new dialog on each call and keeps it in dialog so that onDestroy can dismiss
        // it; cancle_delete closes the dialog and sure_delete finishes the activity.
        dialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(R.layout.dialog_finish_page_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        int id = view.getId();
                        switch (id) {
                            case R.id.cancle_delete:
                                dialog.dismiss();
                                break;
                            case R.id.sure_delete:
                                getActivity().finish();
                                break;
                            default:
                                break;
                        }
                    }
                }).setContentWidth(DensityUtil.dip2px(getActivity(), 310))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.dialog_login_background)
                .create();
        dialog.show();
    }

    private void syncCookie(String url, ArrayList<String> cookies) {
        // Cookie acceptance is switched on before writing; each string is set for url as it
        // stands, and a null or empty list writes nothing but still syncs.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (cookies != null && cookies.size() > 0) {
            for (String cookie : cookies) {
                cookieManager.setCookie(url, cookie);
            }
        }
        // On Lollipop and later the cookies persist through flush, on older versions through
        // CookieSyncManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    private void setCookies() {
        // Builds name=value cookie strings: appInfo holds the source, app version, OS, ROM
        // name-version brand and device id as JSON, and userInfo holds the logged-in user, IM
        // credentials and token as JSON.
        ArrayList<String> cookiesParamList = new ArrayList<>();
        AppInfoBean appInfoBean = new AppInfoBean();
        appInfoBean.setPbSource("androidMobileV1");
        appInfoBean.setAppVersion(AppUtils.getAppVersionName());
        appInfoBean.setOs("android");
        String brand = RomUtils.getRomInfo().getName() + "-" + RomUtils.getRomInfo().getVersion();
        appInfoBean.setBrand(brand);
        appInfoBean.setDeviceId(OtherUtils.INSTANCE.getAndroidId());
        cookiesParamList.add("appInfo=" + GsonUtils.toJson(appInfoBean));
        LoginResultEntity entity = new LoginResultEntity();
        ImValueEntity imValueEntity = new ImValueEntity();
        imValueEntity.setImId(Constants.IM_ID);
        imValueEntity.setImSig(Constants.IM_SIG);
        entity.setUser(Constants.gLoginUser);
        entity.setIm(imValueEntity);
        entity.setToken(Constants.TOKEN);
        cookiesParamList.add("userInfo=" + GsonUtils.toJson(entity));
        // Coordinates are added only for a logged-in agency user opening a projectDetail URL while
        // a location is cached.
        if (Constants.gLoginUser != null && !TextUtils.isEmpty(Constants.gLoginUser.getRole())
                && Constants.gLoginUser.getRole().equals("agency")
                && !TextUtils.isEmpty(jumpurl) && jumpurl.contains("projectDetail")
                && ConstantCache.INSTANCE.getLocal() != null) {
            cookiesParamList.add("longitude=" + ConstantCache.INSTANCE.getLocal().getLongitude());
            cookiesParamList.add("latitude=" + ConstantCache.INSTANCE.getLocal().getLatitude());
        }
        syncCookie(jumpurl, cookiesParamList);
    }

    /**
     * Finishes the hosting activity when an ArticlePublishSuccess event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(ArticlePublishSuccess entity) {
        ((CustomWebViewActivity) getActivity()).finish();
    }

    /**
     * Type 5 passes the selected product ids to the page's VerifyContent function and type 13
     * calls reloadPage; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultBackEvent(CommonEvent event) {
        if (event.getType() == 5) {
            String productIds = RouterManager.Companion.build().getInsureService().getProductIds();
            webView.loadUrl("javascript:VerifyContent('" + productIds + "')");
        } else if (event.getType() == 13) {
            webView.loadUrl("javascript:reloadPage()");
        }
    }


    /**
     * Uses this fragment's own id as the container id within the child fragment manager.
     */
    public void forward(Fragment frag, boolean addToStack) {
        forward(getId(), frag, null, addToStack);
    }

    public void forward(int containerId, Fragment frag, String tag, boolean addToStack) {
        if (getChildFragmentManager() == null) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // addToStack hides this fragment and adds frag over it, otherwise frag replaces the
        // container's content; both paths push a back stack entry that backward pops, and
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        if (addToStack) {
            transaction.hide(this);
            transaction.add(containerId, frag);
        } else {
            transaction.replace(containerId, frag);
        }
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public void backward() {
        if (getChildFragmentManager() == null) {
            return;
        }
        getChildFragmentManager().popBackStack();
    }

    /**
     * Filled from the noShare argument by the injector.
     */
    @Autowired
    boolean noShare;


}
