/*
 * Wraps the home_f_type_insure_header layout, a LinearLayoutCompat root holding a banner, an
 * indicator bar and two nested RecyclerViews. The inflate methods build the tree and pass its root
 * to bind, which looks up the four children in order and throws at the first missing id. A
 * returned binding therefore has all four fields set.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.IndicatorHomeBar;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.youth.banner.Banner;

public final class HomeFTypeInsureHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final IndicatorHomeBar indicatorBar;

  @NonNull
  public final NestedRecyclerView toolsRv;

  private HomeFTypeInsureHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull NestedRecyclerView commRv,
      @NonNull IndicatorHomeBar indicatorBar, @NonNull NestedRecyclerView toolsRv) {
    this.rootView = rootView;
    this.banner = banner;
    this.commRv = commRv;
    this.indicatorBar = indicatorBar;
    this.toolsRv = toolsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFTypeInsureHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFTypeInsureHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params shape the root while the
    // layout's root is returned; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_f_type_insure_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFTypeInsureHeaderBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block to the error below with its id.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both banner and tools_rv are missing, the error
      // names banner, because the block is left at the first failure.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The same R.id.comm_rv constant is read here as a NestedRecyclerView; the declared local
      // type decides the cast findViewById performs, so the view under this id in this layout must
      // be of that type.
      id = R.id.comm_rv;
      NestedRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.indicator_bar;
      IndicatorHomeBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.tools_rv;
      NestedRecyclerView toolsRv = rootView.findViewById(id);
      if (toolsRv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new HomeFTypeInsureHeaderBinding((LinearLayoutCompat) rootView, banner, commRv,
          indicatorBar, toolsRv);
    }
    // Resolves the failed id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
