/*
 * Connects ChangeVideoCoverActivity to its layout. The constructor looks up the preview image and
 * the cover list by id, and it routes the back and confirm buttons to back() and sure() through
 * debouncing click listeners. unbind undoes all of this.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class ChangeVideoCoverActivity_ViewBinding implements Unbinder {
  private ChangeVideoCoverActivity target;

  private View view7f0a08a2;

  private View view7f0a08ab;

  public ChangeVideoCoverActivity_ViewBinding(ChangeVideoCoverActivity target) {
    // Binds against the window's decor view, so the layout must already be inflated, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeVideoCoverActivity_ViewBinding(final ChangeVideoCoverActivity target, View source) {
    this.target = target;

    View view;
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.image_cover, "field 'imageCover'", ImageView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.cover_list, "field 'imageList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_back, "method 'back'");
    // The button is kept so that unbind can detach its listener.
    view7f0a08a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_sure, "method 'sure'");
    view7f0a08ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
  }

  @Override
  public void unbind() {
    ChangeVideoCoverActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners releases the references to the activity and its views.
    target.imageCover = null;
    target.imageList = null;

    view7f0a08a2.setOnClickListener(null);
    view7f0a08a2 = null;
    view7f0a08ab.setOnClickListener(null);
    view7f0a08ab = null;
  }
}
