/*
 * Wraps the item_moments_type layout, a CardView holding a check image, a type image and a type
 * label, so callers reach those views through fields instead of repeated lookups. inflate creates
 * the card detached unless attaching is requested, and bind looks up the three views in order
 * before wrapping them with the root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class ItemMomentsTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvType;

  private ItemMomentsTypeBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCheck,
      @NonNull AppCompatImageView ivType, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view returned here is the card itself, because attaching is deferred; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_moments_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentsTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as ivCheck, ivType, tvType; id holds the last one tried, so when several are
    // missing the message names the first of them in this order.
    missingId: {
      AppCompatImageView ivCheck = (AppCompatImageView) rootView.findViewById(id = R.id.ivCheck);
      if (ivCheck == null) {
        break missingId;
      }

      // ivCheck and ivType share a type, so only their IDs tell them apart; if the two IDs are
      // swapped in the layout, each field binds the other view without any error.
      AppCompatImageView ivType = (AppCompatImageView) rootView.findViewById(id = R.id.ivType);
      if (ivType == null) {
        break missingId;
      }

      AppCompatTextView tvType = (AppCompatTextView) rootView.findViewById(id = R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root throws
      // ClassCastException.
      return new ItemMomentsTypeBinding((CardView) rootView, ivCheck, ivType, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
