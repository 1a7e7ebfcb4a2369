/*
 * Binds the im_i_tip layout, which needs a single TextView, tv_content, under a LinearLayoutCompat
 * root. inflate builds the view tree and bind checks for that view before wrapping it.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImITipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvContent;

  private ImITipBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImITipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImITipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params. addView below does the attaching, and only
    // when asked to.
    View root = inflater.inflate(R.layout.im_i_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImITipBinding bind(@NonNull View rootView) {
    // With only one view to find, the labeled-block pattern is not needed: a single null check
    // throws directly.
    int id = R.id.tv_content;
    TextView tvContent = (TextView) rootView.findViewById(id);
    if (tvContent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new ImITipBinding((LinearLayoutCompat) rootView, tvContent);
  }
}
