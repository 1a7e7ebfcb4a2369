/*
 * Wraps a layout whose root is a LinearLayout and exposes one required child, needLoginButton. The
 * inflate overloads create the tree from need_login_layout and pass it to bind, which finds that
 * child or throws.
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

public final class NeedLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout needLoginButton;

  /**
   * Reached only from bind, after the single lookup succeeded.
   */
  private NeedLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout needLoginButton) {
    this.rootView = rootView;
    this.needLoginButton = needLoginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_login_layout, parent, false);
    // When attaching, parent must be non-null; the root becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedLoginLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only id that can be reported on failure is need_login_button.
    missingId: {
      id = R.id.need_login_button;
      LinearLayout needLoginButton = rootView.findViewById(id);
      if (needLoginButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new NeedLoginLayoutBinding((LinearLayout) rootView, needLoginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
