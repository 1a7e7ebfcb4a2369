/*
 * Binds the views of message_one_video_layout to typed fields, so callers reach each child without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves all nine required ids below that root, wraps the four included sections in their own
 * binding objects, and passes everything to the private constructor. The root must be a
 * LinearLayout, and a missing id ends in a NullPointerException that names it, so a returned
 * binding has every field set.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.R;

public final class MessageOneVideoLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailPlayer;

  /**
   * The three bottom sections are each wrapped in a different binding class, so their children are
   * reached through those objects, not as fields here.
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

  @NonNull
  public final ShapeableImageView videoImage;

  @NonNull
  public final TextView videoTime;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private MessageOneVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailPlayer, @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull TextView messageTag, @NonNull TextView messageTitle,
      @NonNull ShapeableImageView videoImage, @NonNull TextView videoTime) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.itemBottom = itemBottom;
    this.itemBottom1 = itemBottom1;
    this.itemBottom2 = itemBottom2;
    this.itemTop = itemTop;
    this.messageTag = messageTag;
    this.messageTitle = messageTitle;
    this.videoImage = videoImage;
    this.videoTime = videoTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageOneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams derived from a parent layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageOneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout parameters; attaching,
    // if asked for, happens through the addView below. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.message_one_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageOneVideoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.detail_player;
      // findViewById searches the root and all its descendants, so a view nested inside another
      // child still satisfies the lookup.
      RelativeLayout detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // Each included section is bound as soon as its view is found; if a later id is missing,
      // these bindings are dropped with the exception.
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
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.video_image;
      ShapeableImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new MessageOneVideoLayoutBinding((LinearLayout) rootView, detailPlayer, binditemBottom,
          binditemBottom1, binditemBottom2, binditemTop, messageTag, messageTitle, videoImage,
          videoTime);
    }
    // Example: if detail_player is found but item_bottom is not, id still holds R.id.item_bottom
    // when the block is left, so the message names that entry, in the form package:id/item_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
