/*
 * Binds the attention tab layout: inflate loads R.layout.mine_f_attention_tab, and bind resolves a
 * RecyclerView, a SmartRefreshLayout and the TextView tvEmpty by ID under a LinearLayoutCompat
 * root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MineFAttentionTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvEmpty;

  private MineFAttentionTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvTab, @NonNull SmartRefreshLayout srlSwipe,
      @NonNull TextView tvEmpty) {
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
  public static MineFAttentionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFAttentionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attachment is never delegated to the inflater, so inflate returns the layout root, and
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.mine_f_attention_tab, parent, false);
    // parent must not be null on this path.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFAttentionTabBinding bind(@NonNull View rootView) {
    int id;
    // Order is rv_tab, srl_swipe, tv_empty; the first lookup that returns null exits the block
    // with id holding that ID, for example R.id.srl_swipe if the refresh layout is absent.
    missingId: {
      id = R.id.rv_tab;
      RecyclerView rvTab = (RecyclerView) rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new MineFAttentionTabBinding((LinearLayoutCompat) rootView, rvTab, srlSwipe, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
