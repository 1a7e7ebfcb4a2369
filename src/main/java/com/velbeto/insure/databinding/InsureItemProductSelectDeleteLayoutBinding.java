/*
 * Turns a product-row layout with a delete icon into an object holding typed references to its
 * root and seven child views. Both inflate overloads end in bind, which finds the children by ID
 * in a fixed order and casts the root. The constructor is private, so bind is the sole way to
 * build an instance. The fields are final, so each view is looked up once and then read directly.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.insure.R;

public final class InsureItemProductSelectDeleteLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ShapeConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final ShapeView tagSv;

  private InsureItemProductSelectDeleteLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView deleteIv, @NonNull TextView descTv, @NonNull View line,
      @NonNull TextView moneyTv, @NonNull TextView nameTv, @NonNull AppCompatImageView picIv,
      @NonNull ShapeView tagSv) {
    this.rootView = rootView;
    this.deleteIv = deleteIv;
    this.descTv = descTv;
    this.line = line;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.tagSv = tagSv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureItemProductSelectDeleteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemProductSelectDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment is done by hand below, so the returned
    // root is the layout itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.insure_item_product_select_delete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemProductSelectDeleteLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves it on the first missing view; for example,
    // with delete_iv found but desc_tv absent, the message names desc_tv.
    int id;
    missingId: {
      id = R.id.delete_iv;
      AppCompatImageView deleteIv = rootView.findViewById(id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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
      AppCompatImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.tag_sv;
      ShapeView tagSv = rootView.findViewById(id);
      if (tagSv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShapeConstraintLayout, even when
      // every child was found.
      return new InsureItemProductSelectDeleteLayoutBinding((ShapeConstraintLayout) rootView,
          deleteIv, descTv, line, moneyTv, nameTv, picIv, tagSv);
    }
    // getResourceName renders the numeric ID as a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
