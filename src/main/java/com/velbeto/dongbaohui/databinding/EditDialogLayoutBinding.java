/*
 * Exposes the edit_dialog_layout views: a ConstraintLayout root, a RecyclerView and an ImageView.
 * The inflate overloads inflate the layout and hand the root to bind. bind finds rv_edit and then
 * top_icon, and throws if either is absent, naming whichever lookup failed first.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class EditDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final ImageView topIcon;

  private EditDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEdit, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.rvEdit = rvEdit;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply matching layout
    // parameters, while the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.edit_dialog_layout, parent, false);
    // This branch requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.rv_edit;
      RecyclerView rvEdit = rootView.findViewById(id);
      if (rvEdit == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = rootView.findViewById(id);
      if (topIcon == null) {
        break missingId;
      }

      return new EditDialogLayoutBinding((ConstraintLayout) rootView, rvEdit, topIcon);
    }
    // Example: with rv_edit present but top_icon missing, id is R.id.top_icon here, so the
    // exception names top_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
