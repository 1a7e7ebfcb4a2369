/*
 * Binds the header_product_compare_recommand layout, whose root is a LinearLayoutCompat, to typed
 * fields for an EmptyView, a LinearListView and an AppCompatTextView. The inflate overloads build
 * the tree and pass it to bind; bind can also be called directly on a tree that already exists.
 * All three children must be found by ID or bind throws, so a constructed instance holds no null
 * field.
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

import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.insure.R;

@SuppressWarnings("all")
public final class HeaderProductCompareRecommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LinearListView insureList;

  @NonNull
  public final AppCompatTextView tvType;

  private HeaderProductCompareRecommandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EmptyView emptyView, @NonNull LinearListView insureList,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.insureList = insureList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderProductCompareRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderProductCompareRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching happens separately
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.header_product_compare_recommand, parent, false);
    // When attachToParent is true a null parent makes this throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderProductCompareRecommandBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.insureList;
      LinearListView insureList = rootView.findViewById(id);
      if (insureList == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Children are checked first, so a root of the wrong type is only detected here, as a
      // ClassCastException rather than a missing-ID message.
      return new HeaderProductCompareRecommandBinding((LinearLayoutCompat) rootView, emptyView,
          insureList, tvType);
    }
    // id still holds the lookup that failed, so the message names that resource, such as one
    // ending in id/insureList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
