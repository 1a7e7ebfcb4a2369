/*
 * Binds the recommend_f_topic tree, whose root is a ConstraintLayout, to ten typed fields covering
 * an app bar, title bar pieces, images, a text block, a tab list and a refresh layout. Both
 * inflate overloads create the views and then call bind, while bind can also be used on a tree
 * built elsewhere. bind looks up each child in declaration order and constructs the binding only
 * after all ten are found; otherwise it throws naming the first missing id. The fields are final
 * and set once, so a binding always points at the views of the single tree it was made from.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.velbeto.dongbaohui.recommendmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendFTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout ablParent;

  @NonNull
  public final AppCompatImageView acivBack;

  @NonNull
  public final AppCompatImageView acivBg;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final AppCompatTextView atvContent;

  @NonNull
  public final CoordinatorLayout coorParent;

  @NonNull
  public final LinearLayoutCompat llcTitlebar;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final SmartRefreshLayout srlSwipe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after every view below the root has been found, so none of these
   * parameters is null.
   */
  private RecommendFTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout ablParent, @NonNull AppCompatImageView acivBack,
      @NonNull AppCompatImageView acivBg, @NonNull AppCompatImageView aivTop,
      @NonNull AppCompatTextView atvContent, @NonNull CoordinatorLayout coorParent,
      @NonNull LinearLayoutCompat llcTitlebar, @NonNull RecyclerView rvTab,
      @NonNull SmartRefreshLayout srlSwipe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ablParent = ablParent;
    this.acivBack = acivBack;
    this.acivBg = acivBg;
    this.aivTop = aivTop;
    this.atvContent = atvContent;
    this.coorParent = coorParent;
    this.llcTitlebar = llcTitlebar;
    this.rvTab = rvTab;
    this.srlSwipe = srlSwipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendFTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root is returned detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendFTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked, is done by hand below, so
    // attachToParent true with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.recommend_f_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendFTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants; the first null result jumps past the
    // return to the throw, with id naming the failed lookup, such as abl_parent if the app bar is
    // absent.
    missingId: {
      id = R.id.abl_parent;
      AppBarLayout ablParent = rootView.findViewById(id);
      if (ablParent == null) {
        break missingId;
      }

      id = R.id.aciv_back;
      AppCompatImageView acivBack = rootView.findViewById(id);
      if (acivBack == null) {
        break missingId;
      }

      id = R.id.aciv_bg;
      AppCompatImageView acivBg = rootView.findViewById(id);
      if (acivBg == null) {
        break missingId;
      }

      id = R.id.aiv_top;
      AppCompatImageView aivTop = rootView.findViewById(id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.atv_content;
      AppCompatTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.coor_parent;
      CoordinatorLayout coorParent = rootView.findViewById(id);
      if (coorParent == null) {
        break missingId;
      }

      id = R.id.llc_titlebar;
      LinearLayoutCompat llcTitlebar = rootView.findViewById(id);
      if (llcTitlebar == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.srl_swipe;
      SmartRefreshLayout srlSwipe = rootView.findViewById(id);
      if (srlSwipe == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new RecommendFTopicBinding((ConstraintLayout) rootView, ablParent, acivBack, acivBg,
          aivTop, atvContent, coorParent, llcTitlebar, rvTab, srlSwipe, tvTitle);
    }
    // Resolves the numeric id to its full resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
