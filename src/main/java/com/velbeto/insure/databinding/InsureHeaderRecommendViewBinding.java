/*
 * Binds a layout whose FrameLayout root holds one AppCompatTextView, recommend_tv. Both inflate
 * overloads read the layout and pass the root to bind, which returns a binding when the text view
 * is found and otherwise throws a NullPointerException naming its id.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class InsureHeaderRecommendViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView recommendTv;

  private InsureHeaderRecommendViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView recommendTv) {
    this.rootView = rootView;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureHeaderRecommendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureHeaderRecommendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added to parent afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.insure_header_recommend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureHeaderRecommendViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_tv;
      AppCompatTextView recommendTv = rootView.findViewById(id);
      if (recommendTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails here with ClassCastException.
      return new InsureHeaderRecommendViewBinding((FrameLayout) rootView, recommendTv);
    }
    // With a single lookup, this message can only name recommend_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
