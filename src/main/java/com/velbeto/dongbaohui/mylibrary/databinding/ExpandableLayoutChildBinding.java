/*
 * Wraps the expandable_layout_child layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. inflate creates the root and bind wraps it.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ExpandableLayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExpandableLayoutChildBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandableLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. addView below attaches
    // it only when asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.expandable_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandableLayoutChildBinding bind(@NonNull View rootView) {
    // With no children to look up, this null test and the cast below are bind's only checks. The
    // cast throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExpandableLayoutChildBinding((LinearLayout) rootView);
  }
}
