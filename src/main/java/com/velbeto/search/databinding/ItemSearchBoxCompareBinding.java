/*
 * Binds the item_search_box_compare layout to typed fields. inflate builds the view tree, attaches
 * it to the parent if asked, and hands the root to bind. bind looks up fifteen child views by id
 * and passes them, with the root, to the private constructor. Each field is final and set once, so
 * a binding holds the views that existed when bind ran. If any id is missing, bind throws a
 * NullPointerException naming that id, and no binding object is created.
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

public final class ItemSearchBoxCompareBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * LinearLayoutCompat, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivPk;

  @NonNull
  public final View centerLine;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ConstraintLayout topLayout;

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
  public final View viewLine;

  @NonNull
  public final LinearLayoutCompat viewPrice;

  /**
   * Private, and called only from bind after every lookup has returned non-null. This is what lets
   * all the public fields be non-null.
   */
  private ItemSearchBoxCompareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivPk, @NonNull View centerLine,
      @NonNull ConstraintLayout clTopLayout, @NonNull ShapeableImageView ivBg,
      @NonNull ConstraintLayout topLayout, @NonNull AppCompatTextView tvCompany1,
      @NonNull AppCompatTextView tvCompany2, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull AppCompatTextView tvPrice1,
      @NonNull AppCompatTextView tvPrice2, @NonNull AppCompatTextView tvScore1,
      @NonNull AppCompatTextView tvScore2, @NonNull View viewLine,
      @NonNull LinearLayoutCompat viewPrice) {
    this.rootView = rootView;
    this.aivPk = aivPk;
    this.centerLine = centerLine;
    this.clTopLayout = clTopLayout;
    this.ivBg = ivBg;
    this.topLayout = topLayout;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvScore1 = tvScore1;
    this.tvScore2 = tvScore2;
    this.viewLine = viewLine;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent LayoutParams to build from, so the root's
    // layout_ attributes are not applied. Use the three-argument form when the item goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, while false keeps the
    // inflater from adding the view. Attaching is done separately below. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_box_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById runs in a fixed order, and the first null leaves the block. For example, if
    // both tvName1 and tvPrice2 are absent, id holds R.id.tvName1 when the block exits, so only
    // that id appears in the message.
    missingId: {
      id = R.id.aiv_pk;
      AppCompatImageView aivPk = rootView.findViewById(id);
      if (aivPk == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = rootView.findViewById(id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ShapeableImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPrice;
      LinearLayoutCompat viewPrice = rootView.findViewById(id);
      if (viewPrice == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. So a root of the wrong type that still
      // contains every child fails here with a ClassCastException, not with the
      // NullPointerException below.
      return new ItemSearchBoxCompareBinding((LinearLayoutCompat) rootView, aivPk, centerLine,
          clTopLayout, ivBg, topLayout, tvCompany1, tvCompany2, tvName1, tvName2, tvPrice1, tvPrice2,
          tvScore1, tvScore2, viewLine, viewPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
