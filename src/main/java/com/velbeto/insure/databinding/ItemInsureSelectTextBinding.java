/*
 * Wraps the item_insure_select_text layout, a ConstraintLayout root with one required child,
 * tvSelect. The inflate overloads build the tree and pass the root to bind. bind finds tvSelect by
 * ID and either builds the holder or throws an exception that names the ID.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ItemInsureSelectTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvSelect;

  private ItemInsureSelectTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsureSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsureSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_insure_select_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsureSelectTextBinding bind(@NonNull View rootView) {
    int id;
    // If tvSelect is not found, the break skips the return, and the code below turns id into a
    // resource name for the error message.
    missingId: {
      id = R.id.tvSelect;
      AppCompatTextView tvSelect = (AppCompatTextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemInsureSelectTextBinding((ConstraintLayout) rootView, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
