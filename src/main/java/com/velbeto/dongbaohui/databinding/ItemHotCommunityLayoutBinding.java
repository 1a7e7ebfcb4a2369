/*
 * Binds item_hot_community_layout: a RelativeLayout root with an image, typed as the Material
 * ShapeableImageView, and a text view. The inflate overloads build the tree and pass it to bind.
 * bind looks up pic_community, then text_community, and builds the holder only when both are
 * present.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;

public final class ItemHotCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView picCommunity;

  @NonNull
  public final TextView textCommunity;

  private ItemHotCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView picCommunity, @NonNull TextView textCommunity) {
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
  public static ItemHotCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is fixed at false. A requested attach is done by
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_community_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommunityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.pic_community;
      // The cast requires the view under pic_community to be a ShapeableImageView or a subclass. A
      // plain ImageView there throws ClassCastException rather than the missing-view exception.
      ShapeableImageView picCommunity = (ShapeableImageView) rootView.findViewById(id);
      if (picCommunity == null) {
        break missingId;
      }

      id = R.id.text_community;
      TextView textCommunity = (TextView) rootView.findViewById(id);
      if (textCommunity == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a different root type fails
      // only after both children were found.
      return new ItemHotCommunityLayoutBinding((RelativeLayout) rootView, picCommunity,
          textCommunity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
