/*
 * Binds the edit_i_video_cover layout, whose root ConstraintLayout is exposed as coverContent and
 * holds imageShow plus two Views, noSelectBack and selectBack. inflate produces the tree and calls
 * bind, which resolves all three children by id and throws NullPointerException with the resource
 * name of the first one missing.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;

public final class EditIVideoCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, assigned in bind by cast rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout coverContent;

  @NonNull
  public final ImageView imageShow;

  @NonNull
  public final View noSelectBack;

  @NonNull
  public final View selectBack;

  private EditIVideoCoverBinding(@NonNull ConstraintLayout rootView,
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
  public static EditIVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditIVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own view; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.edit_i_video_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditIVideoCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image_show, no_select_back, select_back; each sets id before searching, so the
    // error names whichever one stopped the chain.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException whatever its children are.
      ConstraintLayout coverContent = (ConstraintLayout) rootView;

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

      return new EditIVideoCoverBinding((ConstraintLayout) rootView, coverContent, imageShow,
          noSelectBack, selectBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
