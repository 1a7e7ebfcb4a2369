/*
 * Binds the mine_d_preferential_activities layout, a ConstraintLayout root holding a close image,
 * a title, a plain bottom view, a RecyclerView and a submit text view. The inflate overloads build
 * the tree and pass it to bind. bind checks the five children in order and only then creates the
 * holder, whose final fields and getRoot expose them.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineDPreferentialActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Typed as View, so the layout may use any view class for bottom_view.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView rvActivities;

  @NonNull
  public final AppCompatTextView submit;

  private MineDPreferentialActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvTitle,
      @NonNull View bottomView, @NonNull RecyclerView rvActivities,
      @NonNull AppCompatTextView submit) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvTitle = atvTitle;
    this.bottomView = bottomView;
    this.rvActivities = rvActivities;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, returning a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDPreferentialActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always works on the inflated root. A null parent
    // with attachToParent true makes the addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.mine_d_preferential_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDPreferentialActivitiesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.aiv_close;
      AppCompatImageView aivClose = (AppCompatImageView) rootView.findViewById(id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      // This lookup has no cast, so it can fail only by the ID being absent, never by
      // ClassCastException.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rv_activities;
      RecyclerView rvActivities = (RecyclerView) rootView.findViewById(id);
      if (rvActivities == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = (AppCompatTextView) rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Runs once all five views exist; rootView must be a ConstraintLayout for the cast to
      // succeed.
      return new MineDPreferentialActivitiesBinding((ConstraintLayout) rootView, aivClose, atvTitle,
          bottomView, rvActivities, submit);
    }
    // getResourceName turns the int left in id into a readable name. If that ID were not a defined
    // resource, it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
