/*
 * Binds base_i_product_select_layout to typed fields for a ShapeConstraintLayout root and eight
 * required children. inflate produces the tree and calls bind, which checks desc_tv, money_tv,
 * name_tv, pic_iv, select_iv, space_view, tag_sv and view_line in that order. The first one not
 * found makes bind throw a NullPointerException carrying its resource name. The root is held once,
 * in the private rootView returned by getRoot.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class BaseIProductSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A ShapeableImageView from the Material components library, so it can carry a shape appearance
   * on the image.
   */
  @NonNull
  public final ShapeableImageView picIv;

  @NonNull
  public final AppCompatImageView selectIv;

  /**
   * A plain View, so any view type with the space_view id is accepted.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final ShapeView tagSv;

  @NonNull
  public final View viewLine;

  private BaseIProductSelectLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView descTv, @NonNull TextView moneyTv, @NonNull TextView nameTv,
      @NonNull ShapeableImageView picIv, @NonNull AppCompatImageView selectIv,
      @NonNull View spaceView, @NonNull ShapeView tagSv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.moneyTv = moneyTv;
    this.nameTv = nameTv;
    this.picIv = picIv;
    this.selectIv = selectIv;
    this.spaceView = spaceView;
    this.tagSv = tagSv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIProductSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. The root is attached by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.base_i_product_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIProductSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if select_iv is missing, id equals R.id.select_iv
    // when the block breaks and the message names it.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = rootView.findViewById(id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ShapeableImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = rootView.findViewById(id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = rootView.findViewById(id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tag_sv;
      ShapeView tagSv = rootView.findViewById(id);
      if (tagSv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast is the last step, so ClassCastException for a non-ShapeConstraintLayout root
      // appears only when all eight children were found.
      return new BaseIProductSelectLayoutBinding((ShapeConstraintLayout) rootView, descTv, moneyTv,
          nameTv, picIv, selectIv, spaceView, tagSv, viewLine);
    }
    // Reached only by a break, and converts the failing id into its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
