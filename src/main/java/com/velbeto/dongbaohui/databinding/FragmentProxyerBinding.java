/*
 * Binds the views of the fragment_proxyer layout, whose root is a LinearLayoutCompat, into final
 * fields. inflate builds the tree and passes its root to bind. bind looks up seven ids in order
 * and throws, naming the first one absent; otherwise it builds the instance. refreshLayout is the
 * SmartRefreshLayout from the scwang library, and tvGS and tvZH are the app's own ImageTextView.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.ImageTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProxyerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayoutCompat, so the layout root must
   * be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView flError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tvGS and tvZH must be ImageTextView instances from the app's view package; a plain TextView at
   * those ids would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageTextView tvGS;

  @NonNull
  public final ImageTextView tvZH;

  @NonNull
  public final LinearLayoutCompat viewScreen;

  private FragmentProxyerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView flError, @NonNull LinearLayout llError,
      @NonNull RecyclerView recyclerList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageTextView tvGS, @NonNull ImageTextView tvZH,
      @NonNull LinearLayoutCompat viewScreen) {
    this.rootView = rootView;
    this.flError = flError;
    this.llError = llError;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.tvGS = tvGS;
    this.tvZH = tvZH;
    this.viewScreen = viewScreen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProxyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params, because attaching is done by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_proxyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProxyerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; the first null result leaves the block, and that id is
    // turned into a resource name for the exception.
    missingId: {
      id = R.id.fl_error;
      NestedScrollView flError = rootView.findViewById(id);
      if (flError == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = rootView.findViewById(id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvGS;
      ImageTextView tvGS = rootView.findViewById(id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvZH;
      ImageTextView tvZH = rootView.findViewById(id);
      if (tvZH == null) {
        break missingId;
      }

      id = R.id.viewScreen;
      LinearLayoutCompat viewScreen = rootView.findViewById(id);
      if (viewScreen == null) {
        break missingId;
      }

      // The cast of the root is the last step and happens only after all seven views were found.
      return new FragmentProxyerBinding((LinearLayoutCompat) rootView, flError, llError,
          recyclerList, refreshLayout, tvGS, tvZH, viewScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
