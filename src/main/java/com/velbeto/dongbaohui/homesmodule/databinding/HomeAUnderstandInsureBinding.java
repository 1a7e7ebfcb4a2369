/*
 * Binds the home_a_understand_insure layout, a ConstraintLayout holding a LinearLayoutCompat, a
 * RecyclerView, a TitleBar and a plain View. inflate builds the tree and passes it to bind. bind
 * looks the four views up in a fixed order, llc_layout first and top_view last. On the first
 * missing view it throws a NullPointerException with that view's resource name; otherwise it
 * builds the instance. The fields are set once and cannot be null, since only bind calls the
 * private constructor.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

/**
 * View binding for {@code R.layout.home_a_understand_insure}.
 */
@SuppressWarnings("unused")
public final class HomeAUnderstandInsureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llcLayout;

  /**
   * Only the reference is held here; no adapter or layout manager is set, so the caller must
   * supply both.
   */
  @NonNull
  public final RecyclerView rvUnderstandInsure;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topView;

  /**
   * Three parameters have distinct view types, but topView is a plain View, so the order must
   * match bind's call exactly.
   */
  private HomeAUnderstandInsureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llcLayout, @NonNull RecyclerView rvUnderstandInsure,
      @NonNull TitleBar titleBar, @NonNull View topView) {
    this.rootView = rootView;
    this.llcLayout = llcLayout;
    this.rvUnderstandInsure = rvUnderstandInsure;
    this.titleBar = titleBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAUnderstandInsureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAUnderstandInsureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params and bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.home_a_understand_insure, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAUnderstandInsureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup records its id first, and a null result breaks out of the block. For example, if
    // rv_understand_insure and top_view are both missing, only rv_understand_insure is reported.
    missingId: {
      id = R.id.llc_layout;
      LinearLayoutCompat llcLayout = rootView.findViewById(id);
      if (llcLayout == null) {
        break missingId;
      }

      id = R.id.rv_understand_insure;
      RecyclerView rvUnderstandInsure = rootView.findViewById(id);
      if (rvUnderstandInsure == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups, so a missing view is reported
      // before a wrongly typed root causes a ClassCastException.
      return new HomeAUnderstandInsureBinding((ConstraintLayout) rootView, llcLayout,
          rvUnderstandInsure, titleBar, topView);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
