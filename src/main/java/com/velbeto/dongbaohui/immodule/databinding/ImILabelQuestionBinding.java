/*
 * Binds the im_i_label_question layout, a ConstraintLayout root containing one ShapeableImageView
 * and five TextViews. Both inflate overloads inflate without attaching, add the root to parent
 * only when asked, and delegate to bind. bind fetches the six children by ID and throws on the
 * first it cannot find. The references are final and set only by the private constructor, reached
 * after every check passes.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.immodule.R;

public final class ImILabelQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView nivHead;

  @NonNull
  public final TextView tvActionTxt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  private ImILabelQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView nivHead, @NonNull TextView tvActionTxt,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvQuestion,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.nivHead = nivHead;
    this.tvActionTxt = tvActionTxt;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImILabelQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImILabelQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root correct layout parameters.
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_i_label_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImILabelQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is head, action text, content, name, question, time. That order decides which
    // ID is reported when more than one is absent.
    missingId: {
      id = R.id.niv_head;
      ShapeableImageView nivHead = rootView.findViewById(id);
      if (nivHead == null) {
        break missingId;
      }

      id = R.id.tv_action_txt;
      TextView tvActionTxt = rootView.findViewById(id);
      if (tvActionTxt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The five TextView arguments
      // share a type, so their order must match the constructor's.
      return new ImILabelQuestionBinding((ConstraintLayout) rootView, nivHead, tvActionTxt,
          tvContent, tvName, tvQuestion, tvTime);
    }
    // For example, with only the time view missing, the message ends in the resource name for
    // tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
