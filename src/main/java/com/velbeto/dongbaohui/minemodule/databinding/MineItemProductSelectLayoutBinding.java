/*
 * Binds the views of the mine_item_product_select_layout layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds the eight
 * child views by id beneath a ConstraintLayout root and passes them to the private constructor. A
 * binding therefore exists only when every field holds a view. getRoot hands back that root for
 * placing in a parent.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineItemProductSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accbSelect;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final View spaceView;

  @NonNull
  public final ShapeView tagSv;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after every lookup has found its view.
   */
  private MineItemProductSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accbSelect, @NonNull TextView descTv, @NonNull TextView moneyTv,
      @NonNull TextView nameTv, @NonNull ShapeableImageView picIv, @NonNull View spaceView,
      @NonNull ShapeView tagSv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.accbSelect = accbSelect;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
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
  public static MineItemProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from its XML
    // attributes, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs, while the parent still supplies layout params for it. Attaching is then done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_item_product_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemProductSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first view not
    // found, in the order listed here.
    missingId: {
      id = R.id.accb_select;
      // findViewById searches rootView and its descendants; a view under this id of an
      // incompatible class fails with ClassCastException at this assignment rather than giving
      // null.
      AppCompatCheckBox accbSelect = rootView.findViewById(id);
      if (accbSelect == null) {
        break missingId;
      }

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

      // Casting fails with ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new MineItemProductSelectLayoutBinding((ConstraintLayout) rootView, accbSelect,
          descTv, moneyTv, nameTv, picIv, spaceView, tagSv, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/desc_tv when desc_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
