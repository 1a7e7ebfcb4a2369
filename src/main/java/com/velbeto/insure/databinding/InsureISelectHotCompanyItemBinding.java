/*
 * Binds a list-item layout whose LinearLayoutCompat root holds one CheckBox, check_box. Both
 * inflate overloads read the layout and pass the root to bind, which returns the binding when the
 * box is found and otherwise throws a NullPointerException naming check_box.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureISelectHotCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox checkBox;

  private InsureISelectHotCompanyItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureISelectHotCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureISelectHotCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is added to parent below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.insure_i_select_hot_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureISelectHotCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other type fails here with ClassCastException.
      return new InsureISelectHotCompanyItemBinding((LinearLayoutCompat) rootView, checkBox);
    }
    // Only check_box is looked up, so only its name can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
