/*
 * Binds the view_title_dialog layout: left, right and title text views plus a plain status View,
 * under a LinearLayoutCompat root. inflate feeds the inflated root to bind. bind treats the root
 * itself as titleDialog and then finds the other four children by id. getRoot and titleDialog
 * therefore return the same object. A missing child stops construction with an exception naming
 * its id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ViewTitleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This refers to the same instance as rootView; it is assigned from the cast root in bind, not
   * looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat titleDialog;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so any widget kind with this id passes the lookup.
   */
  @NonNull
  public final View viewStatus;

  private ViewTitleDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat titleDialog, @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.titleDialog = titleDialog;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below. The value
    // handed to bind is therefore always the LinearLayoutCompat root.
    View root = inflater.inflate(R.layout.view_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // titleDialog is the root itself, so it needs no lookup and can never be reported missing.
      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat titleDialog = (LinearLayoutCompat) rootView;

      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewStatus;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as titleDialog, after the same cast.
      return new ViewTitleDialogBinding((LinearLayoutCompat) rootView, titleDialog, tvLeft, tvRight,
          tvTitle, viewStatus);
    }
    // id is never assigned for titleDialog, so the reported id is always one of tvLeft, tvRight,
    // tvTitle or viewStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
