/*
 * Binds the editor title bar: a RelativeLayout root, exposed again as toolbar, and two text views
 * for action and cancel. bind looks up tvAction and then tvCancel by id. It throws
 * NullPointerException with the resource name of whichever is absent first. The inflate overloads
 * differ only in whether a parent is supplied for layout params and attachment.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewEditorTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvCancel;

  private ViewEditorTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, and bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.view_editor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // toolbar is the root itself, so no id is checked for it. A root of any other type fails
      // this cast with ClassCastException before either lookup runs.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.tvAction;
      AppCompatTextView tvAction = (AppCompatTextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = (AppCompatTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both text views are known to be non-null here. The root fills both rootView and toolbar.
      return new ViewEditorTitleBinding((RelativeLayout) rootView, toolbar, tvAction, tvCancel);
    }
    // For example, if tvAction is found but tvCancel is not, id was last set to R.id.tvCancel, and
    // that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
