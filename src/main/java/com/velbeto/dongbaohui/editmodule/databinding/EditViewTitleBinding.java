/*
 * Binds the edit_view_title layout: a RelativeLayout root, also exposed as toolbar, containing
 * actionSv, a ShapeView, and cancelTv, an AppCompatTextView. inflate builds the tree and calls
 * bind, which finds both children by id and throws NullPointerException naming the first missing
 * one.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class EditViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeView actionSv;

  @NonNull
  public final AppCompatTextView cancelTv;

  /**
   * Same RelativeLayout as rootView, assigned in bind from the root itself.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private EditViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull ShapeView actionSv,
      @NonNull AppCompatTextView cancelTv, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.actionSv = actionSv;
    this.cancelTv = cancelTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so bind receives the layout's own root; attaching with a null parent
   * throws at addView.
   */
  @NonNull
  public static EditViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // action_sv is checked before cancel_tv, so if both are absent only action_sv is named in the
    // error.
    missingId: {
      id = R.id.action_sv;
      ShapeView actionSv = rootView.findViewById(id);
      if (actionSv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      AppCompatTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a wrong root type shows up as ClassCastException
      // only once both children were found.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      return new EditViewTitleBinding((RelativeLayout) rootView, actionSv, cancelTv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
