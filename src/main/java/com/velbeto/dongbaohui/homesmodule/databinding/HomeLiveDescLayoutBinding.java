/*
 * Gives callers typed references to the views of the home_live_desc_layout layout: four image and
 * text pairs whose names start with a, four text views whose names start with q, and three plain
 * views whose names start with qa. Either inflate overload inflates the layout and passes the root
 * to bind. bind finds each child by id and builds the instance only if all are present. The root
 * must be a ConstraintLayout.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

/**
 * All fields are final and set once, so the binding stays tied to the view tree it was created
 * from.
 */
public final class HomeLiveDescLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aFourIv;

  @NonNull
  public final TextView aFourTv;

  @NonNull
  public final AppCompatImageView aOneIv;

  @NonNull
  public final TextView aOneTv;

  @NonNull
  public final AppCompatImageView aThreeIv;

  @NonNull
  public final TextView aThreeTv;

  @NonNull
  public final AppCompatImageView aTwoIv;

  @NonNull
  public final TextView aTwoTv;

  /**
   * Holds the root itself, not a separate child, so it refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout descLiveInclude;

  @NonNull
  public final TextView qFourTv;

  @NonNull
  public final TextView qOneTv;

  @NonNull
  public final TextView qThreeTv;

  @NonNull
  public final TextView qTwoTv;

  @NonNull
  public final View qaOneV;

  @NonNull
  public final View qaThreeV;

  @NonNull
  public final View qaTwoV;

  /**
   * Private, so instances only come from bind with every view already resolved.
   */
  private HomeLiveDescLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aFourIv, @NonNull TextView aFourTv,
      @NonNull AppCompatImageView aOneIv, @NonNull TextView aOneTv,
      @NonNull AppCompatImageView aThreeIv, @NonNull TextView aThreeTv,
      @NonNull AppCompatImageView aTwoIv, @NonNull TextView aTwoTv,
      @NonNull ConstraintLayout descLiveInclude, @NonNull TextView qFourTv,
      @NonNull TextView qOneTv, @NonNull TextView qThreeTv, @NonNull TextView qTwoTv,
      @NonNull View qaOneV, @NonNull View qaThreeV, @NonNull View qaTwoV) {
    this.rootView = rootView;
    this.aFourIv = aFourIv;
    this.aFourTv = aFourTv;
    this.aOneIv = aOneIv;
    this.aOneTv = aOneTv;
    this.aThreeIv = aThreeIv;
    this.aThreeTv = aThreeTv;
    this.aTwoIv = aTwoIv;
    this.aTwoTv = aTwoTv;
    this.descLiveInclude = descLiveInclude;
    this.qFourTv = qFourTv;
    this.qOneTv = qOneTv;
    this.qThreeTv = qThreeTv;
    this.qTwoTv = qTwoTv;
    this.qaOneV = qaOneV;
    this.qaThreeV = qaThreeV;
    this.qaTwoV = qaTwoV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLiveDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it; passing
   * false to the inflater defers attaching to that explicit call.
   */
  @NonNull
  public static HomeLiveDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_live_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen child ids in a fixed order with findViewById, which searches rootView and
   * its descendants, and stops at the first one missing.
   */
  @NonNull
  public static HomeLiveDescLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block with id holding the failed lookup and falls through to
    // the exception below.
    missingId: {
      id = R.id.a_four_iv;
      AppCompatImageView aFourIv = (AppCompatImageView) rootView.findViewById(id);
      if (aFourIv == null) {
        break missingId;
      }

      id = R.id.a_four_tv;
      TextView aFourTv = (TextView) rootView.findViewById(id);
      if (aFourTv == null) {
        break missingId;
      }

      id = R.id.a_one_iv;
      AppCompatImageView aOneIv = (AppCompatImageView) rootView.findViewById(id);
      if (aOneIv == null) {
        break missingId;
      }

      id = R.id.a_one_tv;
      TextView aOneTv = (TextView) rootView.findViewById(id);
      if (aOneTv == null) {
        break missingId;
      }

      id = R.id.a_three_iv;
      AppCompatImageView aThreeIv = (AppCompatImageView) rootView.findViewById(id);
      if (aThreeIv == null) {
        break missingId;
      }

      id = R.id.a_three_tv;
      TextView aThreeTv = (TextView) rootView.findViewById(id);
      if (aThreeTv == null) {
        break missingId;
      }

      id = R.id.a_two_iv;
      AppCompatImageView aTwoIv = (AppCompatImageView) rootView.findViewById(id);
      if (aTwoIv == null) {
        break missingId;
      }

      id = R.id.a_two_tv;
      TextView aTwoTv = (TextView) rootView.findViewById(id);
      if (aTwoTv == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of an id lookup, so id is not updated here and no
      // missing-id break can happen for this field.
      ConstraintLayout descLiveInclude = (ConstraintLayout) rootView;

      id = R.id.q_four_tv;
      TextView qFourTv = (TextView) rootView.findViewById(id);
      if (qFourTv == null) {
        break missingId;
      }

      id = R.id.q_one_tv;
      TextView qOneTv = (TextView) rootView.findViewById(id);
      if (qOneTv == null) {
        break missingId;
      }

      id = R.id.q_three_tv;
      TextView qThreeTv = (TextView) rootView.findViewById(id);
      if (qThreeTv == null) {
        break missingId;
      }

      id = R.id.q_two_tv;
      TextView qTwoTv = (TextView) rootView.findViewById(id);
      if (qTwoTv == null) {
        break missingId;
      }

      // The three qa views are declared as plain View, so no cast is applied and any view class
      // with these ids is accepted.
      id = R.id.qa_one_v;
      View qaOneV = rootView.findViewById(id);
      if (qaOneV == null) {
        break missingId;
      }

      id = R.id.qa_three_v;
      View qaThreeV = rootView.findViewById(id);
      if (qaThreeV == null) {
        break missingId;
      }

      id = R.id.qa_two_v;
      View qaTwoV = rootView.findViewById(id);
      if (qaTwoV == null) {
        break missingId;
      }

      // The root is cast again here, so a root of the wrong class has already failed at the
      // earlier cast with ClassCastException.
      return new HomeLiveDescLayoutBinding((ConstraintLayout) rootView, aFourIv, aFourTv, aOneIv,
          aOneTv, aThreeIv, aThreeTv, aTwoIv, aTwoTv, descLiveInclude, qFourTv, qOneTv, qThreeTv,
          qTwoTv, qaOneV, qaThreeV, qaTwoV);
    }
    // Example: if a_four_iv and a_four_tv resolve but a_one_iv does not, id equals R.id.a_one_iv
    // and its resource name is reported; a failure after the root cast still names the correct
    // later id because the cast left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
