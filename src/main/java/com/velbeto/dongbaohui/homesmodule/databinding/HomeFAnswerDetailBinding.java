/*
 * Binds the full answer detail screen layout to typed references for its twenty-two child views
 * and its FrameLayout root. The children include a title bar, a SmartRefreshLayout, a
 * ConsecutiveScrollerLayout and an answers list. They also include fields with the same names and
 * types as HomeAnswerDetailHeaderBinding, so this layout carries its own copy of the header views.
 * inflate inflates without attaching, optionally adds the root to the parent, and calls bind. bind
 * finds each child by id and throws naming the first one missing.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFAnswerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to FrameLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat homeAnswerLayout;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayoutCompat llBtn;

  @NonNull
  public final LinearLayoutCompat llImgs;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final NestedRecyclerView rvCommunity;

  @NonNull
  public final NestedRecyclerView rvProduct;

  @NonNull
  public final ConsecutiveScrollerLayout scrollLayout;

  @NonNull
  public final ShapeableImageView sivOne;

  @NonNull
  public final ShapeableImageView sivThree;

  @NonNull
  public final ShapeableImageView sivTwo;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvLastAnswer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProductLabel;

  @NonNull
  public final AppCompatTextView tvRecommendAnswer;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, with bind as the only caller, passing views in this parameter order. Adding a view
   * therefore means adding a field, a parameter, an assignment and a lookup together.
   */
  private HomeFAnswerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat homeAnswerLayout, @NonNull AppCompatImageView homeHeadImage,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayoutCompat llBtn,
      @NonNull LinearLayoutCompat llImgs, @NonNull RecyclerView rvAnswers,
      @NonNull NestedRecyclerView rvCommunity, @NonNull NestedRecyclerView rvProduct,
      @NonNull ConsecutiveScrollerLayout scrollLayout, @NonNull ShapeableImageView sivOne,
      @NonNull ShapeableImageView sivThree, @NonNull ShapeableImageView sivTwo,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBar titleBar,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvLastAnswer, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvProductLabel, @NonNull AppCompatTextView tvRecommendAnswer,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.homeAnswerLayout = homeAnswerLayout;
    this.homeHeadImage = homeHeadImage;
    this.ivAvatar = ivAvatar;
    this.llBtn = llBtn;
    this.llImgs = llImgs;
    this.rvAnswers = rvAnswers;
    this.rvCommunity = rvCommunity;
    this.rvProduct = rvProduct;
    this.scrollLayout = scrollLayout;
    this.sivOne = sivOne;
    this.sivThree = sivThree;
    this.sivTwo = sivTwo;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvLastAnswer = tvLastAnswer;
    this.tvName = tvName;
    this.tvProductLabel = tvProductLabel;
    this.tvRecommendAnswer = tvRecommendAnswer;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent with no attaching, so the caller receives a detached root.
   */
  @NonNull
  public static HomeFAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout's own root rather than the parent
    // the inflater would return when attaching.
    View root = inflater.inflate(R.layout.home_f_answer_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go in field order and stop at the first null. For example, if rv_answers and title_bar
   * are both missing, only rv_answers is reported because it is checked first. The root is never
   * searched for, only cast once all children are found.
   */
  @NonNull
  public static HomeFAnswerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the missing view.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.home_answer_layout;
      LinearLayoutCompat homeAnswerLayout = rootView.findViewById(id);
      if (homeAnswerLayout == null) {
        break missingId;
      }

      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayoutCompat llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_imgs;
      LinearLayoutCompat llImgs = rootView.findViewById(id);
      if (llImgs == null) {
        break missingId;
      }

      // rvAnswers is a plain RecyclerView while rvCommunity and rvProduct are NestedRecyclerView.
      // The view declared at each id must be assignable to the field's type, or this assignment
      // fails with ClassCastException.
      id = R.id.rv_answers;
      RecyclerView rvAnswers = rootView.findViewById(id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.rv_community;
      NestedRecyclerView rvCommunity = rootView.findViewById(id);
      if (rvCommunity == null) {
        break missingId;
      }

      id = R.id.rv_product;
      NestedRecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      // The scroller and refresh layout are required like every other child, so a layout variant
      // without them cannot be bound.
      id = R.id.scroll_layout;
      ConsecutiveScrollerLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.siv_one;
      ShapeableImageView sivOne = rootView.findViewById(id);
      if (sivOne == null) {
        break missingId;
      }

      id = R.id.siv_three;
      ShapeableImageView sivThree = rootView.findViewById(id);
      if (sivThree == null) {
        break missingId;
      }

      id = R.id.siv_two;
      ShapeableImageView sivTwo = rootView.findViewById(id);
      if (sivTwo == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // Uses tv_last_answer and, further down, tv_recommend_answer, whereas the header binding
      // looks these up as tvLastAnswer and tvRecommendAnswer. Renaming an id in one layout does
      // not carry over to the other.
      id = R.id.tv_last_answer;
      AppCompatTextView tvLastAnswer = rootView.findViewById(id);
      if (tvLastAnswer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      AppCompatTextView tvProductLabel = rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_recommend_answer;
      AppCompatTextView tvRecommendAnswer = rootView.findViewById(id);
      if (tvRecommendAnswer == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all twenty-two lookups pass, so a wrong root type
      // shows up as ClassCastException, not as a missing-view message.
      return new HomeFAnswerDetailBinding((FrameLayout) rootView, homeAnswerLayout, homeHeadImage,
          ivAvatar, llBtn, llImgs, rvAnswers, rvCommunity, rvProduct, scrollLayout, sivOne,
          sivThree, sivTwo, srlRefresh, titleBar, tvContent, tvFollow, tvLastAnswer, tvName,
          tvProductLabel, tvRecommendAnswer, tvTime, tvTitle);
    }
    // The message carries the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
