/*
 * Exposes the fragment_community_layout views: a RelativeLayout root, an ImageView, a TabIndictor,
 * a plain View and a ViewPager2. The inflate overloads inflate the layout and pass the root to
 * bind, which looks up four children by id in a fixed order. It throws a NullPointerException
 * naming the first child that is absent. communityContentLayout gets no lookup, so it and getRoot
 * return the same object.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public final class FragmentCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addClick;

  /**
   * This is the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout communityContentLayout;

  @NonNull
  public final TabIndictor tabIndictor;

  @NonNull
  public final View viewBar;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentCommunityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addClick, @NonNull RelativeLayout communityContentLayout,
      @NonNull TabIndictor tabIndictor, @NonNull View viewBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.addClick = addClick;
    this.communityContentLayout = communityContentLayout;
    this.tabIndictor = tabIndictor;
    this.viewBar = viewBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root reaches bind; the parent, when given, only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_community_layout, parent, false);
    // A true value requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityLayoutBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.add_click;
      ImageView addClick = rootView.findViewById(id);
      if (addClick == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout communityContentLayout = (RelativeLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when add_click exists.
      id = R.id.tab_indictor;
      TabIndictor tabIndictor = rootView.findViewById(id);
      if (tabIndictor == null) {
        break missingId;
      }

      id = R.id.viewBar;
      // This is typed as a plain View, so any widget with the viewBar id passes this check.
      View viewBar = rootView.findViewById(id);
      if (viewBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCommunityLayoutBinding((RelativeLayout) rootView, addClick,
          communityContentLayout, tabIndictor, viewBar, viewpager);
    }
    // Example: if add_click and tab_indictor are found but viewBar is not, id holds R.id.viewBar
    // and viewpager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
