/*
 * Binds a layout whose LinearLayoutCompat root holds three AppCompatTextView notes and exposes
 * them as final fields. Callers can inflate the layout through either inflate method, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each note
 * under the root in a fixed order. It fails fast with a NullPointerException naming the first id
 * it cannot find, so a built binding never has a null field.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ViewCompareTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView viewNote1;

  @NonNull
  public final AppCompatTextView viewNote2;

  @NonNull
  public final AppCompatTextView viewNote3;

  private ViewCompareTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView viewNote1, @NonNull AppCompatTextView viewNote2,
      @NonNull AppCompatTextView viewNote3) {
    this.rootView = rootView;
    this.viewNote1 = viewNote1;
    this.viewNote2 = viewNote2;
    this.viewNote3 = viewNote3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompareTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it. attachToParent then decides whether it is added, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_compare_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompareTabBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.viewNote1;
      AppCompatTextView viewNote1 = rootView.findViewById(id);
      if (viewNote1 == null) {
        break missingId;
      }

      id = R.id.viewNote2;
      AppCompatTextView viewNote2 = rootView.findViewById(id);
      if (viewNote2 == null) {
        break missingId;
      }

      id = R.id.viewNote3;
      AppCompatTextView viewNote3 = rootView.findViewById(id);
      if (viewNote3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; if the root is not a LinearLayoutCompat, the
      // cast throws ClassCastException.
      return new ViewCompareTabBinding((LinearLayoutCompat) rootView, viewNote1, viewNote2,
          viewNote3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
