/*
 * Binds one row of the home_i_comment_parent_layout layout under a LinearLayoutCompat root: text
 * views, an ExpandableTextView, an avatar, an icon, a ConstraintLayout group and a
 * VerticalCommentLayout. inflate builds that tree and passes it to bind, and bind may also take an
 * existing root. bind checks every required ID in order and throws NullPointerException with the
 * resource name of the first missing one. Otherwise the private constructor stores the views for
 * callers to read.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.homesmodule.ui.view.VerticalCommentLayout;

public final class HomeICommentParentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivMore;

  @NonNull
  public final AppCompatTextView atvComment;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvLike;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final AppCompatTextView atvTime;

  /**
   * Must be a VerticalCommentLayout in the layout. Any other class under cl_child_comment makes
   * bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final VerticalCommentLayout clChildComment;

  /**
   * clGroup is a child found by ID, unlike llcRoot, so clGroup and getRoot are different views.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  /**
   * This is the root itself, taken by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llcRoot;

  @NonNull
  public final ShapeableImageView sivHead;

  private HomeICommentParentLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivMore, @NonNull AppCompatTextView atvComment,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvLike,
      @NonNull AppCompatTextView atvName, @NonNull AppCompatTextView atvTime,
      @NonNull VerticalCommentLayout clChildComment, @NonNull ConstraintLayout clGroup,
      @NonNull LinearLayoutCompat llcRoot, @NonNull ShapeableImageView sivHead) {
    this.rootView = rootView;
    this.aivMore = aivMore;
    this.atvComment = atvComment;
    this.atvContent = atvContent;
    this.atvLike = atvLike;
    this.atvName = atvName;
    this.atvTime = atvTime;
    this.clChildComment = clChildComment;
    this.clGroup = clGroup;
    this.llcRoot = llcRoot;
    this.sivHead = sivHead;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeICommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container and supply layout
    // parameters if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeICommentParentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind receives the layout's own root and not the parent.
    // Attaching is done by addView just after.
    View root = inflater.inflate(R.layout.home_i_comment_parent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeICommentParentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, with id left holding its ID. For example, a missing
    // aiv_more hides any later gaps such as a missing siv_head.
    missingId: {
      id = R.id.aiv_more;
      AppCompatImageView aivMore = rootView.findViewById(id);
      if (aivMore == null) {
        break missingId;
      }

      id = R.id.atv_comment;
      AppCompatTextView atvComment = rootView.findViewById(id);
      if (atvComment == null) {
        break missingId;
      }

      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_like;
      AppCompatTextView atvLike = rootView.findViewById(id);
      if (atvLike == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.cl_child_comment;
      VerticalCommentLayout clChildComment = rootView.findViewById(id);
      if (clChildComment == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another class throws ClassCastException before
      // siv_head is checked.
      LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      return new HomeICommentParentLayoutBinding((LinearLayoutCompat) rootView, aivMore, atvComment,
          atvContent, atvLike, atvName, atvTime, clChildComment, clGroup, llcRoot, sivHead);
    }
    // Turns the failing ID into its resource name, so the message names the layout entry that bind
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
