/*
 * Binds the home_a_consult layout. bind looks up a ShapeView and a TitleBar by id and takes the
 * ConstraintLayout root as is. Both inflate overloads delegate to bind after inflating, so a
 * missing view always ends in a NullPointerException naming that id, never in a partly filled
 * binding.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeAConsultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView consultRightNowSv;

  /**
   * This public rootView is the same object as the private rootLayout that getRoot() returns; the
   * two names refer to one layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private HomeAConsultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeView consultRightNowSv, @NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar) {
    this.rootLayout = rootLayout;
    this.consultRightNowSv = consultRightNowSv;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeAConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_a_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAConsultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id naming that view.
    int id;
    missingId: {
      id = R.id.consult_right_now_sv;
      ShapeView consultRightNowSv = rootView.findViewById(id);
      if (consultRightNowSv == null) {
        break missingId;
      }

      // This cast involves no lookup, so placing it between the two checks does not change which
      // id gets reported; it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new HomeAConsultBinding((ConstraintLayout) rootView, consultRightNowSv, rootView_,
          titleBar);
    }
    // For example, if consult_right_now_sv is missing, the first break fires with id still holding
    // its value, and title_bar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
