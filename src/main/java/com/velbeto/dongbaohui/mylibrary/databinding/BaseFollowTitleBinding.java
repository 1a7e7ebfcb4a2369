/*
 * Binds the base_follow_title layout, a ConstraintLayout root holding a follow view and two text
 * views for a bar title and a follow label. The inflate overloads inflate the layout and pass the
 * root into bind. bind checks the three children in a fixed order and throws on the first one
 * missing. The holder exposes the root twice: as the private rootView behind getRoot and as the
 * public constraintLayout.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseFollowTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View followView;

  @NonNull
  public final AppCompatTextView tvBarTitle;

  @NonNull
  public final AppCompatTextView tvFollow;

  private BaseFollowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View followView,
      @NonNull AppCompatTextView tvBarTitle, @NonNull AppCompatTextView tvFollow) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.followView = followView;
    this.tvBarTitle = tvBarTitle;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFollowTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      View followView;
      id = R.id.follow_view;
      followView = rootView.findViewById(id);
      if (followView == null) {
        break missingId;
      }

      AppCompatTextView tvBarTitle;
      // Example: if follow_view exists but tv_bar_title does not, id holds tv_bar_title at the
      // break and the message names it. tv_follow is never looked up.
      id = R.id.tv_bar_title;
      tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      AppCompatTextView tvFollow;
      id = R.id.tv_follow;
      tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // Every field is known to be non-null here, since each lookup above either succeeded or
      // jumped past this return.
      return new BaseFollowTitleBinding((ConstraintLayout) rootView, constraintLayout, followView,
          tvBarTitle, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
