/*
 * Binds base_f_card, whose LinearLayoutCompat root must contain three views found by ID: a
 * RecyclerView, a SmartRefreshLayout and a TextView. inflate creates the tree and delegates to
 * bind. bind looks up each view in turn and throws on the first one absent.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseFCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These three are non-null for the binding's whole life, as bind refuses to construct it
   * otherwise.
   */
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvEmpty;

  private BaseFCardBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvTab = rvTab;
    this.srlSwipe = srlSwipe;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds to parent afterwards; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.base_f_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rv_tab is missing, id stays R.id.rv_tab and the message names it; srl_swipe and tv_empty
    // are then not checked.
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = rootView.findViewById(id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type gives ClassCastException only when all
      // three IDs exist.
      return new BaseFCardBinding((LinearLayoutCompat) rootView, rvTab, srlSwipe, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
