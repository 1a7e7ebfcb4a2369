/*
 * Binds a LinearLayoutCompat layout with one AppCompatTextView, exposing the root both through
 * getRoot and as the field llcRoot. inflate creates the layout detached, optionally attaches it,
 * then calls bind. bind throws NullPointerException naming atv_title when that view is missing.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIUnderstandInsureHeaderBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView atvTitle;

  /**
   * Same object as rootView, because bind stores the cast root in both.
   */
  @NonNull
  public final LinearLayoutCompat llcRoot;

  private HomeIUnderstandInsureHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView atvTitle, @NonNull LinearLayoutCompat llcRoot) {
    this.rootView = rootView;
    this.atvTitle = atvTitle;
    this.llcRoot = llcRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIUnderstandInsureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIUnderstandInsureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached below rather than by inflate so that root is the layout itself; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_i_understand_insure_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIUnderstandInsureHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // The root doubles as this container, so no lookup or null check is needed; a root of the
      // wrong type fails with ClassCastException.
      LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

      return new HomeIUnderstandInsureHeaderBinding((LinearLayoutCompat) rootView, atvTitle,
          llcRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
