/*
 * Binds the home_f_agent_fold layout, rooted in a LinearLayoutCompat, to typed fields: a Banner
 * with its IndicatorBar, a ConstraintLayout named viewBanner, and four text views named tvClass,
 * tvCommunity, tvLive and tvPk. inflate builds the tree and passes its root to bind. bind resolves
 * all seven children by ID in a fixed order and stores them with the root in one instance whose
 * fields are final. The caller shows getRoot and works with the banner and texts through the
 * fields. Binding stops with an exception at the first child it cannot find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.IndicatorBar;
import com.youth.banner.Banner;

public final class HomeFAgentFoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndicatorBar indicatorBar;

  @NonNull
  public final AppCompatTextView tvClass;

  @NonNull
  public final AppCompatTextView tvCommunity;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvPk;

  @NonNull
  public final ConstraintLayout viewBanner;

  private HomeFAgentFoldBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner,
      @NonNull IndicatorBar indicatorBar, @NonNull AppCompatTextView tvClass,
      @NonNull AppCompatTextView tvCommunity, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvPk, @NonNull ConstraintLayout viewBanner) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorBar = indicatorBar;
    this.tvClass = tvClass;
    this.tvCommunity = tvCommunity;
    this.tvLive = tvLive;
    this.tvPk = tvPk;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and without layout params
   * from a parent.
   */
  @NonNull
  public static HomeFAgentFoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFAgentFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes sure the returned View is this layout's root, not
    // parent, so bind and its LinearLayoutCompat cast get the right object.
    View root = inflater.inflate(R.layout.home_f_agent_fold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFAgentFoldBinding bind(@NonNull View rootView) {
    // id holds the view ID that was last looked up, so a missing view can be reported.
    int id;
    // The seven lookups run in field order and the first null breaks out; if both tvLive and tvPk
    // are missing, id stops at tvLive and only that ID is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicatorBar;
      IndicatorBar indicatorBar = rootView.findViewById(id);
      if (indicatorBar == null) {
        break missingId;
      }

      id = R.id.tvClass;
      AppCompatTextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tvCommunity;
      AppCompatTextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tvLive;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvPk;
      AppCompatTextView tvPk = rootView.findViewById(id);
      if (tvPk == null) {
        break missingId;
      }

      id = R.id.viewBanner;
      ConstraintLayout viewBanner = rootView.findViewById(id);
      if (viewBanner == null) {
        break missingId;
      }

      return new HomeFAgentFoldBinding((LinearLayoutCompat) rootView, banner, indicatorBar,
          tvClass, tvCommunity, tvLive, tvPk, viewBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
