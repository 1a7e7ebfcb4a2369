/*
 * Holds typed references to the views of the community_product_item_layout resource, so callers
 * reach each child without repeated lookups. Both inflate overloads end in bind: the one-argument
 * form delegates to the three-argument form, which inflates the layout and passes its root to
 * bind. bind looks up ten required child views in a fixed order. It then either builds an instance
 * through the private constructor or throws, naming the first id it could not find. Every field is
 * final, so an instance stays tied to the one view tree it was bound to.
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

import com.velbeto.dongbaohui.R;

public final class CommunityProductItemLayoutBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cpImage;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after all ten
   * lookups have returned non-null.
   */
  private CommunityProductItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cpImage, @NonNull TextView cpMessageText,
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
  public static CommunityProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root without parent layout params and detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the inflated
    // root, not the parent, is what comes back; attaching is done by addView below.
    View root = inflater.inflate(R.layout.community_product_item_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityProductItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it still holds the id of the view that
    // was missing.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below; only a pass
    // in which every lookup succeeds returns a binding.
    missingId: {
      id = R.id.cp_image;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // type, so a view with this id but another class raises ClassCastException rather than
      // yielding null.
      ImageView cpImage = rootView.findViewById(id);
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

      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with ClassCastException.
      return new CommunityProductItemLayoutBinding((LinearLayout) rootView, cpImage, cpMessageText,
          cpMessageText2, cpPalyIcon, cpSmallIcon, cpSmallIcon2, cpText, cpVideoTime,
          cpVideoTimeLayout, productImageContent);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, if
    // cp_image through cp_text are found and cp_video_time is not, the message names
    // cp_video_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
