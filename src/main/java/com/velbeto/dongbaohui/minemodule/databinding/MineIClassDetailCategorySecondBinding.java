/*
 * Exposes the mine_i_class_detail_category_second layout as typed fields. inflate creates the tree
 * and passes its root to bind. bind requires line, time_tv and title_tv in that order before
 * building the instance. The root is held only in a private field, so callers reach it through
 * getRoot(). A missing child ends bind with a NullPointerException naming the resource.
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

public final class MineIClassDetailCategorySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held as a plain View, so only View methods are usable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private MineIClassDetailCategorySecondBinding(@NonNull final LinearLayoutCompat rootView,
      @NonNull final View line, @NonNull final TextView timeTv, @NonNull final TextView titleTv) {
    this.rootView = rootView;
    this.line = line;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIClassDetailCategorySecondBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // A null parent means no container-based layout parameters for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassDetailCategorySecondBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attachment is deferred to the next lines. attachToParent true with a null parent throws from
    // addView.
    final View root = inflater.inflate(R.layout.mine_i_class_detail_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassDetailCategorySecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after every lookup, so missing children
      // are always reported before a root of the wrong type causes ClassCastException.
      return new MineIClassDetailCategorySecondBinding((LinearLayoutCompat) rootView, line, timeTv,
          titleTv);
    }
    // Because id is reassigned just before each lookup, it names exactly the child that was not
    // found. For example, if only time_tv is absent, the message names R.id.time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
