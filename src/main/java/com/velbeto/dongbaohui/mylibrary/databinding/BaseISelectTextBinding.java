/*
 * Binds base_i_select_text, whose RelativeLayout root contains a required AppCompatImageView
 * ivDelete and a required AppCompatTextView tvText. inflate creates the view detached, optionally
 * adds it to the given parent and passes it to bind. bind resolves both children by ID in order
 * and returns the holder, or throws a NullPointerException naming whichever child is missing
 * first.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseISelectTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvText;

  private BaseISelectTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseISelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseISelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_select_text, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseISelectTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivDelete is checked before tvText, so if both are absent the error names ivDelete; id is
    // updated before each lookup to make that possible.
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root type fails with
      // ClassCastException after both children were found.
      return new BaseISelectTextBinding((RelativeLayout) rootView, ivDelete, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
