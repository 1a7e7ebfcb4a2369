/*
 * Binds the item_class layout, whose ConstraintLayout root holds a CardImgView, a plain View, a
 * ShadowLayout and three text views. inflate builds the tree and calls bind. bind resolves each of
 * the six ids in a fixed order and returns a binding with all fields set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.CardImgView;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;

public final class ItemClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardImgView cardImg;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout rightImg;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemClassBinding(@NonNull ConstraintLayout rootView, @NonNull CardImgView cardImg,
      @NonNull View line, @NonNull ShadowLayout rightImg, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.line = line;
    this.rightImg = rightImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, which the one-argument overload passes, the root stays detached
    // and the caller decides where it goes; parent, if given, still supplies its layout params.
    View root = inflater.inflate(R.layout.item_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each typed assignment casts the result of findViewById, so a view of the wrong class under
    // one of these ids throws ClassCastException instead of the missing-id exception.
    missingId: {
      id = R.id.cardImg;
      CardImgView cardImg = rootView.findViewById(id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ShadowLayout rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemClassBinding((ConstraintLayout) rootView, cardImg, line, rightImg, tvTime,
          tvTitle, tvType);
    }

    // For example, with cardImg, line and rightImg found but tvTime absent, id equals R.id.tvTime
    // here, and tvTitle and tvType are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
