/*
 * Wraps the mine_i_preferential_activities_header layout, whose root is one AppCompatTextView.
 * That view is exposed both as the root and as atvRemark. bind does no child lookup, only a null
 * check and casts.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIPreferentialActivitiesHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView: bind casts the root into both fields.
   */
  @NonNull
  public final AppCompatTextView atvRemark;

  private MineIPreferentialActivitiesHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView atvRemark) {
    this.rootView = rootView;
    this.atvRemark = atvRemark;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIPreferentialActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIPreferentialActivitiesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; if attachToParent is true the root is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_i_preferential_activities_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIPreferentialActivitiesHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected here despite the annotation, with "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatTextView fails this cast with ClassCastException.
    AppCompatTextView atvRemark = (AppCompatTextView) rootView;

    return new MineIPreferentialActivitiesHeaderBinding((AppCompatTextView) rootView, atvRemark);
  }
}
