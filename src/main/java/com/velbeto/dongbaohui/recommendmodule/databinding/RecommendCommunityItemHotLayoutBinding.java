/*
 * Wraps the recommend_community_item_hot_layout layout, a ShadowNewLayout root with one
 * ShapeableImageView and two TextViews, in typed fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the root to bind. bind looks up the three children in a
 * fixed order. It builds the holder only when all three exist and otherwise throws with the first
 * missing resource name.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowNewLayout;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendCommunityItemHotLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowNewLayout rootView;

  @NonNull
  public final ShapeableImageView picCommunity;

  @NonNull
  public final TextView textCommunity;

  @NonNull
  public final TextView textCommunityContent;

  private RecommendCommunityItemHotLayoutBinding(@NonNull ShadowNewLayout rootView,
      @NonNull ShapeableImageView picCommunity, @NonNull TextView textCommunity,
      @NonNull TextView textCommunityContent) {
    this.rootView = rootView;
    this.picCommunity = picCommunity;
    this.textCommunity = textCommunity;
    this.textCommunityContent = textCommunityContent;
  }

  @Override
  @NonNull
  public ShadowNewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCommunityItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCommunityItemHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, while attaching is left to the
    // branch below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recommend_community_item_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCommunityItemHotLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The checks run in order pic_community, text_community, text_community_content. If only
    // text_community_content is absent, the first two lookups succeed, id ends as
    // text_community_content, and the exception reports that name.
    missingId: {
      id = R.id.pic_community;
      // The generic findViewById result is cast to ShapeableImageView on assignment, so a view of
      // another type under this id throws ClassCastException.
      ShapeableImageView picCommunity = rootView.findViewById(id);
      if (picCommunity == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      id = R.id.text_community_content;
      TextView textCommunityContent = rootView.findViewById(id);
      if (textCommunityContent == null) {
        break missingId;
      }

      // The cast expects the root to be a ShadowNewLayout; any other root type throws
      // ClassCastException.
      return new RecommendCommunityItemHotLayoutBinding((ShadowNewLayout) rootView, picCommunity,
          textCommunity, textCommunityContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
