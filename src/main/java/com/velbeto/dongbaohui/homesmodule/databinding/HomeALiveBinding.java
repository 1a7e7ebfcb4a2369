/*
 * Binds the home_a_live layout to one object holding its widgets, two constraint Groups and two
 * nested binding objects for sub-layouts. inflate creates the tree from the layout and passes the
 * root to bind. bind resolves fifteen child ids in a fixed order and wraps the two sub-layout
 * roots through their own bind methods. It throws a NullPointerException naming the first id it
 * cannot find. Both rootView_ and the public rootView end up as the same root ConstraintLayout.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeALiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeView buyNowSv;

  @NonNull
  public final View line;

  @NonNull
  public final Group liveDescGroup;

  /**
   * Holds a nested binding built from the view with id live_desc_layout, so that sub-layout's
   * children are reached through this object rather than as direct fields here.
   */
  @NonNull
  public final HomeLiveDescLayoutBinding liveDescLayout;

  @NonNull
  public final Group liveStartGroup;

  @NonNull
  public final HomeLiveStartLayoutBinding liveStartLayout;

  @NonNull
  public final TextView monthTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ShapeView renewSv;

  /**
   * Public alias of the root. Callers can use this field or getRoot() interchangeably, since both
   * hold the cast root from bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View startLine;

  @NonNull
  public final ShapeView startLiveSv;

  @NonNull
  public final AppCompatImageView topBg;

  private HomeALiveBinding(@NonNull ConstraintLayout rootView_, @NonNull AppCompatImageView backIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull View bottomView,
      @NonNull ShapeView buyNowSv, @NonNull View line, @NonNull Group liveDescGroup,
      @NonNull HomeLiveDescLayoutBinding liveDescLayout, @NonNull Group liveStartGroup,
      @NonNull HomeLiveStartLayoutBinding liveStartLayout, @NonNull TextView monthTv,
      @NonNull TextView priceTv, @NonNull ShapeView renewSv, @NonNull ConstraintLayout rootView,
      @NonNull View startLine, @NonNull ShapeView startLiveSv, @NonNull AppCompatImageView topBg) {
    this.rootView_ = rootView_;
    this.backIv = backIv;
    this.bottomLayout = bottomLayout;
    this.bottomView = bottomView;
    this.buyNowSv = buyNowSv;
    this.line = line;
    this.liveDescGroup = liveDescGroup;
    this.liveDescLayout = liveDescLayout;
    this.liveStartGroup = liveStartGroup;
    this.liveStartLayout = liveStartLayout;
    this.monthTv = monthTv;
    this.priceTv = priceTv;
    this.renewSv = renewSv;
    this.rootView = rootView;
    this.startLine = startLine;
    this.startLiveSv = startLiveSv;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HomeALiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeALiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters for the root. When
    // attachToParent is true the root is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_a_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeALiveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was absent. For example, if month_tv is missing, every earlier lookup
    // succeeded and the message ends with that entry's resource name.
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buy_now_sv;
      ShapeView buyNowSv = rootView.findViewById(id);
      if (buyNowSv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_desc_group;
      Group liveDescGroup = rootView.findViewById(id);
      if (liveDescGroup == null) {
        break missingId;
      }

      id = R.id.live_desc_layout;
      View liveDescLayout = rootView.findViewById(id);
      if (liveDescLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is always given a non-null view.
      HomeLiveDescLayoutBinding binding_liveDescLayout = HomeLiveDescLayoutBinding.bind(liveDescLayout);

      id = R.id.live_start_group;
      Group liveStartGroup = rootView.findViewById(id);
      if (liveStartGroup == null) {
        break missingId;
      }

      id = R.id.live_start_layout;
      View liveStartLayout = rootView.findViewById(id);
      if (liveStartLayout == null) {
        break missingId;
      }
      HomeLiveStartLayoutBinding binding_liveStartLayout = HomeLiveStartLayoutBinding.bind(liveStartLayout);

      id = R.id.month_tv;
      TextView monthTv = rootView.findViewById(id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.renew_sv;
      ShapeView renewSv = rootView.findViewById(id);
      if (renewSv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's top element is not a
      // ConstraintLayout, this throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.start_line;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.start_live_sv;
      ShapeView startLiveSv = rootView.findViewById(id);
      if (startLiveSv == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeded, so all seventeen constructor arguments are
      // non-null; rootLayout fills both the first and the fourteenth slot.
      return new HomeALiveBinding(rootLayout, backIv, bottomLayout, bottomView,
          buyNowSv, line, liveDescGroup, binding_liveDescLayout, liveStartGroup,
          binding_liveStartLayout, monthTv, priceTv, renewSv, rootLayout, startLine, startLiveSv,
          topBg);
    }
    // getResourceName turns the numeric id into a package:type/entry string so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
