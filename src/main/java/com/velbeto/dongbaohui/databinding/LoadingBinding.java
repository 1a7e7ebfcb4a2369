/*
 * Binds the loading layout, a LinearLayout root with one required child, pb_load. Each inflate
 * overload builds the tree, and bind finds that child. bind throws a NullPointerException carrying
 * the child's resource name when it is absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is typed only as View, so callers must cast it to use any widget-specific methods.
   */
  @NonNull
  public final View pbLoad;

  private LoadingBinding(@NonNull LinearLayout rootView, @NonNull View pbLoad) {
    this.rootView = rootView;
    this.pbLoad = pbLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout parameters, and addView attaches the root afterwards.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_load;
      View pbLoad = rootView.findViewById(id);
      if (pbLoad == null) {
        break missingId;
      }

      // The root is cast only after pb_load is found, so a root of the wrong type fails here.
      return new LoadingBinding((LinearLayout) rootView, pbLoad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
