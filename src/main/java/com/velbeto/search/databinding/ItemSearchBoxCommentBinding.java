/*
 * Binds the item_search_box_comment layout, a FrameLayout root containing an ItemBottomView and a
 * tvTitle text view, to typed fields. inflate builds the tree and passes the root to bind. bind
 * requires both children and builds the instance only when both are found.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

public final class ItemSearchBoxCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBoxCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ItemBottomView itemBottom, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params, and attaching is done below. So attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_box_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxCommentBinding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.itemBottom;
      // itemBottom is looked up first, so if both children are absent only its id is reported.
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemSearchBoxCommentBinding((FrameLayout) rootView, itemBottom, tvTitle);
    }
    // Reached only after a break; id then names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
