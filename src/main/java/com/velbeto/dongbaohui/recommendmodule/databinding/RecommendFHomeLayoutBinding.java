/*
 * Holds typed references to the views of the recommend_f_home_layout layout, whose root is a
 * SmartRefreshLayout. inflate builds the layout and passes its root to bind. bind finds eleven
 * descendants by ID in a fixed order, reuses the root itself as the refresh layout, and hands all
 * of them to the private constructor. A missing ID ends bind with a NullPointerException naming
 * that resource, so every field of a returned binding is set.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowNewLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.recommendmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Follows the same inflate-then-bind path as the header binding, but its root is a
 * SmartRefreshLayout and one field aliases that root.
 */
public final class RecommendFHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShapeConstraintLayout customServiceBg;

  @NonNull
  public final AppCompatImageView customServiceCloseIv;

  @NonNull
  public final AppCompatImageView customServiceIv;

  @NonNull
  public final ConstraintLayout customServiceLayout;

  @NonNull
  public final TextView customServiceTitleSubTv;

  @NonNull
  public final TextView customServiceTitleTv;

  @NonNull
  public final RecyclerView messageList;

  /**
   * Refers to the very same object as rootView, not to a separate child; calls through either
   * reference act on the one refresh layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowNewLayout slLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Receives the root twice, as rootView and as refreshLayout; bind passes the same cast value for
   * both.
   */
  private RecommendFHomeLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ShapeConstraintLayout customServiceBg,
      @NonNull AppCompatImageView customServiceCloseIv,
      @NonNull AppCompatImageView customServiceIv, @NonNull ConstraintLayout customServiceLayout,
      @NonNull TextView customServiceTitleSubTv, @NonNull TextView customServiceTitleTv,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShadowNewLayout slLayout, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.customServiceBg = customServiceBg;
    this.customServiceCloseIv = customServiceCloseIv;
    this.customServiceIv = customServiceIv;
    this.customServiceLayout = customServiceLayout;
    this.customServiceTitleSubTv = customServiceTitleSubTv;
    this.customServiceTitleTv = customServiceTitleTv;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.slLayout = slLayout;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToRoot false the call returns the
    // SmartRefreshLayout root that bind expects.
    View root = inflater.inflate(R.layout.recommend_f_home_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the IDs in field order and stops at the first one absent from rootView's tree.
   */
  @NonNull
  public static RecommendFHomeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the exception after the block can name the one that was not
    // found.
    int id;
    missingId: {
      id = R.id.appLayout;
      AppBarLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.custom_service_bg;
      ShapeConstraintLayout customServiceBg = rootView.findViewById(id);
      if (customServiceBg == null) {
        break missingId;
      }

      id = R.id.custom_service_close_iv;
      AppCompatImageView customServiceCloseIv = rootView.findViewById(id);
      if (customServiceCloseIv == null) {
        break missingId;
      }

      id = R.id.custom_service_iv;
      AppCompatImageView customServiceIv = rootView.findViewById(id);
      if (customServiceIv == null) {
        break missingId;
      }

      id = R.id.custom_service_layout;
      ConstraintLayout customServiceLayout = rootView.findViewById(id);
      if (customServiceLayout == null) {
        break missingId;
      }

      id = R.id.custom_service_title_sub_tv;
      TextView customServiceTitleSubTv = rootView.findViewById(id);
      if (customServiceTitleSubTv == null) {
        break missingId;
      }

      id = R.id.custom_service_title_tv;
      TextView customServiceTitleTv = rootView.findViewById(id);
      if (customServiceTitleTv == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the refresh layout. This cast runs only
      // after the first nine lookups pass, and it throws ClassCastException if bind was handed a
      // view of another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sl_layout;
      ShadowNewLayout slLayout = rootView.findViewById(id);
      if (slLayout == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // The second cast of the same root cannot fail once the earlier one has succeeded.
      return new RecommendFHomeLayoutBinding((SmartRefreshLayout) rootView, appLayout,
          collapsingToolbar, customServiceBg, customServiceCloseIv, customServiceIv,
          customServiceLayout, customServiceTitleSubTv, customServiceTitleTv, messageList,
          refreshLayout, slLayout, topFrameLayout);
    }
    // Converts the ID left by the failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
