/*
 * Turns a product-row layout with a selection icon into an object holding typed references to its
 * root and six child views. inflate builds the view tree and passes it to bind, which finds the
 * children by ID and casts the root. bind can also wrap a view inflated elsewhere. A missing child
 * stops binding with an exception rather than leaving a null field.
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

public final class InsureItemProductSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrowed ShapeConstraintLayout type, matching the cast made in
   * bind.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final ShapeView tagSv;

  private InsureItemProductSelectLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull AppCompatImageView picIv, @NonNull AppCompatImageView selectIv,
      @NonNull ShapeView tagSv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.selectIv = selectIv;
    this.tagSv = tagSv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureItemProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added by hand below so bind receives the layout
    // root, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.insure_item_product_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemProductSelectLayoutBinding bind(@NonNull View rootView) {
    // When the labeled block is exited, this holds the ID whose lookup failed; for example, if
    // every view up to pic_iv is found and select_iv is missing, the message reports select_iv.
    int id;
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
      AppCompatImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.tag_sv;
      ShapeView tagSv = rootView.findViewById(id);
      if (tagSv == null) {
        break missingId;
      }

      // The root cast runs after the lookups, so a wrong root type surfaces as ClassCastException
      // only once all six children exist.
      return new InsureItemProductSelectLayoutBinding((ShapeConstraintLayout) rootView, descTv,
          moneyTv, nameTv, picIv, selectIv, tagSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
