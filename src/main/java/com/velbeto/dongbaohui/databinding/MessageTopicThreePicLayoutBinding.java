/*
 * Wraps a three-picture post row whose root is a LinearLayout, giving typed fields for three
 * picture views, a tag, an expandable title and four nested row bindings: one top row and three
 * bottom variants. The inflate overloads create the tree from message_topic_three_pic_layout and
 * pass its root to bind. bind checks each child in turn and builds the holder only after every
 * lookup succeeds. Because each field is final and set once, the binding reflects the tree at bind
 * time and is not refreshed if children are later replaced.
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

public final class MessageTopicThreePicLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

  /**
   * The three item_bottom bindings are distinct classes, so each wraps a different included layout
   * rather than three copies of one.
   */
  @NonNull
  public final ItemBottomCommunityLayoutBinding itemBottom2;

  @NonNull
  public final ItemTopLayoutBinding itemTop;

  @NonNull
  public final ImageView messagePic1;

  @NonNull
  public final ImageView messagePic2;

  @NonNull
  public final ImageView messagePic3;

  @NonNull
  public final TextView messageTag;

  @NonNull
  public final ExpandableTextViewList messageTitle;

  /**
   * Only bind calls this constructor; it copies references and does no validation.
   */
  private MessageTopicThreePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ImageView messagePic1, @NonNull ImageView messagePic2,
      @NonNull ImageView messagePic3, @NonNull TextView messageTag,
      @NonNull ExpandableTextViewList messageTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemBottom2 = itemBottom2;
    this.itemTop = itemTop;
    this.messagePic1 = messagePic1;
    this.messagePic2 = messagePic2;
    this.messagePic3 = messagePic3;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopicThreePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopicThreePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to generate LayoutParams here; attachment happens separately
    // below, so the returned root is the inflated view.
    View root = inflater.inflate(R.layout.message_topic_three_pic_layout, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopicThreePicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set to the failed lookup lets the code below name that
    // view. Any views after it in the sequence are never searched.
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // Built before the next lookup, so an exception from inside the nested bind stops this
      // method early.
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

      // The three picture lookups are independent; the first one that returns null decides the
      // reported id.
      id = R.id.message_pic1;
      ImageView messagePic1 = rootView.findViewById(id);
      if (messagePic1 == null) {
        break missingId;
      }

      id = R.id.message_pic2;
      ImageView messagePic2 = rootView.findViewById(id);
      if (messagePic2 == null) {
        break missingId;
      }

      id = R.id.message_pic3;
      ImageView messagePic3 = rootView.findViewById(id);
      if (messagePic3 == null) {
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

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new MessageTopicThreePicLayoutBinding((LinearLayout) rootView, binditemBottom,
          binditemBottom1, binditemBottom2, binditemTop, messagePic1, messagePic2, messagePic3,
          messageTag, messageTitle);
    }
    // Reports the first missing view, e.g. "com.velbeto.dongbaohui:id/message_pic2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
