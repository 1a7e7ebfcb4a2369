/*
 * Exposes the fragment_bottom_tab views: a FrameLayout root holding a CommonTabLayout. The inflate
 * overloads inflate the layout and pass the root to bind, which finds common_tab_layout and throws
 * a NullPointerException naming it when it is absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.velbeto.dongbaohui.R;

public final class FragmentBottomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  private FragmentBottomTabBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout commonTabLayout) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; a non-null parent still supplies
    // layout parameters that match it.
    View root = inflater.inflate(R.layout.fragment_bottom_tab, parent, false);
    // A true value requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomTabBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = rootView.findViewById(id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentBottomTabBinding((FrameLayout) rootView, commonTabLayout);
    }
    // There is only one lookup, so when this line runs id always holds R.id.common_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
