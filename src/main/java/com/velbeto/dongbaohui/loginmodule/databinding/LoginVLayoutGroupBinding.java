/*
 * Binds the login_v_layout_group layout, a RelativeLayout root, to a typed reference for its
 * single AppCompatTextView child under id returnId. Both inflate overloads end in bind, which
 * either returns a binding holding that child or throws NullPointerException naming the id.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;

public final class LoginVLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView returnId;

  private LoginVLayoutGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the layout root, not the parent, reaches bind.
    // The root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.login_v_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVLayoutGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.returnId;
      // If the view under returnId is not an AppCompatTextView, this assignment throws
      // ClassCastException instead of the missing-view exception.
      AppCompatTextView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise it throws ClassCastException.
      return new LoginVLayoutGroupBinding((RelativeLayout) rootView, returnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
