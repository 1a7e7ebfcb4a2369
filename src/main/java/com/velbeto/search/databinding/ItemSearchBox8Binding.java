/*
 * Binds the item_search_box8 layout, a LinearLayoutCompat root with a cover image, several text
 * views including an expand and un-expand pair, and a FrameLayout viewExpand, to typed fields.
 * inflate creates the tree and hands its root to bind. bind checks seven children in order and
 * constructs the instance only if all are present. The binding only holds references, so any state
 * such as visibility lives on the views themselves.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.search.R;

public final class ItemSearchBox8Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnExpand;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass. Otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout viewExpand;

  private ItemSearchBox8Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvExpand,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnExpand,
      @NonNull FrameLayout viewExpand) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvExpand = tvExpand;
    this.tvName = tvName;
    this.tvUnExpand = tvUnExpand;
    this.viewExpand = viewExpand;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBox8Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBox8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_box8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBox8Binding bind(@NonNull View rootView) {
    // The first required view that cannot be found is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivCover;
      ShapeableImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      // tvExpand and tvUnExpand are both required, so a layout carrying only one of them fails
      // here or at the next lookup.
      AppCompatTextView tvExpand = rootView.findViewById(id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnExpand;
      AppCompatTextView tvUnExpand = rootView.findViewById(id);
      if (tvUnExpand == null) {
        break missingId;
      }

      id = R.id.viewExpand;
      FrameLayout viewExpand = rootView.findViewById(id);
      if (viewExpand == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a view that is not a LinearLayoutCompat.
      return new ItemSearchBox8Binding((LinearLayoutCompat) rootView, ivCover, tvContent, tvDes,
          tvExpand, tvName, tvUnExpand, viewExpand);
    }
    // Reached only by a break, with id holding the failed lookup's id. For example, it holds
    // R.id.tvUnExpand when the first five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
