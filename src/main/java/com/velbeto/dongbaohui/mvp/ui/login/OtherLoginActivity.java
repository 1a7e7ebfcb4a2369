/*
 * Runs phone-number and verification-code login: init creates a DataManager over the Retrofit
 * ApiService, hands it to the embedded LoginPhoneView, and records the phone and code the view
 * reports. The done button stays disabled and grey until both values are non-empty; on tap it also
 * requires the agreement box, then veriCodeLogin posts the credentials. On success the result goes
 * to LoginManager and the EventBus and the activity closes; on failure the code field is cleared.
 */
package com.velbeto.dongbaohui.mvp.ui.login;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.common.manager.LoginManager;
import com.velbeto.dongbaohui.customview.LoginAgreeView;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherLoginActivity extends BaseActivity {
    public final static String TAG = "OtherLoginActivity";
    private View lly_close;
    private View lly_done;
    private TextView tv_done;
    private LoginPhoneView loginphoneview;
    private LoginAgreeView loginagreeview;
    /**
     * Latest trimmed values reported by the view; null until the first edit of each field.
     */
    private String phoneNumber;
    private String authCode;
    private DataManager dataManager;
    /**
     * Holds whichever subscription started last, either the view's code request or the login call;
     * onDestroy disposes only that one.
     */
    private Disposable disposable;
    @Override
    public int getLayoutId() {
        return R.layout.activity_other_login;
    }

    @Override
    public void createPresenter() {

    }

    @Override
    public void init() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        loginphoneview = findViewById(R.id.loginphoneview);
        loginagreeview = findViewById(R.id.login_agree_view);
        lly_close = findViewById(R.id.lly_close);
        lly_done = findViewById(R.id.lly_done);
        tv_done = findViewById(R.id.tv_done);
        // The DataManager must be in place before initListener wires the get-code button, because
        // the view calls it directly on tap.
        loginphoneview.setDataManager(dataManager);
        loginphoneview.setPhoneListener(new LoginPhoneView.OnTextChangeListener() {
            @Override
            public void onTextChange(String phone) {
                phoneNumber = phone;
                checkState();
            }
        });
        loginphoneview.setCodetextWatcher(new LoginPhoneView.OnTextChangeListener() {
            @Override
            public void onTextChange(String code) {
                authCode = code;
                checkState();
            }
        });
        loginphoneview.setGetAuthCodeListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("AAAA", "setGetAuthCodeListener  ");
            }
        });
        loginphoneview.initListener();
        loginphoneview.setDisposableSetListener(new LoginPhoneView.OnDisposableSetListener() {
            @Override
            public void onDisposableSet(Disposable disp) {
                disposable=disp;
            }
        });
        lly_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lly_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and return at the first failure, so only one toast shows;
                // the agreement box is checked last.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showLong("不是正常的手机号码！");
                    return;
                }
                if (TextUtils.isEmpty(authCode)) {
                    ToastUtils.showLong("验证码不能为空！");
                    return;
                }
                if (!loginagreeview.isProtocolSelect()) {
                    ToastUtils.showLong("请先勾选并同意用户服务协议和隐私政策");
                    return;
                }
                veriCodeLogin(phoneNumber,authCode);
            }
        });
        // Must follow setOnClickListener, which makes a view clickable; this starts the button
        // disabled until checkState enables it.
        lly_done.setClickable(false);
    }

    /**
     * Called on every edit of either field and only tests emptiness: phone "138" with code "1"
     * already enables the button, while clearing either field disables and greys it again.
     */
    private void checkState() {
        if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(authCode)) {
            lly_done.setClickable(true);
            lly_done.setBackgroundResource(R.drawable.button_ff514a_4dp_background);
            tv_done.setTextColor(getResources().getColor(R.color.white));
        } else {
            lly_done.setClickable(false);
            lly_done.setBackgroundResource(R.drawable.button_gray_background);
            tv_done.setTextColor(getResources().getColor(R.color.textcolor));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips a null or already disposed subscription; disposing stops a pending result from
        // being delivered to the destroyed activity.
        if(disposable!=null&&!disposable.isDisposed()){
            disposable.dispose();
        }
    }

    /**
     * Sends mobile, verificationCode and pbSource as a JSON string, logging the number but masking
     * the code. A loading dialog is shown until onNext or onError closes it.
     */
    public void veriCodeLogin(String phoneNumber, String veriCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phoneNumber);
            jsonObject.put("verificationCode", veriCode);
            jsonObject.put("pbSource", "androidMobileV1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i(TAG, "---veriCodeLogin---phoneNumber=" + phoneNumber);
        LogUtils.i(TAG, "---veriCodeLogin---veriCode=***");
        LoadingDialog.Companion.build().show(this);
        dataManager.veriCodeLogin(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LoginResultEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                       disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<LoginResultEntity> response) {
                        LoadingDialog.Companion.build().closeDialog();
                        LogUtils.i(TAG, "---veriCodeLogin---resp.getCode()=" + response.getCode());
                        // Any code other than 200 shows the server message and clears the code
                        // field, which through the code watcher sets authCode to empty and
                        // disables the done button.
                        if (response.getCode() != 200) {
                            LogUtils.i(TAG, "---veriCodeLogin---resp.getMsg()=" + response.getMsg());
                            ToastUtils.showLong(response.getMsg());
                            loginphoneview.cleanAuthCode();
                            return;
                        }
                        LoginResultEntity loginResultEntity = response.getData();
                        // The result is handed to LoginManager first and then posted on the
                        // default EventBus before the screen finishes.
                        LoginManager.Companion.build().loginSuccess(OtherLoginActivity.this, loginResultEntity);
                        EventBus.getDefault().post(loginResultEntity);

                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        LoadingDialog.Companion.build().closeDialog();
                        ToastUtils.showLong(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
