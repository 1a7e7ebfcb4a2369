/*
 * Binds the home_v_title_search_new layout: inflate builds the tree and passes its root to bind.
 * bind checks each required child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The eight public fields are set once by the private constructor.
 * Both getRoot and rootLayout expose the same root object.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView;

public final class HomeVTitleSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final AppCompatImageView ivCustomer;

  @NonNull
  public final AppCompatImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final LinearLayoutCompat llcMessage;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * This is filled by casting the root in bind, not by an id lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  private HomeVTitleSearchNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAppName, @NonNull AppCompatImageView ivCustomer,
      @NonNull AppCompatImageView ivMsg, @NonNull AppCompatImageView ivSearch,
      @NonNull LinearLayoutCompat llSearch, @NonNull LinearLayoutCompat llcMessage,
      @NonNull MarqueeView marqueeView, @NonNull LinearLayoutCompat rootLayout) {
    this.rootView = rootView;
    this.ivAppName = ivAppName;
    this.ivCustomer = ivCustomer;
    this.ivMsg = ivMsg;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llcMessage = llcMessage;
    this.marqueeView = marqueeView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVTitleSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the layout's root element produce no layout
    // params, and the view stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeVTitleSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_v_title_search_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVTitleSearchNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in declaration order, and the first null breaks out with id set to that
    // lookup. So when several views are absent, only the earliest one in this order is reported.
    missingId: {
      id = R.id.iv_app_name;
      AppCompatImageView ivAppName = rootView.findViewById(id);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      AppCompatImageView ivCustomer = rootView.findViewById(id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AppCompatImageView ivMsg = rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      // findViewById is generic, so assigning its result to LinearLayoutCompat inserts a cast. A
      // view of another type under ll_search fails here with ClassCastException rather than the
      // missing-view message.
      LinearLayoutCompat llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llc_message;
      LinearLayoutCompat llcMessage = rootView.findViewById(id);
      if (llcMessage == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      // This is taken from the root directly and only after every lookup has succeeded, so no id
      // is recorded for it.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      return new HomeVTitleSearchNewBinding((LinearLayoutCompat) rootView, ivAppName, ivCustomer,
          ivMsg, ivSearch, llSearch, llcMessage, marqueeView, rootLayout);
    }
    // id names the lookup that broke out, so the message points at that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
