/*
 * Binds the mine_d_get_gold_bean layout, a ConstraintLayout root holding a head image, two buttons
 * and three text views. The inflate overloads create the tree from that layout and pass it to
 * bind. bind finds each child by ID in a fixed order and constructs the holder only when all six
 * exist. getRoot then returns that same root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

/**
 * The private constructor makes bind the only way to get an instance, so every field comes from
 * one checked view tree.
 */
public final class MineDGetGoldBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivHead;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvRemark;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MineDGetGoldBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivHead, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvRemark, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.aivHead = aivHead;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.tvContent = tvContent;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDGetGoldBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root comes back free-standing with no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDGetGoldBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind receives the layout root itself. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_d_get_gold_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDGetGoldBeanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.aiv_head;
      AppCompatImageView aivHead = (AppCompatImageView) rootView.findViewById(id);
      if (aivHead == null) {
        break missingId;
      }

      // btn_left and btn_right are both cast to AppCompatButton. A layout that declares either
      // with another class fails with ClassCastException, not the missing-ID error.
      id = R.id.btn_left;
      AppCompatButton btnLeft = (AppCompatButton) rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = (AppCompatButton) rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatTextView tvRemark = (AppCompatTextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a ConstraintLayout or the
      // cast throws.
      return new MineDGetGoldBeanBinding((ConstraintLayout) rootView, aivHead, btnLeft, btnRight,
          tvContent, tvRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
