/*
 * Holds typed references to the views of the community_recommend_item_layout resource, with the
 * same child ids as the product item binding but with cp_image typed as ShapeableImageView. Both
 * inflate overloads end in bind: the short one forwards with a null parent, and the long one
 * inflates, optionally attaches, then binds. bind resolves ten required views in order and either
 * constructs an instance or throws NullPointerException naming the first absent id. Fields are
 * final and public, so callers read the views directly after binding.
 */
package com.velbeto.dongbaohui.databinding;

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
import com.velbeto.dongbaohui.R;

public final class CommunityRecommendItemLayoutBinding implements ViewBinding {
  /**
   * The root bind was given, cast to LinearLayout; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ShapeableImageView, not a plain ImageView, so code using this binding can apply shape
   * appearance to the image.
   */
  @NonNull
  public final ShapeableImageView cpImage;

  @NonNull
  public final TextView cpMessageText;

  @NonNull
  public final TextView cpMessageText2;

  @NonNull
  public final ImageView cpPalyIcon;

  @NonNull
  public final ImageView cpSmallIcon;

  @NonNull
  public final ImageView cpSmallIcon2;

  @NonNull
  public final TextView cpText;

  @NonNull
  public final TextView cpVideoTime;

  @NonNull
  public final LinearLayout cpVideoTimeLayout;

  @NonNull
  public final RelativeLayout productImageContent;

  /**
   * Private; instances come only from bind, after every view lookup has been checked for null.
   */
  private CommunityRecommendItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView cpImage, @NonNull TextView cpMessageText,
      @NonNull TextView cpMessageText2, @NonNull ImageView cpPalyIcon,
      @NonNull ImageView cpSmallIcon, @NonNull ImageView cpSmallIcon2, @NonNull TextView cpText,
      @NonNull TextView cpVideoTime, @NonNull LinearLayout cpVideoTimeLayout,
      @NonNull RelativeLayout productImageContent) {
    this.rootView = rootView;
    this.cpImage = cpImage;
    this.cpMessageText = cpMessageText;
    this.cpMessageText2 = cpMessageText2;
    this.cpPalyIcon = cpPalyIcon;
    this.cpSmallIcon = cpSmallIcon;
    this.cpSmallIcon2 = cpSmallIcon2;
    this.cpText = cpText;
    this.cpVideoTime = cpVideoTime;
    this.cpVideoTimeLayout = cpVideoTimeLayout;
    this.productImageContent = productImageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRecommendItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.community_recommend_item_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRecommendItemLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a lookup fails, it names the view that failed.
    int id;
    // Each failed check breaks out of this block to the throw below, so the constructor runs only
    // when all ten views exist.
    missingId: {
      id = R.id.cp_image;
      // If the view with this id is not a ShapeableImageView, the assignment throws
      // ClassCastException instead of breaking out of the block.
      ShapeableImageView cpImage = rootView.findViewById(id);
      if (cpImage == null) {
        break missingId;
      }

      id = R.id.cp_message_text;
      TextView cpMessageText = rootView.findViewById(id);
      if (cpMessageText == null) {
        break missingId;
      }

      id = R.id.cp_message_text2;
      TextView cpMessageText2 = rootView.findViewById(id);
      if (cpMessageText2 == null) {
        break missingId;
      }

      id = R.id.cp_paly_icon;
      ImageView cpPalyIcon = rootView.findViewById(id);
      if (cpPalyIcon == null) {
        break missingId;
      }

      id = R.id.cp_small_icon;
      ImageView cpSmallIcon = rootView.findViewById(id);
      if (cpSmallIcon == null) {
        break missingId;
      }

      id = R.id.cp_small_icon2;
      ImageView cpSmallIcon2 = rootView.findViewById(id);
      if (cpSmallIcon2 == null) {
        break missingId;
      }

      id = R.id.cp_text;
      TextView cpText = rootView.findViewById(id);
      if (cpText == null) {
        break missingId;
      }

      id = R.id.cp_video_time;
      TextView cpVideoTime = rootView.findViewById(id);
      if (cpVideoTime == null) {
        break missingId;
      }

      id = R.id.cp_video_time_layout;
      LinearLayout cpVideoTimeLayout = rootView.findViewById(id);
      if (cpVideoTimeLayout == null) {
        break missingId;
      }

      id = R.id.product_image_content;
      RelativeLayout productImageContent = rootView.findViewById(id);
      if (productImageContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommunityRecommendItemLayoutBinding((LinearLayout) rootView, cpImage, cpMessageText,
          cpMessageText2, cpPalyIcon, cpSmallIcon, cpSmallIcon2, cpText, cpVideoTime,
          cpVideoTimeLayout, productImageContent);
    }
    // Converts the id left by the failed lookup into a readable resource name; for example, a
    // missing product_image_content is reported only after the nine earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
