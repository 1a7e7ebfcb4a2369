/*
 * Binds the editor input layout, which holds a text field and a count label under a
 * LinearLayoutCompat root. Each view is found by id once and kept in a final field. bind treats
 * the root itself as editorInput, then looks up etContent and tvCount in that order. It throws
 * NullPointerException naming the first one not found, so every path through inflate yields either
 * a fully filled binding or an exception.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewEditorInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat editorInput;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatTextView tvCount;

  private ViewEditorInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat editorInput, @NonNull AppCompatEditText etContent,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.editorInput = editorInput;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_editor_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // editorInput is the root view, not a child, so it and getRoot() are the same object. The
      // cast throws ClassCastException if the layout's root is of another type.
      LinearLayoutCompat editorInput = (LinearLayoutCompat) rootView;

      id = R.id.etContent;
      AppCompatEditText etContent = (AppCompatEditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = (AppCompatTextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ViewEditorInputBinding((LinearLayoutCompat) rootView, editorInput, etContent,
          tvCount);
    }
    // id still holds the value set just before the failed lookup: R.id.etContent or R.id.tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
