/*
 * Binds the item_search_box_talk layout, whose root is a LinearLayoutCompat holding three text
 * views. inflate creates the tree and, if asked, attaches it, then calls bind. bind finds tvCare,
 * tvModel and tvTitle by id and builds the binding only when all three exist. Otherwise it throws
 * a NullPointerException naming the first missing id.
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

public final class ItemSearchBoxTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSearchBoxTalkBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemSearchBoxTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the view. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_search_box_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxTalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets the reported id. With tvModel and tvTitle both absent, the block exits
    // while id is R.id.tvModel.
    missingId: {
      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces as a
      // ClassCastException only when every child was found.
      return new ItemSearchBoxTalkBinding((LinearLayoutCompat) rootView, tvCare, tvModel, tvTitle);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
