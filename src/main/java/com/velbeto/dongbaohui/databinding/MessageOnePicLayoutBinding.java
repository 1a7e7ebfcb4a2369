/*
 * Binds the message_one_pic_layout layout: a LinearLayout holding three bottom sections, one top
 * section, a ShapeableImageView and tag and title TextViews. Each inflate overload builds the tree
 * and calls bind. bind finds each section's root and immediately wraps it in that section's own
 * binding before moving to the next id. The first absent view stops binding with a
 * NullPointerException that names its id.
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

public final class MessageOnePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, so the section's children are reached through it rather than through
   * this class.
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
  public final ShapeableImageView messagePic;

  @NonNull
  public final TextView messageTag;

  @NonNull
  public final TextView messageTitle;

  /**
   * The constructor is private, so every instance comes from bind with all seven members present.
   */
  private MessageOnePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ShapeableImageView messagePic, @NonNull TextView messageTag,
      @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemBottom2 = itemBottom2;
    this.itemTop = itemTop;
    this.messagePic = messagePic;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOnePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOnePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout parameters, and the explicit addView attaches the root
    // afterwards. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.message_one_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOnePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id naming the failed view. If
    // item_bottom is found but item_bottom1 is not, the message names item_bottom1 and the later
    // ids go unchecked.
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The nested bind runs right after its section is found. An exception from it propagates
      // from here before any later id is looked up.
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
      ItemBottomCommunityLayoutBinding binditemBottom2 = ItemBottomCommunityLayoutBinding.bind(itemBottom2);

      id = R.id.item_top;
      View itemTop = rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }
      // The four sections are bound before message_pic is searched, so a problem in any section
      // surfaces before a missing picture view would.
      ItemTopLayoutBinding binditemTop = ItemTopLayoutBinding.bind(itemTop);

      id = R.id.message_pic;
      ShapeableImageView messagePic = rootView.findViewById(id);
      if (messagePic == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after every lookup and nested bind has succeeded, so
      // a root of the wrong type fails last.
      return new MessageOnePicLayoutBinding((LinearLayout) rootView, binditemBottom, binditemBottom1,
          binditemBottom2, binditemTop, messagePic, messageTag, messageTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
