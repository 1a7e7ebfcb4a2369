/*
 * Inflates or binds the note product row layout and exposes its five child views as typed fields.
 * Both inflate overloads end in bind. bind looks the children up by id in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The root is cast to
 * LinearLayoutCompat with no check, so the layout's root must be that type.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

/**
 * Holds the views of item_note_product, one product row of the note (晒单) product picker. All
 * fields are non-null once built, since the constructor is reached only after every lookup
 * succeeds.
 */
public final class ItemNoteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvCompany;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  private ItemNoteProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvCompany,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvCompany = tvCompany;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the row comes back unattached and its root layout attributes are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with the parent still gives the root layout params from that
    // parent. Attaching separately below keeps the row's own root as the inflate result, because
    // attach true would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_note_product, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteProductBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the latest lookup, so a break names the absent view.
    missingId: {
      id = R.id.ivSelect;
      // findViewById searches the whole subtree, including the root itself, so the first view with
      // this id anywhere under the row is taken.
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      AppCompatTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, not with the missing-view
      // message below.
      return new ItemNoteProductBinding((LinearLayoutCompat) rootView, ivSelect, tvCompany, tvDes,
          tvName, viewLine);
    }
    // Reached only by a break. getResourceName gives package:type/entry form, so a missing tvDes
    // yields a message ending in id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
