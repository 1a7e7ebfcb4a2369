/*
 * Binds the item_search_box4 layout, whose root is a LinearLayoutCompat holding seekMore and
 * tvNew, to typed fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the two text views, checks them for null and builds the instance through the private
 * constructor.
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

import com.velbeto.search.R;

public final class ItemSearchBox4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView seekMore;

  @NonNull
  public final AppCompatTextView tvNew;

  /**
   * Not found by id but set to the root itself, so it always refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat viewBox4;

  private ItemSearchBox4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView seekMore, @NonNull AppCompatTextView tvNew,
      @NonNull LinearLayoutCompat viewBox4) {
    this.rootView = rootView;
    this.seekMore = seekMore;
    this.tvNew = tvNew;
    this.viewBox4 = viewBox4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_search_box4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox4Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.seekMore;
      // seekMore is looked up first, so when both ids are absent only seekMore is named in the
      // exception.
      AppCompatTextView seekMore = rootView.findViewById(id);
      if (seekMore == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // viewBox4 needs no lookup because it is the root. A root that is not a LinearLayoutCompat
      // throws ClassCastException at this cast.
      LinearLayoutCompat viewBox4 = (LinearLayoutCompat) rootView;

      return new ItemSearchBox4Binding((LinearLayoutCompat) rootView, seekMore, tvNew, viewBox4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
