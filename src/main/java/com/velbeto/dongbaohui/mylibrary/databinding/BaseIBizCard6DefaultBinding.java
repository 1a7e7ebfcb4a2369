/*
 * Holds references to the eleven id-bearing views of the base_i_biz_card6_default layout under a
 * LinearLayoutCompat root. The two inflate overloads build the hierarchy and pass its root to
 * bind, and bind can also be called directly on a root inflated elsewhere. bind resolves the ids
 * one by one. It either returns a fully populated instance or throws, naming the first id it could
 * not find.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;

public final class BaseIBizCard6DefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * Typed as LinearListView, so the view under tagList must be that class or a subclass.
   * findViewById's generic result is cast on assignment, and any other class throws
   * ClassCastException there.
   */
  @NonNull
  public final LinearListView tagList;

  @NonNull
  public final AppCompatTextView tvFeature;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvXZScore;

  @NonNull
  public final AppCompatTextView tvZHScore;

  /**
   * viewBottom, viewLine and viewTop are kept as plain View, so only View methods such as
   * setVisibility can be used on them without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayoutCompat viewScore;

  @NonNull
  public final View viewTop;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private BaseIBizCard6DefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearListView tagList,
      @NonNull AppCompatTextView tvFeature, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvXZScore,
      @NonNull AppCompatTextView tvZHScore, @NonNull View viewBottom, @NonNull View viewLine,
      @NonNull LinearLayoutCompat viewScore, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tagList = tagList;
    this.tvFeature = tvFeature;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvXZScore = tvXZScore;
    this.tvZHScore = tvZHScore;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewScore = viewScore;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container layout params and no attaching.
   */
  @NonNull
  public static BaseIBizCard6DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard6DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view this layout's root rather than parent, which bind needs.
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.base_i_biz_card6_default, parent, false);
    // The view is added after inflation, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all eleven ids, but the view itself must be a
   * LinearLayoutCompat for the final cast to succeed.
   */
  @NonNull
  public static BaseIBizCard6DefaultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      // Order matters for the error only: if tvName and viewTop are both missing, tvName is
      // checked first and is the one reported.
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tagList;
      LinearListView tagList = rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      AppCompatTextView tvFeature = rootView.findViewById(id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvXZScore;
      AppCompatTextView tvXZScore = rootView.findViewById(id);
      if (tvXZScore == null) {
        break missingId;
      }

      id = R.id.tvZHScore;
      AppCompatTextView tvZHScore = rootView.findViewById(id);
      if (tvZHScore == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewScore;
      LinearLayoutCompat viewScore = rootView.findViewById(id);
      if (viewScore == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      return new BaseIBizCard6DefaultBinding((LinearLayoutCompat) rootView, ivCover, tagList,
          tvFeature, tvName, tvPrice, tvXZScore, tvZHScore, viewBottom, viewLine, viewScore, viewTop
          );
    }
    // The resource name gives a readable message, for example one ending in id/viewScore when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
