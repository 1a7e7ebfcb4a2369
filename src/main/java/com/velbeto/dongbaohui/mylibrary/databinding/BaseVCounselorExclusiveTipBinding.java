/*
 * Binds the base_v_counselor_exclusive_tip layout: a LinearLayoutCompat root containing an image,
 * a remark text, a ShapeView button and an inner ConstraintLayout. bind checks the four children
 * by ID in the order aiv_empty, atv_remark, btn_sv, cl_root. It returns a holder only when all
 * four are found; otherwise it throws a NullPointerException naming the first absent one. clRoot
 * is a child found by ID, while the LinearLayoutCompat root is what getRoot() returns.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseVCounselorExclusiveTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView aivEmpty;

  @NonNull
  public final AppCompatTextView atvRemark;

  @NonNull
  public final ShapeView btnSv;

  /**
   * Found by R.id.cl_root as a child of the root; it is not the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  private BaseVCounselorExclusiveTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView aivEmpty, @NonNull AppCompatTextView atvRemark,
      @NonNull ShapeView btnSv, @NonNull ConstraintLayout clRoot) {
    this.rootView = rootView;
    this.aivEmpty = aivEmpty;
    this.atvRemark = atvRemark;
    this.btnSv = btnSv;
    this.clRoot = clRoot;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVCounselorExclusiveTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVCounselorExclusiveTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.base_v_counselor_exclusive_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVCounselorExclusiveTipBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to the ID being looked for, so a break carries the missing one
    // to the exception below.
    missingId: {
      id = R.id.aiv_empty;
      AppCompatImageView aivEmpty = (AppCompatImageView) rootView.findViewById(id);
      if (aivEmpty == null) {
        break missingId;
      }

      id = R.id.atv_remark;
      AppCompatTextView atvRemark = (AppCompatTextView) rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      id = R.id.btn_sv;
      // ShapeView is a view class of this library; the cast needs the layout to declare it or a
      // subclass.
      ShapeView btnSv = (ShapeView) rootView.findViewById(id);
      if (btnSv == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new BaseVCounselorExclusiveTipBinding((LinearLayoutCompat) rootView, aivEmpty,
          atvRemark, btnSv, clRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
