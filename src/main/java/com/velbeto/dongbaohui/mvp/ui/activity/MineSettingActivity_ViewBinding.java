/*
 * Binds the settings activity's views in the ButterKnife style. The constructor looks up each id
 * in the source view and casts it into the matching activity field. For the four views with
 * handlers, it also attaches listeners that call the activity's methods. References to those four
 * views are kept so unbind can remove their listeners after nulling every bound field. The
 * one-argument constructor uses the window's decor view as the source, so the activity's layout
 * must already be set.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.SwitchView;

public class MineSettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target is how a second unbind is detected.
   */
  private MineSettingActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the other three view fields
   * serve the same purpose.
   */
  private View ivReturnView;

  private View llSignOutView;

  private View llAccountSafeView;

  private View llAboutUsView;

  public MineSettingActivity_ViewBinding(MineSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineSettingActivity_ViewBinding(final MineSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'back'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // step posted by the previous click, and that flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_sign_out, "field 'LLSignOut' and method 'signout'");
    target.LLSignOut = Utils.castView(view, R.id.LL_sign_out, "field 'LLSignOut'", LinearLayout.class);
    llSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signout();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_account_safe, "field 'LLAccountSafe' and method 'accountSafe'");
    target.LLAccountSafe = Utils.castView(view, R.id.LL_account_safe, "field 'LLAccountSafe'", LinearLayout.class);
    llAccountSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accountSafe();
      }
    });
    // Views with no handlers are found and cast in one call and need no saved reference.
    target.LLAutoplayVideo = Utils.findRequiredViewAsType(source, R.id.LL_autoplay_video, "field 'LLAutoplayVideo'", LinearLayout.class);
    target.tvPlayType = Utils.findRequiredViewAsType(source, R.id.tv_play_type, "field 'tvPlayType'", TextView.class);
    target.LLClearCache = Utils.findRequiredViewAsType(source, R.id.LL_clear_cache, "field 'LLClearCache'", LinearLayout.class);
    target.tvCacheCount = Utils.findRequiredViewAsType(source, R.id.tv_cache_count, "field 'tvCacheCount'", TextView.class);
    // LL_about_us gets both a click and a long-click listener, matching aboutUs and
    // checkAndroidId.
    view = Utils.findRequiredView(source, R.id.LL_about_us, "field 'LLAboutUs', method 'aboutUs', and method 'checkAndroidId'");
    target.LLAboutUs = Utils.castView(view, R.id.LL_about_us, "field 'LLAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.checkAndroidId();
        // Returning true consumes the long press, so lifting the finger afterwards does not also
        // trigger aboutUs.
        return true;
      }
    });
    target.llInfoCollect = Utils.findRequiredViewAsType(source, R.id.ll_info_collect, "field 'llInfoCollect'", LinearLayout.class);
    target.llInfoThird = Utils.findRequiredViewAsType(source, R.id.ll_info_third, "field 'llInfoThird'", LinearLayout.class);
    target.lvvoAgentAuth = Utils.findRequiredViewAsType(source, R.id.lvvo_clear_cache, "field 'lvvoAgentAuth'", LabelValueViewOne.class);
    target.lvvoNoticeRemind = Utils.findRequiredViewAsType(source, R.id.lvvo_notice_remind, "field 'lvvoNoticeRemind'", LabelValueViewOne.class);
    target.fragmentContainerView = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainerView'", FragmentContainerView.class);
    target.switchView = Utils.findRequiredViewAsType(source, R.id.sv_btn, "field 'switchView'", SwitchView.class);
  }

  /**
   * Nulls every bound field and removes the listeners set in the constructor; calling it twice
   * throws because target was cleared the first time.
   */
  @Override
  public void unbind() {
    MineSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivReturn = null;
    target.LLSignOut = null;
    target.LLAccountSafe = null;
    target.LLAutoplayVideo = null;
    target.tvPlayType = null;
    target.LLClearCache = null;
    target.tvCacheCount = null;
    target.LLAboutUs = null;
    target.llInfoCollect = null;
    target.llInfoThird = null;
    target.lvvoAgentAuth = null;
    target.lvvoNoticeRemind = null;
    target.fragmentContainerView = null;
    target.switchView = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    llSignOutView.setOnClickListener(null);
    llSignOutView = null;
    llAccountSafeView.setOnClickListener(null);
    llAccountSafeView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView.setOnLongClickListener(null);
    llAboutUsView = null;
  }
}
