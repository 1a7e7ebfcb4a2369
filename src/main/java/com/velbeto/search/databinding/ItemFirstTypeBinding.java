/*
 * Binds the item_first_type layout to typed fields; its root is a ConstraintLayout holding a
 * ShadowLayout and an AppCompatTextView. Both inflate overloads create the tree and pass it to
 * bind. bind finds shadowLayout and then tvType, and throws naming the first one that is absent.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.search.R;

public final class ItemFirstTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after both lookups
   * have succeeded.
   */
  private ItemFirstTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFirstTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFirstTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attach is always false; the explicit addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_first_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFirstTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvType;
      // findViewById searches every descendant of the root, not just its direct children, so
      // tvType need not be a direct child of the root.
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though both children
      // were found.
      return new ItemFirstTypeBinding((ConstraintLayout) rootView, shadowLayout, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
