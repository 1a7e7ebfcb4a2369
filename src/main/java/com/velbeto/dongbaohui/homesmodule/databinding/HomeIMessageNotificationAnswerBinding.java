/*
 * Turns the home_i_message_notification_answer layout, rooted at a ShapeConstraintLayout, into
 * typed fields for six required children. inflate creates the tree and passes its root to bind.
 * bind resolves the children by id in a fixed order and throws with the resource name of the first
 * one missing, so a returned binding has every field set. Two of the children are
 * ShapeableImageView instances and the rest are TextViews, and the root is exposed only through
 * getRoot.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class HomeIMessageNotificationAnswerBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeableImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  private HomeIMessageNotificationAnswerBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull ShapeableImageView picIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull ShapeableImageView userAvatarIv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.picIv = picIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIMessageNotificationAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIMessageNotificationAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. The parent still
    // supplies layout params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.home_i_message_notification_answer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIMessageNotificationAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order sets which id is reported. If action_tv is present but pic_iv and
      // user_name_tv are both missing, bind stops at pic_iv and reports it.
      id = R.id.action_tv;
      TextView actionTv = rootView.findViewById(id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      // pic_iv and user_avatar_iv must each resolve to a ShapeableImageView or a subclass; another
      // view type with either id makes the assignment throw ClassCastException.
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_avatar_iv;
      ShapeableImageView userAvatarIv = rootView.findViewById(id);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException after all
      // six children were found.
      return new HomeIMessageNotificationAnswerBinding((ShapeConstraintLayout) rootView, actionTv,
          picIv, timeTv, titleTv, userAvatarIv, userNameTv);
    }
    // Control arrives here only through a break, so id holds the first id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
