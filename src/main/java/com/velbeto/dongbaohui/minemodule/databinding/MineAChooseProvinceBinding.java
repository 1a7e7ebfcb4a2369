/*
 * Binds the mine_a_choose_province layout, whose root is a FragmentContainerView and which has no
 * child lookups. bind null-checks and casts the root, and inflate passes its freshly inflated root
 * to bind.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineAChooseProvinceBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * The same object as rootView, obtained by casting the root, so getRoot and this field are
   * interchangeable.
   */
  @NonNull
  public final FragmentContainerView fcvContainer;

  private MineAChooseProvinceBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAChooseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_a_choose_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAChooseProvinceBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null without error; with it a null root fails here,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new MineAChooseProvinceBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
