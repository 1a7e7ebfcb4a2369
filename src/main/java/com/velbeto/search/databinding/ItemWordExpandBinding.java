/*
 * Gives typed access to the item_word_expand layout, whose FrameLayout root holds the ivMore image
 * view. Inflation and binding follow one path: inflate creates the view tree and optionally
 * attaches it. bind then resolves ivMore into a final field, or throws an exception naming the
 * missing id.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.search.R;

public final class ItemWordExpandBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMore;

  private ItemWordExpandBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMore) {
    this.rootView = rootView;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root have nothing to be resolved against, so a
    // caller that adds the view later must set its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivMore;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's FrameLayout root; any other view type fails
      // with ClassCastException.
      return new ItemWordExpandBinding((FrameLayout) rootView, ivMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
