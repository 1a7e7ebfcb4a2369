/*
 * Wraps a post row whose root is a LinearLayout, giving typed fields for a large image, three
 * picture views, a LinearLayout named threePicLayout, a tag, an expandable title and three nested
 * row bindings. The inflate overloads build the tree from message_topic_text_with_auther_layout
 * and hand the root to bind. bind resolves all ten required children in a fixed order and only
 * then constructs the immutable holder. Callers that already hold an inflated tree can call bind
 * directly, with the same checks.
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

public final class MessageTopicTextWithAutherLayoutBinding implements ViewBinding {
  /**
   * The same object bind received; getRoot returns it without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImage;

  /**
   * The nested bindings replace the raw include views, so their children are reached as
   * rootBinding.itemBottom.<field>.
   */
  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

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

  @NonNull
  public final LinearLayout threePicLayout;

  /**
   * Private, so the only route to an instance is bind, which has already confirmed that every
   * argument was found.
   */
  private MessageTopicTextWithAutherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigImage, @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ImageView messagePic1, @NonNull ImageView messagePic2,
      @NonNull ImageView messagePic3, @NonNull TextView messageTag,
      @NonNull ExpandableTextViewList messageTitle, @NonNull LinearLayout threePicLayout) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemTop = itemTop;
    this.messagePic1 = messagePic1;
    this.messagePic2 = messagePic2;
    this.messagePic3 = messagePic3;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
    this.threePicLayout = threePicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTopicTextWithAutherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, so the caller must add getRoot() to a container
    // before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopicTextWithAutherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams that match parent,
    // while the return value stays the inflated root.
    View root = inflater.inflate(R.layout.message_topic_text_with_auther_layout, parent, false);
    // If attachToParent is true and parent is null, addView is invoked on null; callers attaching
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopicTextWithAutherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id first and breaks on a null lookup, so after the block id holds the
    // first absent view's resource id.
    missingId: {
      id = R.id.big_image;
      ImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // This child binding is created before item_bottom1 is looked up, so a failure inside it is
      // raised ahead of any check on later views.
      ItemBottomMessageLayoutBinding binditemBottom = ItemBottomMessageLayoutBinding.bind(itemBottom);

      id = R.id.item_bottom1;
      View itemBottom1 = rootView.findViewById(id);
      if (itemBottom1 == null) {
        break missingId;
      }
      ItemBottomLayoutBinding binditemBottom1 = ItemBottomLayoutBinding.bind(itemBottom1);

      id = R.id.item_top;
      View itemTop = rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }
      ItemTopLayoutBinding binditemTop = ItemTopLayoutBinding.bind(itemTop);

      // All three picture views are required; if any one is absent, bind throws rather than
      // returning a partial binding.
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

      // This is the last lookup; reaching the return below means every one of the ten children was
      // found.
      id = R.id.three_pic_layout;
      LinearLayout threePicLayout = rootView.findViewById(id);
      if (threePicLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageTopicTextWithAutherLayoutBinding((LinearLayout) rootView, bigImage,
          binditemBottom, binditemBottom1, binditemTop, messagePic1, messagePic2, messagePic3,
          messageTag, messageTitle, threePicLayout);
    }
    // E.g. "com.velbeto.dongbaohui:id/three_pic_layout" when that view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
