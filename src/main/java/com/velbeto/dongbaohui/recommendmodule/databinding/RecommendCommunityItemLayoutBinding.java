/*
 * Wraps the recommend_community_item_layout layout in typed fields. It has a ShapeConstraintLayout
 * root with seven children: images, texts and a ShapeView. inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves all seven ids in a fixed
 * sequence before it calls the private constructor. A missing child therefore surfaces as one
 * exception naming that id, and the holder is never partly built.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendCommunityItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cpImage;

  @NonNull
  public final ImageView cpPlayIcon;

  @NonNull
  public final TextView cpText;

  @NonNull
  public final ImageView headerIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView praiseTv;

  /**
   * statusSv must be a ShapeView or a subclass, since the lookup result is assigned to that type.
   */
  @NonNull
  public final ShapeView statusSv;

  private RecommendCommunityItemLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeableImageView cpImage, @NonNull ImageView cpPlayIcon, @NonNull TextView cpText,
      @NonNull ImageView headerIv, @NonNull TextView nameTv, @NonNull TextView praiseTv,
      @NonNull ShapeView statusSv) {
    this.rootView = rootView;
    this.cpImage = cpImage;
    this.cpPlayIcon = cpPlayIcon;
    this.cpText = cpText;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.praiseTv = praiseTv;
    this.statusSv = statusSv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendCommunityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendCommunityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only, because attach is false here. Joining the
    // parent happens in the branch below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recommend_community_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendCommunityItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order matters for error reporting: cp_image, cp_play_icon, cp_text, header_iv, name_tv,
    // praise_tv, status_sv. If the first four are found and name_tv is absent, id holds name_tv at
    // the break, and praise_tv and status_sv are never looked up.
    missingId: {
      id = R.id.cp_image;
      ShapeableImageView cpImage = rootView.findViewById(id);
      if (cpImage == null) {
        break missingId;
      }

      id = R.id.cp_play_icon;
      ImageView cpPlayIcon = rootView.findViewById(id);
      if (cpPlayIcon == null) {
        break missingId;
      }

      id = R.id.cp_text;
      TextView cpText = rootView.findViewById(id);
      if (cpText == null) {
        break missingId;
      }

      id = R.id.header_iv;
      ImageView headerIv = rootView.findViewById(id);
      if (headerIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.praise_tv;
      TextView praiseTv = rootView.findViewById(id);
      if (praiseTv == null) {
        break missingId;
      }

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      // The cast expects the root to be a ShapeConstraintLayout; any other root type throws
      // ClassCastException.
      return new RecommendCommunityItemLayoutBinding((ShapeConstraintLayout) rootView, cpImage,
          cpPlayIcon, cpText, headerIv, nameTv, praiseTv, statusSv);
    }
    // getResourceName yields the package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
