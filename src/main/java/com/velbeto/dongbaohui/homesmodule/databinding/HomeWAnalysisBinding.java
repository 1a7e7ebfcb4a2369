/*
 * Binds the home_w_analysis layout, a FrameLayout root holding a text view and a BubbleView from
 * the shapeofview library. bind looks up tvTip and then viewBody, and throws naming the first one
 * it cannot find. Otherwise the private constructor stores both along with the root.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

import io.github.florent37.shapeofview.shapes.BubbleView;

public final class HomeWAnalysisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final BubbleView viewBody;

  private HomeWAnalysisBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvTip,
      @NonNull BubbleView viewBody) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // and its FrameLayout cast rely on.
    View root = inflater.inflate(R.layout.home_w_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWAnalysisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tvTip is absent, viewBody is never searched and the message names tvTip. The ids here are
    // camelCase, unlike the underscore ids in the other layouts of this package.
    missingId: {
      id = R.id.tvTip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewBody;
      BubbleView viewBody = rootView.findViewById(id);
      if (viewBody == null) {
        break missingId;
      }

      return new HomeWAnalysisBinding((FrameLayout) rootView, tvTip, viewBody);
    }
    // getResourceName gives a name in the form package:id/entry, so the message identifies both
    // the id and its package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
