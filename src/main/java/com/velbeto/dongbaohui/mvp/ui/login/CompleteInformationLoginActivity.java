/*
 * Sets up the profile-completion screen: getLayoutId and init are the hooks BaseActivity uses, and
 * init titles the page and turns the agreement sentence into coloured, tappable spans. The
 * @BindView fields are filled by the generated binding class, so they are null until binding has
 * run. The clear icon only empties the nickname field.
 */
package com.velbeto.dongbaohui.mvp.ui.login;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ClickableSpanText;
import com.velbeto.dongbaohui.customview.TitleView;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;

public class CompleteInformationLoginActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.image_close)
    ImageView image_close;
    @BindView(R.id.et_nikename)
    EditText et_nikename;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @Override
    public int getLayoutId() {
        return R.layout.complete_information_login;
    }

    @Override
    public void createPresenter() {

    }
    @Override
    public void init() {
        titleView.setCenterTitle("完善资料");
        initUserAgreement();

    }
    public void initUserAgreement(){
        // Both keywords are located with indexOf in this exact sentence, so any change to the
        // wording must keep each keyword present and appearing once. Worked through: the
        // 8-character prefix plus a space puts 用户协议 at 9..13, and after " 和 " 隐私政策 sits at 16..20
        // of the 20 characters.
        String mTvPrivacyPolicyAuthorizeContent = "点击完成表示同意 " + "用户协议" + " 和 " + "隐私政策";
        SpannableString privacyPolicySpanText = new SpannableString(mTvPrivacyPolicyAuthorizeContent);
        int privacyPolicyColor = getResources().getColor(R.color.color_0055ff);
        // Each keyword gets two spans over the same range: a ForegroundColorSpan for the colour
        // here, and below a ClickableSpanText built from this activity, the keyword and
        // tv_user_agreement.
        privacyPolicySpanText.setSpan(new ForegroundColorSpan(privacyPolicyColor), mTvPrivacyPolicyAuthorizeContent.indexOf("用户协议"), mTvPrivacyPolicyAuthorizeContent.indexOf("用户协议") + "用户协议".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacyPolicySpanText.setSpan(new ForegroundColorSpan(privacyPolicyColor), mTvPrivacyPolicyAuthorizeContent.indexOf("隐私政策"), mTvPrivacyPolicyAuthorizeContent.indexOf("隐私政策") + "隐私政策".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacyPolicySpanText.setSpan(new ClickableSpanText(this, "用户协议", tv_user_agreement), mTvPrivacyPolicyAuthorizeContent.indexOf("用户协议"), mTvPrivacyPolicyAuthorizeContent.indexOf("用户协议") +"用户协议".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacyPolicySpanText.setSpan(new ClickableSpanText(this, "隐私政策", tv_user_agreement), mTvPrivacyPolicyAuthorizeContent.indexOf("隐私政策"), mTvPrivacyPolicyAuthorizeContent.indexOf("隐私政策") +"隐私政策".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

//设置此方法让之生效
        tv_user_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        tv_user_agreement.setText(privacyPolicySpanText);
    }
    @OnClick({R.id.image_close})
    public void OnClearEditText(){
        et_nikename.setText("");
    }
    @OnClick({R.id.tv_sure})
    public void OnFinishLogin(){

    }

}
