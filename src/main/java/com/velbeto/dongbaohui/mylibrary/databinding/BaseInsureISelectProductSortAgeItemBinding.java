/*
 * Binds base_insure_i_select_product_sort_age_item, a LinearLayoutCompat root with a required
 * CheckBox and a required AppCompatTextView. Both inflate overloads inflate without attaching, add
 * the view to the parent when asked and delegate to bind. bind finds the two children by ID and
 * builds the holder, or throws a NullPointerException naming the first missing ID.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseInsureISelectProductSortAgeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatTextView tvName;

  private BaseInsureISelectProductSortAgeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkBox, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInsureISelectProductSortAgeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseInsureISelectProductSortAgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_insure_i_select_product_sort_age_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInsureISelectProductSortAgeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // check_box is searched before tv_name. If both are absent, the message names check_box,
    // because the block exits at the first miss with id still set to it.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs last, so a wrong root type throws ClassCastException only
      // once both children were found.
      return new BaseInsureISelectProductSortAgeItemBinding((LinearLayoutCompat) rootView, checkBox,
          tvName);
    }
    // Reached only after a break; id names whichever of the two children was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
