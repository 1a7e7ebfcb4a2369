/*
 * Binds the base_i_biz_card3_s_img layout to typed fields: a GridListView, an ItemBottomView and
 * two text views under a LinearLayoutCompat root. Either inflate overload inflates the layout and
 * calls bind. bind checks the four IDs in the order gridList, itemBottom, tvContent, tvTitle and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.GridListView;
import com.velbeto.dongbaohui.mylibrary.view.ItemBottomView;

public final class BaseIBizCard3SImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  @NonNull
  public final ItemBottomView itemBottom;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseIBizCard3SImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull ItemBottomView itemBottom,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.itemBottom = itemBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard3SImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the resulting view is standalone and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard3SImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent; the
    // attach, if wanted, follows explicitly.
    View root = inflater.inflate(R.layout.base_i_biz_card3_s_img, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard3SImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.gridList;
      GridListView gridList = rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast still requires the root passed to bind to be a
      // LinearLayoutCompat.
      return new BaseIBizCard3SImgBinding((LinearLayoutCompat) rootView, gridList, itemBottom,
          tvContent, tvTitle);
    }
    // For example, if gridList is found but itemBottom is not, id is R.id.itemBottom here and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
