/*
 * Turns the home_i_live_setting_list layout into typed fields for four required children plus the
 * root. inflate builds the tree and passes its root to bind. bind resolves the children by id,
 * throws with the resource name of the first one missing, and casts the root to
 * ShapeConstraintLayout. The root is exposed through getRoot and also as the public rootLayout
 * field, and both point at the same view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;

public final class HomeILiveSettingListBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView selectIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private HomeILiveSettingListBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView coverIv, @NonNull ShapeConstraintLayout rootLayout,
      @NonNull AppCompatImageView selectIv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.rootLayout = rootLayout;
    this.selectIv = selectIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeILiveSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeILiveSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params for that
    // parent while leaving it detached. The root is then attached below only if asked.
    View root = inflater.inflate(R.layout.home_i_live_setting_list, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeILiveSettingListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      // The root cast sits between the cover_iv and select_iv checks. A root that is not a
      // ShapeConstraintLayout therefore throws ClassCastException once cover_iv is found, before
      // select_iv, time_tv or title_tv are checked.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.select_iv;
      // select_iv must be an AppCompatImageView or a subclass; another view type with this id
      // fails the assignment with ClassCastException.
      AppCompatImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new HomeILiveSettingListBinding((ShapeConstraintLayout) rootView, coverIv,
          rootLayout, selectIv, timeTv, titleTv);
    }
    // id holds the first lookup that returned null. For example, with select_iv missing, the
    // exception names select_iv even if time_tv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
