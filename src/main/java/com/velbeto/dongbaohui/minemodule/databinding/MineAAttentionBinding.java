/*
 * Binds the mine_a_attention layout, a LinearLayoutCompat root holding a tab layout, a TitleBar
 * and a ViewPager2. inflate builds the tree and calls bind, which casts the root first, then finds
 * the three children by id. It either constructs the binding or throws a NullPointerException
 * naming the missing id. The root is exposed twice, through getRoot and as llcRoot.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

import github.xuqk.kdtablayout.KDTabLayout;

public final class MineAAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, taken from the root cast rather than an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat llcRoot;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  private MineAAttentionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llcRoot, @NonNull KDTabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llcRoot = llcRoot;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below, not the inflater; attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.mine_a_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAAttentionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    LinearLayoutCompat llcRoot = (LinearLayoutCompat) rootView;

    int id;
    // The root is cast before this block, so a root that is not a LinearLayoutCompat throws
    // ClassCastException before any lookup runs.
    missingId: {
      id = R.id.tab_layout;
      KDTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MineAAttentionBinding((LinearLayoutCompat) rootView, llcRoot, tabLayout, titleBar,
          viewPager);
    }

    // For example, with tab_layout present and title_bar absent, id is R.id.title_bar here and
    // view_pager is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
