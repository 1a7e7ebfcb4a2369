/*
 * Holds typed references to the views of the home_i_find_counselor_exclusive_recommend layout, so
 * callers can fill one recommendation card without repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds all thirteen child views by ID and
 * builds the instance. bind can also be called directly on a view inflated elsewhere. The fields
 * are final, so each binding stays tied to one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeIFindCounselorExclusiveRecommendBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView agentInfoTv;

  @NonNull
  public final ShapeView appointmentConsultingSv;

  @NonNull
  public final AppCompatImageView appointmentStatusIv;

  @NonNull
  public final TextView distanceCityTv;

  /**
   * No adapter or layout manager is set here, so callers must attach both before any evaluation
   * items appear.
   */
  @NonNull
  public final RecyclerView evaluateRv;

  @NonNull
  public final ShapeView praiseTv;

  @NonNull
  public final AppCompatImageView quoteIv;

  @NonNull
  public final TextView quoteTv;

  @NonNull
  public final ShapeView statusSv;

  /**
   * This is a FlexboxLayout, so its content goes in as child views rather than through an adapter
   * as with evaluateRv.
   */
  @NonNull
  public final FlexboxLayout tagRv;

  @NonNull
  public final AppCompatImageView userIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * The constructor is private, so instances come only from bind. It stores the references as
   * given and does no checks, relying on bind having already rejected missing views.
   */
  private HomeIFindCounselorExclusiveRecommendBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView agentInfoTv,
      @NonNull ShapeView appointmentConsultingSv,
      @NonNull AppCompatImageView appointmentStatusIv, @NonNull TextView distanceCityTv,
      @NonNull RecyclerView evaluateRv, @NonNull ShapeView praiseTv,
      @NonNull AppCompatImageView quoteIv, @NonNull TextView quoteTv, @NonNull ShapeView statusSv,
      @NonNull FlexboxLayout tagRv, @NonNull AppCompatImageView userIv,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.agentInfoTv = agentInfoTv;
    this.appointmentConsultingSv = appointmentConsultingSv;
    this.appointmentStatusIv = appointmentStatusIv;
    this.distanceCityTv = distanceCityTv;
    this.evaluateRv = evaluateRv;
    this.praiseTv = praiseTv;
    this.quoteIv = quoteIv;
    this.quoteTv = quoteTv;
    this.statusSv = statusSv;
    this.tagRv = tagRv;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
  }

  /**
   * This returns the root that bind received, typed as ShapeConstraintLayout so callers need no
   * cast when adding it to a parent or using it as content.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the XML root's layout_ attributes into layout params,
   * so the caller must supply them when adding the view.
   */
  @NonNull
  public static HomeIFindCounselorExclusiveRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFindCounselorExclusiveRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the root. Adding is done in the next step, so bind runs the same way in both cases.
    View root = inflater.inflate(R.layout.home_i_find_counselor_exclusive_recommend, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFindCounselorExclusiveRecommendBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so on a break the error names the first view that
    // was not found.
    int id;
    // The labeled block gives every missing view one exit: each failed lookup breaks to the throw
    // below, and only a full set of views reaches the return.
    missingId: {
      id = R.id.age_tv;
      // findViewById searches rootView and its descendants. A view of another class with this ID
      // fails with ClassCastException at this assignment rather than coming back null.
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

      id = R.id.appointment_status_iv;
      AppCompatImageView appointmentStatusIv = rootView.findViewById(id);
      if (appointmentStatusIv == null) {
        break missingId;
      }

      id = R.id.distance_city_tv;
      TextView distanceCityTv = rootView.findViewById(id);
      if (distanceCityTv == null) {
        break missingId;
      }

      id = R.id.evaluate_rv;
      RecyclerView evaluateRv = rootView.findViewById(id);
      if (evaluateRv == null) {
        break missingId;
      }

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

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      id = R.id.tag_rv;
      FlexboxLayout tagRv = rootView.findViewById(id);
      if (tagRv == null) {
        break missingId;
      }

      id = R.id.user_iv;
      AppCompatImageView userIv = rootView.findViewById(id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeConstraintLayout. Another root type throws
      // ClassCastException here, even after every lookup has succeeded.
      return new HomeIFindCounselorExclusiveRecommendBinding((ShapeConstraintLayout) rootView,
          ageTv, agentInfoTv, appointmentConsultingSv, appointmentStatusIv, distanceCityTv,
          evaluateRv, praiseTv, quoteIv, quoteTv, statusSv, tagRv, userIv, userNameTv);
    }
    // getResourceName gives the full package:type/entry name, so a missing age_tv yields a message
    // ending in id/age_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a wrong layout fail at once instead of at the first field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
