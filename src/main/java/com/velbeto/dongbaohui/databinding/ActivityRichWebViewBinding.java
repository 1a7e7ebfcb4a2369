/*
 * Binds activity_rich_web_view, a ConstraintLayout holding a WebView and an included header that
 * is exposed as its own RichIncludeHeadViewBinding. bind resolves the include first, then the
 * WebView, and builds the holder only when both are present.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivityRichWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the header's binding, so its children are reached as fields of include rather than by
   * searching this root.
   */
  @NonNull
  public final RichIncludeHeadViewBinding include;

  @NonNull
  public final WebView webView;

  private ActivityRichWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RichIncludeHeadViewBinding include, @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked; parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_rich_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because the nested binding does the typed lookups inside it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the WebView lookup, so whatever RichIncludeHeadViewBinding.bind does happens
      // even if webView then turns out to be missing.
      RichIncludeHeadViewBinding binding_include = RichIncludeHeadViewBinding.bind(include);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityRichWebViewBinding((ConstraintLayout) rootView, binding_include, webView);
    }
    // id holds R.id.include or R.id.webView, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
