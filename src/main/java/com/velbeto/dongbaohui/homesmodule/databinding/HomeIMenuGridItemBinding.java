/*
 * Turns the home_i_menu_grid_item layout, a LinearLayout holding one required TextView, into a
 * binding. inflate builds the tree and passes its root to bind, which checks for the text view and
 * throws with its resource name if it is absent. The root is kept twice, as the private value
 * getRoot returns and as the public rootView field, and bind fills both from one cast.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIMenuGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView homeMenuItemTv;

  @NonNull
  public final LinearLayout rootView;

  private HomeIMenuGridItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView homeMenuItemTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.homeMenuItemTv = homeMenuItemTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeIMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the item layout params suited to that
    // parent without attaching it. Attaching happens below only when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_i_menu_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIMenuGridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_menu_item_tv;
      TextView homeMenuItemTv = rootView.findViewById(id);
      if (homeMenuItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. This local and
      // the cast inside the constructor call are the same object.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new HomeIMenuGridItemBinding((LinearLayout) rootView, homeMenuItemTv, rootView_);
    }
    // Only home_menu_item_tv can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
