/*
 * Holds typed references to the two children of the base_web_view layout, a LinearLayout whose
 * HDWebView and WebProgress must both be present. inflate creates the tree and hands it to bind,
 * which finds each view by ID and either returns a complete binding or throws naming the first ID
 * it could not find.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.webview.HDWebView;

import me.jingbin.progress.WebProgress;

public final class BaseWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HDWebView webView;

  @NonNull
  public final WebProgress wpHdProgress;

  private BaseWebViewBinding(@NonNull LinearLayout rootView, @NonNull HDWebView webView,
      @NonNull WebProgress wpHdProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.wpHdProgress = wpHdProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout's own LinearLayout. A non-null
    // parent is still used to build its LayoutParams, and the addView call below does the
    // attaching.
    View root = inflater.inflate(R.layout.base_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWebViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.web_view;
      HDWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Checked only after web_view was found, so when both are absent the error reports web_view.
      id = R.id.wp_hd_progress;
      WebProgress wpHdProgress = rootView.findViewById(id);
      if (wpHdProgress == null) {
        break missingId;
      }

      return new BaseWebViewBinding((LinearLayout) rootView, webView, wpHdProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
