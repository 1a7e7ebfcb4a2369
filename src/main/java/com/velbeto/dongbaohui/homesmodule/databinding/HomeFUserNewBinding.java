/*
 * Binds the home_f_user_new layout, whose ConstraintLayout root contains a scroller layout, a
 * refresh layout, a message list, two custom home views, a title bar, an image view, a frame
 * layout and a plain view. inflate creates the tree and passes it to bind. bind looks up nine
 * children by id in order, stops at the first one missing and throws a NullPointerException naming
 * it, and otherwise returns an instance whose fields point at those views. The root is stored
 * twice: as the private rootLayout returned by getRoot() and as the public rootView field.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.homesmodule.ui.view.HomeQuestionAnswerView;
import com.velbeto.dongbaohui.homesmodule.ui.view.HomeSayInsureView;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFUserNewBinding implements ViewBinding {
  /**
   * Returned by getRoot(); holds the same object as rootView.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView bottomTitle;

  @NonNull
  public final ConsecutiveScrollerLayout cslLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final HomeQuestionAnswerView qaView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind fills it with the cast root, so it is identical to rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeSayInsureView sayInsureView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final View topView;

  private HomeFUserNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView bottomTitle, @NonNull ConsecutiveScrollerLayout cslLayout,
      @NonNull RecyclerView messageList, @NonNull HomeQuestionAnswerView qaView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootView,
      @NonNull HomeSayInsureView sayInsureView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout topFrameLayout, @NonNull View topView) {
    this.rootLayout = rootLayout;
    this.bottomTitle = bottomTitle;
    this.cslLayout = cslLayout;
    this.messageList = messageList;
    this.qaView = qaView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.sayInsureView = sayInsureView;
    this.titleBar = titleBar;
    this.topFrameLayout = topFrameLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeFUserNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFUserNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here. Attaching, when asked, happens afterwards
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_f_user_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFUserNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_title;
      AppCompatImageView bottomTitle = rootView.findViewById(id);
      if (bottomTitle == null) {
        break missingId;
      }

      id = R.id.csl_layout;
      ConsecutiveScrollerLayout cslLayout = rootView.findViewById(id);
      if (cslLayout == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.qa_view;
      HomeQuestionAnswerView qaView = rootView.findViewById(id);
      if (qaView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast sits between lookups. With a root that is not a ConstraintLayout, a missing
      // id among the first five is reported as a NullPointerException; if those five are all
      // found, the cast fails first with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.say_insure_view;
      HomeSayInsureView sayInsureView = rootView.findViewById(id);
      if (sayInsureView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_frame_layout;
      FrameLayout topFrameLayout = rootView.findViewById(id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and rootView2 fills the rootView field, so
      // both refer to the same ConstraintLayout.
      return new HomeFUserNewBinding((ConstraintLayout) rootView, bottomTitle, cslLayout,
          messageList, qaView, refreshLayout, rootView2, sayInsureView, titleBar, topFrameLayout,
          topView);
    }
    // id still holds the lookup that failed, e.g. top_view when the first eight views are found
    // and it is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
