/*
 * Binds the home_v_type_insure_content_header layout, whose ConstraintLayout root holds a
 * NestedRecyclerView and two TextViews. inflate creates the tree and delegates to bind, which
 * either returns a binding holding all three children or throws naming the first one not found.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeVTypeInsureContentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView titleTv;

  private HomeVTypeInsureContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedRecyclerView commRv, @NonNull TextView moreTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.moreTv = moreTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVTypeInsureContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVTypeInsureContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of by the inflater. This means bind
    // always receives the layout's own root and never the parent, which the inflater would return
    // if it attached the view itself.
    View root = inflater.inflate(R.layout.home_v_type_insure_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVTypeInsureContentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run comm_rv, more_tv, title_tv. If more_tv is absent, id stays R.id.more_tv,
    // title_tv is never searched, and control jumps to the throw.
    missingId: {
      id = R.id.comm_rv;
      NestedRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // rather than the missing-view error.
      return new HomeVTypeInsureContentHeaderBinding((ConstraintLayout) rootView, commRv, moreTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
