/*
 * Wraps the mine_i_circleoffriends_material layout, a ConstraintLayout root holding a
 * ShapeableImageView and three TextViews, in one object with a typed field for each. inflate
 * creates the tree detached, adds it to the parent if asked and passes it to bind. bind resolves
 * the four views in order and throws on the first one absent, naming it by its resource name.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;

public final class MineICircleoffriendsMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MineICircleoffriendsMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull TextView tvSubTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineICircleoffriendsMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineICircleoffriendsMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, not the parent; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_i_circleoffriends_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineICircleoffriendsMaterialBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_image, tv_sub_title, tv_time, tv_title; id holds the last ID tried,
    // so the first absent view in that order is the one reported.
    missingId: {
      ShapeableImageView ivImage = (ShapeableImageView) rootView.findViewById(id = R.id.iv_image);
      if (ivImage == null) {
        break missingId;
      }

      // The three TextViews differ only by ID, so the layout must give each the ID its field
      // expects; a swap binds the wrong text without any failure.
      TextView tvSubTitle = (TextView) rootView.findViewById(id = R.id.tv_sub_title);
      if (tvSubTitle == null) {
        break missingId;
      }

      TextView tvTime = (TextView) rootView.findViewById(id = R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      TextView tvTitle = (TextView) rootView.findViewById(id = R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // type.
      return new MineICircleoffriendsMaterialBinding((ConstraintLayout) rootView, ivImage,
          tvSubTitle, tvTime, tvTitle);
    }
    // The message combines a fixed prefix with the resolved name, for example one ending in
    // id/tv_time when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
