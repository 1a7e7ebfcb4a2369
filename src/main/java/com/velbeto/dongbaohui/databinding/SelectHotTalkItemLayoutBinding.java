/*
 * Exposes the four views of R.layout.select_hot_talk_item_layout as final fields next to its
 * ConstraintLayout root. Both inflate overloads end in bind, and bind alone builds instances. It
 * returns a binding only when every id is found under the root, and otherwise throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class SelectHotTalkItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotTalkName;

  @NonNull
  public final TextView hotTalkTakeIn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  private SelectHotTalkItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hotTalkName, @NonNull TextView hotTalkTakeIn, @NonNull ImageView icon,
      @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.hotTalkName = hotTalkName;
    this.hotTalkTakeIn = hotTalkTakeIn;
    this.icon = icon;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectHotTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectHotTalkItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done below so that bind always
    // receives the new root itself.
    View root = inflater.inflate(R.layout.select_hot_talk_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectHotTalkItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Control leaves this block either by returning a finished binding or by breaking to the
    // throw, so the code after it runs only on a missing view.
    missingId: {
      id = R.id.hot_talk_name;
      TextView hotTalkName = rootView.findViewById(id);
      if (hotTalkName == null) {
        break missingId;
      }

      id = R.id.hot_talk_take_in;
      TextView hotTalkTakeIn = rootView.findViewById(id);
      if (hotTalkTakeIn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      // All four lookups succeeded, so the constructor receives no null view.
      return new SelectHotTalkItemLayoutBinding((ConstraintLayout) rootView, hotTalkName,
          hotTalkTakeIn, icon, selectIcon);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
