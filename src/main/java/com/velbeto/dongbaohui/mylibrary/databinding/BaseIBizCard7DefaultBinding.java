/*
 * Binds the base_i_biz_card7_default layout, a LinearLayoutCompat root with two required children:
 * an ItemBottomView under itemBottom and an AppCompatTextView under tvTitle. inflate creates the
 * hierarchy and delegates to bind. bind checks both ids in order before building the instance.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;

public final class BaseIBizCard7DefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as ItemBottomView, so the view under itemBottom must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseIBizCard7DefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemBottomView itemBottom, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.itemBottom = itemBottom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard7DefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard7DefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_i_biz_card7_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when both views are present. If both are missing, itemBottom is reported because
   * it is looked up first.
   */
  @NonNull
  public static BaseIBizCard7DefaultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat.
      return new BaseIBizCard7DefaultBinding((LinearLayoutCompat) rootView, itemBottom, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
