/*
 * Exposes the mine_i_class_detail_category_first layout as typed fields. inflate builds the tree
 * from that layout and always routes its root through bind. bind checks four children in order
 * (line, sub_title_tv, time_tv, title_tv) and treats the root as a LinearLayoutCompat. The first
 * child that is absent aborts the call with a NullPointerException naming its resource, so a
 * returned binding always has every field set. rootView_ and rootView refer to one and the same
 * root.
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

public final class MineIClassDetailCategoryFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance with all of its fields verified.
   */
  private MineIClassDetailCategoryFirstBinding(@NonNull final LinearLayoutCompat rootView_,
      @NonNull final View line, @NonNull final LinearLayoutCompat rootView,
      @NonNull final TextView subTitleTv, @NonNull final TextView timeTv,
      @NonNull final TextView titleTv) {
    this.rootView_ = rootView_;
    this.line = line;
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static MineIClassDetailCategoryFirstBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into layout
    // parameters and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClassDetailCategoryFirstBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // The parent supplies only layout parameters here, and attachment happens manually on the next
    // lines. Passing attachToParent true with a null parent throws from addView.
    final View root = inflater.inflate(R.layout.mine_i_class_detail_category_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClassDetailCategoryFirstBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The cast runs only after line is found, so a layout that lacks line reports that id
      // instead of a cast failure.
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

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the value behind getRoot() and once as
      // the public rootView field.
      return new MineIClassDetailCategoryFirstBinding((LinearLayoutCompat) rootView, line, rootView_,
          subTitleTv, timeTv, titleTv);
    }
    // For example, a layout with every child except title_tv reaches this point with id set to
    // R.id.title_tv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
