/*
 * Holds typed references to the views of the recommend_f_home_layout_consecutive layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes its root to bind, which finds
 * ten descendants by ID in a fixed order and hands them, with the root, to the private
 * constructor. Unlike RecommendFHomeLayoutBinding, the SmartRefreshLayout here is a child looked
 * up by ID, and a ConsecutiveScrollerLayout is found alongside it. The first missing ID ends bind
 * with a NullPointerException naming that resource.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.recommendmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendFHomeLayoutConsecutiveBinding implements ViewBinding {
  /**
   * The inflated root; only getRoot exposes it, and the cast in bind fixes its type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * A descendant found by the refreshLayout ID, so it is a distinct view from rootView, not an
   * alias of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Only bind calls this, after all ten lookups succeed. Arguments map to fields by position, and
   * neighbours share TextView or AppCompatImageView types, so the order must match the call in
   * bind.
   */
  private RecommendFHomeLayoutConsecutiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout customServiceBg,
      @NonNull AppCompatImageView customServiceCloseIv,
      @NonNull AppCompatImageView customServiceIv, @NonNull ConstraintLayout customServiceLayout,
      @NonNull TextView customServiceTitleSubTv, @NonNull TextView customServiceTitleTv,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollView, @NonNull FrameLayout topFrameLayout) {
    this.rootView = rootView;
    this.customServiceBg = customServiceBg;
    this.customServiceCloseIv = customServiceCloseIv;
    this.customServiceIv = customServiceIv;
    this.customServiceLayout = customServiceLayout;
    this.customServiceTitleSubTv = customServiceTitleSubTv;
    this.customServiceTitleTv = customServiceTitleTv;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.topFrameLayout = topFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFHomeLayoutConsecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied against a container, and the
    // caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFHomeLayoutConsecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.recommend_f_home_layout_consecutive, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all ten IDs; rootView itself must be a
   * ConstraintLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static RecommendFHomeLayoutConsecutiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // This ID is the camel-case refreshLayout, unlike the snake_case IDs around it, so the XML
      // must use exactly that name for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ConsecutiveScrollerLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new RecommendFHomeLayoutConsecutiveBinding((ConstraintLayout) rootView, customServiceBg,
          customServiceCloseIv, customServiceIv, customServiceLayout, customServiceTitleSubTv,
          customServiceTitleTv, messageList, refreshLayout, scrollView, topFrameLayout);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
