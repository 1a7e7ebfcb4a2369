/*
 * Binds the home_i_insure_header_tool_two_layout layout, a ShapeConstraintLayout root holding an
 * image view and a text view. Inflating passes the root to bind, which finds guide_iv and
 * guide_name_tv by ID and stops at the first one absent with a NullPointerException that names it.
 * The root ends up in two fields, the private root behind getRoot and the public rootView.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class HomeIInsureHeaderToolTwoLayoutBinding implements ViewBinding {
  /**
   * This field is named root, while the public field rootView refers to the same view; both are
   * filled from bind's argument.
   */
  @NonNull
  private final ShapeConstraintLayout root;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final TextView guideNameTv;

  /**
   * This is the same object getRoot returns, exposed directly as a public field.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  private HomeIInsureHeaderToolTwoLayoutBinding(@NonNull ShapeConstraintLayout root,
      @NonNull AppCompatImageView guideIv, @NonNull TextView guideNameTv,
      @NonNull ShapeConstraintLayout rootView) {
    this.root = root;
    this.guideIv = guideIv;
    this.guideNameTv = guideNameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeIInsureHeaderToolTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIInsureHeaderToolTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent if one is given. Attaching is done below and only when
    // asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.home_i_insure_header_tool_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIInsureHeaderToolTwoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with id holding that lookup's ID.
    missingId: {
      id = R.id.guide_iv;
      AppCompatImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guide_name_tv;
      TextView guideNameTv = rootView.findViewById(id);
      if (guideNameTv == null) {
        break missingId;
      }

      // The cast follows the lookups, so a missing child is reported first. A root that is not a
      // ShapeConstraintLayout then throws ClassCastException.
      ShapeConstraintLayout rootView1 = (ShapeConstraintLayout) rootView;

      return new HomeIInsureHeaderToolTwoLayoutBinding((ShapeConstraintLayout) rootView, guideIv,
          guideNameTv, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
