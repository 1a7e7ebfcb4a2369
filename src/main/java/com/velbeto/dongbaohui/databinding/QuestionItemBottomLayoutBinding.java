/*
 * Gives typed access to the views of the question_item_bottom_layout resource, whose root is a
 * ConstraintLayout holding six referenced children. Either inflate overload builds the view tree
 * from that resource and passes the root to bind. Bind looks up each child by id in alphabetical
 * order of the ids, then either builds the holder or throws. All fields are final and set once in
 * the private constructor, so a caller keeps one instance per inflated tree and reads its fields
 * instead of repeating lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class QuestionItemBottomLayoutBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to ConstraintLayout and spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout answerCollectButton;

  @NonNull
  public final TextView answerCollectText;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView viewNum;

  private QuestionItemBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout answerCollectButton, @NonNull TextView answerCollectText,
      @NonNull TextView answerNum, @NonNull ImageView followIcon, @NonNull ImageView moreIcon,
      @NonNull TextView viewNum) {
    this.rootView = rootView;
    this.answerCollectButton = answerCollectButton;
    this.answerCollectText = answerCollectText;
    this.answerNum = answerNum;
    this.followIcon = followIcon;
    this.moreIcon = moreIcon;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is inflated standalone, without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionItemBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach but still receives parent, so the root's layout
    // params are built for that container; attaching is done by hand below, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.question_item_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionItemBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Any break leaves this block for the throw, with id holding the failed lookup; for example,
    // if answer_num and follow_icon are both absent, the third lookup breaks first and only
    // answer_num is reported.
    missingId: {
      id = R.id.answer_collect_button;
      LinearLayout answerCollectButton = rootView.findViewById(id);
      if (answerCollectButton == null) {
        break missingId;
      }

      id = R.id.answer_collect_text;
      TextView answerCollectText = rootView.findViewById(id);
      if (answerCollectText == null) {
        break missingId;
      }

      id = R.id.answer_num;
      TextView answerNum = rootView.findViewById(id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.follow_icon;
      ImageView followIcon = rootView.findViewById(id);
      if (followIcon == null) {
        break missingId;
      }

      id = R.id.more_icon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.view_num;
      TextView viewNum = rootView.findViewById(id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only when all six lookups found views; the cast relies on the layout's root
      // element being a ConstraintLayout.
      return new QuestionItemBottomLayoutBinding((ConstraintLayout) rootView,
          answerCollectButton, answerCollectText, answerNum, followIcon, moreIcon, viewNum);
    }
    // getResourceName gives the full package:type/entry name, which is what the exception message
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
