/*
 * Binds the im_i_order_detail layout, a LinearLayoutCompat root holding a title and a subtitle
 * AppCompatTextView. inflate builds the tree and passes it to bind. bind finds both text views by
 * ID and returns a holder, or throws naming the one that is missing.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView subTitleTv;

  @NonNull
  public final AppCompatTextView titleTv;

  private ImIOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView subTitleTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here for layout parameters only. The root is attached below only when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.im_i_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The subtitle is checked before the title, so if both are missing the message names
    // sub_title_tv.
    missingId: {
      id = R.id.sub_title_tv;
      AppCompatTextView subTitleTv = rootView.findViewById(id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Both arguments are AppCompatTextView, so their order must follow the constructor's
      // subTitleTv, titleTv parameters.
      return new ImIOrderDetailBinding((LinearLayoutCompat) rootView, subTitleTv, titleTv);
    }
    // Reached only via break; getResourceName converts the failing id into a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
