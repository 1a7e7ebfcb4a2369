/*
 * Binds the base_v_empty layout: a LinearLayoutCompat root with an EmptyView, two tip text views,
 * and an action container with its own text. bind checks five IDs in the order tvAction, tvTip,
 * viewAction, viewEmpty, viewTip and builds the holder only when each lookup succeeds. The first
 * failure throws a NullPointerException naming that ID, and the views after it are not checked.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;

public final class BaseVEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Found by its own ID, separately from tvAction, so both IDs must exist in the layout for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayoutCompat viewAction;

  @NonNull
  public final EmptyView viewEmpty;

  /**
   * Typed as AppCompatTextView; bind's cast requires the layout's viewTip to be a text view of
   * that type.
   */
  @NonNull
  public final AppCompatTextView viewTip;

  private BaseVEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAction, @NonNull AppCompatTextView tvTip,
      @NonNull LinearLayoutCompat viewAction, @NonNull EmptyView viewEmpty,
      @NonNull AppCompatTextView viewTip) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTip = tvTip;
    this.viewAction = viewAction;
    this.viewEmpty = viewEmpty;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the new root; attachToParent true then adds it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.base_v_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.tvAction;
      AppCompatTextView tvAction = (AppCompatTextView) rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = (AppCompatTextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayoutCompat viewAction = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // EmptyView is a view class of this library; the layout must declare it or a subclass, or
      // the cast throws ClassCastException.
      EmptyView viewEmpty = (EmptyView) rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewTip;
      AppCompatTextView viewTip = (AppCompatTextView) rootView.findViewById(id);
      if (viewTip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BaseVEmptyBinding((LinearLayoutCompat) rootView, tvAction, tvTip, viewAction,
          viewEmpty, viewTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
