/*
 * Gives typed access to the view_search_product_term layout: a LinearLayoutCompat root holding a
 * NestedRecyclerView, five text views, four RelativeLayout containers and a FrameLayout. inflate
 * builds the tree and passes it to bind, which resolves all eleven children in a fixed order,
 * stores them in final fields and returns the binding. The binding keeps no other state; every
 * field is set once in the private constructor and never changes.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.search.R;

public final class ViewSearchProductTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedRecyclerView resultList;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvGd;

  @NonNull
  public final AppCompatTextView tvNl;

  @NonNull
  public final AppCompatTextView tvQx;

  @NonNull
  public final AppCompatTextView tvZh;

  @NonNull
  public final RelativeLayout viewAge;

  @NonNull
  public final RelativeLayout viewDuration;

  @NonNull
  public final RelativeLayout viewMore;

  @NonNull
  public final RelativeLayout viewMultiple;

  @NonNull
  public final FrameLayout viewResult;

  /**
   * Private so that a binding only comes from bind, which guarantees every argument was found and
   * is non-null.
   */
  private ViewSearchProductTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedRecyclerView resultList, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvGd, @NonNull AppCompatTextView tvNl,
      @NonNull AppCompatTextView tvQx, @NonNull AppCompatTextView tvZh,
      @NonNull RelativeLayout viewAge, @NonNull RelativeLayout viewDuration,
      @NonNull RelativeLayout viewMore, @NonNull RelativeLayout viewMultiple,
      @NonNull FrameLayout viewResult) {
    this.rootView = rootView;
    this.resultList = resultList;
    this.tvDelete = tvDelete;
    this.tvGd = tvGd;
    this.tvNl = tvNl;
    this.tvQx = tvQx;
    this.tvZh = tvZh;
    this.viewAge = viewAge;
    this.viewDuration = viewDuration;
    this.viewMore = viewMore;
    this.viewMultiple = viewMultiple;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchProductTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchProductTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_product_term, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here;
    // the one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchProductTermBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. If several ids are absent,
      // only the earliest one appears in the exception message, for example resultList before
      // tvDelete.
      id = R.id.resultList;
      NestedRecyclerView resultList = rootView.findViewById(id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvGd;
      AppCompatTextView tvGd = rootView.findViewById(id);
      if (tvGd == null) {
        break missingId;
      }

      id = R.id.tvNl;
      AppCompatTextView tvNl = rootView.findViewById(id);
      if (tvNl == null) {
        break missingId;
      }

      id = R.id.tvQx;
      AppCompatTextView tvQx = rootView.findViewById(id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tvZh;
      AppCompatTextView tvZh = rootView.findViewById(id);
      if (tvZh == null) {
        break missingId;
      }

      // The four RelativeLayout lookups follow the same pattern. findViewById searches rootView
      // and all its descendants, so each id only needs to exist somewhere within the inflated
      // tree.
      id = R.id.viewAge;
      RelativeLayout viewAge = rootView.findViewById(id);
      if (viewAge == null) {
        break missingId;
      }

      id = R.id.viewDuration;
      RelativeLayout viewDuration = rootView.findViewById(id);
      if (viewDuration == null) {
        break missingId;
      }

      id = R.id.viewMore;
      RelativeLayout viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewMultiple;
      RelativeLayout viewMultiple = rootView.findViewById(id);
      if (viewMultiple == null) {
        break missingId;
      }

      id = R.id.viewResult;
      FrameLayout viewResult = rootView.findViewById(id);
      if (viewResult == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires rootView to be the
      // layout's LinearLayoutCompat root.
      return new ViewSearchProductTermBinding((LinearLayoutCompat) rootView, resultList, tvDelete,
          tvGd, tvNl, tvQx, tvZh, viewAge, viewDuration, viewMore, viewMultiple, viewResult);
    }
    // id still holds the value assigned just before the failing lookup, so getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
