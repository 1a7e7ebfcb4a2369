/*
 * Binds the item_search_word layout, whose whole tree is a single AppCompatTextView. bind looks up
 * no children: it uses the root as both rootView and tvWord.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemSearchWordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvWord;

  private ItemSearchWordBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A true attachToParent requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordBinding bind(@NonNull View rootView) {
    // There is no findViewById call that could fail first, so without this check a null root would
    // pass both casts and be stored. Instead it throws a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvWord and getRoot() are the same object. A root of any other view type throws a
    // ClassCastException here.
    AppCompatTextView tvWord = (AppCompatTextView) rootView;

    return new ItemSearchWordBinding((AppCompatTextView) rootView, tvWord);
  }
}
