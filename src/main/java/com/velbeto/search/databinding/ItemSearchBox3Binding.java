/*
 * Binds the views of the item_search_box3 layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, which
 * finds each required child by id, casts the root to ConstraintLayout and passes everything to the
 * private constructor. bind can also be called on a tree inflated elsewhere. The instance only
 * holds references to the views in that tree, so anything changed through a field shows in the
 * layout.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBox3Binding implements ViewBinding {
  /**
   * Returned by getRoot as the ViewBinding interface requires; its type is fixed by the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChart;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final LinearLayoutCompat viewTop;

  private ItemSearchBox3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChart, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatTextView tvCare, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvLocal, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTag, @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.ivHead = ivHead;
    this.tvCare = tvCare;
    this.tvDes = tvDes;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params, and attaching is done by hand below.
    // So attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_search_box3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox3Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivChart;
      // Lookups run in this fixed order and stop at the first miss. If ivChart and tvName were
      // both absent, id would still hold R.id.ivChart, and only that name would be reported.
      AppCompatImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      AppCompatTextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.viewTop;
      LinearLayoutCompat viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child was
      // found.
      return new ItemSearchBox3Binding((ConstraintLayout) rootView, ivChart, ivHead, tvCare, tvDes,
          tvLocal, tvName, tvTag, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
