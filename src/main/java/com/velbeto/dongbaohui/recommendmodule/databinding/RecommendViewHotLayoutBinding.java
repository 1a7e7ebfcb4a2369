/*
 * Binds the hot-section layout to typed fields: its root is a LinearLayout holding a
 * NestedRecyclerView and a RecyclerView. Both inflate overloads inflate the layout without
 * attaching it, add the root to the parent when asked, and then call bind. bind looks up each
 * child by id and throws, naming the missing id, if either child is absent.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendViewHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView hotCommunityRv;

  @NonNull
  public final RecyclerView hotTalkRv;

  private RecommendViewHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView hotCommunityRv, @NonNull RecyclerView hotTalkRv) {
    this.rootView = rootView;
    this.hotCommunityRv = hotCommunityRv;
    this.hotTalkRv = hotTalkRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendViewHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendViewHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here returns the layout's own root rather than the parent, so bind receives
    // the LinearLayout; any attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.recommend_view_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendViewHotLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the failing id; for example, if hot_talk_rv is absent, id equals R.id.hot_talk_rv
    // when the block is left.
    missingId: {
      id = R.id.hot_community_rv;
      NestedRecyclerView hotCommunityRv = rootView.findViewById(id);
      if (hotCommunityRv == null) {
        break missingId;
      }

      id = R.id.hot_talk_rv;
      RecyclerView hotTalkRv = rootView.findViewById(id);
      if (hotTalkRv == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new RecommendViewHotLayoutBinding((LinearLayout) rootView, hotCommunityRv, hotTalkRv);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
