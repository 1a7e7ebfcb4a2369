/*
 * Binds an item layout whose FrameLayout root holds a single AppCompatImageView; bind checks that
 * one child and builds the holder, and the inflate overloads inflate detached and optionally
 * attach before calling it.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureItemHotCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView picIv;

  private InsureItemHotCompanyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView picIv) {
    this.rootView = rootView;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureItemHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureItemHotCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only supplies layout params here; false keeps the FrameLayout root as
    // the result.
    View root = inflater.inflate(R.layout.insure_item_hot_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureItemHotCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit: a null pic_iv jumps to the throw, with
    // id already set to pic_iv.
    missingId: {
      id = R.id.pic_iv;
      AppCompatImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new InsureItemHotCompanyLayoutBinding((FrameLayout) rootView, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
