/*
 * Binds base_layout_error: a LinearLayoutCompat root, also exposed as llError, containing a
 * tv_reload text view. bind takes the root as llError, then searches for tv_reload and throws with
 * its resource name if it is absent.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the same object as rootView rather than to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final AppCompatTextView tvReload;

  private BaseLayoutErrorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llError, @NonNull AppCompatTextView tvReload) {
    this.rootView = rootView;
    this.llError = llError;
    this.tvReload = tvReload;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.base_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // before the missing-id check.
    LinearLayoutCompat llError = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // tv_reload is the only required child; if it is missing, the break leaves id set to
      // R.id.tv_reload for the message below.
      id = R.id.tv_reload;
      AppCompatTextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      return new BaseLayoutErrorBinding((LinearLayoutCompat) rootView, llError, tvReload);
    }
    // Resolves the numeric id to a resource name so the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
