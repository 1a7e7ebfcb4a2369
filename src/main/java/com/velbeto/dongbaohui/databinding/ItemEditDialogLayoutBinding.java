/*
 * Binds item_edit_dialog_layout, whose LinearLayout root holds a head image and a name text.
 * Inflation ends in bind, which resolves iv_head and then tv_name by id, throwing with the name of
 * the first one missing. The publicText field needs no lookup because it is the root itself.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemEditDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final LinearLayout publicText;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemEditDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull LinearLayout publicText,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.publicText = publicText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_edit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = (AppCompatImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      // publicText is the root, not a child, so it can never be missing, and getRoot and
      // publicText return the same object. id is not reassigned for it, so a failure after this
      // point still names tv_name.
      LinearLayout publicText = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the root and once as publicText.
      return new ItemEditDialogLayoutBinding((LinearLayout) rootView, ivHead, publicText, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
