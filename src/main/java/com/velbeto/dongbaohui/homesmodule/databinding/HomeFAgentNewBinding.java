/*
 * Binds the home_f_agent_new layout to typed fields. The layout has a FrameLayout root with a
 * SmartRefreshLayout, a FrameLayout named fragmentContent, header images and texts, a publish row,
 * and several plain background views. inflate creates the tree and hands its root to bind. bind
 * resolves thirteen children by ID in a fixed order and stores them with the root in one instance
 * whose fields are final. Callers show getRoot and reach the children through the fields, and
 * binding fails with an exception naming the first ID not found.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFAgentNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  /**
   * Typed only as View, so any widget class with the homeBg ID binds here; the same holds for
   * viewBg and viewStates.
   */
  @NonNull
  public final View homeBg;

  @NonNull
  public final AppCompatImageView ivBg;

  /**
   * A Material ShapeableImageView rather than an AppCompat image like its siblings, so shape
   * appearance settings apply to it.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llcPublish;

  /**
   * Looked up by ID like the rest, so it may sit anywhere below the root, not only as a direct
   * child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewStates;

  private HomeFAgentNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull View homeBg, @NonNull AppCompatImageView ivBg,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatImageView ivPublish,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivVip,
      @NonNull LinearLayoutCompat llcPublish, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSign, @NonNull View viewBg,
      @NonNull View viewStates) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.homeBg = homeBg;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
    this.ivVip = ivVip;
    this.llcPublish = llcPublish;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.viewBg = viewBg;
    this.viewStates = viewStates;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFAgentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAgentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; when attachToParent is true, the addView
    // below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_f_agent_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFAgentNewBinding bind(@NonNull View rootView) {
    // id holds the view ID that was last looked up, so a missing view can be reported.
    int id;
    // The thirteen lookups run in field order and the first null breaks out; if ivVip and tvSign
    // are both missing, id still holds ivVip's ID and only that ID is reported.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.homeBg;
      View homeBg = rootView.findViewById(id);
      if (homeBg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivPublish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llcPublish;
      LinearLayoutCompat llcPublish = rootView.findViewById(id);
      if (llcPublish == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewStates;
      View viewStates = rootView.findViewById(id);
      if (viewStates == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; a root of another class fails with
      // ClassCastException before any instance is built.
      return new HomeFAgentNewBinding((FrameLayout) rootView, fragmentContent, homeBg, ivBg,
          ivHead, ivPublish, ivSearch, ivVip, llcPublish, refreshLayout, tvName, tvSign, viewBg,
          viewStates);
    }
    // Converts the numeric ID to a package:id/name string, so the message shows, for example,
    // <package>:id/viewStates rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
