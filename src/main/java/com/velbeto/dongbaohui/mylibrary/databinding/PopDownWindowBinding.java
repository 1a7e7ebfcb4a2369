/*
 * Holds typed references to the views of the pop_down_window layout: a containing frame, a top
 * linear layout, a PopDownView and the root frame itself. Both inflate methods inflate the layout
 * and hand the root to bind. bind can also be called on a root inflated elsewhere. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding never has a null field.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopDownView;

public final class PopDownWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContain;

  /**
   * This is the root view itself, the same object that getRoot returns; no child lookup fills it.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final PopDownView popDownView;

  private PopDownWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull LinearLayout layoutTop, @NonNull PopDownView popDownView) {
    this.rootView = rootView;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.popDownView = popDownView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, and the following addView does the attaching. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_down_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownWindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_contain, layout_top, then popDownView, and each failure breaks out of
    // this block with id still set to the id just searched. Only the first gap is reported, even
    // if later ids are also absent.
    missingId: {
      id = R.id.layout_contain;
      FrameLayout layoutContain = (FrameLayout) rootView.findViewById(id);
      if (layoutContain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout, before the
      // remaining lookups run.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.popDownView;
      PopDownView popDownView = (PopDownView) rootView.findViewById(id);
      if (popDownView == null) {
        break missingId;
      }

      return new PopDownWindowBinding((FrameLayout) rootView, layoutContain, layoutRoot, layoutTop,
          popDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
