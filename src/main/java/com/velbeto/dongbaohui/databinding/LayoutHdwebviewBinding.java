/*
 * Holds typed references to the views of the layout_hdwebview layout: the root LinearLayout, a
 * button, a text view, an HDBridgeWebView and a WebProgress. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order and either builds the holder or throws on the
 * first id it cannot find. The constructor is private, so instances come only from these static
 * factories, and getRoot hands back the view to attach or show.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview.HDBridgeWebView;

import me.jingbin.progress.WebProgress;

public final class LayoutHdwebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from one cast of the root
   * rather than from a lookup.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final Button btnCalljsfunction;

  @NonNull
  public final AppCompatTextView tvWvShare;

  @NonNull
  public final HDBridgeWebView webView;

  @NonNull
  public final WebProgress wpHdProgress;

  private LayoutHdwebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityMain,
      @NonNull Button btnCalljsfunction, @NonNull AppCompatTextView tvWvShare,
      @NonNull HDBridgeWebView webView, @NonNull WebProgress wpHdProgress) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnCalljsfunction = btnCalljsfunction;
    this.tvWvShare = tvWvShare;
    this.webView = webView;
    this.wpHdProgress = wpHdProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHdwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHdwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params for the root and the inflater returns this layout's root; the add happens on the next
    // lines.
    View root = inflater.inflate(R.layout.layout_hdwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHdwebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast, not looked up, so a view of any other type fails here with
      // ClassCastException before any child check.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.btn_calljsfunction;
      Button btnCalljsfunction = rootView.findViewById(id);
      if (btnCalljsfunction == null) {
        break missingId;
      }

      id = R.id.tv_wv_share;
      AppCompatTextView tvWvShare = rootView.findViewById(id);
      if (tvWvShare == null) {
        break missingId;
      }

      id = R.id.web_view;
      HDBridgeWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wp_hd_progress;
      WebProgress wpHdProgress = rootView.findViewById(id);
      if (wpHdProgress == null) {
        break missingId;
      }

      return new LayoutHdwebviewBinding((LinearLayout) rootView, activityMain, btnCalljsfunction,
          tvWvShare, webView, wpHdProgress);
    }
    // Turns the stored int id into its resource name, so an absent web view gives a message ending
    // in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
