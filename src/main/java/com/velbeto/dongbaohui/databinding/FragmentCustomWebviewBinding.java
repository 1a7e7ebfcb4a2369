/*
 * Binds the views of the fragment_custom_webview layout to typed final fields. The static inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and builds the instance through the private constructor. Callers get the root LinearLayout from
 * getRoot and the GIF image, two linear layouts, WebProgress bar and CustomWebView from the public
 * fields.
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
import com.velbeto.dongbaohui.mvp.ui.webview.CustomWebView;

import me.jingbin.progress.WebProgress;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentCustomWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final CustomWebView webView;

  private FragmentCustomWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifLoad, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llTitleBar, @NonNull WebProgress progressBar,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.gifLoad = gifLoad;
    this.llLoading = llLoading;
    this.llTitleBar = llTitleBar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so parent only supplies layout
    // parameters and addView below does any attaching. Passing attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_custom_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWebviewBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so when a null result breaks out of the labeled
    // block, the code after it can name the missing view. Lookups run in a fixed order, so only
    // the first missing view is reported.
    int id;
    missingId: {
      id = R.id.gif_load;
      GifImageView gifLoad = rootView.findViewById(id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      CustomWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout root is a
      // LinearLayout and otherwise throws ClassCastException.
      return new FragmentCustomWebviewBinding((LinearLayout) rootView, gifLoad, llLoading,
          llTitleBar, progressBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
