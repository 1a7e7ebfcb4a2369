/*
 * Binds the item_search_box2 layout, a LinearLayoutCompat root holding one required
 * LinearListView, which inflate creates and bind locates by id.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.search.R;

public final class ItemSearchBox2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Always non-null once the binding exists, since bind throws before construction when the id is
   * absent.
   */
  @NonNull
  public final LinearListView linearList;

  private ItemSearchBox2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView linearList) {
    this.rootView = rootView;
    this.linearList = linearList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind expects; if
    // attachToParent is true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_box2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here always leaves id equal to R.id.linearList.
    missingId: {
      id = R.id.linearList;
      LinearListView linearList = rootView.findViewById(id);
      if (linearList == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's outer element is not a
      // LinearLayoutCompat.
      return new ItemSearchBox2Binding((LinearLayoutCompat) rootView, linearList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
