/*
 * Holds typed references to the thirty-five views of the home_f_home_user_header_layout tree that
 * bind looks up by id, plus the ConstraintLayout root, all resolved once. The two inflate
 * overloads create the tree from that layout and delegate to bind, and bind can also wrap a tree
 * inflated elsewhere. bind resolves the ids in a fixed order. It either returns an instance whose
 * fields are all non-null or throws, naming the first id it could not find. Fields are final and
 * set only by the private constructor, so a binding never changes after creation.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.IndicatorBar;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.youth.banner.Banner;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each field's declared type must be the class the layout uses for that id, or a supertype of it.
 * bind assigns each lookup result straight to a variable of that type.
 */
public final class HomeFHomeUserHeaderLayoutBinding implements ViewBinding {
  /**
   * This is the object bind received, cast to ConstraintLayout. getRoot() hands it out for
   * attaching to a window or a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Declared as plain View, so any view class under bottom_padding_view satisfies bind. Callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View bottomPaddingView;

  @NonNull
  public final AppCompatImageView carInsureIv;

  @NonNull
  public final ShapeView carInsureSv;

  @NonNull
  public final AppCompatImageView educationInsureIv;

  @NonNull
  public final ShapeView educationInsureSv;

  /**
   * Declared as GifImageView. The generic findViewById result is cast when bind assigns it, so a
   * different class under find_counselor_iv makes bind fail with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final GifImageView findCounselorIv;

  @NonNull
  public final TextView findCounselorTipsTv;

  @NonNull
  public final TextView findCounselorTv;

  @NonNull
  public final TextView hotInsureTitleTv;

  /**
   * The id is spelled indicatorBar, unlike the underscore ids of the other views. bind looks it up
   * by that exact name, so renaming it in the layout breaks the binding.
   */
  @NonNull
  public final IndicatorBar indicatorBar;

  @NonNull
  public final ShapeView insureBgSv;

  /**
   * Declared as plain View like bottomPaddingView, so it accepts any view class under
   * insure_bottom_view.
   */
  @NonNull
  public final View insureBottomView;

  @NonNull
  public final AppCompatImageView insureEstimateIvBg;

  @NonNull
  public final TextView insureEstimateTipsTv;

  @NonNull
  public final TextView insureEstimateTitleTv;

  @NonNull
  public final AppCompatImageView insureSixTestIvBg;

  @NonNull
  public final TextView insureSixTestTipsTv;

  @NonNull
  public final TextView insureSixTestTitleTv;

  @NonNull
  public final AppCompatImageView moneyInsureIv;

  @NonNull
  public final ShapeView moneyInsureSv;

  @NonNull
  public final ShapeView renewSv;

  /**
   * Declared as ImageView rather than AppCompatImageView, so either class in the layout passes
   * bind. Code that needs AppCompat-only methods must cast.
   */
  @NonNull
  public final ImageView requireTestIv;

  @NonNull
  public final TextView requireTestTipsTv;

  @NonNull
  public final TextView requireTestTv;

  /**
   * Declared as ImageView for the same reason as requireTestIv.
   */
  @NonNull
  public final ImageView schemeProjectIv;

  @NonNull
  public final TextView schemeProjectTipsTv;

  @NonNull
  public final TextView schemeProjectTv;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatImageView yangLaoInsureIv;

  @NonNull
  public final ShapeView yangLaoInsureSv;

  @NonNull
  public final AppCompatImageView yiLiaoXianIv;

  @NonNull
  public final ShapeView yiLiaoXianSv;

  @NonNull
  public final AppCompatImageView zhongJiXianIv;

  @NonNull
  public final ShapeView zhongJiXianSv;

