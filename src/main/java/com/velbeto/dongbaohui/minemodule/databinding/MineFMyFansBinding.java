/*
 * Binds mine_f_my_fans, a LinearLayoutCompat root with a TitleBar and a FragmentContainerView,
 * either by inflating it or by taking an existing tree. bind checks fcv_parent before title_bar,
 * so when both are missing only fcv_parent is named in the exception.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineFMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The container is only located here; the binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fcvParent;

  @NonNull
  public final TitleBar titleBar;

  private MineFMyFansBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcvParent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fcvParent = fcvParent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies only layout parameters; attachment happens below. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.mine_f_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMyFansBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    missingId: {
      id = R.id.fcv_parent;
      FragmentContainerView fcvParent = (FragmentContainerView) rootView.findViewById(id);
      if (fcvParent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. The root cast happens here, so a
      // root of another class fails with ClassCastException rather than the missing-view message.
      return new MineFMyFansBinding((LinearLayoutCompat) rootView, fcvParent, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
