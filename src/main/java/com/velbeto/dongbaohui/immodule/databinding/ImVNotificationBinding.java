/*
 * Holds typed references to the views of the im_v_notification layout so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout unattached, optionally add
 * it to the parent by hand, and then pass the root to bind. bind looks up each child by id and
 * either builds the binding or throws, naming the first absent view. The root must be a
 * ConstraintLayout, and it is also used as the llcChatPhone field.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImVNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivHeader;

  @NonNull
  public final AppCompatTextView actvName;

  @NonNull
  public final AppCompatTextView actvSubLabel;

  @NonNull
  public final ConstraintLayout llcChatPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWechat;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up view for
   * null before calling this.
   */
  private ImVNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivHeader, @NonNull AppCompatTextView actvName,
      @NonNull AppCompatTextView actvSubLabel, @NonNull ConstraintLayout llcChatPhone,
      @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.acivHeader = acivHeader;
    this.actvName = actvName;
    this.actvSubLabel = actvSubLabel;
    this.llcChatPhone = llcChatPhone;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below. A true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.im_v_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just searched, so
    // the message after the block names exactly the first missing view. For example, if
    // aciv_header is found but actv_name is not, the error names actv_name and the later ids are
    // never searched.
    missingId: {
      id = R.id.aciv_header;
      AppCompatImageView acivHeader = rootView.findViewById(id);
      if (acivHeader == null) {
        break missingId;
      }

      id = R.id.actv_name;
      AppCompatTextView actvName = rootView.findViewById(id);
      if (actvName == null) {
        break missingId;
      }

      id = R.id.actv_sub_label;
      AppCompatTextView actvSubLabel = rootView.findViewById(id);
      if (actvSubLabel == null) {
        break missingId;
      }

      // No lookup here: llcChatPhone is the root itself, so this field and getRoot return the same
      // object. A root that is not a ConstraintLayout fails with ClassCastException rather than
      // the missing-view error.
      ConstraintLayout llcChatPhone = (ConstraintLayout) rootView;

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      return new ImVNotificationBinding((ConstraintLayout) rootView, acivHeader, actvName,
          actvSubLabel, llcChatPhone, tvPhone, tvWechat);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
