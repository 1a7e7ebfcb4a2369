/*
 * Wraps im_i_appointment_shape, whose whole layout is a single ShapeView root. bind checks the
 * root for null and casts it, and then getRoot() and contentSv both return that same view.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class ImIAppointmentShapeBinding implements ViewBinding {
  @NonNull
  private final ShapeView rootView;

  @NonNull
  public final ShapeView contentSv;

  private ImIAppointmentShapeBinding(@NonNull ShapeView rootView, @NonNull ShapeView contentSv) {
    this.rootView = rootView;
    this.contentSv = contentSv;
  }

  @Override
  @NonNull
  public ShapeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIAppointmentShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIAppointmentShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is added to it below only when attachToParent
    // is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_i_appointment_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIAppointmentShapeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass the casts below
    // and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentSv is the root itself, not a child found by id, so no missing-id error is possible. A
    // root of another type throws ClassCastException.
    ShapeView contentSv = (ShapeView) rootView;

    return new ImIAppointmentShapeBinding((ShapeView) rootView, contentSv);
  }
}
