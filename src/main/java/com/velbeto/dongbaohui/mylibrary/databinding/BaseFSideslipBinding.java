/*
 * Binds the base_f_sideslip layout: a ConstraintLayout root holding a FrameLayout content slot and
 * a ShadowLayout body. The inflate overloads feed a freshly inflated view into bind. bind looks up
 * the two children in a fixed order and builds the holder only when both are found.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;

public final class BaseFSideslipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentDialogContent;

  @NonNull
  public final ShadowLayout viewBody;

  private BaseFSideslipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentDialogContent, @NonNull ShadowLayout viewBody) {
    this.rootView = rootView;
    this.fragmentDialogContent = fragmentDialogContent;
    this.viewBody = viewBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFSideslipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFSideslipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_f_sideslip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFSideslipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing, the exception names
      // fragment_dialog_content because it is checked first.
      id = R.id.fragment_dialog_content;
      FrameLayout fragmentDialogContent = rootView.findViewById(id);
      if (fragmentDialogContent == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which keeps the name reported after the break in step
      // with the view that failed.
      id = R.id.viewBody;
      ShadowLayout viewBody = rootView.findViewById(id);
      if (viewBody == null) {
        break missingId;
      }

      return new BaseFSideslipBinding((ConstraintLayout) rootView, fragmentDialogContent,
          viewBody);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
