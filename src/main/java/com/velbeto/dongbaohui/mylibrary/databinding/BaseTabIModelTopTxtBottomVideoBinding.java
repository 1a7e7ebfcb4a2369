/*
 * Binds the base_tab_i_model_top_txt_bottom_video layout to typed fields: three text views, a
 * shapeable image and a ShapeView named playTimeSv, under a ConstraintLayout root. Inflation
 * always goes through bind, which resolves the children one by one. Any absent child aborts
 * construction with an exception, so a live instance never holds a null view.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseTabIModelTopTxtBottomVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final ShapeableImageView bottomIv;

  @NonNull
  public final ShapeView playTimeSv;

  private BaseTabIModelTopTxtBottomVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvMsgCount, @NonNull AppCompatTextView atvTime,
      @NonNull AppCompatTextView atvTitle, @NonNull ShapeableImageView bottomIv,
      @NonNull ShapeView playTimeSv) {
    this.rootView = rootView;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.bottomIv = bottomIv;
    this.playTimeSv = playTimeSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller adds the root to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is done by hand on the
    // next lines, which keeps the return value the inflated root in both cases.
    View root = inflater.inflate(R.layout.base_tab_i_model_top_txt_bottom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.atv_msg_count;
      // findViewById searches rootView and all its descendants, so the child can be nested at any
      // depth in the layout.
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ShapeableImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      // play_time_sv is checked last, so it is reported only when the four views before it were
      // all found.
      id = R.id.play_time_sv;
      ShapeView playTimeSv = rootView.findViewById(id);
      if (playTimeSv == null) {
        break missingId;
      }

      // Argument order must match the constructor. The three AppCompatTextView parameters share a
      // type, so a swap would compile and silently mix up the fields.
      return new BaseTabIModelTopTxtBottomVideoBinding((ConstraintLayout) rootView, atvMsgCount,
          atvTime, atvTitle, bottomIv, playTimeSv);
    }
    // id here is always the last id assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
