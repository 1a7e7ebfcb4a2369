/*
 * Gives typed access to the views of the mine_a_find_poi layout, whose root is a FrameLayout. The
 * inflate overloads create the tree and pass its root to bind. bind finds seven child views by id
 * in a fixed order and builds the instance only when all of them exist. The binding only exposes
 * the views; it sets no content, listeners or adapters on them.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineAFindPoiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText acetSearch;

  /**
   * Exposes only the container view. Any fragment shown in it is managed through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView fragmentChooseProvince;

  /**
   * bind only locates this RecyclerView and attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView layoutRecycleContainer;

  /**
   * A plain View; bind checks only that it exists.
   */
  @NonNull
  public final View llStatusHight;

  @NonNull
  public final LinearLayoutCompat llcProvince;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvProvice;

  private MineAFindPoiBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText acetSearch,
      @NonNull FragmentContainerView fragmentChooseProvince,
      @NonNull RecyclerView layoutRecycleContainer, @NonNull View llStatusHight,
      @NonNull LinearLayoutCompat llcProvince, @NonNull TitleBar tbBar,
      @NonNull TextView tvProvice) {
    this.rootView = rootView;
    this.acetSearch = acetSearch;
    this.fragmentChooseProvince = fragmentChooseProvince;
    this.layoutRecycleContainer = layoutRecycleContainer;
    this.llStatusHight = llStatusHight;
    this.llcProvince = llcProvince;
    this.tbBar = tbBar;
    this.tvProvice = tvProvice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAFindPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAFindPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate addView step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_a_find_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAFindPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // The lookup order decides which id is reported when several views are missing: acet_search is
    // checked first and tv_provice last.
    missingId: {
      id = R.id.acet_search;
      AppCompatEditText acetSearch = rootView.findViewById(id);
      if (acetSearch == null) {
        break missingId;
      }

      id = R.id.fragment_choose_province;
      FragmentContainerView fragmentChooseProvince = rootView.findViewById(id);
      if (fragmentChooseProvince == null) {
        break missingId;
      }

      id = R.id.layout_recycle_container;
      RecyclerView layoutRecycleContainer = rootView.findViewById(id);
      if (layoutRecycleContainer == null) {
        break missingId;
      }

      id = R.id.ll_status_hight;
      View llStatusHight = rootView.findViewById(id);
      if (llStatusHight == null) {
        break missingId;
      }

      id = R.id.llc_province;
      // Assigning to LinearLayoutCompat throws ClassCastException if the view with id llc_province
      // has another type.
      LinearLayoutCompat llcProvince = rootView.findViewById(id);
      if (llcProvince == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_provice;
      TextView tvProvice = rootView.findViewById(id);
      if (tvProvice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a FrameLayout.
      return new MineAFindPoiBinding((FrameLayout) rootView, acetSearch, fragmentChooseProvince,
          layoutRecycleContainer, llStatusHight, llcProvince, tbBar, tvProvice);
    }
    // Example: if every view except tv_provice is found, id holds R.id.tv_provice and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
