/*
 * Holds typed references to the views of the pop_up_window layout: a bottom linear layout, a
 * containing frame, a PopUpView and the root frame itself. Both inflate methods inflate the layout
 * and pass its root to bind. bind can also be applied to a root inflated elsewhere. bind checks
 * the children in a fixed order and throws a NullPointerException naming the first missing id, so
 * a binding it returns has all fields filled.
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
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.PopUpView;

public final class PopUpWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FrameLayout layoutContain;

  /**
   * The root view itself, the same object getRoot returns; bind assigns it by cast, not by
   * searching.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PopUpView popUpView;

  private PopUpWindowBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull PopUpView popUpView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.popUpView = popUpView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here because attachToRoot is false, and addView
    // below attaches when asked. That step needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_up_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpWindowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id searched last, so breaking out leaves the missing one for the message. For
    // example, a layout lacking R.id.layout_contain passes the layout_bottom check, breaks at the
    // second, and the exception names layout_contain.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      FrameLayout layoutContain = (FrameLayout) rootView.findViewById(id);
      if (layoutContain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.popUpView;
      PopUpView popUpView = (PopUpView) rootView.findViewById(id);
      if (popUpView == null) {
        break missingId;
      }

      return new PopUpWindowBinding((FrameLayout) rootView, layoutBottom, layoutContain, layoutRoot,
          popUpView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
