/*
 * Binds the im_i_label_value layout, a ConstraintLayout root with two ShapeableImageViews and five
 * TextViews. Its views are those of ImILabelQuestionBinding plus the extra image nivImg. Callers
 * go through inflate, which inflates the tree using parent for layout parameters, attaches it when
 * requested and passes it to bind. bind looks up all seven views and returns only after each has
 * been found.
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

public final class ImILabelValueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView nivHead;

  @NonNull
  public final ShapeableImageView nivImg;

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

  private ImILabelValueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView nivHead, @NonNull ShapeableImageView nivImg,
      @NonNull TextView tvActionTxt, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.nivHead = nivHead;
    this.nivImg = nivImg;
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
  public static ImILabelValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImILabelValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the flag below decides that, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.im_i_label_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImILabelValueBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it pointing at the view that was not
    // found.
    missingId: {
      id = R.id.niv_head;
      ShapeableImageView nivHead = rootView.findViewById(id);
      if (nivHead == null) {
        break missingId;
      }

      // Checked second, right after the head image. A layout lacking niv_img fails here, and no
      // later IDs are tried.
      id = R.id.niv_img;
      ShapeableImageView nivImg = rootView.findViewById(id);
      if (nivImg == null) {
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

      // The argument order follows the constructor signature. Swapping two same-typed arguments
      // would still compile but bind the wrong views.
      return new ImILabelValueBinding((ConstraintLayout) rootView, nivHead, nivImg, tvActionTxt,
          tvContent, tvName, tvQuestion, tvTime);
    }
    // Reached only after a break, with id naming the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
