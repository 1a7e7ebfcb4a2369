/*
 * Binds the item_search_box_agent layout, a ConstraintLayout root, to eight typed child views:
 * image views, text views and a LinearLayoutCompat. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind checks the eight ids in declaration order and returns an
 * instance only when all of them are present. The binding only holds references and sets no text
 * or images on the views.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBoxAgentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChart;

  /**
   * ivHead must be a ShapeableImageView, while ivChart only needs to be an AppCompatImageView; a
   * view of another class under either id makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final AppCompatTextView tvCare;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final LinearLayoutCompat viewTop;

  /**
   * Private, so every instance comes from bind with all eight views already confirmed present.
   */
  private ItemSearchBoxAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChart, @NonNull ShapeableImageView ivHead,
      @NonNull AppCompatTextView tvCare, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvLocal, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTag, @NonNull LinearLayoutCompat viewTop) {
    this.rootView = rootView;
    this.ivChart = ivChart;
    this.ivHead = ivHead;
    this.tvCare = tvCare;
    this.tvDes = tvDes;
    this.tvLocal = tvLocal;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, even when a parent is given; attachment happens only through
    // addView, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_box_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxAgentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivChart;
      // The found view is cast to the local's type on assignment, so a mismatched class fails here
      // rather than at first use.
      AppCompatImageView ivChart = rootView.findViewById(id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvCare;
      AppCompatTextView tvCare = rootView.findViewById(id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      AppCompatTextView tvLocal = rootView.findViewById(id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      AppCompatTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // viewTop is checked last, so an error naming it means all seven earlier lookups succeeded.
      id = R.id.viewTop;
      LinearLayoutCompat viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException when the supplied root is not a ConstraintLayout.
      return new ItemSearchBoxAgentBinding((ConstraintLayout) rootView, ivChart, ivHead, tvCare,
          tvDes, tvLocal, tvName, tvTag, viewTop);
    }
    // Converts the failed integer id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
