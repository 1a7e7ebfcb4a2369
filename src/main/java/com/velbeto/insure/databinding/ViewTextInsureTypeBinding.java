/*
 * Binds a layout whose LinearLayoutCompat root holds a single type label. Unlike the labeled-block
 * bindings, bind needs only one lookup, since the second field is the root view itself.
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

public final class ViewTextInsureTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final LinearLayoutCompat viewType;

  private ViewTextInsureTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvType, @NonNull LinearLayoutCompat viewType) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextInsureTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextInsureTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_text_insure_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextInsureTypeBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, so a missing tvType throws right here, named
    // through getResourceName.
    int id = R.id.tvType;
    AppCompatTextView tvType = rootView.findViewById(id);
    if (tvType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // viewType and rootView end up as the same object, so changes made through either field act on
    // the same view.
    LinearLayoutCompat viewType = (LinearLayoutCompat) rootView;

    return new ViewTextInsureTypeBinding((LinearLayoutCompat) rootView, tvType, viewType);
  }
}
