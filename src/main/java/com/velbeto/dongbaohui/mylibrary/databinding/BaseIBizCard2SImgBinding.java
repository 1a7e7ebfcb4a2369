/*
 * Gives typed access to the base_i_biz_card2_s_img layout: a grid list, a tag list, title and
 * expandable content text, and nested action and user bindings. The inflate overloads create the
 * tree and pass its root to bind. bind resolves each child by ID, wraps the two included blocks
 * with their own bind methods, and builds the result only once every lookup has succeeded.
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
import com.velbeto.dongbaohui.mylibrary.view.LinearListView;

public final class BaseIBizCard2SImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final GridListView gridList;

  @NonNull
  public final LinearListView tagList;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Built by BaseVActionBinding.bind from the child with ID viewAction.
   */
  @NonNull
  public final BaseVActionBinding viewAction;

  @NonNull
  public final BaseVUserBinding viewUser;

  private BaseIBizCard2SImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull GridListView gridList, @NonNull LinearListView tagList,
      @NonNull ExpandableTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull BaseVActionBinding viewAction, @NonNull BaseVUserBinding viewUser) {
    this.rootView = rootView;
    this.gridList = gridList;
    this.tagList = tagList;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewAction = viewAction;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIBizCard2SImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIBizCard2SImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the card root that bind searches; parent, when
    // given, only provides layout params until addView below.
    View root = inflater.inflate(R.layout.base_i_biz_card2_s_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIBizCard2SImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gridList, tagList, tvContent, tvTitle, viewAction, viewUser; id is updated
    // before each so a break leaves it on the first one returning null.
    missingId: {
      id = R.id.gridList;
      GridListView gridList = (GridListView) rootView.findViewById(id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.tagList;
      LinearListView tagList = (LinearListView) rootView.findViewById(id);
      if (tagList == null) {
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

      id = R.id.viewAction;
      View viewAction = rootView.findViewById(id);
      if (viewAction == null) {
        break missingId;
      }
      // Bound right after its view is found, before viewUser is checked; a missing viewUser
      // therefore discards this binding when the exception is thrown.
      BaseVActionBinding binding_viewAction = BaseVActionBinding.bind(viewAction);

      id = R.id.viewUser;
      View viewUser = rootView.findViewById(id);
      if (viewUser == null) {
        break missingId;
      }
      BaseVUserBinding binding_viewUser = BaseVUserBinding.bind(viewUser);

      return new BaseIBizCard2SImgBinding((LinearLayoutCompat) rootView, gridList, tagList, tvContent,
          tvTitle, binding_viewAction, binding_viewUser);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
