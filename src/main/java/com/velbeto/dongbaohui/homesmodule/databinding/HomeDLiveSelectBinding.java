/*
 * Binds the home_d_live_select layout to typed fields for a close image, a MaxRecyclerView list
 * and a title text. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by ID and stores the children with the ConstraintLayout root in one instance whose fields
 * are final. Callers attach or show getRoot and reach each child through the public fields. If any
 * lookup finds nothing, binding stops with an exception that names the missing ID.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.MaxRecyclerView;

public final class HomeDLiveSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MaxRecyclerView commRv;

  @NonNull
  public final TextView titleTv;

  private HomeDLiveSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIv,
      @NonNull MaxRecyclerView commRv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.commRv = commRv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static HomeDLiveSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDLiveSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's own root rather than parent, which bind
    // needs for its ConstraintLayout cast; parent still supplies layout params, and it must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_d_live_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDLiveSelectBinding bind(@NonNull View rootView) {
    // id holds the view ID that was last looked up, so a missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the throw below with id left at the failed ID;
    // for example, a missing comm_rv reports comm_rv even if title_tv is also missing.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.comm_rv;
      MaxRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new HomeDLiveSelectBinding((ConstraintLayout) rootView, closeIv, commRv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
