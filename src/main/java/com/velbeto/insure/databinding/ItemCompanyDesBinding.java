/*
 * Binds a row layout with a name text, a description text and a divider view under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which finds the three children by
 * ID in order and throws if one is absent.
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

public final class ItemCompanyDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLine;

  private ItemCompanyDesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachment happens below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyDesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so a break reports that view; for example, with tvDes
    // present and tvName absent, the message names tvName.
    int id;
    missingId: {
      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type throws ClassCastException only after
      // all three children are found.
      return new ItemCompanyDesBinding((LinearLayoutCompat) rootView, tvDes, tvName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
