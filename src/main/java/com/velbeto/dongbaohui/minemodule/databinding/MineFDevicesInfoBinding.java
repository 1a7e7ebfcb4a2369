/*
 * Binds the mine_f_devices_info layout to three LabelValueViewOne fields (devices_id,
 * devices_token, tpns_token) under a LinearLayoutCompat root. Inflating through either inflate
 * overload, or passing an existing root to bind, ends in the same lookup. That lookup yields a
 * binding only when all three views exist.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;

/**
 * <p>设备信息<p>
 **/
public final class MineFDevicesInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LabelValueViewOne devicesId;

  @NonNull
  public final LabelValueViewOne devicesToken;

  @NonNull
  public final LabelValueViewOne tpnsToken;

  /**
   * Private, so every instance comes from bind and therefore holds views already checked for null.
   */
  private MineFDevicesInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LabelValueViewOne devicesId, @NonNull LabelValueViewOne devicesToken,
      @NonNull LabelValueViewOne tpnsToken) {
    this.rootView = rootView;
    this.devicesId = devicesId;
    this.devicesToken = devicesToken;
    this.tpnsToken = tpnsToken;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFDevicesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFDevicesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is always false here, and the add is
    // handled separately below.
    View root = inflater.inflate(R.layout.mine_f_devices_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFDevicesInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup so that, on break, it names the view that was not found,
    // for example R.id.tpns_token if only the last row is absent.
    missingId: {
      id = R.id.devices_id;
      LabelValueViewOne devicesId = rootView.findViewById(id);
      if (devicesId == null) {
        break missingId;
      }

      id = R.id.devices_token;
      LabelValueViewOne devicesToken = rootView.findViewById(id);
      if (devicesToken == null) {
        break missingId;
      }

      id = R.id.tpns_token;
      LabelValueViewOne tpnsToken = rootView.findViewById(id);
      if (tpnsToken == null) {
        break missingId;
      }

      return new MineFDevicesInfoBinding((LinearLayoutCompat) rootView, devicesId, devicesToken,
          tpnsToken);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than left as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
