/*
 * Binds the activity_company_info layout by looking up a FrameLayout content container, an
 * EmptyView and an included title view, then wrapping the title in its own ViewTitleTextBinding.
 * Both inflate overloads build the view tree and hand it to bind, which is the single place views
 * are resolved. bind returns an instance only when every lookup succeeds, so each public field is
 * non-null once an object exists.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;
import com.velbeto.dongbaohui.mylibrary.view.EmptyView;
import com.velbeto.insure.R;

public final class ActivityCompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout fragmentCompanyContent;

  @NonNull
  public final EmptyView viewEmpty;

  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private ActivityCompanyInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout fragmentCompanyContent, @NonNull EmptyView viewEmpty,
      @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.fragmentCompanyContent = fragmentCompanyContent;
    this.viewEmpty = viewEmpty;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, which lets the root's layout params
    // come from the parent; attaching is then done by addView, and that step needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_company_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_company_content;
      FrameLayout fragmentCompanyContent = rootView.findViewById(id);
      if (fragmentCompanyContent == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      EmptyView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // raises ClassCastException here.
      return new ActivityCompanyInfoBinding((LinearLayoutCompat) rootView,
          fragmentCompanyContent, viewEmpty, binding_viewTitle);
    }
    // id still holds the last id tried, so the first absent view in lookup order is reported: with
    // both viewEmpty and viewTitle missing, the message names viewEmpty, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
