/*
 * Wraps the base_search_title_bar layout in a holder with a LinearLayoutCompat root: an edit
 * field, clear, close and left image views, and a right-hand text view. Every inflate call ends in
 * bind, which searches the children in field order. bind throws at the first ID that is not found
 * and builds the holder only when all five are present.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseSearchTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivClear;

  /**
   * Unlike the other two image fields, this one is typed as a plain ImageView, so the view found
   * for iv_close needs only to be an ImageView.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  private BaseSearchTitleBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivClear,
      @NonNull ImageView ivClose, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides the root's layout parameters here; adding the root to the parent
    // is left to the step below.
    View root = inflater.inflate(R.layout.base_search_title_bar, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The IDs here mix camelCase and snake_case, such as etInput and iv_clear. Each must match
      // the layout's android:id exactly, or the lookup returns null and bind throws.
      id = R.id.etInput;
      AppCompatEditText etInput = (AppCompatEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = (AppCompatImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = (AppCompatTextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, and each found child must match its field's type,
      // or a ClassCastException is thrown.
      return new BaseSearchTitleBarBinding((LinearLayoutCompat) rootView, etInput, ivClear, ivClose,
          ivLeft, tvRight);
    }
    // This runs only after a break; id then holds the first ID, in search order, whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
