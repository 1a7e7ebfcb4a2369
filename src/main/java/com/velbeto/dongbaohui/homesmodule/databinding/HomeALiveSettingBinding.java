/*
 * Binds the views of the home_a_live_setting layout to final fields, so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child view by id in a fixed order and stops at the first one that is absent,
 * reporting it by resource name. Otherwise it passes every view to the private constructor. The
 * root is held twice, as the private root returned by getRoot and as the public rootView field,
 * and both refer to the same ConstraintLayout object. Every field is assigned once, in the
 * constructor, and is never null, because bind builds an instance only after every lookup has
 * succeeded.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

/**
 * View binding for {@code R.layout.home_a_live_setting}.
 */
@SuppressWarnings("unused")
public final class HomeALiveSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since bind passes the
   * bound view into both.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeView copySv;

  @NonNull
  public final TextView coverTitleTv;

  @NonNull
  public final ShapeView createLiveSv;

  @NonNull
  public final TextView durationStartTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView expandLiveList;

  @NonNull
  public final TextView infoTitleTv;

  @NonNull
  public final View lineDurationView;

  @NonNull
  public final View lineTimeView;

  @NonNull
  public final ShapeView liveAddCoverSv;

  @NonNull
  public final AppCompatImageView liveCoverIv;

  @NonNull
  public final AppCompatEditText liveDescEt;

  @NonNull
  public final TextView liveDescTitleTv;

  @NonNull
  public final ShapeView liveDurationBgSv;

  @NonNull
  public final TextView liveListTv;

  /**
   * The binding only holds this reference and sets no adapter or layout manager, so whoever uses
   * the binding must attach both before any rows appear.
   */
  @NonNull
  public final RecyclerView liveRv;

  @NonNull
  public final ShapeView liveTimeBgSv;

  @NonNull
  public final ShapeView liveTimeSv;

  @NonNull
  public final TextView liveTimeTv;

  @NonNull
  public final TextView liveTopicTv;

  @NonNull
  public final TextView otherSettingContentTv;

  @NonNull
  public final TextView otherSettingTipsTv;

  @NonNull
  public final TextView otherSettingTitleTv;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout, so the
   * layout's top element must stay a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View startLine;

  @NonNull
  public final TextView timeStartTv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatEditText topicEt;

  @NonNull
  public final TextView yearMonthDayTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type (TextView, ShapeView, View), so the order here must match the
   * argument order in bind's final call; a swap would still compile but would put the wrong view
   * in a field.
   */
  private HomeALiveSettingBinding(@NonNull ConstraintLayout root, @NonNull View bottomView,
      @NonNull ShapeView copySv, @NonNull TextView coverTitleTv, @NonNull ShapeView createLiveSv,
      @NonNull TextView durationStartTv, @NonNull TextView durationTv,
      @NonNull TextView expandLiveList, @NonNull TextView infoTitleTv,
      @NonNull View lineDurationView, @NonNull View lineTimeView, @NonNull ShapeView liveAddCoverSv,
      @NonNull AppCompatImageView liveCoverIv, @NonNull AppCompatEditText liveDescEt,
      @NonNull TextView liveDescTitleTv, @NonNull ShapeView liveDurationBgSv,
      @NonNull TextView liveListTv, @NonNull RecyclerView liveRv, @NonNull ShapeView liveTimeBgSv,
      @NonNull ShapeView liveTimeSv, @NonNull TextView liveTimeTv, @NonNull TextView liveTopicTv,
      @NonNull TextView otherSettingContentTv, @NonNull TextView otherSettingTipsTv,
      @NonNull TextView otherSettingTitleTv, @NonNull ConstraintLayout rootView,
      @NonNull View startLine, @NonNull TextView timeStartTv, @NonNull TitleBar titleBar,
      @NonNull AppCompatEditText topicEt, @NonNull TextView yearMonthDayTv) {
    this.root = root;
    this.bottomView = bottomView;
    this.copySv = copySv;
    this.coverTitleTv = coverTitleTv;
    this.createLiveSv = createLiveSv;
    this.durationStartTv = durationStartTv;
    this.durationTv = durationTv;
    this.expandLiveList = expandLiveList;
    this.infoTitleTv = infoTitleTv;
    this.lineDurationView = lineDurationView;
    this.lineTimeView = lineTimeView;
    this.liveAddCoverSv = liveAddCoverSv;
    this.liveCoverIv = liveCoverIv;
    this.liveDescEt = liveDescEt;
    this.liveDescTitleTv = liveDescTitleTv;
    this.liveDurationBgSv = liveDurationBgSv;
    this.liveListTv = liveListTv;
    this.liveRv = liveRv;
    this.liveTimeBgSv = liveTimeBgSv;
    this.liveTimeSv = liveTimeSv;
    this.liveTimeTv = liveTimeTv;
    this.liveTopicTv = liveTopicTv;
    this.otherSettingContentTv = otherSettingContentTv;
    this.otherSettingTipsTv = otherSettingTipsTv;
    this.otherSettingTitleTv = otherSettingTitleTv;
    this.rootView = rootView;
    this.startLine = startLine;
    this.timeStartTv = timeStartTv;
    this.titleBar = titleBar;
    this.topicEt = topicEt;
    this.yearMonthDayTv = yearMonthDayTv;
  }

  /**
   * Returns the top view of the layout itself, not a copy; it is identical to rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * params. It is equivalent to calling the three-argument form with null and false.
   */
  @NonNull
  public static HomeALiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeALiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent's
    // type without adding it. Attaching is done separately below, because inflating with true
    // would return the parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_a_live_setting, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that has already been inflated from this layout. rootView must be the layout's
   * top ConstraintLayout: it is cast, and a root of another type fails with a ClassCastException.
   */
  @NonNull
  public static HomeALiveSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before the lookup and breaks out of this labelled block on null. The
    // block can only be left early by a break, because its last statement returns, so the code
    // after it runs only when a view is missing. The first missing view in this order is the one
    // reported: if both copy_sv and live_rv are absent, only copy_sv is named.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.copy_sv;
      ShapeView copySv = rootView.findViewById(id);
      if (copySv == null) {
        break missingId;
      }

      id = R.id.cover_title_tv;
      TextView coverTitleTv = rootView.findViewById(id);
      if (coverTitleTv == null) {
        break missingId;
      }

      id = R.id.create_live_sv;
      ShapeView createLiveSv = rootView.findViewById(id);
      if (createLiveSv == null) {
        break missingId;
      }

      id = R.id.duration_start_tv;
      TextView durationStartTv = rootView.findViewById(id);
      if (durationStartTv == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = rootView.findViewById(id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.expand_live_list;
      TextView expandLiveList = rootView.findViewById(id);
      if (expandLiveList == null) {
        break missingId;
      }

      id = R.id.info_title_tv;
      TextView infoTitleTv = rootView.findViewById(id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.line_duration_view;
      View lineDurationView = rootView.findViewById(id);
      if (lineDurationView == null) {
        break missingId;
      }

      id = R.id.line_time_view;
      View lineTimeView = rootView.findViewById(id);
      if (lineTimeView == null) {
        break missingId;
      }

      id = R.id.live_add_cover_sv;
      ShapeView liveAddCoverSv = rootView.findViewById(id);
      if (liveAddCoverSv == null) {
        break missingId;
      }

      id = R.id.live_cover_iv;
      AppCompatImageView liveCoverIv = rootView.findViewById(id);
      if (liveCoverIv == null) {
        break missingId;
      }

      id = R.id.live_desc_et;
      AppCompatEditText liveDescEt = rootView.findViewById(id);
      if (liveDescEt == null) {
        break missingId;
      }

      id = R.id.live_desc_title_tv;
      TextView liveDescTitleTv = rootView.findViewById(id);
      if (liveDescTitleTv == null) {
        break missingId;
      }

      id = R.id.live_duration_bg_sv;
      ShapeView liveDurationBgSv = rootView.findViewById(id);
      if (liveDurationBgSv == null) {
        break missingId;
      }

      id = R.id.live_list_tv;
      TextView liveListTv = rootView.findViewById(id);
      if (liveListTv == null) {
        break missingId;
      }

      id = R.id.live_rv;
      RecyclerView liveRv = rootView.findViewById(id);
      if (liveRv == null) {
        break missingId;
      }

      id = R.id.live_time_bg_sv;
      ShapeView liveTimeBgSv = rootView.findViewById(id);
      if (liveTimeBgSv == null) {
        break missingId;
      }

      id = R.id.live_time_sv;
      ShapeView liveTimeSv = rootView.findViewById(id);
      if (liveTimeSv == null) {
        break missingId;
      }

      id = R.id.live_time_tv;
      TextView liveTimeTv = rootView.findViewById(id);
      if (liveTimeTv == null) {
        break missingId;
      }

      id = R.id.live_topic_tv;
      TextView liveTopicTv = rootView.findViewById(id);
      if (liveTopicTv == null) {
        break missingId;
      }

      id = R.id.other_setting_content_tv;
      TextView otherSettingContentTv = rootView.findViewById(id);
      if (otherSettingContentTv == null) {
        break missingId;
      }

      id = R.id.other_setting_tips_tv;
      TextView otherSettingTipsTv = rootView.findViewById(id);
      if (otherSettingTipsTv == null) {
        break missingId;
      }

      id = R.id.other_setting_title_tv;
      TextView otherSettingTitleTv = rootView.findViewById(id);
      if (otherSettingTitleTv == null) {
        break missingId;
      }

      // This cast sits between the lookups. If a view checked before this point is missing, the
      // caller gets the NullPointerException. If all of those views exist and the root is not a
      // ConstraintLayout, a ClassCastException is thrown before start_line and the later views are
      // checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.start_line;
      View startLine = rootView.findViewById(id);
      if (startLine == null) {
        break missingId;
      }

      id = R.id.time_start_tv;
      TextView timeStartTv = rootView.findViewById(id);
      if (timeStartTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topic_et;
      AppCompatEditText topicEt = rootView.findViewById(id);
      if (topicEt == null) {
        break missingId;
      }

      id = R.id.year_month_day_tv;
      TextView yearMonthDayTv = rootView.findViewById(id);
      if (yearMonthDayTv == null) {
        break missingId;
      }

      // The root is cast again for the private root field, while rootView2 goes to the public
      // rootView field, so both fields end up holding one object.
      return new HomeALiveSettingBinding((ConstraintLayout) rootView, bottomView, copySv,
          coverTitleTv, createLiveSv, durationStartTv, durationTv, expandLiveList, infoTitleTv,
          lineDurationView, lineTimeView, liveAddCoverSv, liveCoverIv, liveDescEt, liveDescTitleTv,
          liveDurationBgSv, liveListTv, liveRv, liveTimeBgSv, liveTimeSv, liveTimeTv, liveTopicTv,
          otherSettingContentTv, otherSettingTipsTv, otherSettingTitleTv, rootView2, startLine,
          timeStartTv, titleBar, topicEt, yearMonthDayTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // tells which layout id is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is created, not later at the first use of an absent
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
