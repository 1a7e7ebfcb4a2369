/*
 * Binds the im_f_black_list layout: a LinearLayoutCompat root holding a single ContactListView
 * under black_list. The inflate overloads create the view tree and pass it to bind, which is the
 * only path to the private constructor. As a result, blackList is resolved once and is set on
 * every instance.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public final class ImFBlackListBinding implements ViewBinding{
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContactListView blackList;

  private ImFBlackListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContactListView blackList) {
    this.rootView = rootView;
    this.blackList = blackList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself. Because the root is added by
    // addView afterwards, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.im_f_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFBlackListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.black_list;
      // findViewById searches rootView and all its descendants. A view of another type under
      // black_list throws ClassCastException here; it is not reported as missing.
      ContactListView blackList = (ContactListView) rootView.findViewById(id);
      if (blackList == null) {
        break missingId;
      }

      return new ImFBlackListBinding((LinearLayoutCompat) rootView, blackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
