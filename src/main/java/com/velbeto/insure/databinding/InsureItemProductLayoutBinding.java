/*
 * Binds an item layout with a ConstraintLayout root and five child views of three types. bind
 * looks the children up one by one and builds the holder only when all five are present, otherwise
 * it throws naming the first missing id. Both inflate overloads inflate detached, optionally
 * attach to the parent and then call bind.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.insure.R;

public final class InsureItemProductLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final ShapeView tagSv;

  private InsureItemProductLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull AppCompatImageView picIv, @NonNull ShapeView tagSv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.tagSv = tagSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ConstraintLayout root as the return value; attaching, when requested, is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.insure_item_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemProductLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched; if desc_tv, money_tv and name_tv are found but
    // pic_iv is not, control breaks with id set to pic_iv and tag_sv is never looked up.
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

      id = R.id.tag_sv;
      ShapeView tagSv = rootView.findViewById(id);
      if (tagSv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; only then is the root cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new InsureItemProductLayoutBinding((ConstraintLayout) rootView, descTv, moneyTv,
          nameTv, picIv, tagSv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the name from getResourceName, so it identifies the
    // missing view by name rather than by numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
