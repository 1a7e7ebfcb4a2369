/*
 * Binds the views of the view_layout_empty layout: the text view tvEmpty, a GifImageView under
 * viewLoading, and the NestedScrollView root, which is also exposed as viewEmpty. Both inflate
 * methods inflate the layout and hand its root to bind. bind can also take a root inflated
 * elsewhere. bind looks up tvEmpty, then viewLoading, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewLayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  /**
   * The same object as rootView: bind sets it from the root cast, so it and getRoot always return
   * one view.
   */
  @NonNull
  public final NestedScrollView viewEmpty;

  @NonNull
  public final GifImageView viewLoading;

  private ViewLayoutEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView tvEmpty, @NonNull NestedScrollView viewEmpty,
      @NonNull GifImageView viewLoading) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.viewEmpty = viewEmpty;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, because attachToRoot is false. The addView below
    // attaches, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id searched last, so a break reports the one missing. For example, a layout
    // without viewLoading passes the tvEmpty check and the message names viewLoading.
    missingId: {
      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = (AppCompatTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, which happens
      // before viewLoading is searched.
      NestedScrollView viewEmpty = (NestedScrollView) rootView;

      id = R.id.viewLoading;
      GifImageView viewLoading = (GifImageView) rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      return new ViewLayoutEmptyBinding((NestedScrollView) rootView, tvEmpty, viewEmpty,
          viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
