/*
 * Gives typed access to the base_i_biz_card1_s_img layout: a grid list, a bottom bar, title and
 * expandable content text, and an included user block wrapped in its own BaseVUserBinding. The
 * inflate overloads create the tree from that layout and pass the root to bind. bind resolves
 * every child by ID and either returns a full binding or throws, naming the missing ID.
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

public final class BaseIBizCard1SImgBinding implements ViewBinding {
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

  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard1SImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull ItemBottomView itemBottom,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BaseVUserBinding viewUser) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.itemBottom = itemBottom;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard1SImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard1SImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the card root, which bind needs in
    // order to find its children; a true flag then attaches via addView and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.base_i_biz_card1_s_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard1SImgBinding bind(@NonNull View rootView) {
    int id;
    // IDs are tried in the order gridList, itemBottom, tvContent, tvTitle, viewUser; id is set
    // before each lookup so a break leaves it on the first missing one.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = (GridListView) rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.itemBottom;
      ItemBottomView itemBottom = (ItemBottomView) rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ExpandableTextView tvContent = (ExpandableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewUser;
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      // The cast requires the root to be a LinearLayoutCompat, otherwise a ClassCastException is
      // thrown.
      return new BaseIBizCard1SImgBinding((LinearLayoutCompat) rootView, gridList, itemBottom,
          tvContent, tvTitle, binding_viewUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
