/*
 * Binds item_search_biz2: a LinearLayoutCompat with a title, an ExpandableTextView body, a
 * GridListView and an ItemBottomView. Both inflate overloads end in bind, which looks up the four
 * children by ID in field order and throws a NullPointerException naming the first one not found.
 * Success means every public field is non-null and belongs to this root. Unlike the card-image
 * item layouts, this one exposes a grid view in place of a single image view.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;
import com.velbeto.search.R;

public final class ItemSearchBiz2Binding implements ViewBinding {
  /**
   * Set by casting the view passed to bind, so the layout's top element must be a
   * LinearLayoutCompat, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Its declared type is checked at assignment in bind: a view with this ID of another class
   * causes ClassCastException, not the missing-view error.
   */
  @NonNull
  public final GridListView gridList;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBiz2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull ItemBottomView itemBottom,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.itemBottom = itemBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBiz2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBiz2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params. addView attaches it when
    // requested, and that path throws if parent is null.
    View root = inflater.inflate(R.layout.item_search_biz2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBiz2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Order of lookup is gridList, itemBottom, tvContent, tvTitle; only the first absent ID is
    // reported. For example, if itemBottom and tvTitle are both missing, the error names
    // itemBottom.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSearchBiz2Binding((LinearLayoutCompat) rootView, gridList, itemBottom,
          tvContent, tvTitle);
    }
    // id holds the ID that failed; getResourceName expands it to package:type/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
