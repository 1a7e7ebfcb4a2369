/*
 * Binds the item_search_box5 layout, a LinearLayoutCompat root with three text views, to typed
 * fields. inflate builds the tree and hands its root to bind. bind finds tvCare, tvModel and
 * tvTitle in that order and constructs the instance only when all three are present.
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

public final class ItemSearchBox5Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBox5Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCare, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvCare = tvCare;
    this.tvModel = tvModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox5Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its own layout_ attributes until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_box5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox5Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvModel;
      // Reached only when tvCare was found. A missing tvModel leaves id equal to R.id.tvModel for
      // the exception message below.
      AppCompatTextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a view of another type throws
      // ClassCastException here.
      return new ItemSearchBox5Binding((LinearLayoutCompat) rootView, tvCare, tvModel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
