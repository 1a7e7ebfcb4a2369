/*
 * Binds the im_i_new_add_fans layout, a ConstraintLayout root with an AppCompatButton, a
 * ShapeableImageView and two TextViews. inflate creates the tree, optionally attaches it to parent
 * and hands it to bind. bind finds each child by ID, in a fixed order, before creating the holder,
 * so every public field is set to a found view.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.immodule.R;

public final class ImINewAddFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbFollow;

  @NonNull
  public final ShapeableImageView civHead;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvSubLabel;

  private ImINewAddFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbFollow, @NonNull ShapeableImageView civHead,
      @NonNull TextView tvLabel, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.acbFollow = acbFollow;
    this.civHead = civHead;
    this.tvLabel = tvLabel;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImINewAddFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImINewAddFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. The root is added to it below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.im_i_new_add_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImINewAddFansBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups go follow, head, label, sub-label. The first missing view in that order breaks out
    // with its ID still in id.
    missingId: {
      id = R.id.acb_follow;
      AppCompatButton acbFollow = rootView.findViewById(id);
      if (acbFollow == null) {
        break missingId;
      }

      id = R.id.civ_head;
      ShapeableImageView civHead = rootView.findViewById(id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      // tvLabel and tvSubLabel share a type, so their order must match the constructor's.
      return new ImINewAddFansBinding((ConstraintLayout) rootView, acbFollow, civHead, tvLabel,
          tvSubLabel);
    }
    // For example, if tv_sub_label alone is missing, the three earlier lookups succeed and the
    // message names tv_sub_label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
