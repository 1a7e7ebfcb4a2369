/*
 * Binds the default grid layout: a FrameLayout root, a RecyclerView, a background view, a body
 * container and a nested bottom-bar binding. Inflation goes through bind. bind checks four ids in
 * order, then hands the view found under viewBottom to BaseVBottomCommitBinding.bind, so the bar's
 * children are resolved as a separate binding object.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

/**
 * 默认的Grid（网格）布局
 */
public final class BaseDGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat viewBody;

  /**
   * A binding object rather than a view, so callers reach the bar's children through it instead of
   * through this class.
   */
  @NonNull
  public final BaseVBottomCommitBinding viewBottom;

  private BaseDGridBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerList,
      @NonNull View viewBg, @NonNull LinearLayoutCompat viewBody,
      @NonNull BaseVBottomCommitBinding viewBottom) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewBg = viewBg;
    this.viewBody = viewBody;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_d_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids here use camelCase resource names, but the check works the same way: the first null
    // breaks out with that id kept for the message.
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBody;
      LinearLayoutCompat viewBody = rootView.findViewById(id);
      if (viewBody == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Fetched as a plain View because only the nested bind reads it; an exception thrown by that
      // bind passes out of this method unchanged, without this method's message.
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      BaseVBottomCommitBinding binding_viewBottom = BaseVBottomCommitBinding.bind(viewBottom);

      // Runs only after the nested bind returns; the cast requires a FrameLayout root.
      return new BaseDGridBinding((FrameLayout) rootView, recyclerList, viewBg, viewBody,
          binding_viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
