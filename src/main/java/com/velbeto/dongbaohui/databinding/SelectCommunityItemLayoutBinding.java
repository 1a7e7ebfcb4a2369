/*
 * Gives typed access to the four views of R.layout.select_community_item_layout under a
 * ConstraintLayout root. inflate creates the tree and always delegates to bind, which looks up
 * each id, stops at the first missing one with a NullPointerException naming it, and otherwise
 * hands the views to the private constructor.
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

public final class SelectCommunityItemLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root to ConstraintLayout only after all four lookups
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityContent;

  @NonNull
  public final ImageView communityIcon;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Only bind calls this, so every field arrives non-null.
   */
  private SelectCommunityItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityContent, @NonNull ImageView communityIcon,
      @NonNull TextView communityName, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.communityContent = communityContent;
    this.communityIcon = communityIcon;
    this.communityName = communityName;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCommunityItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root whose layout attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCommunityItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, because the view is added to the
    // parent separately below.
    View root = inflater.inflate(R.layout.select_community_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCommunityItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Searches communityContent, communityIcon, communityName and selectIcon in that order. If
    // several are missing, the exception names the earliest one.
    missingId: {
      id = R.id.community_content;
      TextView communityContent = rootView.findViewById(id);
      if (communityContent == null) {
        break missingId;
      }

      id = R.id.community_icon;
      ImageView communityIcon = rootView.findViewById(id);
      if (communityIcon == null) {
        break missingId;
      }

      id = R.id.community_name;
      TextView communityName = rootView.findViewById(id);
      if (communityName == null) {
        break missingId;
      }

      id = R.id.select_icon;
      ImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      return new SelectCommunityItemLayoutBinding((ConstraintLayout) rootView, communityContent,
          communityIcon, communityName, selectIcon);
    }
    // Reached only by a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
