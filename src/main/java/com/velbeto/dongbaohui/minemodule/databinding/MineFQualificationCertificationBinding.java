/*
 * Wraps the mine_f_qualification_certification layout, a NestedScrollView root, in an object that
 * exposes a commit button, two LabelUpdateImageView fields, three LabelValueViewOne fields and two
 * TextViews. inflate builds the tree detached, attaches it on request and passes it to bind. bind
 * resolves all eight views in a fixed order and throws as soon as one is absent, so every field of
 * a returned object is non-null.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelUpdateImageView;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class MineFQualificationCertificationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton acbCommit;

  @NonNull
  public final LabelUpdateImageView luivIdCard;

  @NonNull
  public final LabelUpdateImageView luivQualificationCertificate;

  @NonNull
  public final LabelValueViewOne lvvoCardId;

  @NonNull
  public final LabelValueViewOne lvvoName;

  @NonNull
  public final LabelValueViewOne lvvoPicker;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHint;

  private MineFQualificationCertificationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton acbCommit, @NonNull LabelUpdateImageView luivIdCard,
      @NonNull LabelUpdateImageView luivQualificationCertificate,
      @NonNull LabelValueViewOne lvvoCardId, @NonNull LabelValueViewOne lvvoName,
      @NonNull LabelValueViewOne lvvoPicker, @NonNull TextView tvError, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.acbCommit = acbCommit;
    this.luivIdCard = luivIdCard;
    this.luivQualificationCertificate = luivQualificationCertificate;
    this.lvvoCardId = lvvoCardId;
    this.lvvoName = lvvoName;
    this.lvvoPicker = lvvoPicker;
    this.tvError = tvError;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFQualificationCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFQualificationCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the NestedScrollView root instead of the parent; attaching
    // happens afterwards, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mine_f_qualification_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFQualificationCertificationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so the error always names the first missing view in this
    // order; with both tv_error and tv_hint gone, for example, the message names tv_error.
    missingId: {
      AppCompatButton acbCommit = (AppCompatButton) rootView.findViewById(id = R.id.acb_commit);
      if (acbCommit == null) {
        break missingId;
      }

      // luiv_id_card and luiv_qualification_certificate share one type, so the cast cannot catch
      // swapped IDs; each field simply binds whichever view carries its ID.
      LabelUpdateImageView luivIdCard = (LabelUpdateImageView) rootView.findViewById(id = R.id.luiv_id_card);
      if (luivIdCard == null) {
        break missingId;
      }

      LabelUpdateImageView luivQualificationCertificate = (LabelUpdateImageView) rootView.findViewById(id = R.id.luiv_qualification_certificate);
      if (luivQualificationCertificate == null) {
        break missingId;
      }

      // The three LabelValueViewOne lookups likewise depend on their IDs alone; a view with the
      // right ID but another class would throw ClassCastException here instead of taking the
      // missing-view path.
      LabelValueViewOne lvvoCardId = (LabelValueViewOne) rootView.findViewById(id = R.id.lvvo_card_id);
      if (lvvoCardId == null) {
        break missingId;
      }

      LabelValueViewOne lvvoName = (LabelValueViewOne) rootView.findViewById(id = R.id.lvvo_name);
      if (lvvoName == null) {
        break missingId;
      }

      LabelValueViewOne lvvoPicker = (LabelValueViewOne) rootView.findViewById(id = R.id.lvvo_picker);
      if (lvvoPicker == null) {
        break missingId;
      }

      // The two TextViews are the last lookups, so they are reported only when every earlier view
      // is present.
      TextView tvError = (TextView) rootView.findViewById(id = R.id.tv_error);
      if (tvError == null) {
        break missingId;
      }

      TextView tvHint = (TextView) rootView.findViewById(id = R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      // Several parameters share a type, so swapping arguments in this call would still compile
      // and would bind the wrong fields; the order must match the constructor.
      return new MineFQualificationCertificationBinding((NestedScrollView) rootView, acbCommit,
          luivIdCard, luivQualificationCertificate, lvvoCardId, lvvoName, lvvoPicker, tvError,
          tvHint);
    }
    // The ID is turned into its package:type/entry name only on this failure path, and
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
