/*
 * Binds the home_product_layout_empty layout, whose LinearLayoutCompat root also serves as
 * llEmpty, to typed references to a ShapeView and a text view. inflate builds the tree and passes
 * it to bind, which looks up the two children by id and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeProductLayoutEmptyBinding implements ViewBinding {
  /**
   * The same object as llEmpty, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView goSeeSv;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private HomeProductLayoutEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView goSeeSv, @NonNull LinearLayoutCompat llEmpty,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.goSeeSv = goSeeSv;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProductLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProductLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs. The
    // parent only supplies layout params until the view is added below, and a true attachToParent
    // requires that parent to be non-null.
    View root = inflater.inflate(R.layout.home_product_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProductLayoutEmptyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.go_see_sv;
      ShapeView goSeeSv = (ShapeView) rootView.findViewById(id);
      if (goSeeSv == null) {
        break missingId;
      }

      // The root is used as llEmpty without any lookup, so it can never be reported missing. A
      // root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat llEmpty = (LinearLayoutCompat) rootView;

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new HomeProductLayoutEmptyBinding((LinearLayoutCompat) rootView, goSeeSv, llEmpty,
          tvEmpty);
    }
    // If go_see_sv is absent, id still holds R.id.go_see_sv and tv_empty is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
