/*
 * Binds im_f_chat_setting, a LinearLayoutCompat root holding a delete button, an avatar row, two
 * SwitchCompat toggles, and several labels and images. bind resolves the nine children by id, from
 * btn_delete through tv_value, and the private constructor stores them in public final fields.
 * inflate only creates the tree and delegates to bind. No switch state, text or listener is set
 * here; the caller sets these after binding.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImFChatSettingBinding implements ViewBinding{
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Every view, including those that may sit inside this container, is searched from rootView.
   * Lookups therefore do not depend on how the views are nested.
   */
  @NonNull
  public final ConstraintLayout clAvatarItem;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SwitchCompat scBlacklist;

  @NonNull
  public final SwitchCompat scIntristing;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvValue;

  private ImFChatSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnDelete, @NonNull ConstraintLayout clAvatarItem,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivHead, @NonNull SwitchCompat scBlacklist,
      @NonNull SwitchCompat scIntristing, @NonNull TextView tvLabel, @NonNull TextView tvReport,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clAvatarItem = clAvatarItem;
    this.ivArrowRight = ivArrowRight;
    this.ivHead = ivHead;
    this.scBlacklist = scBlacklist;
    this.scIntristing = scIntristing;
    this.tvLabel = tvLabel;
    this.tvReport = tvReport;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params, and false means addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. Any attachment happens
    // by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.im_f_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFChatSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each break carries the current id out of the block. With nine checks in a row, a layout
    // lacking both iv_head and tv_report reports iv_head, because it is checked fourth and
    // tv_report eighth.
    missingId: {
      id = R.id.btn_delete;
      AppCompatButton btnDelete = (AppCompatButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cl_avatar_item;
      ConstraintLayout clAvatarItem = (ConstraintLayout) rootView.findViewById(id);
      if (clAvatarItem == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = (ImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.sc_blacklist;
      // Both toggles are cast to SwitchCompat, so a different view class under sc_blacklist or
      // sc_intristing throws ClassCastException instead of being counted as missing.
      SwitchCompat scBlacklist = (SwitchCompat) rootView.findViewById(id);
      if (scBlacklist == null) {
        break missingId;
      }

      id = R.id.sc_intristing;
      SwitchCompat scIntristing = (SwitchCompat) rootView.findViewById(id);
      if (scIntristing == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ImFChatSettingBinding((LinearLayoutCompat) rootView, btnDelete, clAvatarItem,
          ivArrowRight, ivHead, scBlacklist, scIntristing, tvLabel, tvReport, tvValue);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
