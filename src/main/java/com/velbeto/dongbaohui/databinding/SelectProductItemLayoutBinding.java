/*
 * Binds the eight views of R.layout.select_product_item_layout to typed fields under a
 * ConstraintLayout root. inflate produces the view tree and bind checks each id in turn, stopping
 * at the first missing one with a NullPointerException that names it. Success means every public
 * field is non-null. getRoot returns the root passed to bind.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class SelectProductItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ShapeView tagSv;

  @NonNull
  public final View viewLine;

  /**
   * Private; bind supplies every argument only after confirming it is non-null.
   */
  private SelectProductItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull ShapeableImageView picIv, @NonNull ImageView selectIcon, @NonNull View spaceView,
      @NonNull ShapeView tagSv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.selectIcon = selectIcon;
    this.spaceView = spaceView;
    this.tagSv = tagSv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.select_product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectProductItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Eight lookups in field order: desc, money, name, pic, select icon, space, tag, line. With
    // two views absent, only the earlier one is reported.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tag_sv;
      ShapeView tagSv = rootView.findViewById(id);
      if (tagSv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes after all lookups, so a missing id is reported
      // before any root type mismatch.
      return new SelectProductItemLayoutBinding((ConstraintLayout) rootView, descTv, moneyTv,
          nameTv, picIv, selectIcon, spaceView, tagSv, viewLine);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
