/*
 * Binds the company chooser layout: inflate loads R.layout.mine_f_choose_company, and bind looks
 * up a RecyclerView, a TitleBar and a WaveSideBar by ID inside the ConstraintLayout root, throwing
 * if any is absent.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;

public final class MineFChooseCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final WaveSideBar wsbBar;

  private MineFChooseCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TitleBar tbBar, @NonNull WaveSideBar wsbBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tbBar = tbBar;
    this.wsbBar = wsbBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFChooseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFChooseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches, keeping the returned view as the layout root; attachment happens
    // below only when requested.
    View root = inflater.inflate(R.layout.mine_f_choose_company, parent, false);
    // parent must be non-null here.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFChooseCompanyBinding bind(@NonNull View rootView) {
    int id;
    // rv_list is checked first, then tb_bar, then wsb_bar; whichever is first missing stays in id,
    // so a layout lacking both tb_bar and wsb_bar reports tb_bar.
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.wsb_bar;
      WaveSideBar wsbBar = (WaveSideBar) rootView.findViewById(id);
      if (wsbBar == null) {
        break missingId;
      }

      return new MineFChooseCompanyBinding((ConstraintLayout) rootView, rvList, tbBar, wsbBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
