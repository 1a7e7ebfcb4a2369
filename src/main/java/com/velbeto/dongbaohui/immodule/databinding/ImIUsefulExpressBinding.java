/*
 * Binds the im_i_useful_express layout to a ConstraintLayout root and three children: two
 * TextViews and a divider-like view named line. inflate builds the tree and bind resolves the
 * children by ID. It returns the holder only when all three are present, and otherwise throws a
 * NullPointerException naming the first absent ID.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIUsefulExpressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expandTv;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView titleTv;

  private ImIUsefulExpressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expandTv,
      @NonNull View line, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.line = line;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIUsefulExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIUsefulExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The root is added to the parent below
    // only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_i_useful_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIUsefulExpressBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the exact view that was not
    // found. For example, a layout without title_tv fails with that ID even though expand_tv and
    // line were found.
    missingId: {
      id = R.id.expand_tv;
      TextView expandTv = (TextView) rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Unlike the other lookups, this one has no cast, because the field accepts any View.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout as the layout's top element.
      return new ImIUsefulExpressBinding((ConstraintLayout) rootView, expandTv, line, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
