/*
 * Binds question_detail_item, a LinearLayout root with three ImageViews, an
 * ExpandableTextViewList, a pic_content container and two nested layouts. bind walks the ids in a
 * fixed order, wrapping each included layout in its binding as soon as its container is found. It
 * returns only when every id resolves and otherwise throws a NullPointerException naming the first
 * missing one.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;

public final class QuestionDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the header binding, the item_bottom1 subtree here is wrapped in an
   * AnswerItemBottomLayoutBinding, so the included layout must match that binding's expected
   * children.
   */
  @NonNull
  public final AnswerItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ImageView messagePic1;

  @NonNull
  public final ImageView messagePic2;

  @NonNull
  public final ImageView messagePic3;

  /**
   * Despite the field name, this is an ExpandableTextViewList, not a TextView. Code treating it as
   * a plain title should use that type's API.
   */
  @NonNull
  public final ExpandableTextViewList messageTitle;

  @NonNull
  public final LinearLayout picContent;

  @NonNull
  public final QuestionItemTitleLayoutBinding titleLayout;

  private QuestionDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull AnswerItemBottomLayoutBinding itemBottom1, @NonNull ImageView messagePic1,
      @NonNull ImageView messagePic2, @NonNull ImageView messagePic3,
      @NonNull ExpandableTextViewList messageTitle, @NonNull LinearLayout picContent,
      @NonNull QuestionItemTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.itemBottom1 = itemBottom1;
    this.messagePic1 = messagePic1;
    this.messagePic2 = messagePic2;
    this.messagePic3 = messagePic3;
    this.messageTitle = messageTitle;
    this.picContent = picContent;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetailItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_bottom1;
      // Found as a plain View and then handed to AnswerItemBottomLayoutBinding.bind. Exceptions
      // from that nested bind escape immediately, so the pictures and title are never looked up in
      // that case.
      View itemBottom1 = rootView.findViewById(id);
      if (itemBottom1 == null) {
        break missingId;
      }
      AnswerItemBottomLayoutBinding binding_itemBottom1 = AnswerItemBottomLayoutBinding.bind(itemBottom1);

      id = R.id.message_pic1;
      ImageView messagePic1 = rootView.findViewById(id);
      if (messagePic1 == null) {
        break missingId;
      }

      id = R.id.message_pic2;
      ImageView messagePic2 = rootView.findViewById(id);
      if (messagePic2 == null) {
        break missingId;
      }

      id = R.id.message_pic3;
      ImageView messagePic3 = rootView.findViewById(id);
      if (messagePic3 == null) {
        break missingId;
      }

      id = R.id.message_title;
      // If message_title maps to a view of a different type, assigning it to
      // ExpandableTextViewList throws ClassCastException instead of taking the missing-view path.
      ExpandableTextViewList messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.pic_content;
      // pic_content is checked after the three pictures, so a missing picture is reported before a
      // missing container.
      LinearLayout picContent = rootView.findViewById(id);
      if (picContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Last step before construction. title_layout gets its own binding, and any failure inside
      // it propagates only after all direct children here have been found.
      QuestionItemTitleLayoutBinding binding_titleLayout = QuestionItemTitleLayoutBinding.bind(titleLayout);

      // The root is cast to LinearLayout and the two nested bindings replace their container views
      // in the constructor call.
      return new QuestionDetailItemBinding((LinearLayout) rootView, binding_itemBottom1,
          messagePic1, messagePic2, messagePic3, messageTitle, picContent, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
