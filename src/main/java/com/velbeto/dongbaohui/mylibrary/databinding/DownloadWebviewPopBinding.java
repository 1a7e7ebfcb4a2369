/*
 * Gives typed access to two image views of the download_webview_pop layout under a FrameLayout
 * root. inflate produces the root and calls bind. bind requires both download_iv and pic_iv to be
 * present before it constructs the binding, and otherwise throws naming the first one missing.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class DownloadWebviewPopBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it. A different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView downloadIv;

  @NonNull
  public final AppCompatImageView picIv;

  private DownloadWebviewPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView downloadIv, @NonNull AppCompatImageView picIv) {
    this.rootView = rootView;
    this.downloadIv = downloadIv;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadWebviewPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, so the root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadWebviewPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if any, only informs layout params. A separate addView attaches it when requested,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.download_webview_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadWebviewPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // download_iv is checked before pic_iv, so if both are missing, the message names download_iv.
    missingId: {
      id = R.id.download_iv;
      AppCompatImageView downloadIv = rootView.findViewById(id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      AppCompatImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // Reaching this point means both image views were found.
      return new DownloadWebviewPopBinding((FrameLayout) rootView, downloadIv, picIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
