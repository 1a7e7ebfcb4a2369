/*
 * Holds the views of one row of the home_i_comment_child_layout layout: an avatar image, several
 * text views and an ExpandableTextView for the content, under a ConstraintLayout root. inflate
 * creates the tree from the layout and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up each required view by ID and returns an instance once all are
 * found. Otherwise it throws NullPointerException carrying the resource name of the first missing
 * ID.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeICommentChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvCommentReply;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvLikeReply;

  @NonNull
  public final AppCompatTextView atvNameReply;

  @NonNull
  public final AppCompatTextView atvReplayName;

  @NonNull
  public final AppCompatTextView atvTime;

  /**
   * This is the same object as the root returned by getRoot, since bind takes it from the root
   * rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ShapeableImageView sivHeadReply;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor only
   * stores the references.
   */
  private HomeICommentChildLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvCommentReply, @NonNull ExpandableTextView atvContent,
      @NonNull AppCompatTextView atvLikeReply, @NonNull AppCompatTextView atvNameReply,
      @NonNull AppCompatTextView atvReplayName, @NonNull AppCompatTextView atvTime,
      @NonNull ConstraintLayout clGroup, @NonNull ShapeableImageView sivHeadReply) {
    this.rootView = rootView;
    this.atvCommentReply = atvCommentReply;
    this.atvContent = atvContent;
    this.atvLikeReply = atvLikeReply;
    this.atvNameReply = atvNameReply;
    this.atvReplayName = atvReplayName;
    this.atvTime = atvTime;
    this.clGroup = clGroup;
    this.sivHeadReply = sivHeadReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeICommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeICommentChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the binding always sees the layout's own root. With attach
    // true, inflate would return the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.home_i_comment_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeICommentChildLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id naming
    // the view that was sought.
    missingId: {
      id = R.id.atv_comment_reply;
      AppCompatTextView atvCommentReply = rootView.findViewById(id);
      if (atvCommentReply == null) {
        break missingId;
      }

      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_like_reply;
      AppCompatTextView atvLikeReply = rootView.findViewById(id);
      if (atvLikeReply == null) {
        break missingId;
      }

      id = R.id.atv_name_reply;
      AppCompatTextView atvNameReply = rootView.findViewById(id);
      if (atvNameReply == null) {
        break missingId;
      }

      id = R.id.atv_replay_name;
      AppCompatTextView atvReplayName = rootView.findViewById(id);
      if (atvReplayName == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      // A cast of the root itself. A root that is not a ConstraintLayout throws ClassCastException
      // here, before siv_head_reply is checked.
      ConstraintLayout clGroup = (ConstraintLayout) rootView;

      id = R.id.siv_head_reply;
      ShapeableImageView sivHeadReply = rootView.findViewById(id);
      if (sivHeadReply == null) {
        break missingId;
      }

      return new HomeICommentChildLayoutBinding((ConstraintLayout) rootView, atvCommentReply,
          atvContent, atvLikeReply, atvNameReply, atvReplayName, atvTime, clGroup, sivHeadReply);
    }
    // Only reached after a break; getResourceName converts the ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
