/*
 * Binds item_public_hot_talk_layout, a LinearLayout root holding a close icon and a topic name.
 * bind finds those two by id and throws, naming the first one missing. The third field,
 * topicTalkTotal, is the root itself, so getRoot and that field return the same view.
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

public final class ItemPublicHotTalkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView topicTalkName;

  @NonNull
  public final LinearLayout topicTalkTotal;

  private ItemPublicHotTalkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView topicTalkName,
      @NonNull LinearLayout topicTalkTotal) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.topicTalkName = topicTalkName;
    this.topicTalkTotal = topicTalkTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicHotTalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicHotTalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, the root is added with
    // addView below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_public_hot_talk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicHotTalkLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.close_icon;
      // close_icon is checked first; if both children are absent, the exception names close_icon
      // and topic_talk_name is not searched.
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.topic_talk_name;
      TextView topicTalkName = (TextView) rootView.findViewById(id);
      if (topicTalkName == null) {
        break missingId;
      }

      // No lookup and no null check are needed here, because topicTalkTotal is the root the caller
      // passed in. A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout topicTalkTotal = (LinearLayout) rootView;

      return new ItemPublicHotTalkLayoutBinding((LinearLayout) rootView, closeIcon, topicTalkName,
          topicTalkTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
