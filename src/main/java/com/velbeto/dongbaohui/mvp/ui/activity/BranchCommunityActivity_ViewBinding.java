/*
 * Connects BranchCommunityActivity to its layout by looking up each required view by id, casting
 * it and storing it in the activity's field, and by attaching debounced click listeners that call
 * doback, doshare, dofollow and addArticle. The four clickable views are also kept in this object
 * so unbind can remove their listeners. Binding must happen after the layout is inflated, since
 * every lookup is required and Butter Knife's Utils throws when an id is missing or the view has
 * the wrong type. unbind may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public class BranchCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private BranchCommunityActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity's own field is cleared separately.
   */
  private View ivReturnView;

  private View ivShareView;

  private View llFollowView;

  private View addIconClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BranchCommunityActivity_ViewBinding(BranchCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BranchCommunityActivity_ViewBinding(final BranchCommunityActivity target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.RL_community_layout, "field 'contentLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor_community, "field 'tabIndictor'", TabIndictor.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both
    // for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'doback'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    ivReturnView = view;
    // DebouncingOnClickListener ignores repeated clicks delivered before it re-enables itself on
    // the next main-thread pass, so a quick double tap calls doback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doback();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'doshare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doshare();
      }
    });
    target.tvCommName = Utils.findRequiredViewAsType(source, R.id.tv_comm_name, "field 'tvCommName'", TextView.class);
    target.tvCommContent = Utils.findRequiredViewAsType(source, R.id.tv_comm_content, "field 'tvCommContent'", TextView.class);
    target.tvCommFollow = Utils.findRequiredViewAsType(source, R.id.tv_comm_follow, "field 'tvCommFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_follow, "field 'llFollow' and method 'dofollow'");
    target.llFollow = Utils.castView(view, R.id.LL_follow, "field 'llFollow'", LinearLayout.class);
    llFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dofollow();
      }
    });
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_new_click, "field 'addIcon' and method 'addArticle'");
    target.addIcon = Utils.castView(view, R.id.add_new_click, "field 'addIcon'", ImageView.class);
    addIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addArticle();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_branch_title_name, "field 'tvTitleName'", TextView.class);
  }

  /**
   * Throws on a second call; otherwise nulls every bound field in the activity and then detaches
   * the four listeners, which hold a reference to the activity.
   */
  @Override
  public void unbind() {
    BranchCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.appBarLayout = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.ivReturn = null;
    target.ivShare = null;
    target.tvCommName = null;
    target.tvCommContent = null;
    target.tvCommFollow = null;
    target.llFollow = null;
    target.tvFollow = null;
    target.addIcon = null;
    target.tvTitleName = null;

    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    llFollowView.setOnClickListener(null);
    llFollowView = null;
    addIconClickView.setOnClickListener(null);
    addIconClickView = null;
  }
}
