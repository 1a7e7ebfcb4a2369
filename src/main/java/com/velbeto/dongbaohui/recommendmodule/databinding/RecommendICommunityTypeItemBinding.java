/*
 * Holds the two views of a recommend_i_community_type_item row, a shaped background image and a
 * type-name text, under its FrameLayout root. The inflate overloads build the row and pass it to
 * bind, which looks up both children and returns a binding only if both exist.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendICommunityTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView sivBg;

  @NonNull
  public final AppCompatTextView tvTypeName;

  private RecommendICommunityTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView sivBg, @NonNull AppCompatTextView tvTypeName) {
    this.rootView = rootView;
    this.sivBg = sivBg;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendICommunityTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendICommunityTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent only for LayoutParams; it is added to parent just when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.recommend_i_community_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendICommunityTypeItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // If sivBg is missing, id still holds siv_bg when the block is left, so the tv_type_name
    // lookup never runs and the error names siv_bg.
    missingId: {
      id = R.id.siv_bg;
      ShapeableImageView sivBg = rootView.findViewById(id);
      if (sivBg == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      AppCompatTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root class.
      return new RecommendICommunityTypeItemBinding((FrameLayout) rootView, sivBg, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
