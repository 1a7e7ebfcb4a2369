/*
 * Binding for mybridgewebview_dialog_webviewprogress: a RelativeLayout root exposed both as
 * rootView and as dialogView, plus one ProgressBar child. bind performs a single id lookup, for
 * loadProgressBar, and throws a NullPointerException naming it if absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class MybridgewebviewDialogWebviewprogressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final ProgressBar loadProgressBar;

  private MybridgewebviewDialogWebviewprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull ProgressBar loadProgressBar) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.loadProgressBar = loadProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mybridgewebview_dialog_webviewprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MybridgewebviewDialogWebviewprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogView is the root itself, taken by cast rather than lookup, so it and rootView are
      // the same object. A non-RelativeLayout root throws ClassCastException here, before id is
      // assigned, so that failure never reaches the missing-view path.
      RelativeLayout dialogView = (RelativeLayout) rootView;

      // loadProgressBar is the only lookup, so the exception below can only name this id.
      id = R.id.loadProgressBar;
      ProgressBar loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      return new MybridgewebviewDialogWebviewprogressBinding((RelativeLayout) rootView, dialogView,
          loadProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
