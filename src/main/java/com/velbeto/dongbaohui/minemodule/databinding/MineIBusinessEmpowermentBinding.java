/*
 * Exposes the seven text entries of the business-empowerment layout as typed fields, so callers
 * can set text or click listeners without their own lookups. A caller inflates through one of the
 * inflate overloads, or binds an existing tree with bind. Both routes reach bind. bind looks up
 * each entry by id in a fixed order and either builds the instance or throws a
 * NullPointerException naming the first missing id. The root must be a ConstraintLayout.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIBusinessEmpowermentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the seven public fields is declared AppCompatTextView, so every matching id in the
   * layout must name a view of that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvExhibitionArchives;

  @NonNull
  public final AppCompatTextView tvGrowthClassroom;

  @NonNull
  public final AppCompatTextView tvInterests;

  @NonNull
  public final AppCompatTextView tvMineBusinessEmpowerment;

  @NonNull
  public final AppCompatTextView tvMineClue;

  @NonNull
  public final AppCompatTextView tvMineShopping;

  @NonNull
  public final AppCompatTextView tvMomentsLibrary;

  /**
   * Private: instances come only from bind, which passes a non-null view for every parameter.
   */
  private MineIBusinessEmpowermentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvExhibitionArchives, @NonNull AppCompatTextView tvGrowthClassroom,
      @NonNull AppCompatTextView tvInterests,
      @NonNull AppCompatTextView tvMineBusinessEmpowerment,
      @NonNull AppCompatTextView tvMineClue, @NonNull AppCompatTextView tvMineShopping,
      @NonNull AppCompatTextView tvMomentsLibrary) {
    this.rootView = rootView;
    this.tvExhibitionArchives = tvExhibitionArchives;
    this.tvGrowthClassroom = tvGrowthClassroom;
    this.tvInterests = tvInterests;
    this.tvMineBusinessEmpowerment = tvMineBusinessEmpowerment;
    this.tvMineClue = tvMineClue;
    this.tvMineShopping = tvMineShopping;
    this.tvMomentsLibrary = tvMomentsLibrary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the result has no parent and no layout
   * parameters from one.
   */
  @NonNull
  public static MineIBusinessEmpowermentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and then calls addView itself when asked, so
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static MineIBusinessEmpowermentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_i_business_empowerment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIBusinessEmpowermentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go through the ids alphabetically: tv_exhibition_archives, tv_growth_classroom,
      // tv_interests, tv_mine_business_empowerment, tv_mine_clue, tv_mine_shopping,
      // tv_moments_library. With both tv_interests and tv_mine_clue absent, for example, the
      // message names tv_interests.
      id = R.id.tv_exhibition_archives;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // class throws ClassCastException here instead of reaching the missing-id path.
      AppCompatTextView tvExhibitionArchives = rootView.findViewById(id);
      if (tvExhibitionArchives == null) {
        break missingId;
      }

      id = R.id.tv_growth_classroom;
      AppCompatTextView tvGrowthClassroom = rootView.findViewById(id);
      if (tvGrowthClassroom == null) {
        break missingId;
      }

      id = R.id.tv_interests;
      AppCompatTextView tvInterests = rootView.findViewById(id);
      if (tvInterests == null) {
        break missingId;
      }

      id = R.id.tv_mine_business_empowerment;
      AppCompatTextView tvMineBusinessEmpowerment = rootView.findViewById(id);
      if (tvMineBusinessEmpowerment == null) {
        break missingId;
      }

      id = R.id.tv_mine_clue;
      AppCompatTextView tvMineClue = rootView.findViewById(id);
      if (tvMineClue == null) {
        break missingId;
      }

      id = R.id.tv_mine_shopping;
      AppCompatTextView tvMineShopping = rootView.findViewById(id);
      if (tvMineShopping == null) {
        break missingId;
      }

      id = R.id.tv_moments_library;
      AppCompatTextView tvMomentsLibrary = rootView.findViewById(id);
      if (tvMomentsLibrary == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed, so a wrong root type
      // is reported after the ids are confirmed.
      return new MineIBusinessEmpowermentBinding((ConstraintLayout) rootView, tvExhibitionArchives,
          tvGrowthClassroom, tvInterests, tvMineBusinessEmpowerment, tvMineClue, tvMineShopping,
          tvMomentsLibrary);
    }
    // The id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
