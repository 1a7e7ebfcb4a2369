/*
 * Binds the edit_a_publish_answer layout. inflate builds the view tree from the layout resource,
 * and bind looks up ten required children by id and keeps them in public final fields that callers
 * use directly. The top_bar child is wrapped in its own EditViewTitleBinding, so its inner views
 * are reached through topBar. If any child is missing, binding stops with a NullPointerException
 * that names its id, so a binding object exists only when every lookup succeeded.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.editmodule.ui.view.richedit.view.RichEditText;

public final class EditAPublishAnswerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is a ConstraintLayout only because bind casts
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addPicIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RichEditText contentEt;

  @NonNull
  public final TextView expandTv;

  @NonNull
  public final RecyclerView imageRv;

  @NonNull
  public final AppCompatImageView keyboardIv;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView questionContentTv;

  @NonNull
  public final TextView questionTitleTv;

  /**
   * Holds a nested binding over the top_bar view rather than the raw view; it is built by
   * EditViewTitleBinding.bind.
   */
  @NonNull
  public final EditViewTitleBinding topBar;

  private EditAPublishAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addPicIv, @NonNull View bottomView,
      @NonNull RichEditText contentEt, @NonNull TextView expandTv,
      @NonNull RecyclerView imageRv, @NonNull AppCompatImageView keyboardIv,
      @NonNull View lineView, @NonNull TextView questionContentTv,
      @NonNull TextView questionTitleTv, @NonNull EditViewTitleBinding topBar) {
    this.rootView = rootView;
    this.addPicIv = addPicIv;
    this.bottomView = bottomView;
    this.contentEt = contentEt;
    this.expandTv = expandTv;
    this.imageRv = imageRv;
    this.keyboardIv = keyboardIv;
    this.lineView = lineView;
    this.questionContentTv = questionContentTv;
    this.questionTitleTv = questionTitleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAPublishAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAPublishAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, because with attach set LayoutInflater returns the
    // parent and not the layout's own root, which is what bind needs. Passing parent still
    // supplies layout params, but a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.edit_a_publish_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAPublishAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before it searches, so on an early break id names the view that failed.
      // For example, if add_pic_iv is found but bottom_view is not, id is R.id.bottom_view when
      // the block is left.
      id = R.id.add_pic_iv;
      AppCompatImageView addPicIv = rootView.findViewById(id);
      if (addPicIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content_et;
      RichEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.expand_tv;
      TextView expandTv = rootView.findViewById(id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.image_rv;
      RecyclerView imageRv = rootView.findViewById(id);
      if (imageRv == null) {
        break missingId;
      }

      id = R.id.keyboard_iv;
      AppCompatImageView keyboardIv = rootView.findViewById(id);
      if (keyboardIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.question_content_tv;
      TextView questionContentTv = rootView.findViewById(id);
      if (questionContentTv == null) {
        break missingId;
      }

      id = R.id.question_title_tv;
      TextView questionTitleTv = rootView.findViewById(id);
      if (questionTitleTv == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Runs only after top_bar is confirmed present; any exception from EditViewTitleBinding.bind
      // passes straight out of this method.
      EditViewTitleBinding binding_topBar = EditViewTitleBinding.bind(topBar);

      // Reached only when all ten lookups succeed. The cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new EditAPublishAnswerBinding((ConstraintLayout) rootView, addPicIv, bottomView,
          contentEt, expandTv, imageRv, keyboardIv, lineView, questionContentTv, questionTitleTv,
          binding_topBar);
    }
    // getResourceName returns the full "package:type/entry" form, so the example above would give
    // a message ending in ":id/bottom_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
