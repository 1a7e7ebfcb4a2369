/*
 * Holds typed references to the eleven child views of the home_i_find_counselor_agent layout,
 * whose root is a ShapeConstraintLayout. The inflate overloads create the tree from the layout
 * resource, optionally add it to a parent, and pass it to bind. bind resolves every child by id in
 * a fixed order and constructs the binding only after all are found. A missing child stops the
 * lookup at once and raises a NullPointerException with that id's resource name, so callers never
 * get a partly filled binding.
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

public final class HomeIFindCounselorAgentBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView evaluateRv;

  /**
   * Typed as plain View, so bind accepts a view of any class under the id line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView quoteIv;

  @NonNull
  public final TextView quoteTv;

  /**
   * Declared as a FlexboxLayout, so the view with id tag_rv must be a FlexboxLayout. Any other
   * class throws ClassCastException when bind assigns it.
   */
  @NonNull
  public final FlexboxLayout tagRv;

  @NonNull
  public final AppCompatImageView userIv;

  @NonNull
  public final AppCompatTextView userNameTv;

  private HomeIFindCounselorAgentBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView ageTv, @NonNull TextView agentInfoTv,
      @NonNull ShapeView appointmentConsultingSv, @NonNull TextView distanceCityTv,
      @NonNull RecyclerView evaluateRv, @NonNull View line, @NonNull AppCompatImageView quoteIv,
      @NonNull TextView quoteTv, @NonNull FlexboxLayout tagRv, @NonNull AppCompatImageView userIv,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.agentInfoTv = agentInfoTv;
    this.appointmentConsultingSv = appointmentConsultingSv;
    this.distanceCityTv = distanceCityTv;
    this.evaluateRv = evaluateRv;
    this.line = line;
    this.quoteIv = quoteIv;
    this.quoteTv = quoteTv;
    this.tagRv = tagRv;
    this.userIv = userIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIFindCounselorAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIFindCounselorAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params. The two-argument overload
    // passes null and false, so the returned root is detached.
    View root = inflater.inflate(R.layout.home_i_find_counselor_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIFindCounselorAgentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from age_tv through user_name_tv. id is overwritten before each
    // one, so a break leaves it on the failing view. For example, if evaluate_rv is absent, the
    // four views before it are found, the last six are never looked up, and the error names
    // evaluate_rv.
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

      id = R.id.evaluate_rv;
      RecyclerView evaluateRv = rootView.findViewById(id);
      if (evaluateRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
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

      // Reached only when all eleven lookups succeeded. The root must be a ShapeConstraintLayout
      // or this cast throws ClassCastException.
      return new HomeIFindCounselorAgentBinding((ShapeConstraintLayout) rootView, ageTv, agentInfoTv,
          appointmentConsultingSv, distanceCityTv, evaluateRv, line, quoteIv, quoteTv, tagRv,
          userIv, userNameTv);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
