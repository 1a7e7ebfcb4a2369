/*
 * Binds fragment_search_term, a LinearLayoutCompat root holding a RecyclerView, a
 * ConsecutiveScrollerLayout and an included bottom bar exposed as a BaseVBottomCommitBinding.
 * Either inflate overload ends in bind, which checks the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVBottomCommitBinding;
import com.velbeto.search.R;

public final class FragmentSearchTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final BaseVBottomCommitBinding viewBottom;

  @NonNull
  public final ConsecutiveScrollerLayout viewScroll;

  private FragmentSearchTermBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerList, @NonNull BaseVBottomCommitBinding viewBottom,
      @NonNull ConsecutiveScrollerLayout viewScroll) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewBottom = viewBottom;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is left to the flag below; a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTermBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The include is fetched as a plain View, since only its root id is known here; its contents
      // are reached through the nested binding.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      // Built before viewScroll is checked, so the include's own bind runs even if viewScroll then
      // turns out to be missing.
      BaseVBottomCommitBinding binding_viewBottom = BaseVBottomCommitBinding.bind(viewBottom);

      id = R.id.viewScroll;
      ConsecutiveScrollerLayout viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new FragmentSearchTermBinding((LinearLayoutCompat) rootView, recyclerList,
          binding_viewBottom, viewScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
