/*
 * Holds typed references to the views of the recommend_f_home_header_layout layout, whose root is
 * a ConstraintLayout. Either inflate overload inflates the layout and hands the root to bind. bind
 * looks up 28 child views by ID in a fixed order and passes them, with the root, to the private
 * constructor. It stops at the first ID it cannot find and throws a NullPointerException naming
 * that resource, so a returned binding has every field set. The fields are final, so a binding
 * keeps pointing at the same views for its whole life.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.IndicatorBar;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.dongbaohui.mylibrary.view.indicator.MenuIndicator;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.dongbaohui.recommendmodule.R;
import com.velbeto.dongbaohui.recommendmodule.ui.view.RecommendHotArticleView;
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so callers can reach the inflated tree through getRoot like any other
 * binding; instances come only from bind.
 */
public final class RecommendFHomeHeaderLayoutBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout; it stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeView carInsureSv;

  @NonNull
  public final ShapeView educationInsureSv;

  @NonNull
  public final RecommendHotArticleView hotArticleView;

  @NonNull
  public final TextView hotInsureTitleTv;

  @NonNull
  public final IndicatorBar indicatorBar;

  @NonNull
  public final ImageView insureCompareIv;

  @NonNull
  public final TextView insureCompareTipsTv;

  @NonNull
  public final TextView insureCompareTv;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop1;

  @NonNull
  public final View lineTop2;

  @NonNull
  public final MenuIndicator menuIndicator;

  @NonNull
  public final ShapeView moneyInsureSv;

  @NonNull
  public final ImageView requireTestIv;

  @NonNull
  public final TextView requireTestTipsTv;

  @NonNull
  public final TextView requireTestTv;

  /**
   * bind sets nothing on this list, so the caller supplies its adapter and layout manager.
   */
  @NonNull
  public final NestedRecyclerView rvMenuSmallGroup;

  @NonNull
  public final ImageView schemeProjectIv;

  @NonNull
  public final TextView schemeProjectTipsTv;

  @NonNull
  public final TextView schemeProjectTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references in the layout rather than holding them as children.
   */
  @NonNull
  public final Group topBigGroup;

  @NonNull
  public final ShapeView yangLaoInsureSv;

  @NonNull
  public final ShapeView yiLiaoXianSv;

  @NonNull
  public final TextView yiLiaoXianTv;

  @NonNull
  public final ShapeView zhongJiXianSv;

  @NonNull
  public final TextView zhongJiXianTv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives as null, and
   * each is stored in the field of the same name. The parameter order must match the argument
   * order at the return in bind. Neighbours such as carInsureSv and educationInsureSv share a
   * type, so a swap would compile but wire the wrong view.
   */
  private RecommendFHomeHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ShapeView carInsureSv, @NonNull ShapeView educationInsureSv,
      @NonNull RecommendHotArticleView hotArticleView, @NonNull TextView hotInsureTitleTv,
      @NonNull IndicatorBar indicatorBar, @NonNull ImageView insureCompareIv,
      @NonNull TextView insureCompareTipsTv, @NonNull TextView insureCompareTv, @NonNull View line,
      @NonNull View lineTop1, @NonNull View lineTop2, @NonNull MenuIndicator menuIndicator,
      @NonNull ShapeView moneyInsureSv, @NonNull ImageView requireTestIv,
      @NonNull TextView requireTestTipsTv, @NonNull TextView requireTestTv,
      @NonNull NestedRecyclerView rvMenuSmallGroup, @NonNull ImageView schemeProjectIv,
      @NonNull TextView schemeProjectTipsTv, @NonNull TextView schemeProjectTv,
      @NonNull ShadowLayout shadowLayout, @NonNull Group topBigGroup,
      @NonNull ShapeView yangLaoInsureSv, @NonNull ShapeView yiLiaoXianSv,
      @NonNull TextView yiLiaoXianTv, @NonNull ShapeView zhongJiXianSv,
      @NonNull TextView zhongJiXianTv) {
    this.rootView = rootView;
    this.banner = banner;
    this.carInsureSv = carInsureSv;
    this.educationInsureSv = educationInsureSv;
    this.hotArticleView = hotArticleView;
    this.hotInsureTitleTv = hotInsureTitleTv;
    this.indicatorBar = indicatorBar;
    this.insureCompareIv = insureCompareIv;
    this.insureCompareTipsTv = insureCompareTipsTv;
    this.insureCompareTv = insureCompareTv;
    this.line = line;
    this.lineTop1 = lineTop1;
    this.lineTop2 = lineTop2;
    this.menuIndicator = menuIndicator;
    this.moneyInsureSv = moneyInsureSv;
    this.requireTestIv = requireTestIv;
    this.requireTestTipsTv = requireTestTipsTv;
    this.requireTestTv = requireTestTv;
    this.rvMenuSmallGroup = rvMenuSmallGroup;
    this.schemeProjectIv = schemeProjectIv;
    this.schemeProjectTipsTv = schemeProjectTipsTv;
    this.schemeProjectTv = schemeProjectTv;
    this.shadowLayout = shadowLayout;
    this.topBigGroup = topBigGroup;
    this.yangLaoInsureSv = yangLaoInsureSv;
    this.yiLiaoXianSv = yiLiaoXianSv;
    this.yiLiaoXianTv = yiLiaoXianTv;
    this.zhongJiXianSv = zhongJiXianSv;
    this.zhongJiXianTv = zhongJiXianTv;
  }

  /**
   * Returns the same ConstraintLayout instance for the life of the binding; this is the view to
   * attach to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML are not resolved against
   * any container, and the caller must attach the view and give it layout params.
   */
  @NonNull
  public static RecommendFHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from its layout_
   * attributes even when attachToParent is false.
   */
  @NonNull
  public static RecommendFHomeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.recommend_f_home_header_layout, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required ID fails here rather than later, when a field would be used.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds all 28 IDs; findViewById searches rootView
   * and its descendants, so views nested at any depth are found.
   */
  @NonNull
  public static RecommendFHomeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; when a lookup fails, the break leaves it set to that ID
    // so the error after the block can name it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return so control falls
    // through to the exception. The checks run in field order, so with both banner and line
    // missing only banner is reported.
    missingId: {
      id = R.id.banner;
      // The result takes the type of the local variable. A view with this ID but another class
      // therefore fails with ClassCastException here, not through the missing-ID path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.car_insure_sv;
      ShapeView carInsureSv = rootView.findViewById(id);
      if (carInsureSv == null) {
        break missingId;
      }

      id = R.id.education_insure_sv;
      ShapeView educationInsureSv = rootView.findViewById(id);
      if (educationInsureSv == null) {
        break missingId;
      }

      id = R.id.hot_article_view;
      RecommendHotArticleView hotArticleView = rootView.findViewById(id);
      if (hotArticleView == null) {
        break missingId;
      }

      id = R.id.hot_insure_title_tv;
      TextView hotInsureTitleTv = rootView.findViewById(id);
      if (hotInsureTitleTv == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      IndicatorBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.insure_compare_iv;
      ImageView insureCompareIv = rootView.findViewById(id);
      if (insureCompareIv == null) {
        break missingId;
      }

      id = R.id.insure_compare_tips_tv;
      TextView insureCompareTipsTv = rootView.findViewById(id);
      if (insureCompareTipsTv == null) {
        break missingId;
      }

      id = R.id.insure_compare_tv;
      TextView insureCompareTv = rootView.findViewById(id);
      if (insureCompareTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top_1;
      View lineTop1 = rootView.findViewById(id);
      if (lineTop1 == null) {
        break missingId;
      }

      id = R.id.line_top_2;
      View lineTop2 = rootView.findViewById(id);
      if (lineTop2 == null) {
        break missingId;
      }

      id = R.id.menu_indicator;
      MenuIndicator menuIndicator = rootView.findViewById(id);
      if (menuIndicator == null) {
        break missingId;
      }

      id = R.id.money_insure_sv;
      ShapeView moneyInsureSv = rootView.findViewById(id);
      if (moneyInsureSv == null) {
        break missingId;
      }

      id = R.id.require_test_iv;
      ImageView requireTestIv = rootView.findViewById(id);
      if (requireTestIv == null) {
        break missingId;
      }

      id = R.id.require_test_tips_tv;
      TextView requireTestTipsTv = rootView.findViewById(id);
      if (requireTestTipsTv == null) {
        break missingId;
      }

      id = R.id.require_test_tv;
      TextView requireTestTv = rootView.findViewById(id);
      if (requireTestTv == null) {
        break missingId;
      }

      id = R.id.rv_menu_small_group;
      NestedRecyclerView rvMenuSmallGroup = rootView.findViewById(id);
      if (rvMenuSmallGroup == null) {
        break missingId;
      }

      id = R.id.scheme_project_iv;
      ImageView schemeProjectIv = rootView.findViewById(id);
      if (schemeProjectIv == null) {
        break missingId;
      }

      id = R.id.scheme_project_tips_tv;
      TextView schemeProjectTipsTv = rootView.findViewById(id);
      if (schemeProjectTipsTv == null) {
        break missingId;
      }

      id = R.id.scheme_project_tv;
      TextView schemeProjectTv = rootView.findViewById(id);
      if (schemeProjectTv == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.top_big_group;
      Group topBigGroup = rootView.findViewById(id);
      if (topBigGroup == null) {
        break missingId;
      }

      id = R.id.yang_lao_insure_sv;
      ShapeView yangLaoInsureSv = rootView.findViewById(id);
      if (yangLaoInsureSv == null) {
        break missingId;
      }

      id = R.id.yi_liao_xian_sv;
      ShapeView yiLiaoXianSv = rootView.findViewById(id);
      if (yiLiaoXianSv == null) {
        break missingId;
      }

      id = R.id.yi_liao_xian_tv;
      TextView yiLiaoXianTv = rootView.findViewById(id);
      if (yiLiaoXianTv == null) {
        break missingId;
      }

      id = R.id.zhong_ji_xian_sv;
      ShapeView zhongJiXianSv = rootView.findViewById(id);
      if (zhongJiXianSv == null) {
        break missingId;
      }

      id = R.id.zhong_ji_xian_tv;
      TextView zhongJiXianTv = rootView.findViewById(id);
      if (zhongJiXianTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // 28 child lookups have succeeded.
      return new RecommendFHomeHeaderLayoutBinding((ConstraintLayout) rootView, banner, carInsureSv,
          educationInsureSv, hotArticleView, hotInsureTitleTv, indicatorBar, insureCompareIv,
          insureCompareTipsTv, insureCompareTv, line, lineTop1, lineTop2, menuIndicator,
          moneyInsureSv, requireTestIv, requireTestTipsTv, requireTestTv, rvMenuSmallGroup,
          schemeProjectIv, schemeProjectTipsTv, schemeProjectTv, shadowLayout, topBigGroup,
          yangLaoInsureSv, yiLiaoXianSv, yiLiaoXianTv, zhongJiXianSv, zhongJiXianTv);
    }
    // Turns the numeric ID into its package:type/entry resource name, ending in id/banner when the
    // first lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, not every absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
