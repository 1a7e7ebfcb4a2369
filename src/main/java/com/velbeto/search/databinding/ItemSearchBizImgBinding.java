/*
 * Binds the item_search_biz_img layout, whose root is a ConstraintLayout, to its ivCover and
 * shadowLayout children; inflate builds the tree and bind resolves both or throws with the name of
 * the first one missing.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.search.R;

public final class ItemSearchBizImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final ShadowLayout shadowLayout;

  private ItemSearchBizImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCover, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBizImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBizImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_biz_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBizImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivCover is searched first, so if neither view exists the message names ivCover.
    missingId: {
      id = R.id.ivCover;
      AppCompatImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast needs the given view to be a ConstraintLayout, matching getRoot; a
      // LinearLayoutCompat root would throw ClassCastException.
      return new ItemSearchBizImgBinding((ConstraintLayout) rootView, ivCover, shadowLayout);
    }
    // Only a break reaches here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
