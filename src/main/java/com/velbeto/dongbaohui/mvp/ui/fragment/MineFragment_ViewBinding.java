/*
 * Binds the views of the fragment's mine layout to its fields and routes clicks on thirteen views
 * to the fragment's handler methods. The constructor must run after the layout is inflated into
 * `source`. It stores each clickable view in a field of this class so that `unbind()` can remove
 * its listener later. `unbind()` is the matching teardown: it may be called once, and it clears
 * every field it filled plus every listener it set. The field list in the constructor and the one
 * in `unbind()` must be kept in step when a view is added or removed.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; `unbind()` sets it to null, which is how a second `unbind()` is
   * detected and rejected.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept here only so that `unbind()` can detach its listener without
   * looking the view up again in a hierarchy that may already be gone.
   */
  private View userIconClickView;
  private View userFollowClickView;
  private View userFansClickView;
  private View messageIconClickView;
  private View checkViewReportClickView;
  private View btUserLoginClickView;
  private View ivIconSettingClickView;
  private View llFollowCommunityClickView;
  private View llFollowTopicClickView;
  private View tvExhibitionArchivesClickView;
  private View tvMomentsLibraryClickView;
  private View tvGrowthClassroomClickView;
  private View tvCustomerTrackingClickView;

  /**
   * Every lookup here is "required": ButterKnife throws `IllegalStateException` if the id is
   * missing from `source` or the view has the wrong type, so a layout change fails at bind time
   * rather than with a later null pointer.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message, so a failure names the fragment
    // field that could not be filled.
    target.mineContentLayout = Utils.findRequiredViewAsType(source, R.id.mine_content_layout, "field 'mineContentLayout'", LinearLayout.class);
    target.LLUserInfo = Utils.findRequiredViewAsType(source, R.id.LL_user_info, "field 'LLUserInfo'", LinearLayout.class);
    target.LLUserLoginHint = Utils.findRequiredViewAsType(source, R.id.LL_user_login_hint, "field 'LLUserLoginHint'", LinearLayout.class);
    // One local is reused for every view that gets both a field and a click listener: it is looked
    // up once, cast for the field, then remembered and given a listener.
    View view;
    // The description names both the field and the handler method, because a missing view breaks
    // both of them.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'userIcon'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconClickView = view;
    // `DebouncingOnClickListener` drops a click that arrives while an earlier one is still
    // pending. A quick double tap therefore calls `userIcon()` once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userIcon();
      }
    });
    // These views are display-only: they get a field on the fragment but no listener, so
    // `unbind()` only nulls them.
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userSex = Utils.findRequiredViewAsType(source, R.id.user_sex, "field 'userSex'", ImageView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.userAge = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAge'", TextView.class);
    // The follow counter view is both a field and the trigger for `follow()`, and the fans counter
    // below works the same way with `myFans()`.
    view = Utils.findRequiredView(source, R.id.user_follow, "field 'userFollow' and method 'follow'");
    target.userFollow = Utils.castView(view, R.id.user_follow, "field 'userFollow'", TextView.class);
    userFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.follow();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fans, "field 'userFans' and method 'myFans'");
    target.userFans = Utils.castView(view, R.id.user_fans, "field 'userFans'", TextView.class);
    userFansClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myFans();
      }
    });
    target.LLUserEditButton = Utils.findRequiredViewAsType(source, R.id.LL_user_edit_button, "field 'LLUserEditButton'", LinearLayout.class);
    target.llBusinessEmpowerment = Utils.findRequiredViewAsType(source, R.id.llc_business_empowerment, "field 'llBusinessEmpowerment'", LinearLayoutCompat.class);
    target.tvBusinessEmpowerment = Utils.findRequiredViewAsType(source, R.id.tv_business_empowerment, "field 'tvBusinessEmpowerment'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", ImageView.class);
    target.LLUserBio = Utils.findRequiredViewAsType(source, R.id.LL_user_bio, "field 'LLUserBio'", ConstraintLayout.class);
    target.LLFootprint = Utils.findRequiredViewAsType(source, R.id.ll_footprint, "field 'LLFootprint'", LinearLayout.class);
    target.userBio = Utils.findRequiredViewAsType(source, R.id.user_bio, "field 'userBio'", TextView.class);
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'mineIM'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineIM();
      }
    });
    target.userPublish = Utils.findRequiredViewAsType(source, R.id.user_publish, "field 'userPublish'", TextView.class);
    target.userFavorite = Utils.findRequiredViewAsType(source, R.id.user_favorite, "field 'userFavorite'", TextView.class);
    target.userVideo = Utils.findRequiredViewAsType(source, R.id.user_video, "field 'userVideo'", TextView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.user_view, "field 'userView'", TextView.class);
    target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rv_community, "field 'rvCommunity'", RecyclerView.class);
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    target.userDraftNum = Utils.findRequiredViewAsType(source, R.id.user_draft_num, "field 'userDraftNum'", TextView.class);
    target.llcScore = Utils.findRequiredViewAsType(source, R.id.llc_score, "field 'llcScore'", LinearLayoutCompat.class);
    target.actvScore = Utils.findRequiredViewAsType(source, R.id.actv_score, "field 'actvScore'", AppCompatTextView.class);
    // `checkViewReport` is the name of both the field and the handler; the field holds the
    // `AppCompatTextView`, and the listener calls the method.
    view = Utils.findRequiredView(source, R.id.check_view_report, "field 'checkViewReport' and method 'checkViewReport'");
    target.checkViewReport = Utils.castView(view, R.id.check_view_report, "field 'checkViewReport'", AppCompatTextView.class);
    checkViewReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkViewReport();
      }
    });
    target.LLHintUserLogin = Utils.findRequiredViewAsType(source, R.id.LL_hint_user_login, "field 'LLHintUserLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_user_login, "field 'btUserLogin' and method 'login'");
    target.btUserLogin = Utils.castView(view, R.id.bt_user_login, "field 'btUserLogin'", Button.class);
    btUserLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // From here on, views are bound only for their click handler, with no field on the fragment.
    // Their description therefore mentions the method alone, and this class's own `...ClickView`
    // field is the only reference to them.
    view = Utils.findRequiredView(source, R.id.iv_icon_setting, "method 'mineSetting'");
    ivIconSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mineSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_follow_community, "method 'doFollowCommunity'");
    llFollowCommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFollowCommunity();
      }
    });
    view = Utils.findRequiredView(source, R.id.LL_follow_topic, "method 'doFollowTopic'");
    llFollowTopicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doFollowTopic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exhibition_archives, "method 'exhibitionArchives'");
    tvExhibitionArchivesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exhibitionArchives();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_moments_library, "method 'momentsLibrary'");
    tvMomentsLibraryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.momentsLibrary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_growth_classroom, "method 'growthClassroom'");
    tvGrowthClassroomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.growthClassroom();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_tracking, "method 'customerTracking'");
    tvCustomerTrackingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customerTracking();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    MineFragment target = this.target;
    // A second call finds `target` already null and throws, instead of running into null click
    // views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so that even a partial teardown leaves this
    // binder marked as used.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment instance itself lives on, for example after its view is destroyed.
    target.mineContentLayout = null;
    target.LLUserInfo = null;
    target.LLUserLoginHint = null;
    target.userIcon = null;
    target.userName = null;
    target.userSex = null;
    target.userAddress = null;
    target.userAge = null;
    target.userFollow = null;
    target.userFans = null;
    target.LLUserEditButton = null;
    target.llBusinessEmpowerment = null;
    target.tvBusinessEmpowerment = null;
    target.tvScore = null;
    target.LLUserBio = null;
    target.LLFootprint = null;
    target.userBio = null;
    target.messageIcon = null;
    target.userPublish = null;
    target.userFavorite = null;
    target.userVideo = null;
    target.userView = null;
    target.rvCommunity = null;
    target.rvTopic = null;
    target.userDraftNum = null;
    target.llcScore = null;
    target.actvScore = null;
    target.checkViewReport = null;
    target.LLHintUserLogin = null;
    target.btUserLogin = null;

    // Each anonymous listener captures the fragment as `target`. Removing it keeps a view that is
    // still alive from holding the fragment and calling its handlers after unbinding.
    userIconClickView.setOnClickListener(null);
    userIconClickView = null;
    userFollowClickView.setOnClickListener(null);
    userFollowClickView = null;
    userFansClickView.setOnClickListener(null);
    userFansClickView = null;
    messageIconClickView.setOnClickListener(null);
    messageIconClickView = null;
    checkViewReportClickView.setOnClickListener(null);
    checkViewReportClickView = null;
    btUserLoginClickView.setOnClickListener(null);
    btUserLoginClickView = null;
    ivIconSettingClickView.setOnClickListener(null);
    ivIconSettingClickView = null;
    llFollowCommunityClickView.setOnClickListener(null);
    llFollowCommunityClickView = null;
    llFollowTopicClickView.setOnClickListener(null);
    llFollowTopicClickView = null;
    tvExhibitionArchivesClickView.setOnClickListener(null);
    tvExhibitionArchivesClickView = null;
    tvMomentsLibraryClickView.setOnClickListener(null);
    tvMomentsLibraryClickView = null;
    tvGrowthClassroomClickView.setOnClickListener(null);
    tvGrowthClassroomClickView = null;
    tvCustomerTrackingClickView.setOnClickListener(null);
    tvCustomerTrackingClickView = null;
  }
}
