/*
 * Gives typed, non-null access to the views of the home_live_start_layout resource, whose root is
 * a ConstraintLayout. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up each required view by ID, fails with a named error if any is absent, and passes the
 * results to the private constructor. The binding holds only final references set once at
 * construction, so it reflects the tree it was built from and never queries it again. getRoot
 * returns that root so callers can install it as a content view or list item.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every public field is therefore a view that bind found and checked for null.
 */
public final class HomeLiveStartLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commRv;

  @NonNull
  public final AppCompatTextView liveAnyTv;

  @NonNull
  public final AppCompatTextView liveRebroadcastTv;

  @NonNull
  public final View middleLine;

  /**
   * The same object as the root, not a child found by ID, since bind assigns it from the cast
   * root.
   */
  @NonNull
  public final ConstraintLayout startLiveInclude;

  @NonNull
  public final AppCompatImageView step01Iv;

  @NonNull
  public final AppCompatImageView step01RebroadcastIv;

  @NonNull
  public final AppCompatTextView step01RebroadcastTv;

  @NonNull
  public final AppCompatTextView step01Tv;

  @NonNull
  public final AppCompatImageView step02Iv;

  @NonNull
  public final AppCompatImageView step02RebroadcastIv;

  @NonNull
  public final AppCompatTextView step02RebroadcastTv;

  @NonNull
  public final AppCompatTextView step02Tv;

  @NonNull
  public final AppCompatImageView step03Iv;

  @NonNull
  public final AppCompatImageView step03RebroadcastIv;

  @NonNull
  public final AppCompatTextView step03RebroadcastTv;

  @NonNull
  public final AppCompatTextView step03Tv;

  @NonNull
  public final AppCompatImageView step04Iv;

  @NonNull
  public final AppCompatImageView step04RebroadcastIv;

  @NonNull
  public final AppCompatTextView step04RebroadcastTv;

  @NonNull
  public final AppCompatTextView step04Tv;

  @NonNull
  public final AppCompatTextView step05RebroadcastTv;

  @NonNull
  public final AppCompatTextView step05Tv;

  @NonNull
  public final TextView videoTitleTv;

  /**
   * Stores each argument unchanged; bind has already rejected nulls, so no check is repeated here.
   */
  private HomeLiveStartLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commRv, @NonNull AppCompatTextView liveAnyTv,
      @NonNull AppCompatTextView liveRebroadcastTv, @NonNull View middleLine,
      @NonNull ConstraintLayout startLiveInclude, @NonNull AppCompatImageView step01Iv,
      @NonNull AppCompatImageView step01RebroadcastIv, @NonNull AppCompatTextView step01RebroadcastTv,
      @NonNull AppCompatTextView step01Tv, @NonNull AppCompatImageView step02Iv,
      @NonNull AppCompatImageView step02RebroadcastIv, @NonNull AppCompatTextView step02RebroadcastTv,
      @NonNull AppCompatTextView step02Tv, @NonNull AppCompatImageView step03Iv,
      @NonNull AppCompatImageView step03RebroadcastIv, @NonNull AppCompatTextView step03RebroadcastTv,
      @NonNull AppCompatTextView step03Tv, @NonNull AppCompatImageView step04Iv,
      @NonNull AppCompatImageView step04RebroadcastIv, @NonNull AppCompatTextView step04RebroadcastTv,
      @NonNull AppCompatTextView step04Tv, @NonNull AppCompatTextView step05RebroadcastTv,
      @NonNull AppCompatTextView step05Tv, @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.commRv = commRv;
    this.liveAnyTv = liveAnyTv;
    this.liveRebroadcastTv = liveRebroadcastTv;
    this.middleLine = middleLine;
    this.startLiveInclude = startLiveInclude;
    this.step01Iv = step01Iv;
    this.step01RebroadcastIv = step01RebroadcastIv;
    this.step01RebroadcastTv = step01RebroadcastTv;
    this.step01Tv = step01Tv;
    this.step02Iv = step02Iv;
    this.step02RebroadcastIv = step02RebroadcastIv;
    this.step02RebroadcastTv = step02RebroadcastTv;
    this.step02Tv = step02Tv;
    this.step03Iv = step03Iv;
    this.step03RebroadcastIv = step03RebroadcastIv;
    this.step03RebroadcastTv = step03RebroadcastTv;
    this.step03Tv = step03Tv;
    this.step04Iv = step04Iv;
    this.step04RebroadcastIv = step04RebroadcastIv;
    this.step04RebroadcastTv = step04RebroadcastTv;
    this.step04Tv = step04Tv;
    this.step05RebroadcastTv = step05RebroadcastTv;
    this.step05Tv = step05Tv;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is detached, and with no parent the
   * root's XML layout attributes are not turned into LayoutParams until it is added to a
   * container.
   */
  @NonNull
  public static HomeLiveStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLiveStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies LayoutParams and
    // the returned view stays the layout's own root. Attaching, if requested, is done explicitly
    // below.
    View root = inflater.inflate(R.layout.home_live_start_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so both paths give the same lookups and the
    // same failure behaviour.
    return bind(root);
  }

  /**
   * Use this when the tree already exists, for example when it was inflated elsewhere. Lookups run
   * in field order through findViewById on the root and its descendants, and the first missing ID
   * ends the search. The root must be a ConstraintLayout, because it is cast to that type for both
   * the root field and startLiveInclude; any other type throws ClassCastException.
   */
  @NonNull
  public static HomeLiveStartLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so it still holds the failing view's ID when control
    // breaks out of the block.
    int id;
    // Labeled block with a single exit for every missing view. Any break skips the constructor
    // call and falls through to the exception below, while a full pass returns from inside the
    // block.
    missingId: {
      id = R.id.comm_rv;
      // Each cast assumes the layout declares this ID on the matching widget type. A different
      // type under the same ID throws ClassCastException instead of reaching the missing-view
      // path.
      RecyclerView commRv = (RecyclerView) rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.live_any_tv;
      AppCompatTextView liveAnyTv = (AppCompatTextView) rootView.findViewById(id);
      if (liveAnyTv == null) {
        break missingId;
      }

      id = R.id.live_rebroadcast_tv;
      AppCompatTextView liveRebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (liveRebroadcastTv == null) {
        break missingId;
      }

      id = R.id.middle_line;
      // Kept as a plain View, so any widget type under this ID is accepted without a cast.
      View middleLine = rootView.findViewById(id);
      if (middleLine == null) {
        break missingId;
      }

      // Neither a lookup nor a null check: the root itself is used, so this step cannot break out
      // of the block and leaves id unchanged.
      ConstraintLayout startLiveInclude = (ConstraintLayout) rootView;

      id = R.id.step_01_iv;
      AppCompatImageView step01Iv = (AppCompatImageView) rootView.findViewById(id);
      if (step01Iv == null) {
        break missingId;
      }

      id = R.id.step_01_rebroadcast_iv;
      AppCompatImageView step01RebroadcastIv = (AppCompatImageView) rootView.findViewById(id);
      if (step01RebroadcastIv == null) {
        break missingId;
      }

      id = R.id.step_01_rebroadcast_tv;
      AppCompatTextView step01RebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (step01RebroadcastTv == null) {
        break missingId;
      }

      id = R.id.step_01_tv;
      AppCompatTextView step01Tv = (AppCompatTextView) rootView.findViewById(id);
      if (step01Tv == null) {
        break missingId;
      }

      id = R.id.step_02_iv;
      AppCompatImageView step02Iv = (AppCompatImageView) rootView.findViewById(id);
      if (step02Iv == null) {
        break missingId;
      }

      id = R.id.step_02_rebroadcast_iv;
      AppCompatImageView step02RebroadcastIv = (AppCompatImageView) rootView.findViewById(id);
      if (step02RebroadcastIv == null) {
        break missingId;
      }

      id = R.id.step_02_rebroadcast_tv;
      AppCompatTextView step02RebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (step02RebroadcastTv == null) {
        break missingId;
      }

      id = R.id.step_02_tv;
      AppCompatTextView step02Tv = (AppCompatTextView) rootView.findViewById(id);
      if (step02Tv == null) {
        break missingId;
      }

      id = R.id.step_03_iv;
      AppCompatImageView step03Iv = (AppCompatImageView) rootView.findViewById(id);
      if (step03Iv == null) {
        break missingId;
      }

      id = R.id.step_03_rebroadcast_iv;
      AppCompatImageView step03RebroadcastIv = (AppCompatImageView) rootView.findViewById(id);
      if (step03RebroadcastIv == null) {
        break missingId;
      }

      id = R.id.step_03_rebroadcast_tv;
      AppCompatTextView step03RebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (step03RebroadcastTv == null) {
        break missingId;
      }

      id = R.id.step_03_tv;
      AppCompatTextView step03Tv = (AppCompatTextView) rootView.findViewById(id);
      if (step03Tv == null) {
        break missingId;
      }

      id = R.id.step_04_iv;
      AppCompatImageView step04Iv = (AppCompatImageView) rootView.findViewById(id);
      if (step04Iv == null) {
        break missingId;
      }

      id = R.id.step_04_rebroadcast_iv;
      AppCompatImageView step04RebroadcastIv = (AppCompatImageView) rootView.findViewById(id);
      if (step04RebroadcastIv == null) {
        break missingId;
      }

      id = R.id.step_04_rebroadcast_tv;
      AppCompatTextView step04RebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (step04RebroadcastTv == null) {
        break missingId;
      }

      id = R.id.step_04_tv;
      AppCompatTextView step04Tv = (AppCompatTextView) rootView.findViewById(id);
      if (step04Tv == null) {
        break missingId;
      }

      id = R.id.step_05_rebroadcast_tv;
      AppCompatTextView step05RebroadcastTv = (AppCompatTextView) rootView.findViewById(id);
      if (step05RebroadcastTv == null) {
        break missingId;
      }

      id = R.id.step_05_tv;
      AppCompatTextView step05Tv = (AppCompatTextView) rootView.findViewById(id);
      if (step05Tv == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = (TextView) rootView.findViewById(id);
      if (videoTitleTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as the binding's
      // root and once as startLiveInclude.
      return new HomeLiveStartLayoutBinding((ConstraintLayout) rootView, commRv, liveAnyTv,
          liveRebroadcastTv, middleLine, startLiveInclude, step01Iv, step01RebroadcastIv,
          step01RebroadcastTv, step01Tv, step02Iv, step02RebroadcastIv, step02RebroadcastTv,
          step02Tv, step03Iv, step03RebroadcastIv, step03RebroadcastTv, step03Tv, step04Iv,
          step04RebroadcastIv, step04RebroadcastTv, step04Tv, step05RebroadcastTv, step05Tv,
          videoTitleTv);
    }
    // getResourceName turns the integer ID into its full package:type/entry form. For example, a
    // missing step_05_tv produces a message ending in ":id/step_05_tv", which points straight at
    // the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as an unchecked NullPointerException, so callers are not forced to catch it; it
    // signals that the layout and this binding disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
