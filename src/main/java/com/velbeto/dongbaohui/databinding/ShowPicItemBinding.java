/*
 * Binds R.layout.show_pic_item, whose ConstraintLayout root doubles as the coverContent field,
 * plus one required ImageView. inflate creates the tree and delegates to bind. bind throws a
 * NullPointerException naming the image id if that view is absent.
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

public final class ShowPicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final ImageView imageShow;

  private ShowPicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout coverContent, @NonNull ImageView imageShow) {
    this.rootView = rootView;
    this.coverContent = coverContent;
    this.imageShow = imageShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, so the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.show_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowPicItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the cover content.
    ConstraintLayout coverContent = (ConstraintLayout) rootView;

    // Holds the id being searched so the throw below can name it.
    int id;
    missingId: {
      id = R.id.image_show;
      ImageView imageShow = rootView.findViewById(id);
      if (imageShow == null) {
        break missingId;
      }

      // rootView and coverContent are the same reference, passed in both slots.
      return new ShowPicItemBinding((ConstraintLayout) rootView, coverContent, imageShow);
    }
    // Only reachable when the image_show lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
