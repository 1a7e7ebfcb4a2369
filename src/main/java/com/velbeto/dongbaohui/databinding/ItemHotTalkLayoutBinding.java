/*
 * Wraps item_hot_talk_layout, a LinearLayout root with two TextViews (hot_talk_name and
 * hot_talk_num), in a binding object. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming the first of the two views it cannot find.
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

public final class ItemHotTalkLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotTalkName;

  @NonNull
  public final TextView hotTalkNum;

  private ItemHotTalkLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotTalkName, @NonNull TextView hotTalkNum) {
    this.rootView = rootView;
    this.hotTalkName = hotTalkName;
    this.hotTalkNum = hotTalkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTalkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTalkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. It is attached via addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_talk_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTalkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Because of this, the failure path after the
    // labeled block reports the view that was actually missing: hot_talk_name first, then
    // hot_talk_num.
    missingId: {
      id = R.id.hot_talk_name;
      TextView hotTalkName = rootView.findViewById(id);
      if (hotTalkName == null) {
        break missingId;
      }

      id = R.id.hot_talk_num;
      TextView hotTalkNum = rootView.findViewById(id);
      if (hotTalkNum == null) {
        break missingId;
      }

      // Success path. The root view itself becomes rootView, cast to LinearLayout.
      return new ItemHotTalkLayoutBinding((LinearLayout) rootView, hotTalkName, hotTalkNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
