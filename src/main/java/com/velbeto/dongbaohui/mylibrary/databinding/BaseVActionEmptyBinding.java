/*
 * Binds the base_v_action_empty layout: a LinearLayoutCompat root with a login text view and a
 * message text view. bind looks up tvLogin and then tvMsg, stores the root itself as viewLogin,
 * and returns a holder whose getRoot() and viewLogin are the same object. A missing text view ends
 * bind with a NullPointerException naming its ID.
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

public final class BaseVActionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final LinearLayoutCompat viewLogin;

  private BaseVActionEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLogin, @NonNull AppCompatTextView tvMsg,
      @NonNull LinearLayoutCompat viewLogin) {
    this.rootView = rootView;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
    this.viewLogin = viewLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVActionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVActionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root comes back for bind; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_v_action_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVActionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLogin;
      AppCompatTextView tvLogin = (AppCompatTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // viewLogin is taken from the root, not searched, so it can never be missing; only a root of
      // another type makes this cast throw.
      LinearLayoutCompat viewLogin = (LinearLayoutCompat) rootView;

      return new BaseVActionEmptyBinding((LinearLayoutCompat) rootView, tvLogin, tvMsg, viewLogin);
    }
    // Reached only through a break, when id holds R.id.tvLogin or R.id.tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
