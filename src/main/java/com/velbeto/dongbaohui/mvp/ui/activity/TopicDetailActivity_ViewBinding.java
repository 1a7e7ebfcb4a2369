/*
 * Connects TopicDetailActivity's annotated fields and click methods to the views of its layout.
 * The constructor looks up each view by id under the source view, stores it in the activity's
 * field and, for the four clickable views, installs a debouncing listener that calls the matching
 * activity method. Those four views are also kept here so unbind can detach their listeners.
 * unbind clears every field and listener and may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicDetailActivity_ViewBinding implements Unbinder {
  private TopicDetailActivity target;

  /**
   * The view-prefixed fields hold the views that got click listeners; they are used only by unbind
   * to remove those listeners.
   */
  private View view7f0a0019;

  private View view7f0a0333;

  private View view7f0a0337;

  private View view7f0a0099;

  public TopicDetailActivity_ViewBinding(TopicDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TopicDetailActivity_ViewBinding(final TopicDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.RL_topic_detail_layout, "field 'contentLayout'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    // For clickable views the view is found once, then cast into the field and stored, so one
    // lookup serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'ivReturn' and method 'doback'");
    target.ivReturn = Utils.castView(view, R.id.iv_return, "field 'ivReturn'", ImageView.class);
    view7f0a0333 = view;
    // A debouncing listener drops a click that follows another too closely, so a quick double tap
    // calls doback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doback();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'doshare'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a0337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doshare();
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_topic_title_name, "field 'tvTitleName'", TextView.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_topic_info_name, "field 'tvInfoName'", TextView.class);
    target.tvTopicContent = Utils.findRequiredViewAsType(source, R.id.tv_topic_content, "field 'tvTopicContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.LL_follow, "field 'llFollow' and method 'dofollow'");
    target.llFollow = Utils.castView(view, R.id.LL_follow, "field 'llFollow'", LinearLayout.class);
    view7f0a0019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dofollow();
      }
    });
    target.tvTopicFollow = Utils.findRequiredViewAsType(source, R.id.tv_topic_follow, "field 'tvTopicFollow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_new_click, "field 'addIcon' and method 'addArticle'");
    target.addIcon = Utils.castView(view, R.id.add_new_click, "field 'addIcon'", ImageView.class);
    view7f0a0099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addArticle();
      }
    });
    target.topicList = Utils.findRequiredViewAsType(source, R.id.topic_detail_list, "field 'topicList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicDetailActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLayout = null;
    target.appBarLayout = null;
    target.ivReturn = null;
    target.ivShare = null;
    target.tvTitleName = null;
    target.tvInfoName = null;
    target.tvTopicContent = null;
    target.llFollow = null;
    target.tvTopicFollow = null;
    target.addIcon = null;
    target.topicList = null;
    target.refreshLayout = null;

    // Removing the listeners drops the references the views hold to the activity through the
    // anonymous listeners.
    view7f0a0333.setOnClickListener(null);
    view7f0a0333 = null;
    view7f0a0337.setOnClickListener(null);
    view7f0a0337 = null;
    view7f0a0019.setOnClickListener(null);
    view7f0a0019 = null;
    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
  }
}
