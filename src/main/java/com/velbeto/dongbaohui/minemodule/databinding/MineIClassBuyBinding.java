/*
 * Exposes the views of the mine_i_class_buy layout as typed fields. Either inflate method builds
 * the view tree from that layout and hands its root to bind. bind looks up each required child by
 * id, casts the root to ShapeConstraintLayout and returns an instance whose fields never change
 * afterwards. The private rootView_ and the public rootView both hold that same root object, so
 * getRoot() and rootView are interchangeable.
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
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineIClassBuyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView_;

  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView statusSv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MineIClassBuyBinding(@NonNull final ShapeConstraintLayout rootView_,
      @NonNull final ShapeableImageView picIv, @NonNull final ShapeConstraintLayout rootView,
      @NonNull final ShapeView statusSv, @NonNull final TextView titleTv) {
    this.rootView_ = rootView_;
    this.picIv = picIv;
    this.rootView = rootView;
    this.statusSv = statusSv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassBuyBinding inflate(@NonNull final LayoutInflater inflater) {
    // Because the parent is null, the root's layout_* attributes get no container to build layout
    // parameters against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassBuyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, and with attachToParent true a null parent fails on
    // addView.
    final View root = inflater.inflate(R.layout.mine_i_class_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // The cast comes after the pic_iv check, so a layout that lacks pic_iv reports that id
      // before a root of the wrong type could raise ClassCastException.
      ShapeConstraintLayout rootView_ = (ShapeConstraintLayout) rootView;

      id = R.id.status_sv;
      ShapeView statusSv = rootView.findViewById(id);
      if (statusSv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new MineIClassBuyBinding((ShapeConstraintLayout) rootView, picIv, rootView_, statusSv,
          titleTv);
    }
    // id still holds the last id assigned before the break. For example, if status_sv is absent,
    // its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
