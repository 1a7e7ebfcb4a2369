/*
 * Binds the rich_include_head_view layout: a ConstraintLayout root with two buttons and one plain
 * View, each found by ID in bind. The inflate overloads and direct bind calls all yield either a
 * fully populated instance or a NullPointerException naming the first missing ID.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class RichIncludeHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnRight;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  private RichIncludeHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnRight, @NonNull View view) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichIncludeHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RichIncludeHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the flag-driven addView below does the attaching and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.rich_include_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichIncludeHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // btn_back, btn_right and view are checked in that order, and the first missing one ends the
    // block with its ID left in id.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after all
      // lookups have passed.
      return new RichIncludeHeadViewBinding((ConstraintLayout) rootView, btnBack, btnRight, view);
    }
    // id holds the unresolved ID, named in the error through its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
