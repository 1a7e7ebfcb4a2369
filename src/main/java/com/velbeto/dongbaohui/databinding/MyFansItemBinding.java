/*
 * Wraps one fan list row whose root is a LinearLayout, giving typed fields for two inner
 * LinearLayouts, name, bio and follow texts, and an icon image. The inflate overloads build the
 * tree from my_fans_item and pass its root to bind. bind looks up the six children in order and
 * returns a holder only when all are present.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class MyFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the resource ids' capitalisation, so LL_fans_follow_button becomes
   * LLFansFollowButton.
   */
  @NonNull
  public final LinearLayout LLFansFollowButton;

  @NonNull
  public final LinearLayout LLMyfansInfo;

  @NonNull
  public final TextView fansBio;

  @NonNull
  public final TextView fansFollow;

  @NonNull
  public final TextView fansName;

  @NonNull
  public final ImageView myfansIcon;

  /**
   * Private; bind creates instances only after all six lookups succeed.
   */
  private MyFansItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLFansFollowButton, @NonNull LinearLayout LLMyfansInfo,
      @NonNull TextView fansBio, @NonNull TextView fansFollow, @NonNull TextView fansName,
      @NonNull ImageView myfansIcon) {
    this.rootView = rootView;
    this.LLFansFollowButton = LLFansFollowButton;
    this.LLMyfansInfo = LLMyfansInfo;
    this.fansBio = fansBio;
    this.fansFollow = fansFollow;
    this.fansName = fansName;
    this.myfansIcon = myfansIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching LayoutParams and returns
    // the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.my_fans_item, parent, false);
    // A true attachToParent with a null parent fails in addView, so attaching needs a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFansItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the first child not found, and
    // remaining children go unchecked.
    missingId: {
      id = R.id.LL_fans_follow_button;
      LinearLayout LLFansFollowButton = rootView.findViewById(id);
      if (LLFansFollowButton == null) {
        break missingId;
      }

      id = R.id.LL_myfans_info;
      LinearLayout LLMyfansInfo = rootView.findViewById(id);
      if (LLMyfansInfo == null) {
        break missingId;
      }

      id = R.id.fans_bio;
      TextView fansBio = rootView.findViewById(id);
      if (fansBio == null) {
        break missingId;
      }

      id = R.id.fans_follow;
      TextView fansFollow = rootView.findViewById(id);
      if (fansFollow == null) {
        break missingId;
      }

      id = R.id.fans_name;
      TextView fansName = rootView.findViewById(id);
      if (fansName == null) {
        break missingId;
      }

      id = R.id.myfans_icon;
      ImageView myfansIcon = rootView.findViewById(id);
      if (myfansIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MyFansItemBinding((LinearLayout) rootView, LLFansFollowButton, LLMyfansInfo,
          fansBio, fansFollow, fansName, myfansIcon);
    }
    // E.g. "com.velbeto.dongbaohui:id/fans_bio" if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
