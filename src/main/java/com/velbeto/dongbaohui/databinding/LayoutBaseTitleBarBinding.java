/*
 * Binding for layout_base_title_bar, whose root is a RelativeLayout. It exposes a back ImageView,
 * a title TextView and the root container. bind finds the two children by id; the container needs
 * no lookup.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class LayoutBaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView qaTvTitle;

  @NonNull
  public final RelativeLayout rlTitleContainer;

  private LayoutBaseTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView qaTvTitle, @NonNull RelativeLayout rlTitleContainer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.qaTvTitle = qaTvTitle;
    this.rlTitleContainer = rlTitleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the other overloads, the layout is never attached by the inflater itself. Attaching
    // happens via addView only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_back is looked up before qa_tv_title, so if both are missing, only iv_back is named in
      // the exception.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.qa_tv_title;
      TextView qaTvTitle = rootView.findViewById(id);
      if (qaTvTitle == null) {
        break missingId;
      }

      // rlTitleContainer is the root view itself, not a lookup, so it and rootView always refer to
      // the same RelativeLayout. It cannot trigger the missing-view path, and a root of another
      // type fails with ClassCastException.
      RelativeLayout rlTitleContainer = (RelativeLayout) rootView;

      return new LayoutBaseTitleBarBinding((RelativeLayout) rootView, ivBack, qaTvTitle,
          rlTitleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
