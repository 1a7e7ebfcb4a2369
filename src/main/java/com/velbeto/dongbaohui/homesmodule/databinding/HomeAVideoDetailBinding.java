/*
 * Binds the home_a_video_detail layout: a ConstraintLayout root holding two AppCompatImageView
 * controls, backIv and shareIv, and a ViewPager2. The one-argument inflate passes a null parent
 * and no attach. The three-argument form inflates the layout and hands the result to bind, and
 * bind is the only path to the private constructor. Lookups run in the order back_iv, share_iv,
 * view_pager2, so when several are absent the exception names the first of these.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeAVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final ViewPager2 viewPager2;

  private HomeAVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv, @NonNull AppCompatImageView shareIv,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.shareIv = shareIv;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container for the root's layout attributes to be resolved
    // against, so callers that need them should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_a_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAVideoDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.share_iv;
      AppCompatImageView shareIv = rootView.findViewById(id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeAVideoDetailBinding((ConstraintLayout) rootView, backIv, shareIv, viewPager2);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
