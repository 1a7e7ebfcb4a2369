/*
 * Binds the mine_i_gold_bean layout to typed fields so callers can reach its views without looking
 * them up again. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind finds each child by id and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it builds an instance through the private constructor.
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.minemodule.R;

public final class MineIGoldBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivGoldBeanBg;

  /**
   * clLayout is not looked up by id: it is the root object itself, so it and getRoot() return the
   * same view.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ShapeableImageView sivArrowRight;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final AppCompatTextView tvGoldBeanNum;

  @NonNull
  public final AppCompatTextView tvGoldBeanTip;

  @NonNull
  public final View viewLine;

  private MineIGoldBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivGoldBeanBg, @NonNull ConstraintLayout clLayout,
      @NonNull ShapeableImageView sivArrowRight, @NonNull ShapeableImageView sivHead,
      @NonNull AppCompatTextView tvGoldBeanNum, @NonNull AppCompatTextView tvGoldBeanTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivGoldBeanBg = aivGoldBeanBg;
    this.clLayout = clLayout;
    this.sivArrowRight = sivArrowRight;
    this.sivHead = sivHead;
    this.tvGoldBeanNum = tvGoldBeanNum;
    this.tvGoldBeanTip = tvGoldBeanTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIGoldBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root, and bind needs the root. When a parent is given it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.mine_i_gold_bean, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIGoldBeanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.aiv_gold_bean_bg;
      AppCompatImageView aivGoldBeanBg = rootView.findViewById(id);
      if (aivGoldBeanBg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so there is no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.siv_arrow_right;
      ShapeableImageView sivArrowRight = rootView.findViewById(id);
      if (sivArrowRight == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = rootView.findViewById(id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_gold_bean_num;
      AppCompatTextView tvGoldBeanNum = rootView.findViewById(id);
      if (tvGoldBeanNum == null) {
        break missingId;
      }

      id = R.id.tv_gold_bean_tip;
      AppCompatTextView tvGoldBeanTip = rootView.findViewById(id);
      if (tvGoldBeanTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new MineIGoldBeanBinding((ConstraintLayout) rootView, aivGoldBeanBg, clLayout,
          sivArrowRight, sivHead, tvGoldBeanNum, tvGoldBeanTip, viewLine);
    }
    // id still holds the value of the lookup that failed. For example, if only siv_head is absent,
    // the earlier lookups succeed, id is left at R.id.siv_head, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
