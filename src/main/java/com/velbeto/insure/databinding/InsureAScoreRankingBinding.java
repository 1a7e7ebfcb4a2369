/*
 * Wraps the insure_a_score_ranking layout, a single FragmentContainerView that is both the root
 * and the only bound view, so getRoot and fcvContainer refer to the same object. inflate creates
 * the view, optionally adds it to a parent, and passes it to bind, which checks for null and casts
 * without any ID lookup.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

@SuppressWarnings("all")
public final class InsureAScoreRankingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private InsureAScoreRankingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fcvContainer) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static InsureAScoreRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureAScoreRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_a_score_ranking, parent, false);
    // Attaching is done here rather than by the inflater, and needs a non-null parent or it throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureAScoreRankingBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this check is what turns a null root into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new InsureAScoreRankingBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
