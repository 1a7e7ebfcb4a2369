/*
 * Wraps the item_search_biz6 layout, whose LinearLayoutCompat root must contain an itemBottom and
 * a tvTitle child; inflate builds the tree and hands it to bind, which resolves both views or
 * throws.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

public final class ItemSearchBiz6Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBiz6Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemBottomView itemBottom, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBiz6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment, if requested, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_biz6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run itemBottom and then tvTitle, and id keeps the one being tried, so if both are
    // missing the error reports itemBottom.
    missingId: {
      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both views were found; the root itself must be a LinearLayoutCompat for
      // the cast to pass.
      return new ItemSearchBiz6Binding((LinearLayoutCompat) rootView, itemBottom, tvTitle);
    }
    // getResourceName converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
