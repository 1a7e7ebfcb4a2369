/*
 * Binds the base_v_label_images layout by inflating it straight into a required parent and then
 * binding the parent itself. The inflated content is attached to parent and bind searches from
 * there, so getRoot() returns the parent that was passed in, not a view created by the layout.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

import java.util.Objects;

public final class BaseVLabelImagesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat llcIamgeParent;

  @NonNull
  public final TextView tvLabel;

  private BaseVLabelImagesBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat llcIamgeParent, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.llcIamgeParent = llcIamgeParent;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVLabelImagesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before any inflation if parent is
    // null.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to the non-null parent, so its return value is
    // not needed.
    inflater.inflate(R.layout.base_v_label_images, parent);
    // findViewById searches the whole parent, so a view already in parent with one of these IDs
    // can be returned instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static BaseVLabelImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llc_iamge_parent;
      LinearLayoutCompat llcIamgeParent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcIamgeParent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is stored without a cast, so a root of any View type is accepted.
      return new BaseVLabelImagesBinding(rootView, llcIamgeParent, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
