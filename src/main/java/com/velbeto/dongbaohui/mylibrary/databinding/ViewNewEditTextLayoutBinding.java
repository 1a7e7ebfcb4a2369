/*
 * Binds the views of the view_new_edit_text_layout layout: the edit text etInput and the image
 * views ivClose and ivLeft, under a LinearLayoutCompat root. Both inflate methods inflate the
 * layout and pass its root to bind. bind also wraps a root inflated elsewhere. bind looks up
 * etInput, ivClose and ivLeft in that order, and throws a NullPointerException naming the first
 * missing id, so a binding it returns has no null fields.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ViewNewEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  private ViewNewEditTextLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInput, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLeft) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view. The addView below attaches it, and it throws if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_new_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id left at the id just searched, and the code after the
    // block turns it into a resource name. For example, a missing ivClose is reported even if
    // ivLeft is also absent.
    missingId: {
      id = R.id.etInput;
      AppCompatEditText etInput = (AppCompatEditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayoutCompat. It runs only after all three children are found.
      return new ViewNewEditTextLayoutBinding((LinearLayoutCompat) rootView, etInput, ivClose,
          ivLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
