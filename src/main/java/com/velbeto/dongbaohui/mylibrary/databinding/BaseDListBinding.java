/*
 * Binds the default list layout: a LinearLayoutCompat root, a RecyclerView and a background view.
 * The inflate overloads create the tree and pass it to bind, which checks the two ids in order and
 * builds the binding or throws naming the one that is missing.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

/**
 * 默认的列表布局
 */
public final class BaseDListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final View viewBg;

  private BaseDListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerList, @NonNull View viewBg) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params; attachToParent set to true requires a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static BaseDListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_d_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If viewBg is absent, recyclerList is found first, id then holds R.id.viewBg, and the
    // exception names that id.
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

      // Runs only when both views exist; the cast throws ClassCastException unless the root is a
      // LinearLayoutCompat.
      return new BaseDListBinding((LinearLayoutCompat) rootView, recyclerList, viewBg);
    }
    // Turns the failing numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
