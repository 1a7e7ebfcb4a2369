/*
 * Binds the two text views of the view_item_bottom layout, tvModel and tvTime, along with their
 * FrameLayout root. Both inflate methods inflate the layout and pass the root to bind. bind can
 * also wrap a root inflated by other means. bind checks tvModel and then tvTime, and throws a
 * NullPointerException naming whichever it fails to find first.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ViewItemBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTime;

  private ViewItemBottomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvModel, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.tvModel = tvModel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout parameters. Attaching is
    // done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBottomBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the id that was not found. If tvModel is missing, tvTime is never
    // searched, and the message names tvModel.
    missingId: {
      id = R.id.tvModel;
      AppCompatTextView tvModel = (AppCompatTextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new ViewItemBottomBinding((FrameLayout) rootView, tvModel, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
