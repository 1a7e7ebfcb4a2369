/*
 * Binds the zl_wb_choosepic_alertdialog layout, a LinearLayout with three TextViews held as
 * cancle, carmera and photo. inflate creates the root and hands it to bind. bind looks up the
 * three ids in that order and throws a NullPointerException naming the first one not found.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ZlWbChoosepicAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView carmera;

  @NonNull
  public final TextView photo;

  /**
   * The three TextView parameters share a type, so bind's argument order alone decides which view
   * goes into which field.
   */
  private ZlWbChoosepicAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull TextView carmera, @NonNull TextView photo) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.carmera = carmera;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZlWbChoosepicAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZlWbChoosepicAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is invoked on it without a
    // check.
    View root = inflater.inflate(R.layout.zl_wb_choosepic_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZlWbChoosepicAlertdialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = rootView.findViewById(id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.carmera;
      TextView carmera = rootView.findViewById(id);
      if (carmera == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all three lookups have succeeded.
      return new ZlWbChoosepicAlertdialogBinding((LinearLayout) rootView, cancle, carmera, photo);
    }
    // Example: if photo is the only id absent, cancle and carmera are found first and the message
    // names photo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
