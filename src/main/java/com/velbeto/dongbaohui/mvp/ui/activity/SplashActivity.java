/*
 * Shows the launch screen. It records an app-open event, then either loads cached area data into
 * UmsContents or requests it from the server. After a delay it moves on to MainActivity through a
 * Handler. On first launch the consent dialog must be accepted before that delayed message is
 * posted, and declining exits the app. A link in the launch intent is kept in uri and opened after
 * MainActivity starts. The skip button posts the same message at once, and onDestroy drops pending
 * messages and the area request so neither fires after the screen is gone.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.TextAttrBean;
import com.velbeto.dongbaohui.trackmodule.TrackEvent;
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.OpenModule;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SplashActivity extends BaseActivity {
    /**
     * Moment init ran, in milliseconds since the epoch.
     */
    private long time = 0;
    /**
     * Created only when no area data is cached, so requestArea must only run after that branch has
     * set it.
     */
    private DataManager dataManager;
    /**
     * Subscription of the area request, kept so onDestroy can cancel it if the screen closes
     * before the response arrives.
     */
    private Disposable disposable;

    @Override
    public void init() {
        ARouter.getInstance().inject(this);
        time = System.currentTimeMillis();
        TrackEvent.INSTANCE.postAppOpen(this);

        // Area data is cached; only fetch it when nothing is stored yet
        CustomAreaBean customAreaBean = MMKV.defaultMMKV().decodeParcelable("AREA_DATA", CustomAreaBean.class);
        if(customAreaBean == null){
            // Builds the API service from the shared Retrofit instance just for this one request.
            dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
            requestArea();
        }else{
            UmsContents.customAreaBean= customAreaBean;
        }

        Intent intent = getIntent();
        // uri stays null for a plain launch, so message 1 then opens only the main screen.
        if (intent.getData() != null) {
            uri = intent.getData();
        }
        // what 1: open the main screen and then the launch link, if any; what 2: open the main screen only
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    Intent main = new Intent(SplashActivity.this, MainActivity.class);

                    startActivity(main);

                    if (uri != null) {
                        OpenModule.openByURL(SplashActivity.this, uri);
                    }

                    // Finishing removes the splash from the back stack, so Back from the main
                    // screen does not return here.
                    finish();
                } else if (msg.what == 2) {
                    Intent main = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(main);
                    finish();
                }
            }
        };
        // A false default means the consent dialog appears on every launch until agreement has
        // been stored once.
        boolean isApproveAgreePrivacy = MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false);
        if (!isApproveAgreePrivacy) {
            Common_dialogKt.commonSpanHintDialog(this, getSpanList(), "用户协议与隐私政策", "不同意并退出", "同意",
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            AppUtils.exitApp();
                            return null;
                        }
                    }, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The flag is saved before the move is scheduled, so the next launch
                            // skips the dialog and waits 3000 ms instead of 2000 ms.
                            MMKV.defaultMMKV().encode("User Agreement and Privacy Policy", true);
                            handler.sendEmptyMessageDelayed(1, 2000);
                            return null;
                        }
                    }, Gravity.START, false);
        } else {
            handler.sendEmptyMessageDelayed(1, 3000);
        }

        // Only logs the base URL the network layer is using.
        initWebView();

    }

    private void initWebView() {
        LogUtils.e("initWebView dev " + NetWorkContant.BASE_URL);
    }

    Handler handler;
    Uri uri;

    /**
     * Builds the dialog body as five segments shown in order: plain text in one colour, and two
     * titles in a link colour whose click callbacks open the agreement and privacy pages in a web
     * view.
     */
    private ArrayList<TextAttrBean> getSpanList() {
        ArrayList<TextAttrBean> spanList = new ArrayList<>();
        spanList.add(new TextAttrBean("尊敬的懂保汇用户：\n\t\t\t\t您好，当您使用懂保汇时，平台需要收集您的部分信息以为您提供服务。" +
                "我们非常重视您的个人信息安全，采用了符合业界标准的安全措施来保障您的个人信息安全。" +
                "为更好保护您的个人权益，请仔细阅读", R.color.base_111e36, null, null));
        spanList.add(new TextAttrBean("《用户协议》", R.color.base_0055ff, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                gotoWebView("http://www.app-portal.example/#/user");
                return null;
            }
        }));
        spanList.add(new TextAttrBean("与", R.color.base_111e36, null, null));
        spanList.add(new TextAttrBean("《隐私政策》", R.color.base_0055ff, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                gotoWebView("http://www.app-portal.example/#/privacy");
                return null;
            }
        }));
        spanList.add(new TextAttrBean("内的所有条款。如同意以上全部协议，点击“同意”即可开始使用我们的产品与服务。", R.color.base_111e36, null, null));
        return spanList;
    }

    /**
     * Opens the page through the project's router helper with an empty bundle and the flag set to
     * true.
     */
    private void gotoWebView(String url) {
        KotlinArouterExtHelperKt.openArouterWebPath(url, new Bundle(), true);
    }

    @Override
    public void createPresenter() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @BindView(R.id.skip_button)
    LinearLayout skip;


    /**
     * Sends message 1 without delay; the delayed copy still queued is dropped first so the move
     * happens only once.
     */
    @OnClick(R.id.skip_button)
    public void skip() {
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    /**
     * Fetches area data on an IO thread and handles the result on the main thread; it runs
     * alongside the navigation timer, so a slow or failed request never holds up the move to
     * MainActivity.
     */
    public void requestArea() {

        dataManager.requestArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CustomAreaBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<CustomAreaBean> customAreaBeanBaseResponse) {
                        // Only a 200 code updates the shared value and the cache; any other code
                        // stores nothing, so the next launch requests again.
                        if (customAreaBeanBaseResponse.getCode() == 200) {
                            LogUtils.d("UMS", "requestArea");
                            UmsContents.customAreaBean = customAreaBeanBaseResponse.getData();
                            MMKV.defaultMMKV().encode("AREA_DATA",customAreaBeanBaseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the error message; nothing is cached, so a later
                        // launch retries.
                        showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            // Passing null clears every pending message, so a delayed what 1 cannot start
            // MainActivity after this activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }
}
