/*
 * Binds the home_d_live_share layout to typed fields: a content text, a QR code image, and two
 * ShapeViews for save and share. inflate creates the tree and hands its root to bind. bind
 * resolves the four children by ID and wraps them with the ConstraintLayout root in one instance
 * whose fields are final. Callers attach getRoot and reach each child through the fields, and any
 * missing child stops binding with an exception that names its ID.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeDLiveShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView qrCodeIv;

  @NonNull
  public final ShapeView saveSv;

  @NonNull
  public final ShapeView shareSv;

  private HomeDLiveShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull AppCompatImageView qrCodeIv, @NonNull ShapeView saveSv, @NonNull ShapeView shareSv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.qrCodeIv = qrCodeIv;
    this.saveSv = saveSv;
    this.shareSv = shareSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null when attachToParent is false; if it is given, it is only used to build the
   * root's layout params.
   */
  @NonNull
  public static HomeDLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_d_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, but every one of the four IDs must be
   * found somewhere beneath it.
   */
  @NonNull
  public static HomeDLiveShareBinding bind(@NonNull View rootView) {
    // id holds the view ID that was last looked up, so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      AppCompatImageView qrCodeIv = rootView.findViewById(id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.save_sv;
      ShapeView saveSv = rootView.findViewById(id);
      if (saveSv == null) {
        break missingId;
      }

      id = R.id.share_sv;
      ShapeView shareSv = rootView.findViewById(id);
      if (shareSv == null) {
        break missingId;
      }

      return new HomeDLiveShareBinding((ConstraintLayout) rootView, contentTv, qrCodeIv, saveSv,
          shareSv);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so a missing share_sv
    // yields "Missing required view with ID: <package>:id/share_sv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
