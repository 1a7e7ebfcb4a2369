/*
 * Binds CommunityFragment's views and its add-button click handler, then undoes both. The
 * constructor resolves each required id and attaches a debounced listener to the add button that
 * calls addArticle. unbind nulls the fields and removes that listener, and throws if it is called
 * twice.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  /**
   * Kept only so unbind can detach the click listener; the target's addClick field is nulled
   * separately.
   */
  private View addClickView;

  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.add_click, "field 'addClick' and method 'addArticle'");
    target.addClick = Utils.castView(view, R.id.add_click, "field 'addClick'", ImageView.class);
    addClickView = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so one quick double tap does not call
    // addArticle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addArticle();
      }
    });
    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", TabIndictor.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.community_content_layout, "field 'contentView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addClick = null;
    target.tabIndictor = null;
    target.viewPager = null;
    target.contentView = null;

    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
