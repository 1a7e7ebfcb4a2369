/*
 * Binds the views of message_three_pic_layout to typed fields: four included sections, three
 * ShapeableImageView children and two text views. inflate builds the view tree and delegates to
 * bind. bind checks nine ids in order, binds each included section right after finding it, and
 * constructs the instance only once all lookups succeed. A missing id throws a
 * NullPointerException naming the first one that failed, so no partly filled binding is ever
 * returned.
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
 * Fields are final and set once in the constructor, so a binding keeps pointing at the same views
 * for its whole life.
 */
public final class MessageThreePicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * itemBottom, itemBottom1 and itemBottom2 use three different binding classes, so each section's
   * children are reached through its own object.
   */
  @NonNull
  public final ItemBottomMessageLayoutBinding itemBottom;

  @NonNull
  public final ItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ItemBottomCommunityLayoutBinding itemBottom2;

  @NonNull
  public final ItemTopLayoutBinding itemTop;

  /**
   * The three message pictures are separate ShapeableImageView fields with no container field of
   * their own here.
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

  /**
   * Private; only bind creates instances, after every argument has been verified non-null.
   */
  private MessageThreePicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull ShapeableImageView messagePic1, @NonNull ShapeableImageView messagePic2,
      @NonNull ShapeableImageView messagePic3, @NonNull TextView messageTag,
      @NonNull TextView messageTitle) {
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
  public static MessageThreePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from a parent layout and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThreePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes layout parameters; attaching
    // is done by the branch below.
    View root = inflater.inflate(R.layout.message_three_pic_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThreePicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_bottom;
      // findViewById searches the root and every descendant, so depth inside the layout does not
      // matter.
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The sub-binding is created immediately; if a later lookup fails, it is thrown away along
      // with everything found so far.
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

      // The root is cast to LinearLayout, so a root of any other type ends in ClassCastException
      // rather than the missing-view error.
      return new MessageThreePicLayoutBinding((LinearLayout) rootView, binditemBottom,
          binditemBottom1, binditemBottom2, binditemTop, messagePic1, messagePic2, messagePic3,
          messageTag, messageTitle);
    }
    // Example: if item_bottom2 is missing, the two earlier lookups succeed, id holds
    // R.id.item_bottom2 at the break, and the exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
