/*
 * Hosts a JS-bridge web page. It reads the target URL and share flag from the launch Intent, wires
 * the web view's client callbacks into the title bar, progress bar and author header, then loads
 * the URL and registers bridge handlers. Page titles reach mTitleTV from three callbacks, and
 * mCanTitleJump, set when a page finishes, decides whether the chrome-client title gets a trailing
 * " >". The close button walks back through web history before it finishes the screen.
 * File-chooser results come back through onActivityResult into the chrome client's pending upload
 * callbacks, and EventBus events either finish the screen or run page scripts.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.ArticlePublishSuccess;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview.HDBridgeWebChromeClient;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview.HDBridgeWebView;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview.HDBridgeWebViewClient;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview.HDBridgeWebViewJSInterface;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.blankj.utilcode.util.LogUtils;

import me.jingbin.progress.WebProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HDWebviewActivity extends BaseActivity {

    private static final String TAG = "HDWebviewActivity";
    private Context mContext = null;
    private WebProgress mProgress = null;
    private HDBridgeWebView myWebView;
    private TextView mTitleTV;           //标题
    private DataManager dataManager;
    private ImageView mShareView;       //分享按鈕
    private ImageView mClose;            //關閉按鈕
    /**
     * True only after a page-finish callback saw a usable title on a URL containing "type=1"; it
     * controls the " >" suffix on chrome-client titles.
     */
    private boolean mCanTitleJump;

    private TextView mWvCare;
    private ImageView	mUsrIcon;

    private TextView	mUsrName;

    private String mTitle;
    /**
     * URL of the last page that set mCanTitleJump; here it is only stored and logged.
     */
    private String mTitleJumpUrl;
    private String mJumpUrl;
    private String mSocialId;

    /**
     * Filled by the generated ARouter injector from Intent extras of the same names;
     * package-private so that injector can assign them directly.
     */
    String jumpurl;
    String socialId;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EventBus.getDefault().register(this);
        // Injection must run before the next two lines, otherwise jumpurl and socialId are still
        // null when they are copied.
        ARouter.getInstance().inject( this );
        mJumpUrl = jumpurl;
        mSocialId = socialId;
        // Sharing is hidden if either the "noShare" extra or the "boolean" extra is true; the
        // second extra is read only when the first did not already set the flag.
        if (!noShare){
            noShare = getIntent().getBooleanExtra("boolean",false);
        }



        // Views and listeners are set up before initDatas starts loading the page, so client
        // callbacks from the first load already reach mTitleTV and mProgress.
        initViews();
        initListeners();
        initDatas();
        initEvents();

    }



    /**
     * 初始化视图
     */
    private void initViews(){
        myWebView = findViewById(R.id.web_view);
        myWebView.initWeb(this);
        myWebView.setCanBackPreviousPage(true,this);

        mTitleTV = findViewById(R.id.tv_title);
        mTitleTV.setText("");
        mTitleTV.setTextColor(getResources().getColor(R.color.tb_title_tx_color));
        mShareView = findViewById(R.id.iv_wv_share);
        mClose = findViewById(R.id.iv_close);

        mProgress = findViewById(R.id.wp_hd_progress);
        // The chrome client and the view client both drive this one progress bar.
        mProgress.setColor("#2a5caa","#224b8f");
        myWebView.getMyBridgeWebChromeClient().setProgress(mProgress);
        myWebView.getMyBridgeWebViewClient().setProgress(mProgress);

        mUsrIcon = findViewById(R.id.iv_usr_image);
        mUsrName = findViewById(R.id.tv_usr_name);
        mWvCare = findViewById(R.id.tv_care);

        //分享按鈕 可用性
        mShareView.setVisibility(noShare?View.INVISIBLE:View.VISIBLE);

    }

    /**
     * 初始化监听器
     */
    private void initListeners(){
        mTitleTV.setBackgroundColor(getResources().getColor(R.color.white));
        myWebView.getMyBridgeWebViewClient().setOnPageFinishedListener(new HDBridgeWebViewClient.onPageFinishedListener() {
            @Override
            public String getUrl(String curUrl , String title) {
                Log.i(TAG, "getUrl = " + curUrl);
                String newTitle = title;
                // A title holding both '=' and '/' is treated as a raw URL rather than a real
                // title and replaced by a single space; for example "a.com/x?id=3" becomes " ".
                if (title.contains("=") && title.contains("/") ){
                    newTitle = " ";
                }

                // A single space is the blank marker. Any other title is shown, and the jump flag
                // follows whether the URL contains "type=1".
                if (!newTitle.equals(" ")){
                    if (curUrl.contains("type=1")){
                        mCanTitleJump = true;
                        mTitleJumpUrl = curUrl;
                        mTitleTV.setText(newTitle);
                    }else {
                        mCanTitleJump = false;
                        mTitleTV.setText(newTitle);
                    }

                }else {
                    mCanTitleJump = false;
                    mTitleTV.setText(" ");
                }

                // Returns null on every path.
                return null;
            }

        });

        myWebView.getMyBridgeWebChromeClient().setOnPageFinishedListener(new HDBridgeWebChromeClient.onPageFinishedListener() {
            @Override
            public void setTitlle(String title) {
                Log.i(TAG, "setTitle = " + title);

                mTitle = title;
                // When the last finished page enabled jumping, titles from the chrome client get a
                // " >" suffix, otherwise a trailing space; for example "News" shows as "News >".
                if (mCanTitleJump){
                    Log.i(TAG, "setTitlle mCanTitleJump==true, mTitleJumpUrl="+mTitleJumpUrl);
                    mTitleTV.setText(title + " >");
                }else{
                    mTitleTV.setText(title+" ");
                }
            };

        });


        mTitleTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "initListeners mTitleBar onClick ");
                if (mCanTitleJump) {
                }

            }
        });

        mShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "initListeners mShareView onClicked.");
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(TAG, "mTitleBar.getIvClose onClick ");
                // Steps back only when the previous history entry has a different URL from the
                // current one. History [A, B] at index 1 goes back to A, while [A, A] finishes, so
                // a duplicated entry cannot keep the user on the same page.
                if (myWebView.canGoBack()){
                    WebBackForwardList mWebBackForwardList = myWebView.copyBackForwardList();
                    if (mWebBackForwardList.getCurrentIndex() > 0 && !mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl().equals(myWebView.getUrl())){
                        myWebView.goBack();
                    }else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        });

        myWebView.getMyBridgeWebViewClient().setWebViewHeadStatusListener(new HDBridgeWebViewClient.setWebViewHeadStatusListener() {
            @Override
            public Boolean updateWebViewHeaddStatus(String resId) {

                // An empty resId hides the author icon, name and follow label, while a non-empty
                // one only logs and leaves their visibility unchanged; true is returned either
                // way.
                if (resId.length() > 0){
                    LogUtils.e(TAG, "updateWebViewHeaddStatus, resId.len >0  =" + resId);

                }else {
                    LogUtils.e(TAG, "updateWebViewHeaddStatus, resId.len = 0  =" + resId);

                    mUsrIcon.setVisibility(View.GONE);
                    mUsrName.setVisibility(View.GONE);
                    mWvCare.setVisibility(View.GONE);

                }
                return true;
            }
        });
        myWebView.getMyBridgeWebViewJSInterface().setOnPageFinishedListener(new HDBridgeWebViewJSInterface.onPageFinishedListener(){
            @Override
            public void setTitlle(String title) {
                // Titles pushed through the JS interface are shown as they are, without the jump
                // suffix.
                mTitleTV.setText(title);
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initDatas(){
        // Builds the API-backed DataManager from the shared Retrofit instance.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        // The default handler is set before loading, so bridge messages sent without a handler
        // name reach CustomBridgeHandler.
        myWebView.setDefaultHandler(new CustomBridgeHandler());
        myWebView.loadUrl(mJumpUrl);

        initJsBridge();
    }

    /**
     * js 调用 java
     */
    private void initJsBridge() {
        // A page script calling the "functionInJava" handler gets a fixed reply string, whatever
        // data it sent.
        myWebView.registerHandler("functionInJava", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e( TAG, "接收html发送给Java的数据："+data);
                function.onCallBack("这个是js调用java方法后返回的数据");
            }


        });
    }

    /**
     * Handles bridge messages sent without a handler name and tells them apart by the exact data
     * string. Only "onPageFinished" and "getNewData" get a reply, and only when the page supplied
     * a callback; any other value is just logged.
     */
    class CustomBridgeHandler implements BridgeHandler {

        @Override
        public void handler(String data, CallBackFunction function) {
            LogUtils.e(TAG,"接收html发送给Java的消息（通过data的值区分是哪个消息）："+data);
            if (data.equals("onPageFinished")){
                if(function != null){
                    function.onCallBack("这个是onPageFinished方法执行后js发送给java消息后，java回调给js的初始值");
                }
            }else if(data.equals("getNewData")){
                if (function != null){
                    function.onCallBack("这个是js发送给java消息后返回的数据");
                }

            }
        }

    }


    private void initEvents(){

        /*  ---native--->html   开始 */
        findViewById(R.id.btn_calljsfunction).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Sends an empty JSON object to the page's "functionInJs" handler and shows
                // whatever the page returns in a toast.
                myWebView.callHandler("functionInJs", "{ }" ,new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {
                        Toast.makeText(HDWebviewActivity.this, data, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        /*---native--->html   结束*/
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.e(TAG,"{onActivityResult}"+ "resultCode=" + resultCode + ",data=" + data);
        // On a cancelled result, both pending upload callbacks are given null and cleared, so the
        // page's file input is released and can open the chooser again. Any other non-OK code
        // returns without touching them.
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                if (myWebView.getMyBridgeWebChromeClient().getmUploadMessage() != null) {
                    myWebView.getMyBridgeWebChromeClient().getmUploadMessage().onReceiveValue(null);
                    myWebView.getMyBridgeWebChromeClient().setmUploadMessage(null);
                }
                if (myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL() != null) {
                    myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL().onReceiveValue(null);
                    myWebView.getMyBridgeWebChromeClient().setmUploadCallbackAboveL(null);

                }
            }
            return;
        }else {
            if (requestCode == 2222) {
                Uri imgUri = data == null ? null : data.getData();
                Log.i(TAG,"{onActivityResult}文件路径地址："+imgUri);

                // A successful result that arrives with no pending callback is only logged.
                if (myWebView.getMyBridgeWebChromeClient().getmUploadMessage() == null && myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL() == null) {
                    LogUtils.e(TAG,"{onActivityResult}文件路径地址(js)："+imgUri);
                    return;
                }

                // The array-based callback takes priority, and the single-Uri callback is used
                // only when it is absent.
                if (myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL() != null) {
                    onActivityResultAboveL(requestCode, data);
                }else if (myWebView.getMyBridgeWebChromeClient().getmUploadMessage() != null) {
                    myWebView.getMyBridgeWebChromeClient().getmUploadMessage().onReceiveValue(imgUri);
                    myWebView.getMyBridgeWebChromeClient().setmUploadMessage(null);

                }
            }
        }
    }

    /**
     * Delivers the picked file as a one-element Uri array; with no Intent data or another request
     * code, the array holds a single null. The callback is cleared afterwards so a later result
     * cannot reuse it.
     */
    private void onActivityResultAboveL(int requestCode, Intent data) {
        if (myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL() == null) {
            return;
        }

        Uri uri = null;
        if (requestCode == 2222 && data != null) {
            uri = data.getData();
        }
        LogUtils.e(TAG,"{onActivityResultAboveL}文件路径地址："+uri);
        myWebView.getMyBridgeWebChromeClient().getmUploadCallbackAboveL().onReceiveValue(new Uri[]{uri});

        myWebView.getMyBridgeWebChromeClient().setmUploadCallbackAboveL(null);
    }


    @Override
    public void createPresenter() {

    }

    @Override
    public void init() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_hdwebview;
    }

    /**
     * Starts false. The ARouter injector and onCreate may set it, and initViews reads it to show
     * or hide the share icon.
     */
    boolean noShare = false;


    /**
     * Any ArticlePublishSuccess event, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(ArticlePublishSuccess entity) {

        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultBackEvent(CommonEvent commonEvent) {
        // Type 5 passes the insurance service's product ids into the page's VerifyContent function
        // as a single-quoted string, type 13 calls reloadPage, and other types are ignored.
        // Main-thread delivery lets loadUrl be called directly.
        if (commonEvent.getType() == 5) {
            String ids = RouterManager.Companion.build().getInsureService().getProductIds();
            Log.e("restart刷新",""+ids);


            myWebView.loadUrl("javascript:VerifyContent('"+ids+"')");

        } else if (commonEvent.getType() == 13) {

            myWebView.loadUrl("javascript:reloadPage()");

        }

    }

}
