/*
 * Holds typed references to the sixteen child views of the home_i_find_counselor_exclusive layout,
 * whose root is a ShapeConstraintLayout. Both inflate overloads inflate that layout and pass the
 * root to bind, which resolves each child by id in declaration order. When a child is missing,
 * bind stops and throws a NullPointerException naming that id. A returned binding therefore has
 * every field set, and the fields are final, so they keep pointing to the views found at bind
 * time.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeIFindCounselorExclusiveBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView agentInfoTv;

  @NonNull
  public final ShapeView appointmentConsultingSv;

  @NonNull
  public final TextView distanceCityTv;

  /**
   * Typed as plain View, so any class of view under the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ShapeView messageCountSv;

  @NonNull
  public final AppCompatImageView moreIv;

  /**
   * Looked up as a ShapeView. A view of another class under praise_tv throws ClassCastException in
   * bind.
   */
  @NonNull
  public final ShapeView praiseTv;

  @NonNull
  public final AppCompatImageView quoteIv;

  @NonNull
  public final TextView quoteTv;

  @NonNull
  public final TextView remarkContentTv;

  @NonNull
  public final ShapeView remarkSv;

  @NonNull
  public final TextView remarkTitleTv;

  @NonNull
  public final AppCompatImageView topIv;

  /**
   * A ShapeableImageView here, while the agent binding types its user_iv as AppCompatImageView.
   * Layouts bound here must provide a ShapeableImageView under that id.
   */
  @NonNull
  public final ShapeableImageView userIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  private HomeIFindCounselorExclusiveBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView agentInfoTv,
      @NonNull ShapeView appointmentConsultingSv, @NonNull TextView distanceCityTv,
      @NonNull View line, @NonNull ShapeView messageCountSv, @NonNull AppCompatImageView moreIv,
      @NonNull ShapeView praiseTv, @NonNull AppCompatImageView quoteIv, @NonNull TextView quoteTv,
      @NonNull TextView remarkContentTv, @NonNull ShapeView remarkSv, @NonNull TextView remarkTitleTv,
      @NonNull AppCompatImageView topIv, @NonNull ShapeableImageView userIv,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.agentInfoTv = agentInfoTv;
    this.appointmentConsultingSv = appointmentConsultingSv;
    this.distanceCityTv = distanceCityTv;
    this.line = line;
    this.messageCountSv = messageCountSv;
    this.moreIv = moreIv;
    this.praiseTv = praiseTv;
    this.quoteIv = quoteIv;
    this.quoteTv = quoteTv;
    this.remarkContentTv = remarkContentTv;
    this.remarkSv = remarkSv;
    this.remarkTitleTv = remarkTitleTv;
    this.topIv = topIv;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFindCounselorExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFindCounselorExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; the parent only supplies layout
    // params. Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.home_i_find_counselor_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFindCounselorExclusiveBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the failing view. For
    // example, if remark_sv is absent, the eleven views before it resolve, the four after it are
    // skipped, and the exception names remark_sv.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.agent_info_tv;
      TextView agentInfoTv = rootView.findViewById(id);
      if (agentInfoTv == null) {
        break missingId;
      }

      id = R.id.appointment_consulting_sv;
      ShapeView appointmentConsultingSv = rootView.findViewById(id);
      if (appointmentConsultingSv == null) {
        break missingId;
      }

      id = R.id.distance_city_tv;
      TextView distanceCityTv = rootView.findViewById(id);
      if (distanceCityTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message_count_sv;
      ShapeView messageCountSv = rootView.findViewById(id);
      if (messageCountSv == null) {
        break missingId;
      }

      id = R.id.more_iv;
      AppCompatImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      // findViewById returns the first match in the root's subtree. If an id appears more than
      // once in the layout, only that first view is bound.
      id = R.id.praise_tv;
      ShapeView praiseTv = rootView.findViewById(id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.quote_iv;
      AppCompatImageView quoteIv = rootView.findViewById(id);
      if (quoteIv == null) {
        break missingId;
      }

      id = R.id.quote_tv;
      TextView quoteTv = rootView.findViewById(id);
      if (quoteTv == null) {
        break missingId;
      }

      id = R.id.remark_content_tv;
      TextView remarkContentTv = rootView.findViewById(id);
      if (remarkContentTv == null) {
        break missingId;
      }

      id = R.id.remark_sv;
      ShapeView remarkSv = rootView.findViewById(id);
      if (remarkSv == null) {
        break missingId;
      }

      id = R.id.remark_title_tv;
      TextView remarkTitleTv = rootView.findViewById(id);
      if (remarkTitleTv == null) {
        break missingId;
      }

      id = R.id.top_iv;
      AppCompatImageView topIv = rootView.findViewById(id);
      if (topIv == null) {
        break missingId;
      }

      // The generic findViewById result is cast to the declared type on assignment. A view of the
      // wrong class here throws ClassCastException rather than the missing-id
      // NullPointerException.
      id = R.id.user_iv;
      ShapeableImageView userIv = rootView.findViewById(id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root must itself be a
      // ShapeConstraintLayout or this cast throws ClassCastException.
      return new HomeIFindCounselorExclusiveBinding((ShapeConstraintLayout) rootView, ageTv,
          agentInfoTv, appointmentConsultingSv, distanceCityTv, line, messageCountSv, moreIv,
          praiseTv, quoteIv, quoteTv, remarkContentTv, remarkSv, remarkTitleTv, topIv, userIv,
          userNameTv);
    }
    // getResourceName turns the stored id into a package:type/name string for the message. An id
    // unknown to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
