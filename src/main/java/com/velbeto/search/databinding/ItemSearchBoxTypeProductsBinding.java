/*
 * Binds the item_search_box_type_products layout. Its root LinearLayoutCompat holds a
 * LinearListView, a NestedRecyclerView and a text view. inflate creates the views, attaches them
 * to the parent only on request, and passes the root to bind. bind resolves each child by id in
 * turn and throws a NullPointerException naming the first absent one. Otherwise it returns a
 * binding whose fields stay fixed to those views.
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

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.search.R;

public final class ItemSearchBoxTypeProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearListView productList;

  @NonNull
  public final NestedRecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemSearchBoxTypeProductsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView productList, @NonNull NestedRecyclerView recyclerList,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.productList = productList;
    this.recyclerList = recyclerList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxTypeProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxTypeProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching happens on the next lines and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_box_type_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxTypeProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are resolved in order: productList, recyclerList, tvMore. If productList and tvMore
    // are both missing, id is R.id.productList when the block exits.
    missingId: {
      id = R.id.productList;
      LinearListView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      NestedRecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // This is the only place a binding is built, reached only when every lookup returned
      // non-null. The root must be a LinearLayoutCompat, or the cast throws.
      return new ItemSearchBoxTypeProductsBinding((LinearLayoutCompat) rootView, productList,
          recyclerList, tvMore);
    }
    // Builds the message from the resource name of the id left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
