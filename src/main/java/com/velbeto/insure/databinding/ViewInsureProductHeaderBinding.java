/*
 * Binds a LinearLayoutCompat-rooted layout to three typed children: two AppCompatTextViews,
 * selectType and tvCount, and a nested LinearLayoutCompat, viewMore. inflate builds the tree and
 * bind resolves the children in declaration order, failing on the first one missing.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ViewInsureProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView selectType;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final LinearLayoutCompat viewMore;

  private ViewInsureProductHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView selectType, @NonNull AppCompatTextView tvCount,
      @NonNull LinearLayoutCompat viewMore) {
    this.rootView = rootView;
    this.selectType = selectType;
    this.tvCount = tvCount;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInsureProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInsureProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater pick matching layout params even though it does not attach.
    View root = inflater.inflate(R.layout.view_insure_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInsureProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If selectType is missing, id stays R.id.selectType and the remaining two lookups are
      // skipped.
      id = R.id.selectType;
      AppCompatTextView selectType = rootView.findViewById(id);
      if (selectType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewMore;
      LinearLayoutCompat viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      return new ViewInsureProductHeaderBinding((LinearLayoutCompat) rootView, selectType, tvCount,
          viewMore);
    }
    // Reached only through a break; the NullPointerException message ends with the resource name
    // of the failed ID, which tells more than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
