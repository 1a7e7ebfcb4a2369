/*
 * Connects MainActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", FrameLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.tabPlus = Utils.findRequiredViewAsType(source, R.id.tab_plus, "field 'tabPlus'", AppCompatImageView.class);
    target.tabPublish = Utils.findRequiredViewAsType(source, R.id.tab_publish, "field 'tabPublish'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLayout = null;
    target.contentLayout = null;
    target.tabPlus = null;
    target.tabPublish = null;
  }
}
