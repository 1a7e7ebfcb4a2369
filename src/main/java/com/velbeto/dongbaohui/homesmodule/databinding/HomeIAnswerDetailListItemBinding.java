/*
 * Holds direct references to the views of the home_i_answer_detail_list_item layout, so callers
 * can read and update them without repeated lookups. A caller either calls one of the inflate
 * methods, which build the view tree from the layout and hand it to bind, or calls bind on a tree
 * it already has. bind looks up each required view by its resource ID and stops at the first one
 * that is absent, throwing with that ID's resource name. Otherwise it passes all the views to the
 * private constructor, which only stores them.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIAnswerDetailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvFollow;

  @NonNull
  public final ShapeableImageView atvHead;

  @NonNull
  public final AppCompatTextView atvLike;

  @NonNull
  public final AppCompatTextView atvMore;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final ShapeableImageView atvOne;

  @NonNull
  public final AppCompatTextView atvShare;

  @NonNull
  public final ShapeableImageView atvThree;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final ShapeableImageView atvTwo;

  @NonNull
  public final AppCompatTextView atvType;

  @NonNull
  public final AppCompatTextView atvYear;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so clParent and getRoot refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final LinearLayoutCompat llcImgs;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private HomeIAnswerDetailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvFollow,
      @NonNull ShapeableImageView atvHead, @NonNull AppCompatTextView atvLike,
      @NonNull AppCompatTextView atvMore, @NonNull AppCompatTextView atvName,
      @NonNull ShapeableImageView atvOne, @NonNull AppCompatTextView atvShare,
      @NonNull ShapeableImageView atvThree, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull ShapeableImageView atvTwo,
      @NonNull AppCompatTextView atvType, @NonNull AppCompatTextView atvYear,
      @NonNull ConstraintLayout clParent, @NonNull LinearLayoutCompat llcImgs, @NonNull View view) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvFollow = atvFollow;
    this.atvHead = atvHead;
    this.atvLike = atvLike;
    this.atvMore = atvMore;
    this.atvName = atvName;
    this.atvOne = atvOne;
    this.atvShare = atvShare;
    this.atvThree = atvThree;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvTwo = atvTwo;
    this.atvType = atvType;
    this.atvYear = atvYear;
    this.clParent = clParent;
    this.llcImgs = llcImgs;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIAnswerDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIAnswerDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit it.
    // Attachment is always false here and is done below by addView instead.
    View root = inflater.inflate(R.layout.home_i_answer_detail_list_item, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView,
    // because parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIAnswerDetailListItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labelled block, it still
    // holds the ID of the view that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the search; if atv_follow and
      // atv_like are both absent, only atv_follow is reported. Each result is also cast to its
      // declared widget type, so a view with the right ID but another class throws
      // ClassCastException.
      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_follow;
      AppCompatTextView atvFollow = rootView.findViewById(id);
      if (atvFollow == null) {
        break missingId;
      }

      id = R.id.atv_head;
      ShapeableImageView atvHead = rootView.findViewById(id);
      if (atvHead == null) {
        break missingId;
      }

      id = R.id.atv_like;
      AppCompatTextView atvLike = rootView.findViewById(id);
      if (atvLike == null) {
        break missingId;
      }

      id = R.id.atv_more;
      AppCompatTextView atvMore = rootView.findViewById(id);
      if (atvMore == null) {
        break missingId;
      }

      id = R.id.atv_name;
      AppCompatTextView atvName = rootView.findViewById(id);
      if (atvName == null) {
        break missingId;
      }

      id = R.id.atv_one;
      ShapeableImageView atvOne = rootView.findViewById(id);
      if (atvOne == null) {
        break missingId;
      }

      id = R.id.atv_share;
      AppCompatTextView atvShare = rootView.findViewById(id);
      if (atvShare == null) {
        break missingId;
      }

      id = R.id.atv_three;
      ShapeableImageView atvThree = rootView.findViewById(id);
      if (atvThree == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.atv_two;
      ShapeableImageView atvTwo = rootView.findViewById(id);
      if (atvTwo == null) {
        break missingId;
      }

      id = R.id.atv_type;
      AppCompatTextView atvType = rootView.findViewById(id);
      if (atvType == null) {
        break missingId;
      }

      id = R.id.atv_year;
      AppCompatTextView atvYear = rootView.findViewById(id);
      if (atvYear == null) {
        break missingId;
      }

      // This is the root view itself, cast rather than searched for. A root that is not a
      // ConstraintLayout throws ClassCastException here, before llc_imgs and view are checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.llc_imgs;
      LinearLayoutCompat llcImgs = rootView.findViewById(id);
      if (llcImgs == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new HomeIAnswerDetailListItemBinding((ConstraintLayout) rootView, atvContent, atvFollow,
          atvHead, atvLike, atvMore, atvName, atvOne, atvShare, atvThree, atvTime, atvTitle, atvTwo,
          atvType, atvYear, clParent, llcImgs, view);
    }
    // Reached only by a break. Turns the numeric ID into its resource name for the message, so the
    // exception tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
