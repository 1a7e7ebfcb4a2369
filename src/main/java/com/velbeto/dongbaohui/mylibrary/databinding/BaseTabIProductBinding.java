/*
 * Holds typed references to the views of the base_tab_i_product layout: a checkbox, an image, four
 * labels and a short-name text under a LinearLayoutCompat root. Both inflate overloads end in
 * bind, which looks up every child by id and builds the instance only when all seven are found;
 * otherwise it throws, naming the first id it could not find. All fields are final, so an instance
 * stays tied to the view tree it was bound to.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox accbSelect;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvShortName;

  private BaseTabIProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox accbSelect, @NonNull ShapeableImageView ivImg,
      @NonNull TextView tvLabel1, @NonNull TextView tvLabel2, @NonNull TextView tvLabel3,
      @NonNull TextView tvLabel4, @NonNull TextView tvShortName) {
    this.rootView = rootView;
    this.accbSelect = accbSelect;
    this.ivImg = ivImg;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvShortName = tvShortName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view given to bind, typed as the layout's root class so callers need no cast.
    return rootView;
  }

  @NonNull
  public static BaseTabIProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height have no container to resolve
    // against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate with attach true returns the parent rather than
    // the new view, which bind needs. Passing parent still lets matching layout params be built.
    View root = inflater.inflate(R.layout.base_tab_i_product, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores id before its lookup, so a break leaves id holding the first view not
    // found. When several views are missing, the order of these steps decides which one is
    // reported.
    missingId: {
      id = R.id.accb_select;
      AppCompatCheckBox accbSelect = rootView.findViewById(id);
      if (accbSelect == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = rootView.findViewById(id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = rootView.findViewById(id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = rootView.findViewById(id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = rootView.findViewById(id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = rootView.findViewById(id);
      if (tvShortName == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat; any other type throws ClassCastException
      // here.
      return new BaseTabIProductBinding((LinearLayoutCompat) rootView, accbSelect, ivImg, tvLabel1,
          tvLabel2, tvLabel3, tvLabel4, tvShortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
