/*
 * Binds the views of message_topic_one_pic_big_layout to typed fields: one ImageView, four
 * included sections, a tag text view and a title of type ExpandableTextViewList. inflate builds
 * the view tree and passes its root to bind. bind resolves seven ids in a fixed order, binding
 * each included section as it is found, and only then calls the private constructor. The first
 * missing id stops the process with a NullPointerException that names it.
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
 * References are final and assigned once, so a binding always refers to the views found during its
 * own bind call.
 */
public final class MessageTopicOnePicBigLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigImage;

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

  /**
   * Declared as ExpandableTextViewList, so the view at message_title must be that class. The cast
   * on lookup throws ClassCastException for a plain TextView.
   */
  @NonNull
  public final ExpandableTextViewList messageTitle;

  /**
   * Private; instances come only from bind, after every argument has been checked.
   */
  private MessageTopicOnePicBigLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bigImage, @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull TextView messageTag, @NonNull ExpandableTextViewList messageTitle) {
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
  public static MessageTopicOnePicBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived LayoutParams are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopicOnePicBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters. Attaching is done
    // below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.message_topic_one_pic_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopicOnePicBigLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.big_image;
      // big_image is checked first, so it is the id reported when several views are absent at
      // once.
      ImageView bigImage = rootView.findViewById(id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The sub-binding is built before later lookups run and is discarded if any of them fail.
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

      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException even when all seven children exist.
      return new MessageTopicOnePicBigLayoutBinding((LinearLayout) rootView, bigImage,
          binditemBottom, binditemBottom1, binditemBottom2, binditemTop, messageTag, messageTitle);
    }
    // Example: if message_tag is missing, the five earlier lookups succeed, id holds
    // R.id.message_tag at the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
