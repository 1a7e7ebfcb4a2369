/*
 * Binds the base_i_amap layout, a ConstraintLayout root holding a checkbox and two text views for
 * a label and a sub label. The inflate overloads inflate the layout and hand it to bind. bind
 * resolves accb_checkbox, tv_label and tv_sub_label in that order and builds the holder only when
 * all three exist.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseIAmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox accbCheckbox;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  private BaseIAmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox accbCheckbox, @NonNull TextView tvLabel,
      @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.accbCheckbox = accbCheckbox;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIAmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_i_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIAmapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      AppCompatCheckBox accbCheckbox;
      // The shared id variable is set before each lookup so that, after a break, it names exactly
      // the child whose lookup returned null.
      id = R.id.accb_checkbox;
      accbCheckbox = rootView.findViewById(id);
      if (accbCheckbox == null) {
        break missingId;
      }

      TextView tvLabel;
      id = R.id.tv_label;
      tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      TextView tvSubLabel;
      id = R.id.tv_sub_label;
      tvSubLabel = rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all three children were found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new BaseIAmapBinding((ConstraintLayout) rootView, accbCheckbox, tvLabel, tvSubLabel);
    }
    // The failure is reported as NullPointerException, with the resource's full package-qualified
    // name appended to the fixed prefix. For example, a missing tv_label yields the prefix
    // followed by that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
