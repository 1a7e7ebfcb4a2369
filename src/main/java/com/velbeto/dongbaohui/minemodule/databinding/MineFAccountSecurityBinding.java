/*
 * Binds the account-security layout: inflate loads R.layout.mine_f_account_security, bind finds
 * its three LabelValueViewOne rows by ID, and the root is kept privately and exposed through
 * getRoot.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

public final class MineFAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LabelValueViewOne lvvoLogout;

  @NonNull
  public final LabelValueViewOne lvvoPhone;

  @NonNull
  public final LabelValueViewOne lvvoWechat;

  private MineFAccountSecurityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LabelValueViewOne lvvoLogout, @NonNull LabelValueViewOne lvvoPhone,
      @NonNull LabelValueViewOne lvvoWechat) {
    this.rootView = rootView;
    this.lvvoLogout = lvvoLogout;
    this.lvvoPhone = lvvoPhone;
    this.lvvoWechat = lvvoWechat;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // false is passed regardless of attachToRoot so inflate returns the layout's root; parent only
    // contributes layout params here.
    View root = inflater.inflate(R.layout.mine_f_account_security, parent, false);
    // parent must be non-null whenever attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run logout, phone, wechat; the first null breaks out with id still on it, so with
    // lvvo_phone absent the exception names lvvo_phone and lvvo_wechat is never searched.
    missingId: {
      id = R.id.lvvo_logout;
      LabelValueViewOne lvvoLogout = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoLogout == null) {
        break missingId;
      }

      id = R.id.lvvo_phone;
      LabelValueViewOne lvvoPhone = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoPhone == null) {
        break missingId;
      }

      id = R.id.lvvo_wechat;
      LabelValueViewOne lvvoWechat = (LabelValueViewOne) rootView.findViewById(id);
      if (lvvoWechat == null) {
        break missingId;
      }

      return new MineFAccountSecurityBinding((LinearLayoutCompat) rootView, lvvoLogout, lvvoPhone,
          lvvoWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
