/*
 * Binds the imagepager_item layout: a RelativeLayout root with one ProgressBar child. inflate
 * produces the tree and passes it to bind. bind finds the ProgressBar by ID and either builds the
 * instance or throws NullPointerException naming the absent ID.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ImagepagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, since bind reaches the constructor only after finding this view.
   */
  @NonNull
  public final ProgressBar loadingPbPV;

  private ImagepagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingPbPV) {
    this.rootView = rootView;
    this.loadingPbPV = loadingPbPV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imagepager_item, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagepagerItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with one lookup: a null result breaks out to the throw below, and success
    // returns from inside the block.
    missingId: {
      id = R.id.loading_pbPV;
      ProgressBar loadingPbPV = (ProgressBar) rootView.findViewById(id);
      if (loadingPbPV == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new ImagepagerItemBinding((RelativeLayout) rootView, loadingPbPV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
