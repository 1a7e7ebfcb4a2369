/*
 * Exposes the mine_i_class_detail_category_content layout as typed fields. inflate turns the
 * layout into a tree rooted at a LinearLayoutCompat and passes that root to bind. bind resolves
 * the line, sub_title_tv and time_tv children in that order and stores them together with the
 * root. A missing child stops it with a NullPointerException that names the resource, and a root
 * of another type fails the cast with ClassCastException.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIClassDetailCategoryContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View line;

  /**
   * The same object as rootView_ and getRoot(), since both are filled from the one root passed to
   * bind.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView timeTv;

  private MineIClassDetailCategoryContentBinding(@NonNull final LinearLayoutCompat rootView_,
      @NonNull final View line, @NonNull final LinearLayoutCompat rootView,
      @NonNull final TextView subTitleTv, @NonNull final TextView timeTv) {
    this.rootView_ = rootView_;
    this.line = line;
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassDetailCategoryContentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassDetailCategoryContentBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true it is added to the
    // parent afterwards, which needs the parent to be non-null.
    final View root = inflater.inflate(R.layout.mine_i_class_detail_category_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassDetailCategoryContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Placed after the line check, so a missing line is reported before any ClassCastException
      // from a root of the wrong type.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.sub_title_tv;
      TextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new MineIClassDetailCategoryContentBinding((LinearLayoutCompat) rootView, line,
          rootView_, subTitleTv, timeTv);
    }
    // The lookups run in a fixed order, so when several children are missing, the message names
    // only the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
