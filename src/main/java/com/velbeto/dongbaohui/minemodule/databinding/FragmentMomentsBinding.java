/*
 * Wraps the fragment_moments layout, a LinearLayoutCompat root holding a KDTabLayout, a share text
 * view and a ViewPager2, in one object with a typed field for each view. inflate builds the tree
 * without attaching it, adds it to the parent on request and hands it to bind. bind looks up each
 * view once, in a fixed order, and stops at the first one that is absent.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.minemodule.R;

import github.xuqk.kdtablayout.KDTabLayout;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final KDTabLayout kdtlTab;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull KDTabLayout kdtlTab, @NonNull AppCompatTextView tvShare,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.kdtlTab = kdtlTab;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root by hand keeps the returned view the layout root;
    // with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before its null check, so if both tvShare and viewPager are missing
    // the error names tvShare, the first absent view in this order.
    missingId: {
      KDTabLayout kdtlTab = (KDTabLayout) rootView.findViewById(id = R.id.kdtl_tab);
      if (kdtlTab == null) {
        break missingId;
      }

      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id = R.id.tvShare);
      if (tvShare == null) {
        break missingId;
      }

      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id = R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed; the cast assumes the layout
      // root is a LinearLayoutCompat, and any other root type throws ClassCastException instead of
      // the missing-view error.
      return new FragmentMomentsBinding((LinearLayoutCompat) rootView, kdtlTab, tvShare, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
