/*
 * Binds a layout holding two RecyclerViews, a reset text and a confirm ShapeView, and exposes them
 * as typed fields. inflate creates the tree and delegates to bind, which looks up six children by
 * ID. The seventh field, llSelect, is the root itself rather than a child. Once bound, llSelect
 * and getRoot() refer to the same ConstraintLayout object.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;
import com.velbeto.insure.R;

public final class InsurePopSelectProductTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final View line;

  /**
   * This is the same object as rootView; bind assigns it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llSelect;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final ShapeView tvOk;

  @NonNull
  public final AppCompatTextView tvReset;

  private InsurePopSelectProductTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull RecyclerView leftRv, @NonNull View line,
      @NonNull ConstraintLayout llSelect, @NonNull RecyclerView rightRv, @NonNull ShapeView tvOk,
      @NonNull AppCompatTextView tvReset) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.leftRv = leftRv;
    this.line = line;
    this.llSelect = llSelect;
    this.rightRv = rightRv;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurePopSelectProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurePopSelectProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params and attached separately, so bind
    // gets the layout root; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.insure_pop_select_product_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurePopSelectProductTypeBinding bind(@NonNull View rootView) {
    // Records the ID of the current lookup, so the exception after the block can name whichever
    // view was absent first.
    int id;
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = rootView.findViewById(id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // There is no ID lookup here, so this step cannot break out; a root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before right_rv is searched.
      ConstraintLayout llSelect = (ConstraintLayout) rootView;

      id = R.id.right_rv;
      RecyclerView rightRv = rootView.findViewById(id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      ShapeView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      AppCompatTextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new InsurePopSelectProductTypeBinding((ConstraintLayout) rootView, bottomView, leftRv,
          line, llSelect, rightRv, tvOk, tvReset);
    }
    // Reached only by a break from a failed lookup; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
