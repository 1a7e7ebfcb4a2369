/*
 * Binds window_select_cart, whose ConstraintLayout root holds a delete image, a RecyclerView, a
 * background view and a LinearLayoutCompat body. Both inflate overloads route through bind, which
 * resolves the four children in a fixed order under the root. The first child that is absent ends
 * the lookup and is reported by resource name in a NullPointerException, so no binding is built
 * with a null field.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class WindowSelectCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat viewBody;

  private WindowSelectCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull RecyclerView recyclerList,
      @NonNull View viewBg, @NonNull LinearLayoutCompat viewBody) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.recyclerList = recyclerList;
    this.viewBg = viewBg;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowSelectCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowSelectCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so a true value with a null parent fails
    // at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.window_select_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowSelectCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg is looked up as a plain View, so any view type carrying that id satisfies the
      // check.
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBody;
      LinearLayoutCompat viewBody = rootView.findViewById(id);
      if (viewBody == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. If ivDelete is missing, the lookup never
      // reaches the later ids and the message names ivDelete.
      return new WindowSelectCartBinding((ConstraintLayout) rootView, ivDelete, recyclerList, viewBg,
          viewBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
