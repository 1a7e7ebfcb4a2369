/*
 * Holds typed references to the views of the pop_right_window layout: a containing frame, a top
 * linear layout, the view under the popRightView id and the root frame. Both inflate methods
 * inflate this layout and end in bind. bind also accepts a root inflated by other means. bind
 * resolves each child in order and throws a NullPointerException with the resource name of the
 * first id it cannot find, so every field of a returned binding is non-null.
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

public final class PopRightWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutContain;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Although this binds the popRightView id, the field is typed PopDownView, and bind casts the
   * found view to that class. A view of another class there makes bind throw ClassCastException.
   */
  @NonNull
  public final PopDownView popRightView;

  private PopRightWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutContain, @NonNull FrameLayout layoutRoot,
      @NonNull LinearLayout layoutTop, @NonNull PopDownView popRightView) {
    this.rootView = rootView;
    this.layoutContain = layoutContain;
    this.layoutRoot = layoutRoot;
    this.layoutTop = layoutTop;
    this.popRightView = popRightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRightWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRightWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only sizes the root's layout parameters for that
    // parent. The addView below does the actual attaching and fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_right_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRightWindowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left at the id just searched. The
    // order is layout_contain, layout_top, popRightView, and the message names only the first one
    // missing.
    missingId: {
      id = R.id.layout_contain;
      FrameLayout layoutContain = (FrameLayout) rootView.findViewById(id);
      if (layoutContain == null) {
        break missingId;
      }

      // layoutRoot is the root cast directly, the same object getRoot returns, so it cannot be
      // missing.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.layout_top;
      LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.popRightView;
      PopDownView popRightView = (PopDownView) rootView.findViewById(id);
      if (popRightView == null) {
        break missingId;
      }

      return new PopRightWindowBinding((FrameLayout) rootView, layoutContain, layoutRoot,
          layoutTop, popRightView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
