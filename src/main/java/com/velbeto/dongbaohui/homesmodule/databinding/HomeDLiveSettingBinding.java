/*
 * Binds the home_d_live_setting layout, whose root is a ShapeConstraintLayout, to typed fields for
 * a content text, a ShapeView named copySv, a subtitle and a title. inflate builds the tree and
 * passes its root to bind. bind finds each child by ID in a fixed order and wraps them in one
 * instance with final fields, and getRoot returns the root for display. Binding fails with a
 * NullPointerException naming the first ID it cannot find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeDLiveSettingBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ShapeView copySv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  private HomeDLiveSettingBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull ShapeView copySv, @NonNull TextView subTitleTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.copySv = copySv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDLiveSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDLiveSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root, not parent, and the addView below
    // attaches it only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_d_live_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDLiveSettingBinding bind(@NonNull View rootView) {
    // id holds the view ID that was last looked up, so a missing view can be reported.
    int id;
    // Lookups run in field order, so when several views are missing the message names content_tv
    // before copy_sv and so on; if only sub_title_tv is absent, id holds that ID when the break
    // fires.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.copy_sv;
      ShapeView copySv = rootView.findViewById(id);
      if (copySv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShapeConstraintLayout; a root of any other class
      // throws ClassCastException before an instance exists.
      return new HomeDLiveSettingBinding((ShapeConstraintLayout) rootView, contentTv, copySv,
          subTitleTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
