/*
 * Binds the base_tab_i_model_txt_with_author layout to twelve typed child views under a
 * ConstraintLayout root: an expandable content text, seven text views and four shapeable images.
 * inflate creates the view tree and passes it to bind. bind looks up every child by id in
 * alphabetical id order and constructs the binding only when all twelve are present. Otherwise it
 * throws a NullPointerException naming the first missing id. Callers then set text and images
 * through the public fields and add getRoot to their hierarchy.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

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
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelTxtWithAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatTextView atvYear;

  @NonNull
  public final ShapeableImageView picOneIv;

  @NonNull
  public final ShapeableImageView picThreeIv;

  @NonNull
  public final ShapeableImageView picTwoIv;

  @NonNull
  public final ShapeableImageView sivHead;

  private BaseTabIModelTxtWithAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvDescribe,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvName,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull AppCompatTextView atvType, @NonNull AppCompatTextView atvYear,
      @NonNull ShapeableImageView picOneIv, @NonNull ShapeableImageView picThreeIv,
      @NonNull ShapeableImageView picTwoIv, @NonNull ShapeableImageView sivHead) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvMsgCount = atvMsgCount;
    this.atvName = atvName;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.atvType = atvType;
    this.atvYear = atvYear;
    this.picOneIv = picOneIv;
    this.picThreeIv = picThreeIv;
    this.picTwoIv = picTwoIv;
    this.sivHead = sivHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelTxtWithAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so its layout_ attributes have no container to apply to
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelTxtWithAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView means bind always receives the
    // layout root, never the parent. That matters because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.base_tab_i_model_txt_with_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelTxtWithAuthorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The twelve lookups run in alphabetical id order, from atv_content to siv_head. When several
    // views are missing, only the earliest in that order is reported, so fixing one may expose the
    // next on the following run.
    missingId: {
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

      id = R.id.atv_year;
      AppCompatTextView atvYear = rootView.findViewById(id);
      if (atvYear == null) {
        break missingId;
      }

      // pic_three_iv is looked up before pic_two_iv because the order is alphabetical by id.
      id = R.id.pic_one_iv;
      ShapeableImageView picOneIv = rootView.findViewById(id);
      if (picOneIv == null) {
        break missingId;
      }

      id = R.id.pic_three_iv;
      ShapeableImageView picThreeIv = rootView.findViewById(id);
      if (picThreeIv == null) {
        break missingId;
      }

      id = R.id.pic_two_iv;
      ShapeableImageView picTwoIv = rootView.findViewById(id);
      if (picTwoIv == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      // Eight parameters are AppCompatTextView and four are ShapeableImageView, so the compiler
      // cannot catch a swapped argument. This list must follow the constructor order exactly,
      // including picThreeIv before picTwoIv.
      return new BaseTabIModelTxtWithAuthorBinding((ConstraintLayout) rootView, atvContent,
          atvDescribe, atvMsgCount, atvName, atvTime, atvTitle, atvType, atvYear, picOneIv,
          picThreeIv, picTwoIv, sivHead);
    }
    // Only a break lands here. If, for example, every view up to atv_type resolved but atv_year
    // did not, id is R.id.atv_year, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
