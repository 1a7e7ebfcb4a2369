/*
 * Connects TakeVideoActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class TakeVideoActivity_ViewBinding implements Unbinder {
  private TakeVideoActivity target;

  private View takeVideoView;

  public TakeVideoActivity_ViewBinding(final TakeVideoActivity target, View source) {
    this.target = target;

    View view;
    target.imageList = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'imageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.take_video, "method 'click'");
    takeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    TakeVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageList = null;

    takeVideoView.setOnClickListener(null);
    takeVideoView = null;
  }
}
