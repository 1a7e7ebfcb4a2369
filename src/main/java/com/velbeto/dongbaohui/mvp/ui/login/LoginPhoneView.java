/*
 * Provides the phone-number login form as a compound LinearLayout: every constructor inflates the
 * same layout into itself and styles the four inner views. The host must call setDataManager
 * before the get-code button is used, register its callbacks, and call initListener once to attach
 * the watchers and click handlers. Typing reports trimmed phone and code text to the host; tapping
 * get-code starts a countdown on the button and sends the code request, handing the request's
 * Disposable back to the host for disposal.
 */
package com.velbeto.dongbaohui.mvp.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.VeriCodeEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ResendVerificationCodeTask;
import com.velbeto.dongbaohui.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPhoneView extends LinearLayout {

    private TextView tvCountryCode;
    private EditText edtPhoneNumber;
    private TextView tvGetCode;
    private EditText edtAuthCode;

    private final Context context;
    /**
     * Receives the trimmed text of a field after each edit; the same interface serves both the
     * phone number and the code.
     */
    interface OnTextChangeListener{
        void onTextChange(String text);
    }
    /**
     * Gives the host the Disposable of each code request so the host can dispose it when it is
     * torn down.
     */
    interface OnDisposableSetListener{
        void onDisposableSet(Disposable disp);
    }
    private DataManager dataManager;
    public final static String TAG = "LoginPhoneView";
    /**
     * Host callbacks; each is checked for null at the moment it would fire, so any of them may be
     * left unset.
     */
    OnTextChangeListener CodetextWatcher;
    OnTextChangeListener PhonetextWatcher;
    OnDisposableSetListener disposableSetListener;
    OnClickListener getAuthCodeListener;
    /**
     * Only read by getConntryCode; nothing in this class reassigns it.
     */
    String countryCode = "86";
    /**
     * Holds the countdown task currently running, or null; stopCountdown stops it and clears the
     * reference.
     */
    ResendVerificationCodeTask vcTask = null;
    public LoginPhoneView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public LoginPhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public LoginPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public LoginPhoneView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        init();
    }

    /**
     * Inflating with attachToRoot true adds the layout's views as children of this LinearLayout,
     * so findViewById on the returned view searches them. Both input fields accept digits only.
     */
    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.layout_login_view,this,true);
        tvCountryCode = view.findViewById(R.id.tv_country_code);
        edtPhoneNumber = view.findViewById(R.id.edt_phone_number);
        edtPhoneNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvGetCode = view.findViewById(R.id.tv_get_code);
        edtAuthCode = view.findViewById(R.id.edt_auth_code);
        edtAuthCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvCountryCode.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Medium());
        edtPhoneNumber.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Medium());
        tvGetCode.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Medium());
        edtAuthCode.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Medium());

    }
    /**
     * Returns true for a null activity, one that is finishing, or from API 17 on one that is
     * destroyed; isDestroyed is only called where the API level provides it.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    public void setPhoneListener(OnTextChangeListener watcher){
        PhonetextWatcher = watcher;
    }

    public void setGetAuthCodeListener(OnClickListener getAuthCodeListener) {
        this.getAuthCodeListener = getAuthCodeListener;
    }

    public void setCodetextWatcher(OnTextChangeListener codetextWatcher){
        CodetextWatcher = codetextWatcher;
    }
    public void setDisposableSetListener(OnDisposableSetListener disposableSetListener){this.disposableSetListener=disposableSetListener;};
    public void setDataManager(DataManager dataManager){
        this.dataManager = dataManager;
    }
    /**
     * Must be called once after the callbacks are set; each call adds another pair of text
     * watchers rather than replacing them.
     */
    public void initListener(){
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString().trim();
                // The get-code button is enabled and blue only when the trimmed input is exactly
                // 11 characters and no countdown runs; for example 10 or 12 digits leave it grey
                // and unclickable. The host is told of every change whatever the length.
                if(phone.length()!=11){
                    tvGetCode.setClickable(false);
                    tvGetCode.setTextColor(getContext().getResources().getColor(R.color.textcolor));
                    invalidate();
                }else if(vcTask == null){
                    tvGetCode.setClickable(true);
                    tvGetCode.setTextColor(getContext().getResources().getColor(R.color.little_bule));
                    invalidate();
                }
                if(PhonetextWatcher!=null)
                    PhonetextWatcher.onTextChange(phone);
            }
        });

        edtAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String code = editable.toString().trim();
                if(CodetextWatcher!=null)
                    CodetextWatcher.onTextChange(code);
            }
        });

        tvGetCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the untrimmed field text; the countdown and request begin before the
                // host's own click listener runs.
                SendVerificationCode(edtPhoneNumber.getText().toString());
                if(getAuthCodeListener!=null)
                    getAuthCodeListener.onClick(view);
            }
        });
        tvGetCode.setClickable(vcTask == null && edtPhoneNumber.getText().toString().trim().length() == 11);
        tvCountryCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
    public String getConntryCode(){
        return countryCode;
    }
    /**
     * Stops any earlier countdown first so only one task updates the button. The task is built
     * with interval and 1, refresh writes each reported second into the formatted label, and
     * Complete restores the clickable blue get-code text.
     */
    private void startCountdown(int interval) {
        stopCountdown();
        tvGetCode.setClickable(false);
        tvGetCode.setTextColor(getContext().getResources().getColor(R.color.textcolor));
        tvGetCode.setText(String.format(getResources().getString(
                R.string.str_resend_after_Nsecond), interval));
        vcTask = new ResendVerificationCodeTask(interval, 1);
        vcTask.setListener(new ResendVerificationCodeTask.ResendVerificationCodeListener() {
            @Override
            public void refresh(int second) {
                tvGetCode.setText(String.format(getResources().getString(R.string.str_resend_after_Nsecond), second));
            }

            @Override
            public void Complete() {
                vcTask = null;
                tvGetCode.setClickable(true);
                tvGetCode.setTextColor(getContext().getResources().getColor(R.color.little_bule));
                tvGetCode.setText(getResources().getString(R.string.str_get_check_code));

            }

            @Override
            public void start() {
                tvGetCode.setClickable(false);
                tvGetCode.setTextColor(getContext().getResources().getColor(R.color.textcolor));
                tvGetCode.setText(String.format(getResources().getString(R.string.str_resend_after_Nsecond), 60));
            }
        });
        vcTask.start();
    }

    /**
     * Re-enables the button and, if a task exists, stops it and drops the reference so a fresh one
     * can be created.
     */
    private void stopCountdown() {
        tvGetCode.setClickable(true);
        tvGetCode.setTextColor(getContext().getResources().getColor(R.color.little_bule));
        if (null != vcTask) {
            vcTask.stop();
            vcTask = null;
        }
    }

    private void SendVerificationCode(String phoneNumber) {
        // The countdown starts before the request is made, so the button stays locked for the
        // whole countdown whatever the response; focus then moves to the code field.
        startCountdown(60);
        edtAuthCode.requestFocus();
        getVerificationCode(phoneNumber);
    }

    /**
     * Builds the JSON body with the number, validTime 60, source "android" and type 1, and
     * requires dataManager to be set. The call runs on the io scheduler and results arrive on the
     * main thread, where a response code other than 200, or an error, shows its message as a
     * toast; a 200 response shows nothing.
     */
    public void getVerificationCode(String phoneNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phoneNumber);
            jsonObject.put("validTime", 60);
            jsonObject.put("source", "android");
            jsonObject.put("type", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i(TAG, "---getVerificationCode---phoneNumber=" + phoneNumber);
        dataManager.getVerificationCode(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<VeriCodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable reaches the host before any result, so the host can
                        // cancel the request if it goes away first.
                        if(disposableSetListener!=null)
                                disposableSetListener.onDisposableSet(d);

                    }

                    @Override
                    public void onNext(BaseResponse<VeriCodeEntity> response) {
                        if (response.getCode() != 200) {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showLong(t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clearing the text also fires the code watcher with an empty string, so the host sees the
     * code reset.
     */
    public void cleanAuthCode(){
        edtAuthCode.setText("");
    }
}
