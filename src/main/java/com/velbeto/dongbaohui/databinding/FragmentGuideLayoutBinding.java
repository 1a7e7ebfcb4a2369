/*
 * Holds direct references to the views of the fragment_guide_layout resource so callers skip
 * repeated lookups. Either inflate overload turns the layout into a view tree and hands its root
 * to bind. bind looks up each required child by ID in a fixed order and stops at the first one
 * that is absent. When every lookup succeeds, bind passes all the references to the private
 * constructor, so any instance that exists has every field non-null; otherwise bind throws a
 * NullPointerException naming the absent ID. The instance keeps no other state and does no work
 * after construction.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class FragmentGuideLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. The trailing underscore keeps it apart from the
   * public rootView field, and bind stores the very same ConstraintLayout object in both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The public fields, the constructor parameters and bind's lookups all follow alphabetical order
   * by name. Keep that order when adding a view, so the three lists stay easy to line up. Each
   * field is final and set once, so pointing a field at a different view means binding a fresh
   * instance.
   */
  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * ShapeView comes from the project's own view library. bind casts the view found at
   * guide_complete_sv to it, so a layout element of another type fails with ClassCastException
   * rather than the missing-ID error.
   */
  @NonNull
  public final ShapeView guideCompleteSv;

  @NonNull
  public final AppCompatImageView guideFindCounselorContentIv;

  @NonNull
  public final AppCompatImageView guideFindCounselorHandIv;

  @NonNull
  public final AppCompatImageView guideFindCounselorIv;

  @NonNull
  public final TextView guideFindCounselorTv;

  /**
   * Group is a ConstraintLayout helper: changing its visibility applies to each view it references
   * in the layout. Code can therefore show or hide a whole set of guide views through this one
   * reference; the other Group fields work the same way.
   */
  @NonNull
  public final Group guideFirstGroup;

  @NonNull
  public final AppCompatImageView guideFourIv;

  @NonNull
  public final ShapeView guideInsureKnowledgeCompleteSv;

  @NonNull
  public final Group guideInsureKnowledgeGroup;

  @NonNull
  public final AppCompatImageView guideInsureKnowledgeIndexIv;

  @NonNull
  public final AppCompatImageView guideInsureKnowledgeIv;

  @NonNull
  public final TextView guideInsureKnowledgeTv;

  @NonNull
  public final AppCompatImageView guideInsureKnownContentIv;

  @NonNull
  public final AppCompatImageView guideInsureKnownHandIv;

  @NonNull
  public final AppCompatImageView guideInsureKnownIv;

  @NonNull
  public final TextView guideInsureKnownTv;

  @NonNull
  public final Group guideInsureSpeedFindGroup;

  @NonNull
  public final AppCompatImageView guideInsureSpeedFindIndexIv;

  @NonNull
  public final AppCompatImageView guideInsureSpeedFindIv;

  @NonNull
  public final ShapeView guideInsureSpeedFindJumpSv;

  @NonNull
  public final ShapeView guideInsureSpeedFindNextSv;

  @NonNull
  public final TextView guideInsureSpeedFindTv;

  @NonNull
  public final AppCompatImageView guideInsureTestContentIv;

  @NonNull
  public final AppCompatImageView guideInsureTestHandIv;

  @NonNull
  public final AppCompatImageView guideInsureTestIv;

  @NonNull
  public final TextView guideInsureTestTv;

  @NonNull
  public final AppCompatImageView guideOneIv;

  @NonNull
  public final AppCompatImageView guideThreeIv;

  @NonNull
  public final Group guideToolsGroup;

  @NonNull
  public final AppCompatImageView guideToolsIndexIv;

  @NonNull
  public final AppCompatImageView guideToolsIv;

  @NonNull
  public final ShapeView guideToolsJumpSv;

  @NonNull
  public final ShapeView guideToolsNextSv;

  @NonNull
  public final TextView guideToolsTv;

  @NonNull
  public final AppCompatImageView guideTwoIv;

  @NonNull
  public final TextView jumpAgentTv;

  /**
   * Public alias of the root. bind passes the same cast root view here and to rootView_, so
   * rootView and getRoot() return one object for every instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many parameters share a type, so a swapped argument in bind would still compile but would wire
   * the wrong view; the argument order there must match this list exactly.
   */
  private FragmentGuideLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView closeIv, @NonNull ShapeView guideCompleteSv,
      @NonNull AppCompatImageView guideFindCounselorContentIv,
      @NonNull AppCompatImageView guideFindCounselorHandIv,
      @NonNull AppCompatImageView guideFindCounselorIv, @NonNull TextView guideFindCounselorTv,
      @NonNull Group guideFirstGroup, @NonNull AppCompatImageView guideFourIv,
      @NonNull ShapeView guideInsureKnowledgeCompleteSv, @NonNull Group guideInsureKnowledgeGroup,
      @NonNull AppCompatImageView guideInsureKnowledgeIndexIv,
      @NonNull AppCompatImageView guideInsureKnowledgeIv, @NonNull TextView guideInsureKnowledgeTv,
      @NonNull AppCompatImageView guideInsureKnownContentIv,
      @NonNull AppCompatImageView guideInsureKnownHandIv,
      @NonNull AppCompatImageView guideInsureKnownIv, @NonNull TextView guideInsureKnownTv,
      @NonNull Group guideInsureSpeedFindGroup,
      @NonNull AppCompatImageView guideInsureSpeedFindIndexIv,
      @NonNull AppCompatImageView guideInsureSpeedFindIv,
      @NonNull ShapeView guideInsureSpeedFindJumpSv, @NonNull ShapeView guideInsureSpeedFindNextSv,
      @NonNull TextView guideInsureSpeedFindTv,
      @NonNull AppCompatImageView guideInsureTestContentIv,
      @NonNull AppCompatImageView guideInsureTestHandIv,
      @NonNull AppCompatImageView guideInsureTestIv, @NonNull TextView guideInsureTestTv,
      @NonNull AppCompatImageView guideOneIv, @NonNull AppCompatImageView guideThreeIv,
      @NonNull Group guideToolsGroup, @NonNull AppCompatImageView guideToolsIndexIv,
      @NonNull AppCompatImageView guideToolsIv, @NonNull ShapeView guideToolsJumpSv,
      @NonNull ShapeView guideToolsNextSv, @NonNull TextView guideToolsTv,
      @NonNull AppCompatImageView guideTwoIv, @NonNull TextView jumpAgentTv,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    // Plain assignments with no validation; the non-null guarantee rests wholly on the checks in
    // bind.
    this.rootView_ = rootView_;
    this.closeIv = closeIv;
    this.guideCompleteSv = guideCompleteSv;
    this.guideFindCounselorContentIv = guideFindCounselorContentIv;
    this.guideFindCounselorHandIv = guideFindCounselorHandIv;
    this.guideFindCounselorIv = guideFindCounselorIv;
    this.guideFindCounselorTv = guideFindCounselorTv;
    this.guideFirstGroup = guideFirstGroup;
    this.guideFourIv = guideFourIv;
    this.guideInsureKnowledgeCompleteSv = guideInsureKnowledgeCompleteSv;
    this.guideInsureKnowledgeGroup = guideInsureKnowledgeGroup;
    this.guideInsureKnowledgeIndexIv = guideInsureKnowledgeIndexIv;
    this.guideInsureKnowledgeIv = guideInsureKnowledgeIv;
    this.guideInsureKnowledgeTv = guideInsureKnowledgeTv;
    this.guideInsureKnownContentIv = guideInsureKnownContentIv;
    this.guideInsureKnownHandIv = guideInsureKnownHandIv;
    this.guideInsureKnownIv = guideInsureKnownIv;
    this.guideInsureKnownTv = guideInsureKnownTv;
    this.guideInsureSpeedFindGroup = guideInsureSpeedFindGroup;
    this.guideInsureSpeedFindIndexIv = guideInsureSpeedFindIndexIv;
    this.guideInsureSpeedFindIv = guideInsureSpeedFindIv;
    this.guideInsureSpeedFindJumpSv = guideInsureSpeedFindJumpSv;
    this.guideInsureSpeedFindNextSv = guideInsureSpeedFindNextSv;
    this.guideInsureSpeedFindTv = guideInsureSpeedFindTv;
    this.guideInsureTestContentIv = guideInsureTestContentIv;
    this.guideInsureTestHandIv = guideInsureTestHandIv;
    this.guideInsureTestIv = guideInsureTestIv;
    this.guideInsureTestTv = guideInsureTestTv;
    this.guideOneIv = guideOneIv;
    this.guideThreeIv = guideThreeIv;
    this.guideToolsGroup = guideToolsGroup;
    this.guideToolsIndexIv = guideToolsIndexIv;
    this.guideToolsIv = guideToolsIv;
    this.guideToolsJumpSv = guideToolsJumpSv;
    this.guideToolsNextSv = guideToolsNextSv;
    this.guideToolsTv = guideToolsTv;
    this.guideTwoIv = guideTwoIv;
    this.jumpAgentTv = jumpAgentTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  /**
   * Returns the view to place on screen; every child field sits somewhere inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root's XML layout params are
   * not resolved against any container, and the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params
    // suited to that parent while the attach decision stays with the next step.
    View root = inflater.inflate(R.layout.fragment_guide_layout, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException. A
    // null parent is only valid when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate. The root must be a ConstraintLayout,
   * or the cast near the end fails.
   */
  @NonNull
  public static FragmentGuideLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup returned null.
    int id;
    // Each lookup either continues or breaks out of this block, and the block can only end through
    // its return. Code after the block therefore runs only on failure.
    missingId: {
      id = R.id.close_iv;
      // findViewById searches rootView and all its descendants and returns the first match. If the
      // layout repeats an ID, the field gets whichever view the search meets first.
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      // On null, the break skips every later lookup. Only the first absent ID in this order is
      // reported, even if several are missing.
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.guide_complete_sv;
      ShapeView guideCompleteSv = (ShapeView) rootView.findViewById(id);
      if (guideCompleteSv == null) {
        break missingId;
      }

      id = R.id.guide_find_counselor_content_iv;
      AppCompatImageView guideFindCounselorContentIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideFindCounselorContentIv == null) {
        break missingId;
      }

      id = R.id.guide_find_counselor_hand_iv;
      AppCompatImageView guideFindCounselorHandIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideFindCounselorHandIv == null) {
        break missingId;
      }

      id = R.id.guide_find_counselor_iv;
      AppCompatImageView guideFindCounselorIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideFindCounselorIv == null) {
        break missingId;
      }

      id = R.id.guide_find_counselor_tv;
      TextView guideFindCounselorTv = (TextView) rootView.findViewById(id);
      if (guideFindCounselorTv == null) {
        break missingId;
      }

      id = R.id.guide_first_group;
      Group guideFirstGroup = (Group) rootView.findViewById(id);
      if (guideFirstGroup == null) {
        break missingId;
      }

      id = R.id.guide_four_iv;
      AppCompatImageView guideFourIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideFourIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_knowledge_complete_sv;
      ShapeView guideInsureKnowledgeCompleteSv = (ShapeView) rootView.findViewById(id);
      if (guideInsureKnowledgeCompleteSv == null) {
        break missingId;
      }

      id = R.id.guide_insure_knowledge_group;
      Group guideInsureKnowledgeGroup = (Group) rootView.findViewById(id);
      if (guideInsureKnowledgeGroup == null) {
        break missingId;
      }

      id = R.id.guide_insure_knowledge_index_iv;
      AppCompatImageView guideInsureKnowledgeIndexIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureKnowledgeIndexIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_knowledge_iv;
      AppCompatImageView guideInsureKnowledgeIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureKnowledgeIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_knowledge_tv;
      TextView guideInsureKnowledgeTv = (TextView) rootView.findViewById(id);
      if (guideInsureKnowledgeTv == null) {
        break missingId;
      }

      id = R.id.guide_insure_known_content_iv;
      AppCompatImageView guideInsureKnownContentIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureKnownContentIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_known_hand_iv;
      AppCompatImageView guideInsureKnownHandIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureKnownHandIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_known_iv;
      AppCompatImageView guideInsureKnownIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureKnownIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_known_tv;
      TextView guideInsureKnownTv = (TextView) rootView.findViewById(id);
      if (guideInsureKnownTv == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_group;
      Group guideInsureSpeedFindGroup = (Group) rootView.findViewById(id);
      if (guideInsureSpeedFindGroup == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_index_iv;
      AppCompatImageView guideInsureSpeedFindIndexIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureSpeedFindIndexIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_iv;
      AppCompatImageView guideInsureSpeedFindIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureSpeedFindIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_jump_sv;
      ShapeView guideInsureSpeedFindJumpSv = (ShapeView) rootView.findViewById(id);
      if (guideInsureSpeedFindJumpSv == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_next_sv;
      ShapeView guideInsureSpeedFindNextSv = (ShapeView) rootView.findViewById(id);
      if (guideInsureSpeedFindNextSv == null) {
        break missingId;
      }

      id = R.id.guide_insure_speed_find_tv;
      TextView guideInsureSpeedFindTv = (TextView) rootView.findViewById(id);
      if (guideInsureSpeedFindTv == null) {
        break missingId;
      }

      id = R.id.guide_insure_test_content_iv;
      AppCompatImageView guideInsureTestContentIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureTestContentIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_test_hand_iv;
      AppCompatImageView guideInsureTestHandIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureTestHandIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_test_iv;
      AppCompatImageView guideInsureTestIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideInsureTestIv == null) {
        break missingId;
      }

      id = R.id.guide_insure_test_tv;
      TextView guideInsureTestTv = (TextView) rootView.findViewById(id);
      if (guideInsureTestTv == null) {
        break missingId;
      }

      id = R.id.guide_one_iv;
      AppCompatImageView guideOneIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideOneIv == null) {
        break missingId;
      }

      id = R.id.guide_three_iv;
      AppCompatImageView guideThreeIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideThreeIv == null) {
        break missingId;
      }

      id = R.id.guide_tools_group;
      Group guideToolsGroup = (Group) rootView.findViewById(id);
      if (guideToolsGroup == null) {
        break missingId;
      }

      id = R.id.guide_tools_index_iv;
      AppCompatImageView guideToolsIndexIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideToolsIndexIv == null) {
        break missingId;
      }

      id = R.id.guide_tools_iv;
      AppCompatImageView guideToolsIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideToolsIv == null) {
        break missingId;
      }

      id = R.id.guide_tools_jump_sv;
      ShapeView guideToolsJumpSv = (ShapeView) rootView.findViewById(id);
      if (guideToolsJumpSv == null) {
        break missingId;
      }

      id = R.id.guide_tools_next_sv;
      ShapeView guideToolsNextSv = (ShapeView) rootView.findViewById(id);
      if (guideToolsNextSv == null) {
        break missingId;
      }

      id = R.id.guide_tools_tv;
      TextView guideToolsTv = (TextView) rootView.findViewById(id);
      if (guideToolsTv == null) {
        break missingId;
      }

      id = R.id.guide_two_iv;
      AppCompatImageView guideTwoIv = (AppCompatImageView) rootView.findViewById(id);
      if (guideTwoIv == null) {
        break missingId;
      }

      id = R.id.jump_agent_tv;
      TextView jumpAgentTv = (TextView) rootView.findViewById(id);
      if (jumpAgentTv == null) {
        break missingId;
      }

      // The root is not looked up; it is taken by casting rootView itself, and this cast sits here
      // to keep the alphabetical order. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, before titleTv is checked.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = (TextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // (ConstraintLayout) rootView and rootView1 are the same object; they fill rootView_ and
      // rootView respectively. The remaining arguments mirror the constructor's parameter order.
      return new FragmentGuideLayoutBinding((ConstraintLayout) rootView, closeIv, guideCompleteSv,
          guideFindCounselorContentIv, guideFindCounselorHandIv, guideFindCounselorIv,
          guideFindCounselorTv, guideFirstGroup, guideFourIv, guideInsureKnowledgeCompleteSv,
          guideInsureKnowledgeGroup, guideInsureKnowledgeIndexIv, guideInsureKnowledgeIv,
          guideInsureKnowledgeTv, guideInsureKnownContentIv, guideInsureKnownHandIv,
          guideInsureKnownIv, guideInsureKnownTv, guideInsureSpeedFindGroup,
          guideInsureSpeedFindIndexIv, guideInsureSpeedFindIv, guideInsureSpeedFindJumpSv,
          guideInsureSpeedFindNextSv, guideInsureSpeedFindTv, guideInsureTestContentIv,
          guideInsureTestHandIv, guideInsureTestIv, guideInsureTestTv, guideOneIv, guideThreeIv,
          guideToolsGroup, guideToolsIndexIv, guideToolsIv, guideToolsJumpSv, guideToolsNextSv,
          guideToolsTv, guideTwoIv, jumpAgentTv, rootView1, titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing title_tv yields a message ending in id/title_tv, which points at the layout element
    // to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here even though nothing was dereferenced, so code that
    // handles missing-view failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
