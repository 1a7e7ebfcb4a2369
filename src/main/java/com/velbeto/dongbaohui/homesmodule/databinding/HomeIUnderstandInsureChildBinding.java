/*
 * Binds a LinearLayoutCompat layout holding an AppCompatTextView and a NestedRecyclerView into
 * typed fields. inflate builds the layout detached and attaches it to the parent only on request.
 * bind then finds atv_view_more and rv_content in that order, throwing NullPointerException with
 * the resource name of the first one that is absent.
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
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class HomeIUnderstandInsureChildBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView atvViewMore;

  @NonNull
  public final NestedRecyclerView rvContent;

  private HomeIUnderstandInsureChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView atvViewMore, @NonNull NestedRecyclerView rvContent) {
    this.rootView = rootView;
    this.atvViewMore = atvViewMore;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIUnderstandInsureChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIUnderstandInsureChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps root as the inflated layout; attachToParent true
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.home_i_understand_insure_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIUnderstandInsureChildBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the error after the labeled block names the missing view.
    int id;
    missingId: {
      id = R.id.atv_view_more;
      AppCompatTextView atvViewMore = rootView.findViewById(id);
      if (atvViewMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      NestedRecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new HomeIUnderstandInsureChildBinding((LinearLayoutCompat) rootView, atvViewMore,
          rvContent);
    }
    // Example: a layout with atv_view_more but no rv_content leaves id at R.id.rv_content, whose
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
