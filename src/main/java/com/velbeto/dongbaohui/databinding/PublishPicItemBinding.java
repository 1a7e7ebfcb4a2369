/*
 * Binds the publish_pic_item layout, whose ConstraintLayout root is exposed both through getRoot
 * and as coverContent, plus two required image views. bind fills these in and the private
 * constructor keeps them in final fields. A root lacking either image ID makes bind throw.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class PublishPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView imageShow;

  private PublishPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverContent, @NonNull ImageView deleteIcon,
      @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.coverContent = coverContent;
    this.deleteIcon = deleteIcon;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are kept apart: the parent feeds layout params only, and addView
    // runs just when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.publish_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishPicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout coverContent = (ConstraintLayout) rootView;

      // delete_icon is checked before image_show, so if both are missing the error names
      // delete_icon.
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      return new PublishPicItemBinding((ConstraintLayout) rootView, coverContent, deleteIcon,
          imageShow);
    }
    // Reached only through a break, with id set to the failed lookup; getResourceName turns it
    // into a readable name for the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
