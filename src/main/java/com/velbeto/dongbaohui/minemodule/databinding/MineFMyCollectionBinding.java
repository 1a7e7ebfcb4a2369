/*
 * Binds mine_f_my_collection, a LinearLayoutCompat root around one FragmentContainerView, so a
 * caller can reach the container that hosts a fragment. With only one required view, bind checks
 * it directly and throws at once if it is missing, without a labelled block.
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

public final class MineFMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fcvParent;

  private MineFMyCollectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcvParent) {
    this.rootView = rootView;
    this.fcvParent = fcvParent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_f_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFMyCollectionBinding bind(@NonNull View rootView) {
    // There is a single lookup. If fcv_parent is absent, the exception names it; a root that is
    // not a LinearLayoutCompat fails only at the cast after the lookup.
    int id = R.id.fcv_parent;
    FragmentContainerView fcvParent = (FragmentContainerView) rootView.findViewById(id);
    if (fcvParent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new MineFMyCollectionBinding((LinearLayoutCompat) rootView, fcvParent);
  }
}
