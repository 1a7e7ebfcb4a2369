/*
 * Binds the community_item_care_layout tree, rooted at a LinearLayout, to eighteen typed child
 * references. Six ids have a twin ending in 2, detail_player pairs with detail_player_right and
 * left_layout with right_layout, and community_care_title and community_top_layout stand alone.
 * Callers use inflate to build a new tree, or bind to wrap one already inflated. Either way, bind
 * resolves all eighteen views in a fixed order and only then builds the instance, so a partly
 * bound object never exists.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.communitymodule.R;

public final class CommunityItemCareLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unsuffixed and 2-suffixed fields are separate views, each resolved from its own id.
   */
  @NonNull
  public final ImageView ccPalyIcon;

  @NonNull
  public final ImageView ccPalyIcon2;

  @NonNull
  public final TextView ccText;

  @NonNull
  public final TextView ccText2;

  @NonNull
  public final TextView ccVideoTime;

  @NonNull
  public final TextView ccVideoTime2;

  @NonNull
  public final LinearLayout ccVideoTimeLayout;

  @NonNull
  public final LinearLayout ccVideoTimeLayout2;

  @NonNull
  public final TextView ccViewCount;

  @NonNull
  public final TextView ccViewCount2;

  /**
   * ShapeableImageView comes from the Material Components library and extends ImageView, so it can
   * be passed anywhere an ImageView is expected.
   */
  @NonNull
  public final ShapeableImageView communityCareImage;

  @NonNull
  public final ShapeableImageView communityCareImage2;

  @NonNull
  public final TextView communityCareTitle;

  @NonNull
  public final LinearLayout communityTopLayout;

  /**
   * Its counterpart is detailPlayerRight, not a 2-suffixed id.
   */
  @NonNull
  public final RelativeLayout detailPlayer;

  @NonNull
  public final RelativeLayout detailPlayerRight;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  /**
   * Private, so instances come only from bind. bind passes each argument after its null check,
   * which is what lets every field keep its NonNull annotation.
   */
  private CommunityItemCareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ccPalyIcon, @NonNull ImageView ccPalyIcon2, @NonNull TextView ccText,
      @NonNull TextView ccText2, @NonNull TextView ccVideoTime, @NonNull TextView ccVideoTime2,
      @NonNull LinearLayout ccVideoTimeLayout, @NonNull LinearLayout ccVideoTimeLayout2,
      @NonNull TextView ccViewCount, @NonNull TextView ccViewCount2,
      @NonNull ShapeableImageView communityCareImage,
      @NonNull ShapeableImageView communityCareImage2, @NonNull TextView communityCareTitle,
      @NonNull LinearLayout communityTopLayout, @NonNull RelativeLayout detailPlayer,
      @NonNull RelativeLayout detailPlayerRight, @NonNull RelativeLayout leftLayout,
      @NonNull RelativeLayout rightLayout) {
    this.rootView = rootView;
    this.ccPalyIcon = ccPalyIcon;
    this.ccPalyIcon2 = ccPalyIcon2;
    this.ccText = ccText;
    this.ccText2 = ccText2;
    this.ccVideoTime = ccVideoTime;
    this.ccVideoTime2 = ccVideoTime2;
    this.ccVideoTimeLayout = ccVideoTimeLayout;
    this.ccVideoTimeLayout2 = ccVideoTimeLayout2;
    this.ccViewCount = ccViewCount;
    this.ccViewCount2 = ccViewCount2;
    this.communityCareImage = communityCareImage;
    this.communityCareImage2 = communityCareImage2;
    this.communityCareTitle = communityCareTitle;
    this.communityTopLayout = communityTopLayout;
    this.detailPlayer = detailPlayer;
    this.detailPlayerRight = detailPlayerRight;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemCareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters until some
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemCareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout parameters only. The addView call below does any attaching, so the
    // root is never added twice.
    View root = inflater.inflate(R.layout.community_item_care_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemCareLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id names it in the exception below.
    int id;
    // Each of the eighteen lookups sets id first, so a null result breaks out with id pointing at
    // that view. With two views missing, the one earlier in this order is the one reported.
    missingId: {
      id = R.id.cc_paly_icon;
      ImageView ccPalyIcon = rootView.findViewById(id);
      if (ccPalyIcon == null) {
        break missingId;
      }

      id = R.id.cc_paly_icon2;
      ImageView ccPalyIcon2 = rootView.findViewById(id);
      if (ccPalyIcon2 == null) {
        break missingId;
      }

      id = R.id.cc_text;
      TextView ccText = rootView.findViewById(id);
      if (ccText == null) {
        break missingId;
      }

      id = R.id.cc_text2;
      TextView ccText2 = rootView.findViewById(id);
      if (ccText2 == null) {
        break missingId;
      }

      id = R.id.cc_video_time;
      TextView ccVideoTime = rootView.findViewById(id);
      if (ccVideoTime == null) {
        break missingId;
      }

      id = R.id.cc_video_time2;
      TextView ccVideoTime2 = rootView.findViewById(id);
      if (ccVideoTime2 == null) {
        break missingId;
      }

      id = R.id.cc_video_time_layout;
      LinearLayout ccVideoTimeLayout = rootView.findViewById(id);
      if (ccVideoTimeLayout == null) {
        break missingId;
      }

      id = R.id.cc_video_time_layout2;
      LinearLayout ccVideoTimeLayout2 = rootView.findViewById(id);
      if (ccVideoTimeLayout2 == null) {
        break missingId;
      }

      id = R.id.cc_viewCount;
      TextView ccViewCount = rootView.findViewById(id);
      if (ccViewCount == null) {
        break missingId;
      }

      id = R.id.cc_viewCount2;
      TextView ccViewCount2 = rootView.findViewById(id);
      if (ccViewCount2 == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not a ShapeableImageView throws ClassCastException instead of breaking out.
      id = R.id.community_care_image;
      ShapeableImageView communityCareImage = rootView.findViewById(id);
      if (communityCareImage == null) {
        break missingId;
      }

      id = R.id.community_care_image2;
      ShapeableImageView communityCareImage2 = rootView.findViewById(id);
      if (communityCareImage2 == null) {
        break missingId;
      }

      id = R.id.community_care_title;
      TextView communityCareTitle = rootView.findViewById(id);
      if (communityCareTitle == null) {
        break missingId;
      }

      id = R.id.community_top_layout;
      LinearLayout communityTopLayout = rootView.findViewById(id);
      if (communityTopLayout == null) {
        break missingId;
      }

      id = R.id.detail_player;
      RelativeLayout detailPlayer = rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.detail_player_right;
      RelativeLayout detailPlayerRight = rootView.findViewById(id);
      if (detailPlayerRight == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A missing child is therefore
      // reported before a root of the wrong type raises ClassCastException.
      return new CommunityItemCareLayoutBinding((LinearLayout) rootView, ccPalyIcon, ccPalyIcon2,
          ccText, ccText2, ccVideoTime, ccVideoTime2, ccVideoTimeLayout, ccVideoTimeLayout2,
          ccViewCount, ccViewCount2, communityCareImage, communityCareImage2, communityCareTitle,
          communityTopLayout, detailPlayer, detailPlayerRight, leftLayout, rightLayout);
    }
    // getResourceName returns the package-qualified name. For example, if cc_text is absent, the
    // message ends in id/cc_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
