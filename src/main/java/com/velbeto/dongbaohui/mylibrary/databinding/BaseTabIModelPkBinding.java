/*
 * Binds the view tree of layout base_tab_i_model_pk, whose root is a ShapeConstraintLayout from
 * the view.shape package, to twelve typed, non-null fields under the androidx ViewBinding
 * contract. inflate builds the tree and passes it to bind, and bind can also be called on an
 * existing tree. bind resolves the ids one after another and builds the object only after all
 * twelve are found, otherwise throwing with the name of the first missing id.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseTabIModelPkBinding implements ViewBinding {
  /**
   * Typed as ShapeConstraintLayout, so getRoot gives callers that type without a further cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView companyOneTv;

  @NonNull
  public final ShapeView companyTwoTv;

  @NonNull
  public final ConstraintLayout compareNameLayout;

  @NonNull
  public final TextView compareNameOneTv;

  @NonNull
  public final TextView compareNameTwoTv;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView pkIv;

  @NonNull
  public final ShapeView pkSv;

  @NonNull
  public final AppCompatImageView pkTopBg;

  @NonNull
  public final TextView priceOneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView priceTwoTv;

  /**
   * Reachable only from bind, after each argument has been found.
   */
  private BaseTabIModelPkBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeView companyOneTv, @NonNull ShapeView companyTwoTv,
      @NonNull ConstraintLayout compareNameLayout, @NonNull TextView compareNameOneTv,
      @NonNull TextView compareNameTwoTv, @NonNull View line, @NonNull AppCompatImageView pkIv,
      @NonNull ShapeView pkSv, @NonNull AppCompatImageView pkTopBg, @NonNull TextView priceOneTv,
      @NonNull TextView priceTv, @NonNull TextView priceTwoTv) {
    this.rootView = rootView;
    this.companyOneTv = companyOneTv;
    this.companyTwoTv = companyTwoTv;
    this.compareNameLayout = compareNameLayout;
    this.compareNameOneTv = compareNameOneTv;
    this.compareNameTwoTv = compareNameTwoTv;
    this.line = line;
    this.pkIv = pkIv;
    this.pkSv = pkSv;
    this.pkTopBg = pkTopBg;
    this.priceOneTv = priceOneTv;
    this.priceTv = priceTv;
    this.priceTwoTv = priceTwoTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelPkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout parameters from parent while
    // the returned view stays the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.base_tab_i_model_pk, parent, false);
    // A true attachToParent needs a non-null parent, as the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's subtree in the order below; the first absent id ends the search.
   */
  @NonNull
  public static BaseTabIModelPkBinding bind(@NonNull View rootView) {
    // Updated just before each findViewById so the error path can report the failing id.
    int id;
    missingId: {
      id = R.id.company_one_tv;
      ShapeView companyOneTv = rootView.findViewById(id);
      if (companyOneTv == null) {
        break missingId;
      }

      id = R.id.company_two_tv;
      ShapeView companyTwoTv = rootView.findViewById(id);
      if (companyTwoTv == null) {
        break missingId;
      }

      id = R.id.compare_name_layout;
      ConstraintLayout compareNameLayout = rootView.findViewById(id);
      if (compareNameLayout == null) {
        break missingId;
      }

      id = R.id.compare_name_one_tv;
      TextView compareNameOneTv = rootView.findViewById(id);
      if (compareNameOneTv == null) {
        break missingId;
      }

      id = R.id.compare_name_two_tv;
      TextView compareNameTwoTv = rootView.findViewById(id);
      if (compareNameTwoTv == null) {
        break missingId;
      }

      // The id line is also looked up by BaseTabIModelOneBinding; each binding searches only its
      // own root, so the shared name does not mix the two trees.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pk_iv;
      AppCompatImageView pkIv = rootView.findViewById(id);
      if (pkIv == null) {
        break missingId;
      }

      id = R.id.pk_sv;
      ShapeView pkSv = rootView.findViewById(id);
      if (pkSv == null) {
        break missingId;
      }

      id = R.id.pk_top_bg;
      AppCompatImageView pkTopBg = rootView.findViewById(id);
      if (pkTopBg == null) {
        break missingId;
      }

      id = R.id.price_one_tv;
      TextView priceOneTv = rootView.findViewById(id);
      if (priceOneTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_two_tv;
      TextView priceTwoTv = rootView.findViewById(id);
      if (priceTwoTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ShapeConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new BaseTabIModelPkBinding((ShapeConstraintLayout) rootView, companyOneTv, companyTwoTv,
          compareNameLayout, compareNameOneTv, compareNameTwoTv, line, pkIv, pkSv, pkTopBg,
          priceOneTv, priceTv, priceTwoTv);
    }
    // Resolves the failing id to its resource name, for example one ending in id/pk_iv when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by break, meaning the layout lacks a required view; no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
