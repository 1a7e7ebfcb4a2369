/*
 * Binds the views of message_text_with_auther_layout to typed fields: three included sections,
 * four ShapeableImageView children, two LinearLayout containers and two text views. inflate
 * creates the view tree and calls bind. bind resolves eleven ids in a fixed order, wrapping
 * item_bottom, item_bottom1 and item_top in their own binding objects as it goes. Only after every
 * lookup succeeds does it build the instance through the private constructor. Any missing id
 * aborts with a NullPointerException naming it.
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

/**
 * Unlike the other message bindings shown alongside it, this one has no itemBottom2 section and
 * adds pic1, picLayout and threePicLayout.
 */
public final class MessageTextWithAutherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ItemTopLayoutBinding itemTop;

  /**
   * messagePic1 to messagePic3 and pic1 all share the ShapeableImageView type. Because
   * findViewById's generic result is cast on assignment, a different widget class at one of these
   * ids throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView messagePic1;

  @NonNull
  public final ShapeableImageView messagePic2;

  @NonNull
  public final ShapeableImageView messagePic3;

  @NonNull
  public final TextView messageTag;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ShapeableImageView pic1;

  /**
   * The containers are exposed alongside the images, so callers can work on a whole group at once;
   * bind itself never changes any view's state.
   */
  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final LinearLayout threePicLayout;

  /**
   * Private; bind is the only path in, and it has already checked every argument for null.
   */
  private MessageTextWithAutherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ShapeableImageView messagePic1, @NonNull ShapeableImageView messagePic2,
      @NonNull ShapeableImageView messagePic3, @NonNull TextView messageTag,
      @NonNull TextView messageTitle, @NonNull ShapeableImageView pic1,
      @NonNull LinearLayout picLayout, @NonNull LinearLayout threePicLayout) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemTop = itemTop;
    this.messagePic1 = messagePic1;
    this.messagePic2 = messagePic2;
    this.messagePic3 = messagePic3;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
    this.pic1 = pic1;
    this.picLayout = picLayout;
    this.threePicLayout = threePicLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTextWithAutherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent-derived LayoutParams and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTextWithAutherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout parameters without
    // adding the view. Adding is left to the branch below.
    View root = inflater.inflate(R.layout.message_text_with_auther_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTextWithAutherLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run; if a later id fails, it is
      // discarded.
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

      id = R.id.message_pic1;
      ShapeableImageView messagePic1 = rootView.findViewById(id);
      if (messagePic1 == null) {
        break missingId;
      }

      id = R.id.message_pic2;
      ShapeableImageView messagePic2 = rootView.findViewById(id);
      if (messagePic2 == null) {
        break missingId;
      }

      id = R.id.message_pic3;
      ShapeableImageView messagePic3 = rootView.findViewById(id);
      if (messagePic3 == null) {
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

      // pic1 is checked after the three message_pic ids. Lookup order only decides which id is
      // reported when several are missing.
      id = R.id.pic1;
      ShapeableImageView pic1 = rootView.findViewById(id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      LinearLayout picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.three_pic_layout;
      LinearLayout threePicLayout = rootView.findViewById(id);
      if (threePicLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails with
      // ClassCastException even when all eleven children exist.
      return new MessageTextWithAutherLayoutBinding((LinearLayout) rootView, binditemBottom,
          binditemBottom1, binditemTop, messagePic1, messagePic2, messagePic3, messageTag,
          messageTitle, pic1, picLayout, threePicLayout);
    }
    // Example: if only three_pic_layout is absent, the ten earlier lookups pass, id holds
    // R.id.three_pic_layout at the break, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
