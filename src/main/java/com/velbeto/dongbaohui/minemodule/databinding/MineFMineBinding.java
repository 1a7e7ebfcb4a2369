/*
 * Binds the mine_f_mine layout, whose root is a ConsecutiveScrollerLayout, to typed fields for a
 * settings image, a title bar ConstraintLayout and two custom views. The layout is either inflated
 * here or passed in as an existing tree. Both inflate overloads end in bind, which finds the views
 * by id and builds the instance only when none is missing.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.MineLoggedInTopView;
import com.velbeto.dongbaohui.minemodule.ui.view.MineTypeItemView;

public final class MineFMineBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final ConstraintLayout llcTitleBar;

  /**
   * This is the same object as rootView. bind takes it from the root with a cast instead of
   * searching by id, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConsecutiveScrollerLayout mineContentLayout;

  @NonNull
  public final MineLoggedInTopView topView;

  @NonNull
  public final MineTypeItemView typeItemView;

  private MineFMineBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull AppCompatImageView ivSetting, @NonNull ConstraintLayout llcTitleBar,
      @NonNull ConsecutiveScrollerLayout mineContentLayout, @NonNull MineLoggedInTopView topView,
      @NonNull MineTypeItemView typeItemView) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.llcTitleBar = llcTitleBar;
    this.mineContentLayout = mineContentLayout;
    this.topView = topView;
    this.typeItemView = typeItemView;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies only layout parameters here, and attachment happens separately
    // below. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_f_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.iv_setting;
      AppCompatImageView ivSetting = (AppCompatImageView) rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llc_title_bar;
      ConstraintLayout llcTitleBar = (ConstraintLayout) rootView.findViewById(id);
      if (llcTitleBar == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root itself is reused. This cast runs
      // before top_view is searched, so a root of another class fails at this line with
      // ClassCastException.
      ConsecutiveScrollerLayout mineContentLayout = (ConsecutiveScrollerLayout) rootView;

      id = R.id.top_view;
      MineLoggedInTopView topView = (MineLoggedInTopView) rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.type_item_view;
      MineTypeItemView typeItemView = (MineTypeItemView) rootView.findViewById(id);
      if (typeItemView == null) {
        break missingId;
      }

      return new MineFMineBinding((ConsecutiveScrollerLayout) rootView, ivSetting, llcTitleBar,
          mineContentLayout, topView, typeItemView);
    }
    // For example, if type_item_view is the first id not found, id still holds it at the break,
    // and the message carries a name ending in id/type_item_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
