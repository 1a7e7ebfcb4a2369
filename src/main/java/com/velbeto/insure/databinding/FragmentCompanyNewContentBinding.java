/*
 * Binds the fragment_company_new_content layout, whose root is itself a ConsecutiveScrollerLayout
 * holding two RecyclerViews and a recommendation text view. bind looks up the three children by id
 * and fails on the first absent one. The scroll layout is not looked up at all: the root is cast
 * and stored both as rootView and as viewScroll.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.insure.R;

public final class FragmentCompanyNewContentBinding implements ViewBinding {
  @NonNull
  private final ConsecutiveScrollerLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatTextView tvRecommend;

  /**
   * Refers to the same object as rootView, so getRoot() and viewScroll are interchangeable.
   */
  @NonNull
  public final ConsecutiveScrollerLayout viewScroll;

  private FragmentCompanyNewContentBinding(@NonNull ConsecutiveScrollerLayout rootView,
      @NonNull RecyclerView infoList, @NonNull RecyclerView recyclerList,
      @NonNull AppCompatTextView tvRecommend, @NonNull ConsecutiveScrollerLayout viewScroll) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.recyclerList = recyclerList;
    this.tvRecommend = tvRecommend;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ConsecutiveScrollerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but does not attach; addView then attaches
    // when asked, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_company_new_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyNewContentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Only these three ids can be reported as missing, checked in the order infoList,
      // recyclerList, tvRecommend; with both lists absent, infoList is named.
      id = R.id.infoList;
      RecyclerView infoList = rootView.findViewById(id);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.recyclerList;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      AppCompatTextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      // No lookup and no null check, because the root is the scroll layout; if the root is some
      // other type, this cast throws ClassCastException instead of the missing-view exception.
      ConsecutiveScrollerLayout viewScroll = (ConsecutiveScrollerLayout) rootView;

      return new FragmentCompanyNewContentBinding((ConsecutiveScrollerLayout) rootView, infoList,
          recyclerList, tvRecommend, viewScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
