/*
 * Wraps the view_data_pager layout, whose root is a NestedScrollableHost holding a ViewPager2
 * under the viewPager id. The inflate methods inflate the layout and pass its root to bind. bind
 * also accepts a root from elsewhere. bind throws a NullPointerException with the id's resource
 * name if the pager is missing.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedScrollableHost;

public final class ViewDataPagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewDataPagerBinding(@NonNull NestedScrollableHost rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDataPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDataPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters. The addView below
    // attaches, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.view_data_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDataPagerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break here means viewPager was not found, and id still holds it
    // for the message.
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a NestedScrollableHost, or this cast throws ClassCastException.
      return new ViewDataPagerBinding((NestedScrollableHost) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
