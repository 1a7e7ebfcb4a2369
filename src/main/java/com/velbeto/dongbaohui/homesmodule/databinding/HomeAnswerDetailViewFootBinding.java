/*
 * Binds the home_answer_detail_view_foot layout, whose root is itself a single AppCompatTextView.
 * bind does no id lookup, because the root and footTv are the same view. The only failures are
 * therefore a null rootView or a root that is not an AppCompatTextView.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeAnswerDetailViewFootBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView footTv;

  private HomeAnswerDetailViewFootBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView footTv) {
    this.rootView = rootView;
    this.footTv = footTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAnswerDetailViewFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAnswerDetailViewFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_answer_detail_view_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAnswerDetailViewFootBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would be built with null
    // fields. A null argument instead produces a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footTv and the root refer to the same object, so text set through either field appears on
    // the root view.
    AppCompatTextView footTv = (AppCompatTextView) rootView;

    return new HomeAnswerDetailViewFootBinding((AppCompatTextView) rootView, footTv);
  }
}
