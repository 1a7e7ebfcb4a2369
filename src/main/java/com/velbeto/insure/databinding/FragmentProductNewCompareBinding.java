/*
 * Holds typed references to the views of the fragment_product_new_compare layout, whose root is a
 * SmartRefreshLayout that also contains a ConsecutiveScrollerLayout, three RecyclerView lists,
 * three title texts and several plain views. Callers either use an inflate overload, which creates
 * the view tree and passes it to bind, or call bind on a tree that already exists. bind resolves
 * every field once and hands them to the private constructor, so each public field points into the
 * same tree whose top getRoot returns. The fields are final and never looked up again, so views
 * swapped into the tree later are not reflected here.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public final class FragmentProductNewCompareBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the root for both this field and the public refreshLayout
   * field, so the two always hold the same object.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerList1;

  @NonNull
  public final RecyclerView recyclerList2;

  @NonNull
  public final RecyclerView recyclerList3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final AppCompatTextView tvTitle3;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final ConsecutiveScrollerLayout viewScroll;

  @NonNull
  public final View viewTitle1;

  @NonNull
  public final View viewTitle2;

  @NonNull
  public final View viewTitle3;

  /**
   * Private so that instances only come from bind, which has already checked that every child view
   * was found.
   */
  private FragmentProductNewCompareBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerList1, @NonNull RecyclerView recyclerList2,
      @NonNull RecyclerView recyclerList3, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvTitle1, @NonNull AppCompatTextView tvTitle2,
      @NonNull AppCompatTextView tvTitle3, @NonNull View viewBottom, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull ConsecutiveScrollerLayout viewScroll,
      @NonNull View viewTitle1, @NonNull View viewTitle2, @NonNull View viewTitle3) {
    this.rootView = rootView;
    this.recyclerList1 = recyclerList1;
    this.recyclerList2 = recyclerList2;
    this.recyclerList3 = recyclerList3;
    this.refreshLayout = refreshLayout;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.viewBottom = viewBottom;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewScroll = viewScroll;
    this.viewTitle1 = viewTitle1;
    this.viewTitle2 = viewTitle2;
    this.viewTitle3 = viewTitle3;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductNewCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductNewCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left false here and done by the addView below, so the view is never added twice.
    View root = inflater.inflate(R.layout.fragment_product_new_compare, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductNewCompareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerList1;
      RecyclerView recyclerList1 = rootView.findViewById(id);
      if (recyclerList1 == null) {
        break missingId;
      }

      id = R.id.recyclerList2;
      RecyclerView recyclerList2 = rootView.findViewById(id);
      if (recyclerList2 == null) {
        break missingId;
      }

      id = R.id.recyclerList3;
      RecyclerView recyclerList3 = rootView.findViewById(id);
      if (recyclerList3 == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout, so no ID lookup happens; if the root is not
      // a SmartRefreshLayout this cast throws ClassCastException instead of reaching the
      // missing-ID report below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      AppCompatTextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      AppCompatTextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      ConsecutiveScrollerLayout viewScroll = rootView.findViewById(id);
      if (viewScroll == null) {
        break missingId;
      }

      id = R.id.viewTitle1;
      View viewTitle1 = rootView.findViewById(id);
      if (viewTitle1 == null) {
        break missingId;
      }

      id = R.id.viewTitle2;
      View viewTitle2 = rootView.findViewById(id);
      if (viewTitle2 == null) {
        break missingId;
      }

      id = R.id.viewTitle3;
      View viewTitle3 = rootView.findViewById(id);
      if (viewTitle3 == null) {
        break missingId;
      }

      // Reached only when all thirteen ID lookups found a view; the root cast repeats the one used
      // for refreshLayout.
      return new FragmentProductNewCompareBinding((SmartRefreshLayout) rootView, recyclerList1,
          recyclerList2, recyclerList3, refreshLayout, tvTitle1, tvTitle2, tvTitle3, viewBottom,
          viewLine2, viewLine3, viewScroll, viewTitle1, viewTitle2, viewTitle3);
    }
    // Reached by break with id still holding the lookup that failed; getResourceName turns it into
    // the resource's full name, so an absent tvTitle2 yields a message ending in id/tvTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
