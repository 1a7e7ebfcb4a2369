/*
 * Binds fragment_search_company, a ConstraintLayout root with a RecyclerView, an index side bar
 * and an included bottom bar. The bottom bar is kept not as a view but as a
 * BaseVBottomCommitBinding built from the included root, so its children are reached through that
 * nested binding. bind resolves the three ids in order and throws a NullPointerException naming
 * the first one missing.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.databinding.BaseVBottomCommitBinding;
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar;
import com.velbeto.search.R;

public final class FragmentSearchCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final BaseVBottomCommitBinding viewBottom;

  @NonNull
  public final WaveSideBar wareSideBar;

  private FragmentSearchCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerList, @NonNull BaseVBottomCommitBinding viewBottom,
      @NonNull WaveSideBar wareSideBar) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewBottom = viewBottom;
    this.wareSideBar = wareSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a root from either path gets exactly the same checks as
    // one passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchCompanyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The include is found as a plain View first, so that its own binding can be built from it.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      // This method checks only that the include itself exists; the include's children are
      // resolved by BaseVBottomCommitBinding.bind, and that happens before wareSideBar is looked
      // up.
      BaseVBottomCommitBinding binding_viewBottom = BaseVBottomCommitBinding.bind(viewBottom);

      id = R.id.wareSideBar;
      WaveSideBar wareSideBar = rootView.findViewById(id);
      if (wareSideBar == null) {
        break missingId;
      }

      // Reached only when all three ids resolved; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentSearchCompanyBinding((ConstraintLayout) rootView, recyclerList,
          binding_viewBottom, wareSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
