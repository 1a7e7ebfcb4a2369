/*
 * Binds the home_i_insure_header_tool_more_layout layout, a LinearLayoutCompat root with an image
 * and a label found by ID. bind looks up guide_iv, then guide_name_tv, and throws
 * NullPointerException naming the first one missing. It then stores the root twice: in the private
 * root field that getRoot returns and in the public rootView field.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeIInsureHeaderToolMoreLayoutBinding implements ViewBinding {
  /**
   * The private field is named root, while the public rootView holds the same object; both come
   * from the one view passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final TextView guideNameTv;

  /**
   * Callers can reach the root through this field or through getRoot, with the same result.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  private HomeIInsureHeaderToolMoreLayoutBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView guideIv, @NonNull TextView guideNameTv,
      @NonNull LinearLayoutCompat rootView) {
    this.root = root;
    this.guideIv = guideIv;
    this.guideNameTv = guideNameTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static HomeIInsureHeaderToolMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIInsureHeaderToolMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. The view is added to parent below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_i_insure_header_tool_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIInsureHeaderToolMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if guide_name_tv is absent after guide_iv was found, the
    // message names guide_name_tv.
    missingId: {
      id = R.id.guide_iv;
      AppCompatImageView guideIv = rootView.findViewById(id);
      if (guideIv == null) {
        break missingId;
      }

      id = R.id.guide_name_tv;
      TextView guideNameTv = rootView.findViewById(id);
      if (guideNameTv == null) {
        break missingId;
      }

      // The cast comes after both lookups; a root of another type throws ClassCastException here.
      // rootView1 and the cast in the constructor call refer to the same view.
      LinearLayoutCompat rootView1 = (LinearLayoutCompat) rootView;

      return new HomeIInsureHeaderToolMoreLayoutBinding((LinearLayoutCompat) rootView, guideIv,
          guideNameTv, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
