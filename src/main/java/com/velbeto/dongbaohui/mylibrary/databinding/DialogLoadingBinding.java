/*
 * Binds the dialog_loading layout, whose ConstraintLayout root holds a single GifImageView named
 * progress. inflate creates the tree, and bind looks up that one view and throws if it is absent.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView progress;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // Attaching needs a non-null parent, and happens only after inflation so that bind gets the
    // layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // With only one view to find, a single if does the check instead of a labelled block. The
    // error message has the same form as in the other bindings.
    int id = R.id.progress;
    GifImageView progress = rootView.findViewById(id);
    if (progress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogLoadingBinding((ConstraintLayout) rootView, progress);
  }
}
