/*
 * Exposes the mine_i_class_order layout as typed fields, with a ShapeConstraintLayout as the root.
 * inflate creates the tree and passes the root to bind. bind looks up seven children in a fixed
 * order, from line to title_tv, and fails on the first absent one with a NullPointerException
 * naming its resource. The root itself is also published as refreshLayout, so refreshLayout,
 * getRoot() and the private rootView are one object.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class MineIClassOrderBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final TextView priceLabelTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Not a child view: bind fills it with the root, so it is the same instance that getRoot()
   * returns.
   */
  @NonNull
  public final ShapeConstraintLayout refreshLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MineIClassOrderBinding(@NonNull final ShapeConstraintLayout rootView,
      @NonNull final View line, @NonNull final ShapeableImageView picIv,
      @NonNull final TextView priceLabelTv, @NonNull final TextView priceTv,
      @NonNull final ShapeConstraintLayout refreshLayout, @NonNull final TextView statusTv,
      @NonNull final TextView timeTv, @NonNull final TextView titleTv) {
    this.rootView = rootView;
    this.line = line;
    this.picIv = picIv;
    this.priceLabelTv = priceLabelTv;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIClassOrderBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent gives the root no container-based layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassOrderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.mine_i_class_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.price_label_tv;
      TextView priceLabelTv = rootView.findViewById(id);
      if (priceLabelTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // Cast after the price_tv check. A missing line, pic_iv, price_label_tv or price_tv is
      // therefore reported before a root-type ClassCastException, while a missing later child is
      // reported after the cast has succeeded.
      ShapeConstraintLayout refreshLayout = (ShapeConstraintLayout) rootView;

      id = R.id.status_tv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is passed both as rootView and as refreshLayout.
      return new MineIClassOrderBinding((ShapeConstraintLayout) rootView, line, picIv, priceLabelTv,
          priceTv, refreshLayout, statusTv, timeTv, titleTv);
    }
    // For example, if price_label_tv and status_tv are both absent, the checks stop at
    // price_label_tv, and only that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
