/*
 * Binds the login_v_empty_layout_group layout, a ConstraintLayout root, to typed references for
 * one text view and two image views. The inflate overloads inflate the layout detached, optionally
 * add the root to a parent, and then call bind. bind checks the three ids in turn and throws,
 * naming the first absent one, before any binding is built.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;

public final class LoginVEmptyLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyPlaceTv;

  /**
   * The id returnId is also used in login_v_layout_group, where it is bound as an
   * AppCompatTextView; here the view must be an ImageView.
   */
  @NonNull
  public final ImageView returnId;

  /**
   * A view under tv_other_login that is not an ImageView makes bind throw ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ImageView tvOtherLogin;

  private LoginVEmptyLayoutGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyPlaceTv, @NonNull ImageView returnId, @NonNull ImageView tvOtherLogin) {
    this.rootView = rootView;
    this.emptyPlaceTv = emptyPlaceTv;
    this.returnId = returnId;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginVEmptyLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginVEmptyLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the result. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.login_v_empty_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginVEmptyLayoutGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_place_tv;
      TextView emptyPlaceTv = rootView.findViewById(id);
      if (emptyPlaceTv == null) {
        break missingId;
      }

      id = R.id.returnId;
      ImageView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      ImageView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the order of checks means
      // tv_other_login is verified last.
      return new LoginVEmptyLayoutGroupBinding((ConstraintLayout) rootView, emptyPlaceTv, returnId,
          tvOtherLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
