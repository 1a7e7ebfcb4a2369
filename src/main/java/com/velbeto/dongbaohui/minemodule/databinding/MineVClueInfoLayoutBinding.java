/*
 * Binds the mine_v_clue_info_layout layout, a ConstraintLayout root holding a LinearListView and
 * two AppCompatTextViews, all exposed as final fields. inflate delegates to bind, which finds the
 * three children by id and throws on the first missing one. Otherwise it builds the binding
 * through the private constructor, and getRoot returns the ConstraintLayout.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;

public final class MineVClueInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearListView linearList;

  @NonNull
  public final AppCompatTextView llGold;

  @NonNull
  public final AppCompatTextView tvGold;

  private MineVClueInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearListView linearList, @NonNull AppCompatTextView llGold,
      @NonNull AppCompatTextView tvGold) {
    this.rootView = rootView;
    this.linearList = linearList;
    this.llGold = llGold;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVClueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVClueInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root rather than the parent; attaching afterwards with
    // addView keeps that, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_v_clue_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVClueInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the error below names the first view that was not
    // found; linearList is checked first, tvGold last.
    missingId: {
      id = R.id.linearList;
      LinearListView linearList = rootView.findViewById(id);
      if (linearList == null) {
        break missingId;
      }

      id = R.id.llGold;
      AppCompatTextView llGold = rootView.findViewById(id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.tvGold;
      AppCompatTextView tvGold = rootView.findViewById(id);
      if (tvGold == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new MineVClueInfoLayoutBinding((ConstraintLayout) rootView, linearList, llGold,
          tvGold);
    }
    // The failure is reported as a NullPointerException carrying the resource name of the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
