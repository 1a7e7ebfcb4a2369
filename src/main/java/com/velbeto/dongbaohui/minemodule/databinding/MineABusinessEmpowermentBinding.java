/*
 * Binds the mine_a_business_empowerment layout, which has no child fields: bind only checks the
 * root for null and casts it to LinearLayoutCompat, and inflate feeds the freshly inflated root
 * into that check.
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

public final class MineABusinessEmpowermentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private MineABusinessEmpowermentBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineABusinessEmpowermentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineABusinessEmpowermentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the addView below attaches the root, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mine_a_business_empowerment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineABusinessEmpowermentBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what stops a binding from holding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    return new MineABusinessEmpowermentBinding((LinearLayoutCompat) rootView);
  }
}
