/*
 * A compound view for the login screens: an agreement checkbox next to a hint text whose two
 * clickable phrases open web pages. The boolean isProtocolSelect mirrors the checkbox. The
 * checkbox listener keeps it in step, the getter rereads the checkbox, and the setter writes both.
 */
package com.velbeto.dongbaohui.customview;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SpanUtils;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;

public class LoginAgreeView extends LinearLayout {
    TextView tv_quick_login_hint;
    CheckBox cb_radio_btn;
    boolean isProtocolSelect = false;
    Context mContext;

    public LoginAgreeView(Context context) {
        super(context);
        this.mContext = context;
        init();

    }

    public LoginAgreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public LoginAgreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * All three constructors end here, so the inflated children exist before any getter or setter
     * runs.
     */
    private void init() {
        // Inflating with this as root and attach set to true puts the layout's views directly
        // inside this LinearLayout.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.layout_login_agree_hint, this, true);
        tv_quick_login_hint = layout.findViewById(R.id.tv_quick_login_hint);
        cb_radio_btn = layout.findViewById(R.id.radio_btn);
        cb_radio_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isProtocolSelect = isChecked;
            }
        });

        // Builds the hint as one spanned string: plain text, a blue clickable agreement phrase, a
        // connector, a blue clickable privacy phrase and a closing note. The false passed to
        // setClickSpan turns off the underline.
        SpanUtils.with(tv_quick_login_hint)
                .append("同意")
                .append(" 用户协议 ")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.color_0055ff), false, v -> {
                    gotoWebView("http://www.appsite.example/#/user");

                })
                .append("和")
                .append(" 隐私政策 ")
                .setClickSpan(ContextCompat.getColor(getContext(), R.color.color_0055ff), false, v -> {
                    gotoWebView("http://www.appsite.example/#/privacy");

                })
                .append("未注册过账号的手机号将为您自动注册")
                .create();
        // Leaves a new view unagreed. The checkbox's own checked state is not touched here.
        isProtocolSelect = false;
    }

    private void gotoWebView(String url) {
        // Null is turned into an empty string, so the routing helper never receives null.
        if (TextUtils.isEmpty(url)) {
            url = "";
        }
        KotlinArouterExtHelperKt.openArouterWebPath(url, new Bundle(), true);
    }

    public boolean isProtocolSelect() {
        // Rereads the checkbox rather than trusting the field, so the result matches what the user
        // sees.
        isProtocolSelect = cb_radio_btn.isChecked();
        return isProtocolSelect;
    }

    public void setProtocolSelect(boolean protocolSelect) {
        cb_radio_btn.setChecked(protocolSelect);
        isProtocolSelect = protocolSelect;
    }
}
