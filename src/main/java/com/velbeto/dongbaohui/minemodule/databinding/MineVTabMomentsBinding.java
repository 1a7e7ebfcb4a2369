/*
 * Wraps the mine_v_tab_moments layout, a LinearLayoutCompat root holding a TabLayout and a
 * RecyclerView, in typed fields. inflate creates the tree and passes it to bind, which looks up
 * tabLayout, then typeList, and returns a binding only when both exist. MineVMomentHeaderBinding
 * calls this bind on its included view with id viewTab, so a mismatch here also stops that parent
 * binding.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velbeto.dongbaohui.minemodule.R;

public final class MineVTabMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView typeList;

  private MineVTabMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabLayout, @NonNull RecyclerView typeList) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVTabMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are taken from a container, so the caller sets them when
    // adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVTabMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_v_tab_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVTabMomentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only if tabLayout was found. When both ids are missing, the error names tabLayout,
      // the first one checked.
      id = R.id.typeList;
      RecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      return new MineVTabMomentsBinding((LinearLayoutCompat) rootView, tabLayout, typeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
