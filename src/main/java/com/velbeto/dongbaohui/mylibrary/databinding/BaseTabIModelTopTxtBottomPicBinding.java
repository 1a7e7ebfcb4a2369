/*
 * Turns the base_tab_i_model_top_txt_bottom_pic layout into typed references: an expandable
 * content text, three text views and a shapeable image, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which finds each child by id in a fixed order. It either builds
 * the binding or throws, naming the first id it could not find. So every public field is non-null
 * once an instance exists, and getRoot hands back the same root on every call.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIModelTopTxtBottomPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView atvContent;

  @NonNull
  public final AppCompatTextView atvMsgCount;

  @NonNull
  public final AppCompatTextView atvTime;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final ShapeableImageView bottomIv;

  private BaseTabIModelTopTxtBottomPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView atvContent, @NonNull AppCompatTextView atvMsgCount,
      @NonNull AppCompatTextView atvTime, @NonNull AppCompatTextView atvTitle,
      @NonNull ShapeableImageView bottomIv) {
    this.rootView = rootView;
    this.atvContent = atvContent;
    this.atvMsgCount = atvMsgCount;
    this.atvTime = atvTime;
    this.atvTitle = atvTitle;
    this.bottomIv = bottomIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.base_tab_i_model_top_txt_bottom_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIModelTopTxtBottomPicBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.atv_content;
      ExpandableTextView atvContent = rootView.findViewById(id);
      if (atvContent == null) {
        break missingId;
      }

      id = R.id.atv_msg_count;
      AppCompatTextView atvMsgCount = rootView.findViewById(id);
      if (atvMsgCount == null) {
        break missingId;
      }

      id = R.id.atv_time;
      AppCompatTextView atvTime = rootView.findViewById(id);
      if (atvTime == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      id = R.id.bottom_iv;
      ShapeableImageView bottomIv = rootView.findViewById(id);
      if (bottomIv == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BaseTabIModelTopTxtBottomPicBinding((ConstraintLayout) rootView, atvContent,
          atvMsgCount, atvTime, atvTitle, bottomIv);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // atv_content and atv_msg_count resolve but atv_time does not, the message names atv_time.
    // getResourceName gives the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
