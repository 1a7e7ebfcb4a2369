/*
 * Binds the item_user_topic_layout layout, whose LinearLayout root must contain one required
 * TextView with id topic_talk_name. Each inflate overload builds the tree and delegates to bind.
 * bind throws a NullPointerException naming that id when the view is absent.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemUserTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicTalkName;

  private ItemUserTopicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView topicTalkName) {
    this.rootView = rootView;
    this.topicTalkName = topicTalkName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserTopicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_talk_name;
      TextView topicTalkName = rootView.findViewById(id);
      if (topicTalkName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of the wrong
      // type fails here with a ClassCastException.
      return new ItemUserTopicLayoutBinding((LinearLayout) rootView, topicTalkName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
