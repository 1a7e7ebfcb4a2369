/*
 * Gives typed access to the head image and four text views of the base_v_user layout. inflate
 * builds the view tree and passes its root to bind. bind finds the five children in a fixed order
 * and constructs the binding only when all of them are present; otherwise it throws. Callers then
 * read the public final fields, and must add getRoot to a container themselves if they did not
 * attach it.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseVUserBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout root to be a ConstraintLayout. Any other root type throws
   * ClassCastException before a binding exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvAgentTag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvWorkTag;

  private BaseVUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull AppCompatTextView tvAgentTag,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSign,
      @NonNull AppCompatTextView tvWorkTag) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAgentTag = tvAgentTag;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.tvWorkTag = tvWorkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind expects.
    // Attaching here would make it return parent instead.
    View root = inflater.inflate(R.layout.base_v_user, parent, false);
    // addView is called only under this flag, and it dereferences parent, so a true flag with a
    // null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's optimization passes.
    int id;
    // Lookups go head image, agent tag, name, sign, then work tag. When several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAgentTag;
      AppCompatTextView tvAgentTag = rootView.findViewById(id);
      if (tvAgentTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      AppCompatTextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvWorkTag;
      AppCompatTextView tvWorkTag = rootView.findViewById(id);
      if (tvWorkTag == null) {
        break missingId;
      }

      // Getting here requires all five lookups to succeed, so each field of the new binding is
      // non-null.
      return new BaseVUserBinding((ConstraintLayout) rootView, ivHead, tvAgentTag, tvName, tvSign,
          tvWorkTag);
    }
    // id still holds the ID from the failed lookup, so its resource name identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
