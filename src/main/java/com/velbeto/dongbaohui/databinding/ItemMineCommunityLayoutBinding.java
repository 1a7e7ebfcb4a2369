/*
 * Binds item_mine_community_layout: a RelativeLayout root with an image and a text view. It is
 * reached by inflating through this type or by calling bind on an existing tree. bind checks
 * pic_community before text_community, and the holder exists only when both ids resolve under the
 * root.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemMineCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView picCommunity;

  @NonNull
  public final TextView textCommunity;

  private ItemMineCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView picCommunity, @NonNull TextView textCommunity) {
    this.rootView = rootView;
    this.picCommunity = picCommunity;
    this.textCommunity = textCommunity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container, and the
    // caller is left to add the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mine_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCommunityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.pic_community;
      // This lookup is typed as a plain ImageView, so any ImageView subclass under this id is
      // accepted.
      ImageView picCommunity = (ImageView) rootView.findViewById(id);
      if (picCommunity == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = (TextView) rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      return new ItemMineCommunityLayoutBinding((RelativeLayout) rootView, picCommunity,
          textCommunity);
    }
    // Reached only by a break, with id holding the first lookup that returned null. For example,
    // if text_community is absent, the message names that id, since pic_community was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
