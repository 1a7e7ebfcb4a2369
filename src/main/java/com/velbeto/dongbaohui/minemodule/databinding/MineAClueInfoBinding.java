/*
 * Gives typed access to the views of the mine_a_clue_info layout, which is rooted in a
 * ConstraintLayout. Inflation goes through bind, which finds six plain child views and one
 * included layout by id. The included view with id viewTitle is not stored directly: bind wraps it
 * with ViewTitleTextBinding.bind and keeps that nested binding, so callers reach its children
 * through the viewTitle field.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineAClueInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout fragmentInfo;

  @NonNull
  public final ShapeView goMineClue;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * A nested binding rather than a View; its root is the view found under the viewTitle id.
   */
  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private MineAClueInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull FrameLayout fragmentInfo, @NonNull ShapeView goMineClue, @NonNull View lineBottom,
      @NonNull AppCompatTextView tvCommit, @NonNull AppCompatTextView tvContent,
      @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.fragmentInfo = fragmentInfo;
    this.goMineClue = goMineClue;
    this.lineBottom = lineBottom;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAClueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.mine_a_clue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAClueInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // The lookup order decides which id is reported first when several are missing; viewTitle is
    // checked last.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.fragment_info;
      FrameLayout fragmentInfo = rootView.findViewById(id);
      if (fragmentInfo == null) {
        break missingId;
      }

      id = R.id.go_mine_clue;
      ShapeView goMineClue = rootView.findViewById(id);
      if (goMineClue == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      // tvCommit, tvContent and viewTitle are camel-case ids, unlike the snake-case ids above, and
      // each must match the layout file exactly.
      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      // Found as a plain View because only its presence is checked here; its own children are
      // resolved by the nested bind call below.
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind never receives null.
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MineAClueInfoBinding((ConstraintLayout) rootView, bottomView, fragmentInfo,
          goMineClue, lineBottom, tvCommit, tvContent, binding_viewTitle);
    }
    // Example: if every view before tvContent is found but tvContent is missing, id holds
    // R.id.tvContent and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
