/*
 * Binds the wv_title_bar layout, rooted at a ConstraintLayout, to three image views and four text
 * views. The inflate overloads produce the root and delegate to bind. bind checks seven ids in a
 * fixed order, from iv_close through tv_usr_name, and creates the binding only when all are
 * present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class WvTitleBarBinding implements ViewBinding {
  /**
   * Returned by getRoot(); unlike the public fields, it never comes from an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivUsrImage;

  @NonNull
  public final ImageView ivWvShare;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsrName;

  private WvTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivUsrImage, @NonNull ImageView ivWvShare, @NonNull TextView tvCare,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUsrName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivUsrImage = ivUsrImage;
    this.ivWvShare = ivWvShare;
    this.tvCare = tvCare;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUsrName = tvUsrName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WvTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller attaches it itself, for example with
    // setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WvTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards leaves addView as the only place that
    // attaches the root. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.wv_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WvTitleBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and only the first failure is reported, so with several views
      // missing the message names the earliest in this sequence.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_usr_image;
      ImageView ivUsrImage = rootView.findViewById(id);
      if (ivUsrImage == null) {
        break missingId;
      }

      id = R.id.iv_wv_share;
      ImageView ivWvShare = rootView.findViewById(id);
      if (ivWvShare == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usr_name;
      TextView tvUsrName = rootView.findViewById(id);
      if (tvUsrName == null) {
        break missingId;
      }

      // Adjacent ImageView and TextView parameters share types, so the argument order here alone
      // decides which view lands in which field.
      return new WvTitleBarBinding((ConstraintLayout) rootView, ivClose, ivUsrImage, ivWvShare,
          tvCare, tvSubTitle, tvTitle, tvUsrName);
    }
    // Example: a layout missing both tv_care and tv_title yields a message naming tv_care, since
    // tv_title is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
