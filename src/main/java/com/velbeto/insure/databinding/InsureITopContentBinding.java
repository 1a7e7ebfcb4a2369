/*
 * Binds a layout made of a LinearLayoutCompat root with an image view and a text view. bind reuses
 * the root as the llSelect field and looks up the two children by id, throwing with the missing
 * id's name if either is absent; both inflate overloads lead to it.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureITopContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not a child; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayoutCompat llSelect;

  @NonNull
  public final AppCompatImageView tabIv;

  @NonNull
  public final TextView tabTv;

  private InsureITopContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llSelect, @NonNull AppCompatImageView tabIv,
      @NonNull TextView tabTv) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.tabIv = tabIv;
    this.tabTv = tabTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureITopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureITopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.insure_i_top_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureITopContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even if both children exist.
      LinearLayoutCompat llSelect = (LinearLayoutCompat) rootView;

      id = R.id.tab_iv;
      // If tab_iv is missing, control leaves the block with id still set to it and tab_tv is never
      // searched.
      AppCompatImageView tabIv = rootView.findViewById(id);
      if (tabIv == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = rootView.findViewById(id);
      if (tabTv == null) {
        break missingId;
      }

      return new InsureITopContentBinding((LinearLayoutCompat) rootView, llSelect, tabIv, tabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
