/*
 * Binds the item_search_box7 layout to typed fields, with paired text views suffixed 1 and 2 for
 * name, company, price and score. inflate builds the tree and passes the root to bind. bind looks
 * up all eleven children in a fixed order and builds the instance only if none is missing. The
 * final fields point into the live tree, so callers update the views directly through them.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBox7Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final AppCompatTextView tvCompany1;

  @NonNull
  public final AppCompatTextView tvCompany2;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final AppCompatTextView tvPrice1;

  @NonNull
  public final AppCompatTextView tvPrice2;

  @NonNull
  public final AppCompatTextView tvScore1;

  @NonNull
  public final AppCompatTextView tvScore2;

  @NonNull
  public final LinearLayoutCompat viewPrice;

  /**
   * Private, so every instance comes from bind after all eleven lookups succeeded.
   */
  private ItemSearchBox7Binding(@NonNull LinearLayoutCompat rootView, @NonNull View centerLine,
      @NonNull ShapeableImageView ivBg, @NonNull AppCompatTextView tvCompany1,
      @NonNull AppCompatTextView tvCompany2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvPrice1,
      @NonNull AppCompatTextView tvPrice2, @NonNull AppCompatTextView tvScore1,
      @NonNull AppCompatTextView tvScore2, @NonNull LinearLayoutCompat viewPrice) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.ivBg = ivBg;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox7Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so attachToParent true with a null parent makes the
    // addView call below throw.
    View root = inflater.inflate(R.layout.item_search_box7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox7Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.ivBg;
      // Lookups stop at the first miss. With centerLine present but ivBg and tvPrice2 absent, id
      // holds R.id.ivBg when the block is left, so tvPrice2 is never checked or reported.
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvCompany1;
      AppCompatTextView tvCompany1 = rootView.findViewById(id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tvCompany2;
      AppCompatTextView tvCompany2 = rootView.findViewById(id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tvName1;
      AppCompatTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      AppCompatTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, which is what lets the code after the block
      // name the id that failed.
      id = R.id.tvPrice1;
      AppCompatTextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      AppCompatTextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvScore1;
      AppCompatTextView tvScore1 = rootView.findViewById(id);
      if (tvScore1 == null) {
        break missingId;
      }

      id = R.id.tvScore2;
      AppCompatTextView tvScore2 = rootView.findViewById(id);
      if (tvScore2 == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      LinearLayoutCompat viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayoutCompat.
      return new ItemSearchBox7Binding((LinearLayoutCompat) rootView, centerLine, ivBg, tvCompany1,
          tvCompany2, tvName1, tvName2, tvPrice1, tvPrice2, tvScore1, tvScore2, viewPrice);
    }
    // getResourceName gives the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
