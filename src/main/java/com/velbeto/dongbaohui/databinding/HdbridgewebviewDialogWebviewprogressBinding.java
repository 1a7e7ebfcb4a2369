/*
 * Wraps the hdbridgewebview_dialog_webviewprogress layout, whose RelativeLayout root holds a
 * WebProgress bar. inflate builds the tree and calls bind, which checks for the one required child
 * and throws NullPointerException with the resource name if it is absent. dialogView and the
 * private root field refer to the same RelativeLayout, because bind gets dialogView by casting the
 * root rather than by a lookup.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

import me.jingbin.progress.WebProgress;

public final class HdbridgewebviewDialogWebviewprogressBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as dialogView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogView;

  @NonNull
  public final WebProgress loadProgressBar;

  private HdbridgewebviewDialogWebviewprogressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogView, @NonNull WebProgress loadProgressBar) {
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
  public static HdbridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdbridgewebviewDialogWebviewprogressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hdbridgewebview_dialog_webviewprogress, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Binding happens only after the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdbridgewebviewDialogWebviewprogressBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, so dialogView can never be missing. A root of another type
    // fails here with ClassCastException.
    RelativeLayout dialogView = (RelativeLayout) rootView;

    int id = R.id.loadProgressBar;
    WebProgress loadProgressBar = (WebProgress) rootView.findViewById(id);
    // With only one lookup, the check throws inline instead of breaking out of a labeled block;
    // the message format is the same.
    if (loadProgressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HdbridgewebviewDialogWebviewprogressBinding((RelativeLayout) rootView, dialogView,
        loadProgressBar);
  }
}
