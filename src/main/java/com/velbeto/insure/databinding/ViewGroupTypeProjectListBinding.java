/*
 * Binds a layout whose LinearLayoutCompat root holds a type label and a LinearListView list,
 * giving callers typed access to both. Both inflate overloads inflate view_group_type_project_list
 * and hand its root to bind, which can also be called alone on a root inflated elsewhere. bind
 * finds the list first and then the label, and stops at the first one that is absent.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.LinearListView;
import com.velbeto.insure.R;

public final class ViewGroupTypeProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearListView insureList;

  @NonNull
  public final AppCompatTextView tvType;

  private ViewGroupTypeProjectListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearListView insureList, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.insureList = insureList;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupTypeProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupTypeProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_group_type_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupTypeProjectListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.insureList;
      LinearListView insureList = rootView.findViewById(id);
      if (insureList == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the given root itself to be a LinearLayoutCompat; otherwise a
      // ClassCastException is thrown even when both children were found.
      return new ViewGroupTypeProjectListBinding((LinearLayoutCompat) rootView, insureList, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
