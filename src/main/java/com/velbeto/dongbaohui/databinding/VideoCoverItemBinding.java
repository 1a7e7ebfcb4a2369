/*
 * Binds R.layout.video_cover_item: its ConstraintLayout root, which also serves as coverContent,
 * an ImageView and two plain Views. inflate produces the tree and bind looks up the three child
 * ids in order. bind throws a NullPointerException naming the first one missing, and otherwise
 * builds the binding through the private constructor.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class VideoCoverItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same reference as the root, set in bind.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final ImageView imageShow;

  /**
   * noSelectBack and selectBack are typed as View, so any view type with these ids is accepted.
   */
  @NonNull
  public final View noSelectBack;

  @NonNull
  public final View selectBack;

  private VideoCoverItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverContent, @NonNull ImageView imageShow,
      @NonNull View noSelectBack, @NonNull View selectBack) {
    this.rootView = rootView;
    this.coverContent = coverContent;
    this.imageShow = imageShow;
    this.noSelectBack = noSelectBack;
    this.selectBack = selectBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.video_cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCoverItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the cover content.
    ConstraintLayout coverContent = (ConstraintLayout) rootView;

    // The cover content cast runs above this, so a root that is not a ConstraintLayout fails
    // before any id is checked.
    int id;
    // Searches image_show, no_select_back, then select_back; the first null breaks out to the
    // throw.
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      id = R.id.no_select_back;
      View noSelectBack = rootView.findViewById(id);
      if (noSelectBack == null) {
        break missingId;
      }

      id = R.id.select_back;
      View selectBack = rootView.findViewById(id);
      if (selectBack == null) {
        break missingId;
      }

      return new VideoCoverItemBinding((ConstraintLayout) rootView, coverContent, imageShow,
          noSelectBack, selectBack);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
