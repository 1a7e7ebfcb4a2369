/*
 * Binds the views of message_topic_one_pic_layout to typed fields: four included sections, one
 * ImageView, a tag text view and a title of type ExpandableTextViewList. inflate creates the view
 * tree and calls bind. bind looks up seven ids in order, binding each included section right after
 * finding it. It builds the instance through the private constructor only when none are missing,
 * and otherwise throws a NullPointerException naming the first absent id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;

/**
 * Has the same field set as the big-picture topic binding, except that the image is messagePic
 * instead of bigImage and is checked after item_top rather than first.
 */
public final class MessageTopicOnePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ItemBottomCommunityLayoutBinding itemBottom2;

  @NonNull
  public final ItemTopLayoutBinding itemTop;

  @NonNull
  public final ImageView messagePic;

  @NonNull
  public final TextView messageTag;

  /**
   * Typed as ExpandableTextViewList, so the view found at message_title must be that class or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ExpandableTextViewList messageTitle;

  /**
   * Private; bind is the only way in, and it has already rejected null lookups.
   */
  private MessageTopicOnePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ImageView messagePic, @NonNull TextView messageTag,
      @NonNull ExpandableTextViewList messageTitle) {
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
  public static MessageTopicOnePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopicOnePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes layout parameters. Attaching
    // happens in the branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_topic_one_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopicOnePicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bottom;
      // findViewById searches the root and all its descendants, so nesting depth does not affect
      // whether an id is found.
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // Bound immediately after being found; if a later id is missing, this binding is dropped
      // with the exception.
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
      ItemTopLayoutBinding binditemTop = ItemTopLayoutBinding.bind(itemTop);

      id = R.id.message_pic;
      ImageView messagePic = rootView.findViewById(id);
      if (messagePic == null) {
        break missingId;
      }

      id = R.id.message_tag;
      TextView messageTag = rootView.findViewById(id);
      if (messageTag == null) {
        break missingId;
      }

      id = R.id.message_title;
      ExpandableTextViewList messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails here instead of producing
      // the missing-view message.
      return new MessageTopicOnePicLayoutBinding((LinearLayout) rootView, binditemBottom,
          binditemBottom1, binditemBottom2, binditemTop, messagePic, messageTag, messageTitle);
    }
    // Example: if message_pic is absent, the four lookups before it pass, id holds
    // R.id.message_pic at the break, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
