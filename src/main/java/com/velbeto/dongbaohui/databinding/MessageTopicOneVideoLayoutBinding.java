/*
 * Wraps a video-post row whose root is a LinearLayout, giving typed fields for its player
 * container, video thumbnail, duration text, tag, expandable title and four nested row bindings.
 * Either inflate overload builds the view tree from message_topic_one_video_layout and passes the
 * root to bind. bind finds each required child once and stores it in an immutable holder. bind can
 * also be called directly on a tree that was inflated elsewhere. Since the constructor is private
 * and only bind calls it, an instance exists only when all nine children were found.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;

public final class MessageTopicOneVideoLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed LinearLayout because bind casts the supplied
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailPlayer;

  /**
   * Holds a binding built over the included bottom row, not the raw view, so that row's own
   * children are reached through this field.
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
  public final ExpandableTextViewList messageTitle;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView videoTime;

  /**
   * Only bind calls this, and only after every lookup succeeded; it stores the references and
   * checks nothing itself.
   */
  private MessageTopicOneVideoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailPlayer, @NonNull ItemBottomMessageLayoutBinding itemBottom,
      @NonNull ItemBottomLayoutBinding itemBottom1,
      @NonNull ItemBottomCommunityLayoutBinding itemBottom2, @NonNull ItemTopLayoutBinding itemTop,
      @NonNull TextView messageTag, @NonNull ExpandableTextViewList messageTitle,
      @NonNull ImageView videoImage, @NonNull TextView videoTime) {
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
  public static MessageTopicOneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams until a caller adds
    // the view to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTopicOneVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the parent's
    // type. It still returns the inflated root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.message_topic_one_video_layout, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTopicOneVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id naming
    // the view that was absent. Later lookups are skipped, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.detail_player;
      // findViewById searches rootView and all of its descendants, not only its direct children.
      RelativeLayout detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }
      // The child binding is built as soon as its include view is found, so any exception thrown
      // inside it ends this method before the later lookups run.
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

      id = R.id.video_image;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      id = R.id.video_time;
      TextView videoTime = rootView.findViewById(id);
      if (videoTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new MessageTopicOneVideoLayoutBinding((LinearLayout) rootView, detailPlayer,
          binditemBottom, binditemBottom1, binditemBottom2, binditemTop, messageTag, messageTitle,
          videoImage, videoTime);
    }
    // Gives "package:id/name", e.g. "com.velbeto.dongbaohui:id/video_time" when only
    // video_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so it also ends either inflate overload when the inflated
    // layout lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
