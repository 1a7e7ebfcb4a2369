/*
 * Wraps the base_tab_i_agent_text_img layout in a holder with a ConstraintLayout root, a head
 * image, a LinearLayoutCompat container, and content, label and time text views. Both inflate
 * overloads end in bind. bind searches the five children in field order and stops at the first ID
 * not found, which it reports in an exception. Otherwise it returns a holder with every field set.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIAgentTextImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llcImgs;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTime;

  private BaseTabIAgentTextImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHead, @NonNull LinearLayoutCompat llcImgs, @NonNull TextView tvContent,
      @NonNull TextView tvLabel, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llcImgs = llcImgs;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIAgentTextImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIAgentTextImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout parameters here, without the root being attached
    // yet.
    View root = inflater.inflate(R.layout.base_tab_i_agent_text_img, parent, false);
    // attachToParent true must come with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIAgentTextImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The searches run in the order head image, container, content, label, time. If iv_head and
      // tv_time are both missing, only iv_head is reported.
      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llc_imgs;
      // This view must be a LinearLayoutCompat, otherwise the cast throws a ClassCastException
      // even though an ID match was found.
      LinearLayoutCompat llcImgs = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcImgs == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BaseTabIAgentTextImgBinding((ConstraintLayout) rootView, ivHead, llcImgs,
          tvContent, tvLabel, tvTime);
    }
    // The exception reports only the first missing ID; any later absent views are not checked once
    // the block is exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