  /**
   * The constructor is private and positional, so bind must pass its arguments in exactly this
   * order. Many neighbouring parameters share a type, so swapping, for example, carInsureSv and
   * educationInsureSv would still compile but would bind each field to the wrong view. Adding a
   * view means changing the fields, this parameter list, the assignments and bind together.
   */
  private HomeFHomeUserHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull View bottomPaddingView,
      @NonNull AppCompatImageView carInsureIv, @NonNull ShapeView carInsureSv,
      @NonNull AppCompatImageView educationInsureIv, @NonNull ShapeView educationInsureSv,
      @NonNull GifImageView findCounselorIv, @NonNull TextView findCounselorTipsTv,
      @NonNull TextView findCounselorTv, @NonNull TextView hotInsureTitleTv,
      @NonNull IndicatorBar indicatorBar, @NonNull ShapeView insureBgSv,
      @NonNull View insureBottomView, @NonNull AppCompatImageView insureEstimateIvBg,
      @NonNull TextView insureEstimateTipsTv, @NonNull TextView insureEstimateTitleTv,
      @NonNull AppCompatImageView insureSixTestIvBg, @NonNull TextView insureSixTestTipsTv,
      @NonNull TextView insureSixTestTitleTv, @NonNull AppCompatImageView moneyInsureIv,
      @NonNull ShapeView moneyInsureSv, @NonNull ShapeView renewSv, @NonNull ImageView requireTestIv,
      @NonNull TextView requireTestTipsTv, @NonNull TextView requireTestTv,
      @NonNull ImageView schemeProjectIv, @NonNull TextView schemeProjectTipsTv,
      @NonNull TextView schemeProjectTv, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatImageView yangLaoInsureIv, @NonNull ShapeView yangLaoInsureSv,
      @NonNull AppCompatImageView yiLiaoXianIv, @NonNull ShapeView yiLiaoXianSv,
      @NonNull AppCompatImageView zhongJiXianIv, @NonNull ShapeView zhongJiXianSv) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomPaddingView = bottomPaddingView;
    this.carInsureIv = carInsureIv;
    this.carInsureSv = carInsureSv;
    this.educationInsureIv = educationInsureIv;
    this.educationInsureSv = educationInsureSv;
    this.findCounselorIv = findCounselorIv;
    this.findCounselorTipsTv = findCounselorTipsTv;
    this.findCounselorTv = findCounselorTv;
    this.hotInsureTitleTv = hotInsureTitleTv;
    this.indicatorBar = indicatorBar;
    this.insureBgSv = insureBgSv;
    this.insureBottomView = insureBottomView;
    this.insureEstimateIvBg = insureEstimateIvBg;
    this.insureEstimateTipsTv = insureEstimateTipsTv;
    this.insureEstimateTitleTv = insureEstimateTitleTv;
    this.insureSixTestIvBg = insureSixTestIvBg;
    this.insureSixTestTipsTv = insureSixTestTipsTv;
    this.insureSixTestTitleTv = insureSixTestTitleTv;
    this.moneyInsureIv = moneyInsureIv;
    this.moneyInsureSv = moneyInsureSv;
    this.renewSv = renewSv;
    this.requireTestIv = requireTestIv;
    this.requireTestTipsTv = requireTestTipsTv;
    this.requireTestTv = requireTestTv;
    this.schemeProjectIv = schemeProjectIv;
    this.schemeProjectTipsTv = schemeProjectTipsTv;
    this.schemeProjectTv = schemeProjectTv;
    this.shadowLayout = shadowLayout;
    this.yangLaoInsureIv = yangLaoInsureIv;
    this.yangLaoInsureSv = yangLaoInsureSv;
    this.yiLiaoXianIv = yiLiaoXianIv;
    this.yiLiaoXianSv = yiLiaoXianSv;
    this.zhongJiXianIv = zhongJiXianIv;
    this.zhongJiXianSv = zhongJiXianSv;
  }

  /**
   * Returns the root that was passed to bind, for callers that need the whole tree, such as when
   * setting a content view or adding it to a list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes are not turned into LayoutParams, so the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static HomeFHomeUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFHomeUserHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a non-null parent lets the parent build matching LayoutParams while
    // inflate still returns the layout's own root. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.home_f_home_user_header_layout, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants depth-first and returns the first
   * match. If an id occurs twice in the tree, only the first occurrence is bound. For example, if
   * banner and bottom_padding_view are found but car_insure_iv is not, id equals
   * R.id.car_insure_iv when the break runs and the thirty-two later lookups are skipped.
   */
  @NonNull
  public static HomeFHomeUserHeaderLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block replaces early returns. Success returns from inside it, and only a break
    // falls through to the error code after it.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom_padding_view;
      View bottomPaddingView = rootView.findViewById(id);
      if (bottomPaddingView == null) {
        break missingId;
      }

      id = R.id.car_insure_iv;
      AppCompatImageView carInsureIv = rootView.findViewById(id);
      if (carInsureIv == null) {
        break missingId;
      }

      id = R.id.car_insure_sv;
      ShapeView carInsureSv = rootView.findViewById(id);
      if (carInsureSv == null) {
        break missingId;
      }

      id = R.id.education_insure_iv;
      AppCompatImageView educationInsureIv = rootView.findViewById(id);
      if (educationInsureIv == null) {
        break missingId;
      }

      id = R.id.education_insure_sv;
      ShapeView educationInsureSv = rootView.findViewById(id);
      if (educationInsureSv == null) {
        break missingId;
      }

      id = R.id.find_counselor_iv;
      // This is the one lookup here typed as GifImageView. A wrong class under this id fails with
      // ClassCastException at this assignment.
      GifImageView findCounselorIv = rootView.findViewById(id);
      if (findCounselorIv == null) {
        break missingId;
      }

      id = R.id.find_counselor_tips_tv;
      TextView findCounselorTipsTv = rootView.findViewById(id);
      if (findCounselorTipsTv == null) {
        break missingId;
      }

      id = R.id.find_counselor_tv;
      TextView findCounselorTv = rootView.findViewById(id);
      if (findCounselorTv == null) {
        break missingId;
      }

      id = R.id.hot_insure_title_tv;
      TextView hotInsureTitleTv = rootView.findViewById(id);
      if (hotInsureTitleTv == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      // This lookup uses the camel-case id indicatorBar, not an underscore name.
      IndicatorBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.insure_bg_sv;
      ShapeView insureBgSv = rootView.findViewById(id);
      if (insureBgSv == null) {
        break missingId;
      }

      id = R.id.insure_bottom_view;
      View insureBottomView = rootView.findViewById(id);
      if (insureBottomView == null) {
        break missingId;
      }

      id = R.id.insure_estimate_iv_bg;
      AppCompatImageView insureEstimateIvBg = rootView.findViewById(id);
      if (insureEstimateIvBg == null) {
        break missingId;
      }

      id = R.id.insure_estimate_tips_tv;
      TextView insureEstimateTipsTv = rootView.findViewById(id);
      if (insureEstimateTipsTv == null) {
        break missingId;
      }

      id = R.id.insure_estimate_title_tv;
      TextView insureEstimateTitleTv = rootView.findViewById(id);
      if (insureEstimateTitleTv == null) {
        break missingId;
      }

      id = R.id.insure_six_test_iv_bg;
      AppCompatImageView insureSixTestIvBg = rootView.findViewById(id);
      if (insureSixTestIvBg == null) {
        break missingId;
      }

      id = R.id.insure_six_test_tips_tv;
      TextView insureSixTestTipsTv = rootView.findViewById(id);
      if (insureSixTestTipsTv == null) {
        break missingId;
      }

      id = R.id.insure_six_test_title_tv;
      TextView insureSixTestTitleTv = rootView.findViewById(id);
      if (insureSixTestTitleTv == null) {
        break missingId;
      }

      id = R.id.money_insure_iv;
      AppCompatImageView moneyInsureIv = rootView.findViewById(id);
      if (moneyInsureIv == null) {
        break missingId;
      }

      id = R.id.money_insure_sv;
      ShapeView moneyInsureSv = rootView.findViewById(id);
      if (moneyInsureSv == null) {
        break missingId;
      }

      id = R.id.renew_sv;
      ShapeView renewSv = rootView.findViewById(id);
      if (renewSv == null) {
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

      id = R.id.yang_lao_insure_iv;
      AppCompatImageView yangLaoInsureIv = rootView.findViewById(id);
      if (yangLaoInsureIv == null) {
        break missingId;
      }

      id = R.id.yang_lao_insure_sv;
      ShapeView yangLaoInsureSv = rootView.findViewById(id);
      if (yangLaoInsureSv == null) {
        break missingId;
      }

      id = R.id.yi_liao_xian_iv;
      AppCompatImageView yiLiaoXianIv = rootView.findViewById(id);
      if (yiLiaoXianIv == null) {
        break missingId;
      }

      id = R.id.yi_liao_xian_sv;
      ShapeView yiLiaoXianSv = rootView.findViewById(id);
      if (yiLiaoXianSv == null) {
        break missingId;
      }

      id = R.id.zhong_ji_xian_iv;
      AppCompatImageView zhongJiXianIv = rootView.findViewById(id);
      if (zhongJiXianIv == null) {
        break missingId;
      }

      id = R.id.zhong_ji_xian_sv;
      ShapeView zhongJiXianSv = rootView.findViewById(id);
      if (zhongJiXianSv == null) {
        break missingId;
      }

      // Every local passed here was checked for null above. The cast to ConstraintLayout runs only
      // after all thirty-five lookups, so missing ids are reported before a root of another type
      // raises ClassCastException.
      return new HomeFHomeUserHeaderLayoutBinding((ConstraintLayout) rootView, banner,
          bottomPaddingView, carInsureIv, carInsureSv, educationInsureIv, educationInsureSv,
          findCounselorIv, findCounselorTipsTv, findCounselorTv, hotInsureTitleTv, indicatorBar,
          insureBgSv, insureBottomView, insureEstimateIvBg, insureEstimateTipsTv,
          insureEstimateTitleTv, insureSixTestIvBg, insureSixTestTipsTv, insureSixTestTitleTv,
          moneyInsureIv, moneyInsureSv, renewSv, requireTestIv, requireTestTipsTv, requireTestTv,
          schemeProjectIv, schemeProjectTipsTv, schemeProjectTv, shadowLayout, yangLaoInsureIv,
          yangLaoInsureSv, yiLiaoXianIv, yiLiaoXianSv, zhongJiXianIv, zhongJiXianSv);
    }
    // getResourceName maps the numeric id to package:type/entry form, such as
    // <package>:id/car_insure_iv, so the message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so code that
    // catches layout mismatches must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
