/*
 * Holds typed references to the views of the mine_a_class_detail layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the layout and pass its root to bind, and
 * bind finds each required child by id and hands all of them to the private constructor. bind can
 * also be called on a root that was inflated elsewhere. Every view field is final and set once, so
 * an instance reflects only the view tree it was bound to. The root must be a ConstraintLayout,
 * because bind casts it without checking.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.CustomClassCoverVideo;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

import github.xuqk.kdtablayout.KDTabLayout;

public final class MineAClassDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allTipsTv;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so callers
   * can show or hide several views through one field.
   */
  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeView buySv;

  @NonNull
  public final TextView classCountTv;

  @NonNull
  public final CustomClassCoverVideo coverVideo;

  @NonNull
  public final ShapeView discountSv;

  @NonNull
  public final ShapeView noVipBuySv;

  @NonNull
  public final TextView noVipBuyTipsTv;

  @NonNull
  public final ImageView noVipCloseIv;

  @NonNull
  public final Group noVipGroup;

  @NonNull
  public final View noVipRootView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ShapeView shareSv;

  @NonNull
  public final View startView;

  /**
   * Declared as ShapeView, so the element with id sub_title_tv must be a ShapeView or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeView subTitleTv;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private MineAClassDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTipsTv,
      @NonNull Group bottomGroup, @NonNull View bottomView, @NonNull ShapeView buySv,
      @NonNull TextView classCountTv, @NonNull CustomClassCoverVideo coverVideo,
      @NonNull ShapeView discountSv, @NonNull ShapeView noVipBuySv,
      @NonNull TextView noVipBuyTipsTv, @NonNull ImageView noVipCloseIv,
      @NonNull Group noVipGroup, @NonNull View noVipRootView, @NonNull TextView priceTv,
      @NonNull ShapeView shareSv, @NonNull View startView, @NonNull ShapeView subTitleTv,
      @NonNull KDTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allTipsTv = allTipsTv;
    this.bottomGroup = bottomGroup;
    this.bottomView = bottomView;
    this.buySv = buySv;
    this.classCountTv = classCountTv;
    this.coverVideo = coverVideo;
    this.discountSv = discountSv;
    this.noVipBuySv = noVipBuySv;
    this.noVipBuyTipsTv = noVipBuyTipsTv;
    this.noVipCloseIv = noVipCloseIv;
    this.noVipGroup = noVipGroup;
    this.noVipRootView = noVipRootView;
    this.priceTv = priceTv;
    this.shareSv = shareSv;
    this.startView = startView;
    this.subTitleTv = subTitleTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static MineAClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and bind
    // works on a detached root. Attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.mine_a_class_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first absent one, so the error names only
   * that id even when more are missing.
   */
  @NonNull
  public static MineAClassDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.all_tips_tv;
      // findViewById searches the root and all its descendants, so a view nested at any depth is
      // found.
      TextView allTipsTv = rootView.findViewById(id);
      if (allTipsTv == null) {
        break missingId;
      }

      id = R.id.bottom_group;
      Group bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buy_sv;
      ShapeView buySv = rootView.findViewById(id);
      if (buySv == null) {
        break missingId;
      }

      id = R.id.class_count_tv;
      TextView classCountTv = rootView.findViewById(id);
      if (classCountTv == null) {
        break missingId;
      }

      id = R.id.cover_video;
      CustomClassCoverVideo coverVideo = rootView.findViewById(id);
      if (coverVideo == null) {
        break missingId;
      }

      id = R.id.discount_sv;
      ShapeView discountSv = rootView.findViewById(id);
      if (discountSv == null) {
        break missingId;
      }

      id = R.id.no_vip_buy_sv;
      ShapeView noVipBuySv = rootView.findViewById(id);
      if (noVipBuySv == null) {
        break missingId;
      }

      id = R.id.no_vip_buy_tips_tv;
      TextView noVipBuyTipsTv = rootView.findViewById(id);
      if (noVipBuyTipsTv == null) {
        break missingId;
      }

      id = R.id.no_vip_close_iv;
      ImageView noVipCloseIv = rootView.findViewById(id);
      if (noVipCloseIv == null) {
        break missingId;
      }

      id = R.id.no_vip_group;
      Group noVipGroup = rootView.findViewById(id);
      if (noVipGroup == null) {
        break missingId;
      }

      id = R.id.no_vip_root_view;
      View noVipRootView = rootView.findViewById(id);
      if (noVipRootView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.share_sv;
      ShapeView shareSv = rootView.findViewById(id);
      if (shareSv == null) {
        break missingId;
      }

      id = R.id.start_view;
      View startView = rootView.findViewById(id);
      if (startView == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      ShapeView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, for example when bind is given the root of another
      // layout.
      return new MineAClassDetailBinding((ConstraintLayout) rootView, allTipsTv, bottomGroup,
          bottomView, buySv, classCountTv, coverVideo, discountSv, noVipBuySv, noVipBuyTipsTv,
          noVipCloseIv, noVipGroup, noVipRootView, priceTv, shareSv, startView, subTitleTv,
          tabLayout, viewPager);
    }
    // Example: if all_tips_tv and bottom_group are found but bottom_view is not, id still holds
    // R.id.bottom_view here. The message then ends with that id's full resource name, in
    // package:id/bottom_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
