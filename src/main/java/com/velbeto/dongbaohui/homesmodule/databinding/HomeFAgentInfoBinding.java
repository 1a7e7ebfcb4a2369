/*
 * Holds typed references to the thirteen required child views of the home_f_agent_info layout
 * under a ConstraintLayout root. These include a Banner, an IndicatorBar, a ShapeableImageView, a
 * RecyclerView, four text views and three AgentInfoCountView counters. The inflate overloads build
 * the tree and call bind, which finds each child by id and throws NullPointerException naming the
 * first one that is absent, so a returned holder never has a null field. getRoot returns the
 * ConstraintLayout for the caller to attach or display.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.AgentInfoCountView;
import com.velbeto.dongbaohui.mylibrary.view.IndicatorBar;
import com.youth.banner.Banner;

public final class HomeFAgentInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * customerCountView, mainCountView and readCountView share one type, so only their ids tell them
   * apart; swapping two of those ids in the layout would still bind without error.
   */
  @NonNull
  public final AgentInfoCountView customerCountView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final LinearLayoutCompat homeAgentCount;

  @NonNull
  public final IndicatorBar indicatorBar;

  @NonNull
  public final ShapeableImageView ivAvator;

  @NonNull
  public final AgentInfoCountView mainCountView;

  @NonNull
  public final AgentInfoCountView readCountView;

  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final AppCompatTextView tvCompanyNameAge;

  @NonNull
  public final AppCompatTextView tvEditFile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  /**
   * Receives every view already checked non-null by bind, which is the only caller.
   */
  private HomeFAgentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AgentInfoCountView customerCountView, @NonNull FrameLayout flBanner,
      @NonNull LinearLayoutCompat homeAgentCount, @NonNull IndicatorBar indicatorBar,
      @NonNull ShapeableImageView ivAvator, @NonNull AgentInfoCountView mainCountView,
      @NonNull AgentInfoCountView readCountView, @NonNull RecyclerView rvHomeMenu,
      @NonNull AppCompatTextView tvCompanyNameAge, @NonNull AppCompatTextView tvEditFile,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosition) {
    this.rootView = rootView;
    this.banner = banner;
    this.customerCountView = customerCountView;
    this.flBanner = flBanner;
    this.homeAgentCount = homeAgentCount;
    this.indicatorBar = indicatorBar;
    this.ivAvator = ivAvator;
    this.mainCountView = mainCountView;
    this.readCountView = readCountView;
    this.rvHomeMenu = rvHomeMenu;
    this.tvCompanyNameAge = tvCompanyNameAge;
    this.tvEditFile = tvEditFile;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns this layout's root, not the parent;
    // when asked, the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.home_f_agent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFAgentInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves the failing id behind for the message
      // below; the order here decides which id is reported when several are absent.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.customerCountView;
      AgentInfoCountView customerCountView = rootView.findViewById(id);
      if (customerCountView == null) {
        break missingId;
      }

      id = R.id.fl_banner;
      FrameLayout flBanner = rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.home_agent_count;
      LinearLayoutCompat homeAgentCount = rootView.findViewById(id);
      if (homeAgentCount == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      IndicatorBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.iv_avator;
      ShapeableImageView ivAvator = rootView.findViewById(id);
      if (ivAvator == null) {
        break missingId;
      }

      id = R.id.mainCountView;
      AgentInfoCountView mainCountView = rootView.findViewById(id);
      if (mainCountView == null) {
        break missingId;
      }

      id = R.id.readCountView;
      AgentInfoCountView readCountView = rootView.findViewById(id);
      if (readCountView == null) {
        break missingId;
      }

      id = R.id.rv_home_menu;
      RecyclerView rvHomeMenu = rootView.findViewById(id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.tv_company_name_age;
      AppCompatTextView tvCompanyNameAge = rootView.findViewById(id);
      if (tvCompanyNameAge == null) {
        break missingId;
      }

      id = R.id.tv_edit_file;
      AppCompatTextView tvEditFile = rootView.findViewById(id);
      if (tvEditFile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new HomeFAgentInfoBinding((ConstraintLayout) rootView, banner, customerCountView,
          flBanner, homeAgentCount, indicatorBar, ivAvator, mainCountView, readCountView,
          rvHomeMenu, tvCompanyNameAge, tvEditFile, tvName, tvPosition);
    }
    // getResourceName maps the stored int back to its name, so an absent tv_position gives a
    // message ending in id/tv_position.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
