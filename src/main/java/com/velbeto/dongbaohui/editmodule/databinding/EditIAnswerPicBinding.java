/*
 * Binds the edit_i_answer_pic layout, whose root ConstraintLayout is also exposed as coverContent
 * and holds one required ImageView, imageShow. inflate builds the tree and defers to bind, which
 * returns the binding or throws if imageShow is absent.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

public final class EditIAnswerPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView; bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final ImageView imageShow;

  private EditIAnswerPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverContent, @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.coverContent = coverContent;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditIAnswerPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the view is added with
   * parent.addView.
   */
  @NonNull
  public static EditIAnswerPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_i_answer_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIAnswerPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because the cast comes first, a root of any other type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout coverContent = (ConstraintLayout) rootView;

      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      return new EditIAnswerPicBinding((ConstraintLayout) rootView, coverContent, imageShow);
    }
    // id can only hold R.id.image_show here, since that is the one lookup able to break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
