/*
 * Binds the message_one_pic_big_layout layout: a LinearLayout holding a large ShapeableImageView,
 * tag and title TextViews, and four included sections that each get their own nested binding. bind
 * checks the ids in order. For each section it finds the section's root and hands it straight to
 * that section's bind, so the nested objects exist before this binding is built. A missing view
 * raises a NullPointerException naming the first absent id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;

public final class MessageOnePicBigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView bigImage;

  /**
   * This is a nested binding rather than a raw view, so the section's children are reached through
   * this object and not through this class.
   */
  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ItemBottomCommunityLayoutBinding itemBottom2;

  @NonNull
  public final ItemTopLayoutBinding itemTop;

  @NonNull
  public final TextView messageTag;

  @NonNull
  public final TextView messageTitle;

  /**
   * The constructor is private, so every instance comes from bind with all four nested bindings
   * and three views present.
   */
  private MessageOnePicBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView bigImage, @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull TextView messageTag, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemBottom2 = itemBottom2;
    this.itemTop = itemTop;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOnePicBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOnePicBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and addView attaches the root afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_one_pic_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOnePicBigLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id just searched. If big_image is found but item_bottom is
    // not, the message names item_bottom and nothing after it is checked.
    missingId: {
      id = R.id.big_image;
      ShapeableImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The nested bind runs as soon as its section is found. Any exception it throws propagates
      // from here before item_bottom1 and the remaining ids are checked.
      ItemBottomMessageLayoutBinding binditemBottom = ItemBottomMessageLayoutBinding.bind(itemBottom);

      id = R.id.item_bottom1;
      View itemBottom1 = rootView.findViewById(id);
      if (itemBottom1 == null) {
        break missingId;
      }
      ItemBottomLayoutBinding binditemBottom1 = ItemBottomLayoutBinding.bind(itemBottom1);

      id = R.id.item_bottom2;
      View itemBottom2 = rootView.findViewById(id);
      if (itemBottom2 == null) {
        break missingId;
      }
      // The three bottom sections use three different binding types, so each id must keep matching
      // the layout its binding expects.
      ItemBottomCommunityLayoutBinding binditemBottom2 = ItemBottomCommunityLayoutBinding.bind(itemBottom2);

      id = R.id.item_top;
      View itemTop = rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }
      ItemTopLayoutBinding binditemTop = ItemTopLayoutBinding.bind(itemTop);

      id = R.id.message_tag;
      TextView messageTag = rootView.findViewById(id);
      if (messageTag == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after every lookup and nested bind has
      // succeeded.
      return new MessageOnePicBigLayoutBinding((LinearLayout) rootView, bigImage, binditemBottom,
          binditemBottom1, binditemBottom2, binditemTop, messageTag, messageTitle);
    }
    // getResourceName converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
