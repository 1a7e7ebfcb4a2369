/*
 * Binds the item_search_box9 layout, a LinearLayoutCompat root holding a LinearListView, a
 * RecyclerView and a tvMore text view, to typed fields. inflate builds the tree and passes its
 * root to bind. bind finds the three children in order and builds the instance only when all
 * exist.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.search.R;

public final class ItemSearchBox9Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearListView productList;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvMore;

  private ItemSearchBox9Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView productList, @NonNull RecyclerView recyclerList,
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
  public static ItemSearchBox9Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_box9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox9Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.productList;
      // The assignment casts the found view to LinearListView. A view of another class with this
      // id therefore throws ClassCastException instead of reaching the null check.
      LinearListView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view is not a LinearLayoutCompat.
      return new ItemSearchBox9Binding((LinearLayoutCompat) rootView, productList, recyclerList,
          tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
