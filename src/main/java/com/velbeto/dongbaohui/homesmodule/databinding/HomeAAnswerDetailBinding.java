/*
 * Holds references to the views of one inflated home_a_answer_detail layout, so callers read
 * fields instead of repeating lookups. Both inflate overloads inflate the layout and then call
 * bind. bind is the one place that resolves ids, checks each result for null and calls the private
 * constructor. A caller that already has the inflated tree can call bind directly. A missing id
 * stops construction with a NullPointerException that names the resource, so a finished binding
 * never holds a null view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.immodule.ui.view.GoldenBeansIncreaseView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, and all of them point into the single tree
 * whose root getRoot() returns.
 */
public final class HomeAAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself, not by looking
   * up a child id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GoldenBeansIncreaseView gbivView;

  @NonNull
  public final AppCompatImageView homeHeadImage;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, after every argument has passed
   * its null check.
   */
  private HomeAAnswerDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull GoldenBeansIncreaseView gbivView,
      @NonNull AppCompatImageView homeHeadImage, @NonNull RecyclerView rvAnswers,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TitleBar titleBar,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gbivView = gbivView;
    this.homeHeadImage = homeHeadImage;
    this.rvAnswers = rvAnswers;
    this.srlRefresh = srlRefresh;
    this.titleBar = titleBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root, and the
    // addView below then does the attaching. The one-argument overload passes a null parent, so
    // the root gets no parent-derived params.
    View root = inflater.inflate(R.layout.home_a_answer_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAAnswerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      // This cast needs no lookup, so it can never trigger the break; it throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.gbiv_view;
      // findViewById searches rootView and all of its descendants, so a view nested at any depth
      // is found; it returns null when no view has the id.
      GoldenBeansIncreaseView gbivView = rootView.findViewById(id);
      if (gbivView == null) {
        break missingId;
      }

      id = R.id.home_head_image;
      AppCompatImageView homeHeadImage = rootView.findViewById(id);
      if (homeHeadImage == null) {
        break missingId;
      }

      id = R.id.rv_answers;
      RecyclerView rvAnswers = rootView.findViewById(id);
      if (rvAnswers == null) {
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This line runs only when all six lookups have succeeded; rootView goes in twice, once as
      // the root and once as constraintLayout.
      return new HomeAAnswerDetailBinding((ConstraintLayout) rootView, constraintLayout, gbivView,
          homeHeadImage, rvAnswers, srlRefresh, titleBar, viewLine);
    }
    // getResourceName turns the int id into its readable resource name for the message. For
    // example, if title_bar and view_line are both absent, id still holds R.id.title_bar, because
    // the checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
