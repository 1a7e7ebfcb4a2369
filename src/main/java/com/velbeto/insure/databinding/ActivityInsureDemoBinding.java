/*
 * Binds the activity_insure_demo layout, whose only required child is a FrameLayout container. The
 * inflate overloads create the tree and pass it to bind, which confirms the container exists
 * before it builds the instance.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.insure.R;

public final class ActivityInsureDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentInsureDemo;

  private ActivityInsureDemoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentInsureDemo) {
    this.rootView = rootView;
    this.fragmentInsureDemo = fragmentInsureDemo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsureDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsureDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one bind path for both
    // cases; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insure_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsureDemoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_insure_demo;
      FrameLayout fragmentInsureDemo = rootView.findViewById(id);
      if (fragmentInsureDemo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat, or a
      // ClassCastException is thrown.
      return new ActivityInsureDemoBinding((LinearLayoutCompat) rootView, fragmentInsureDemo);
    }
    // Only one lookup precedes this point, so the exception can only name fragment_insure_demo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
