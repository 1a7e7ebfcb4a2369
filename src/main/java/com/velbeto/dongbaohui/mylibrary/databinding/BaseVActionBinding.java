/*
 * Binds the base_v_action layout, whose root is a LinearLayoutCompat holding the comment, like and
 * share text views. inflate builds the tree and passes its root to bind. bind finds the three
 * AppCompatTextViews by ID in that order and wraps them, with the root, in an immutable holder. If
 * any of them is absent, bind throws a NullPointerException carrying the missing ID's resource
 * name.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseVActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvLike;

  @NonNull
  public final AppCompatTextView tvShare;

  private BaseVActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvLike,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the inflated root rather than parent; that
    // root is what bind needs. It is added to parent only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.base_v_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVActionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the view just looked for, which the code after the block reports.
    missingId: {
      id = R.id.tvComment;
      AppCompatTextView tvComment = (AppCompatTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvLike;
      AppCompatTextView tvLike = (AppCompatTextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BaseVActionBinding((LinearLayoutCompat) rootView, tvComment, tvLike, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
