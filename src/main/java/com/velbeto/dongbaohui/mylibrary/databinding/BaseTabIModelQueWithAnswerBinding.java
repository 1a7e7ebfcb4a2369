/*
 * Gives typed access to the sixteen child views of the base_tab_i_model_que_with_answer layout,
 * whose root is a LinearLayoutCompat. inflate creates the tree and bind fills the fields, checking
 * views in a fixed order and stopping at the first absent one. Containers such as answerLayout,
 * collectLayout and llcQuestion are looked up the same way as the text and image views, since
 * findViewById searches the whole subtree under the root. Every field is final and non-null once
 * construction succeeds, so callers never need to null-check them.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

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
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelQueWithAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast bind applies to the view
   * it is given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView acbCollect;

  @NonNull
  public final AppCompatTextView acbQuestion;

  @NonNull
  public final AppCompatTextView actvQuestion;

  @NonNull
  public final ConstraintLayout answerLayout;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvDescribe;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvName;

  @NonNull
  public final AppCompatTextView atvType;

  @NonNull
  public final AppCompatTextView atvYear;

  @NonNull
  public final LinearLayoutCompat collectLayout;

  @NonNull
  public final ConstraintLayout llcQuestion;

  /**
   * The three picture views are separate required fields; a layout lacking any one of them makes
   * bind throw.
   */
  @NonNull
  public final ShapeableImageView picOneIv;

  @NonNull
  public final ShapeableImageView picThreeIv;

  @NonNull
  public final ShapeableImageView picTwoIv;

  @NonNull
  public final ShapeableImageView sivHead;

  /**
   * Private so that the only route to an instance is bind, which has already confirmed every
   * argument exists.
   */
  private BaseTabIModelQueWithAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView acbCollect, @NonNull AppCompatTextView acbQuestion,
      @NonNull AppCompatTextView actvQuestion, @NonNull ConstraintLayout answerLayout,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvDescribe,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvName,
      @NonNull AppCompatTextView atvType, @NonNull AppCompatTextView atvYear,
      @NonNull LinearLayoutCompat collectLayout, @NonNull ConstraintLayout llcQuestion,
      @NonNull ShapeableImageView picOneIv, @NonNull ShapeableImageView picThreeIv,
      @NonNull ShapeableImageView picTwoIv, @NonNull ShapeableImageView sivHead) {
    this.rootView = rootView;
    this.acbCollect = acbCollect;
    this.acbQuestion = acbQuestion;
    this.actvQuestion = actvQuestion;
    this.answerLayout = answerLayout;
    this.atvContent = atvContent;
    this.atvDescribe = atvDescribe;
    this.atvMsgCount = atvMsgCount;
    this.atvName = atvName;
    this.atvType = atvType;
    this.atvYear = atvYear;
    this.collectLayout = collectLayout;
    this.llcQuestion = llcQuestion;
    this.picOneIv = picOneIv;
    this.picThreeIv = picThreeIv;
    this.picTwoIv = picTwoIv;
    this.sivHead = sivHead;
  }

  /**
   * Returns the same LinearLayoutCompat passed to bind; this is the view to add to a window or
   * container.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the returned root has no layout
   * params from a container.
   */
  @NonNull
  public static BaseTabIModelQueWithAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelQueWithAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards only when asked, so parent still guides
    // layout params; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.base_tab_i_model_que_with_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelQueWithAnswerBinding bind(@NonNull View rootView) {
    // id always names the view being looked up, so when a lookup fails and breaks out, the code
    // after the block reports exactly that ID. Example: if atv_describe were absent, acb_collect
    // through atv_content would pass, id would be R.id.atv_describe, and the message would name
    // it.
    int id;
    missingId: {
      id = R.id.acb_collect;
      AppCompatTextView acbCollect = rootView.findViewById(id);
      if (acbCollect == null) {
        break missingId;
      }

      id = R.id.acb_question;
      AppCompatTextView acbQuestion = rootView.findViewById(id);
      if (acbQuestion == null) {
        break missingId;
      }

      id = R.id.actv_question;
      AppCompatTextView actvQuestion = rootView.findViewById(id);
      if (actvQuestion == null) {
        break missingId;
      }

      id = R.id.answer_layout;
      ConstraintLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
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

      id = R.id.collect_layout;
      LinearLayoutCompat collectLayout = rootView.findViewById(id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.llc_question;
      ConstraintLayout llcQuestion = rootView.findViewById(id);
      if (llcQuestion == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups succeeded; the cast fails with ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new BaseTabIModelQueWithAnswerBinding((LinearLayoutCompat) rootView, acbCollect,
          acbQuestion, actvQuestion, answerLayout, atvContent, atvDescribe, atvMsgCount, atvName,
          atvType, atvYear, collectLayout, llcQuestion, picOneIv, picThreeIv, picTwoIv, sivHead);
    }
    // Converts the numeric ID to its resource name so the exception reads as a view name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
