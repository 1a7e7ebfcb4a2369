/*
 * Wraps the insure_a_home layout, which is a single FragmentContainerView acting as both root and
 * container, so getRoot and fcvContainer return the same object. inflate builds the view and hands
 * it to bind, which does no child lookups, only a null check and a cast.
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
public final class InsureAHomeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  private InsureAHomeBinding(@NonNull FragmentContainerView rootView,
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
  public static InsureAHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsureAHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insure_a_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsureAHomeBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because, with no findViewById call, nothing else would
    // touch the root before the cast; a null root gives a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so a root of any other type ends in ClassCastException.
    FragmentContainerView fcvContainer = (FragmentContainerView) rootView;

    return new InsureAHomeBinding((FragmentContainerView) rootView, fcvContainer);
  }
}
