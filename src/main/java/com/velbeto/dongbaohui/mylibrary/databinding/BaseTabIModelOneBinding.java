/*
 * Wraps the view tree inflated from layout base_tab_i_model_one and exposes sixteen of its views
 * as typed, non-null fields, under the androidx ViewBinding contract. A caller gets an instance
 * from inflate, which builds the tree and passes it to bind, or from bind directly on a tree that
 * already exists. bind finds each view by id in a fixed order and builds the object only after
 * every lookup succeeds, so a returned binding never holds a null view.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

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
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelOneBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, reachable only through getRoot; bind casts the given view
   * to ConstraintLayout, so it is always that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView acivVideo;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDescribe;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final AppCompatTextView atvType;

  @NonNull
  public final AppCompatTextView atvVideoTime;

  @NonNull
  public final AppCompatTextView atvYear;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llcImgs;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private BaseTabIModelOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView acivVideo, @NonNull ExpandableTextView atvContent,
      @NonNull AppCompatTextView atvDescribe, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvName, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull AppCompatTextView atvType,
      @NonNull AppCompatTextView atvVideoTime, @NonNull AppCompatTextView atvYear,
      @NonNull View line, @NonNull LinearLayoutCompat llcImgs, @NonNull ShapeableImageView sivHead,
      @NonNull ShapeableImageView sivOne, @NonNull ShapeableImageView sivThree,
      @NonNull ShapeableImageView sivTwo) {
    this.rootView = rootView;
    this.acivVideo = acivVideo;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvMsgCount = atvMsgCount;
    this.atvName = atvName;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvType = atvType;
    this.atvVideoTime = atvVideoTime;
    this.atvYear = atvYear;
    this.line = line;
    this.llcImgs = llcImgs;
    this.sivHead = sivHead;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
  }

  /**
   * Returns the ConstraintLayout given to bind, the view a caller adds to a hierarchy or hands to
   * a list holder.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static BaseTabIModelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for parent
    // while leaving attachment to the step below, so bind gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.base_tab_i_model_one, parent, false);
    // When attachToParent is true the parent must be non-null, since the new root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree in the order written, so if several ids are missing only the first one reached
   * is reported.
   */
  @NonNull
  public static BaseTabIModelOneBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on a break, it still names the id that failed.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the error path
    // below; finishing the block returns the binding.
    missingId: {
      id = R.id.aciv_video;
      AppCompatImageView acivVideo = rootView.findViewById(id);
      if (acivVideo == null) {
        break missingId;
      }

      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_describe;
      AppCompatTextView atvDescribe = rootView.findViewById(id);
      if (atvDescribe == null) {
        break missingId;
      }

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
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

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.atv_type;
      AppCompatTextView atvType = rootView.findViewById(id);
      if (atvType == null) {
        break missingId;
      }

      id = R.id.atv_video_time;
      AppCompatTextView atvVideoTime = rootView.findViewById(id);
      if (atvVideoTime == null) {
        break missingId;
      }

      id = R.id.atv_year;
      AppCompatTextView atvYear = rootView.findViewById(id);
      if (atvYear == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llc_imgs;
      LinearLayoutCompat llcImgs = rootView.findViewById(id);
      if (llcImgs == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.siv_one;
      ShapeableImageView sivOne = rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.siv_three;
      ShapeableImageView sivThree = rootView.findViewById(id);
      if (sivThree == null) {
        break missingId;
      }

      id = R.id.siv_two;
      ShapeableImageView sivTwo = rootView.findViewById(id);
      if (sivTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type ends in a
      // ClassCastException here, after all sixteen lookups have passed.
      return new BaseTabIModelOneBinding((ConstraintLayout) rootView, acivVideo, atvContent,
          atvDescribe, atvMsgCount, atvName, atvTime, atvTitle, atvType, atvVideoTime, atvYear,
          line, llcImgs, sivHead, sivOne, sivThree, sivTwo);
    }
    // Turns the numeric id into its full resource name for the message; a missing atv_content, for
    // example, yields a name ending in id/atv_content.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the layout mismatch as a NullPointerException instead of returning a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
