/*
 * Gives typed access to the four child views of the im_d_unread_im_total_hint layout, whose root
 * is a FrameLayout. inflate builds the layout and passes its root to bind, which looks up one
 * AppCompatImageView and three AppCompatTextViews by id and throws if any is absent. The binding
 * holds only these final references.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImDUnreadImTotalHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final AppCompatTextView actvDesc;

  @NonNull
  public final AppCompatTextView actvTime;

  @NonNull
  public final AppCompatTextView actvTitle;

  private ImDUnreadImTotalHintBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView acivClose, @NonNull AppCompatTextView actvDesc,
      @NonNull AppCompatTextView actvTime, @NonNull AppCompatTextView actvTitle) {
    this.rootView = rootView;
    this.acivClose = acivClose;
    this.actvDesc = actvDesc;
    this.actvTime = actvTime;
    this.actvTitle = actvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDUnreadImTotalHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDUnreadImTotalHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; a non-null parent only
    // supplies layout params, and attaching is left to addView below, which needs that parent to
    // be non-null.
    View root = inflater.inflate(R.layout.im_d_unread_im_total_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDUnreadImTotalHintBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run as aciv_close, actv_desc, actv_time, actv_title; if both actv_time and
      // actv_title are missing, the message names actv_time only.
      id = R.id.aciv_close;
      AppCompatImageView acivClose = rootView.findViewById(id);
      if (acivClose == null) {
        break missingId;
      }

      id = R.id.actv_desc;
      AppCompatTextView actvDesc = rootView.findViewById(id);
      if (actvDesc == null) {
        break missingId;
      }

      id = R.id.actv_time;
      AppCompatTextView actvTime = rootView.findViewById(id);
      if (actvTime == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = rootView.findViewById(id);
      if (actvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a FrameLayout.
      return new ImDUnreadImTotalHintBinding((FrameLayout) rootView, acivClose, actvDesc, actvTime,
          actvTitle);
    }
    // id still holds the failed lookup, so this name matches the view that caused the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
