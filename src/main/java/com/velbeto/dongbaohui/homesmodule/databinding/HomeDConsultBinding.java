/*
 * Binds the home_d_consult layout, whose ShapeConstraintLayout root holds a TextView, a ShapeView
 * and an AppCompatImageView. Both inflate methods load the layout and forward it to bind. bind
 * resolves content_tv, know_sv and qr_code_iv in that order and creates the binding only once all
 * three are present. A missing child raises a NullPointerException whose message is the fixed
 * prefix followed by the full resource name of that child's id.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeDConsultBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeView knowSv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  private HomeDConsultBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ShapeView knowSv,
      @NonNull AppCompatImageView qrCodeIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.knowSv = knowSv;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the ShapeConstraintLayout, while a given parent still
    // supplies its layout params. A true attachToParent needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.home_d_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDConsultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.content_tv;
      // contentTv is declared as the framework TextView, so any TextView subclass under
      // content_tv, including AppCompatTextView, passes this assignment.
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.know_sv;
      ShapeView knowSv = rootView.findViewById(id);
      if (knowSv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      AppCompatImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only after the three lookups, so a root of
      // another class throws ClassCastException instead of the missing-view error.
      return new HomeDConsultBinding((ShapeConstraintLayout) rootView, contentTv, knowSv, qrCodeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
