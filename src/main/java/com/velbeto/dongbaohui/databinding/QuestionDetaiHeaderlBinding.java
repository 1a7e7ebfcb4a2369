/*
 * Binds question_detai_headerl, a LinearLayout root with an image container, three ImageViews, a
 * title TextView, an ExpandableTextViewList and two nested layouts. bind resolves children by id
 * in a fixed order. For the two included layouts it finds the container View and wraps it with the
 * matching binding's own bind, so the nested bindings are built before the outer one. The first
 * missing id stops the process with a NullPointerException naming that view.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.ExpandTextView.ExpandableTextViewList;

public final class QuestionDetaiHeaderlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageContentLayout;

  /**
   * Not a view but a nested binding over the item_bottom1 subtree. Its own fields are reached
   * through this object.
   */
  @NonNull
  public final QuestionItemBottomLayoutBinding itemBottom1;

  @NonNull
  public final ExpandableTextViewList messageContent;

  @NonNull
  public final ImageView messagePic1;

  @NonNull
  public final ImageView messagePic2;

  @NonNull
  public final ImageView messagePic3;

  @NonNull
  public final TextView messageTitle;

  /**
   * Nested binding over the title_layout subtree, built by QuestionItemTitleLayoutBinding.bind.
   */
  @NonNull
  public final QuestionItemTitleLayoutBinding titleLayout;

  private QuestionDetaiHeaderlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageContentLayout,
      @NonNull QuestionItemBottomLayoutBinding itemBottom1,
      @NonNull ExpandableTextViewList messageContent, @NonNull ImageView messagePic1,
      @NonNull ImageView messagePic2, @NonNull ImageView messagePic3,
      @NonNull TextView messageTitle, @NonNull QuestionItemTitleLayoutBinding titleLayout) {
    this.rootView = rootView;
    this.imageContentLayout = imageContentLayout;
    this.itemBottom1 = itemBottom1;
    this.messageContent = messageContent;
    this.messagePic1 = messagePic1;
    this.messagePic2 = messagePic2;
    this.messagePic3 = messagePic3;
    this.messageTitle = messageTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDetaiHeaderlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDetaiHeaderlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_detai_headerl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDetaiHeaderlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_content_layout;
      LinearLayout imageContentLayout = rootView.findViewById(id);
      if (imageContentLayout == null) {
        break missingId;
      }

      id = R.id.item_bottom1;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested binding built next.
      View itemBottom1 = rootView.findViewById(id);
      if (itemBottom1 == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged out of this method, before
      // the remaining lookups run. The nested bind sees only the item_bottom1 subtree, so its
      // children are resolved within it.
      QuestionItemBottomLayoutBinding binding_itemBottom1 = QuestionItemBottomLayoutBinding.bind(itemBottom1);

      id = R.id.message_content;
      // The view is assigned to ExpandableTextViewList, so a view of another type under
      // message_content fails with ClassCastException rather than the missing-view error.
      ExpandableTextViewList messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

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
      // The three pictures are required individually. Lacking any one, such as message_pic3,
      // aborts the bind even when the other two exist.
      ImageView messagePic3 = rootView.findViewById(id);
      if (messagePic3 == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This nested bind runs last, after all direct children are found. Its failures surface only
      // once every earlier lookup has passed.
      QuestionItemTitleLayoutBinding binding_titleLayout = QuestionItemTitleLayoutBinding.bind(titleLayout);

      // The nested bindings are passed in, not their container views, so callers reach
      // item_bottom1 and title_layout only through those binding objects.
      return new QuestionDetaiHeaderlBinding((LinearLayout) rootView, imageContentLayout,
          binding_itemBottom1, messageContent, messagePic1, messagePic2, messagePic3, messageTitle,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
