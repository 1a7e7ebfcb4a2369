/*
 * Wraps the home_i_comment_more_layout layout, whose LinearLayoutCompat root contains a ShapeView
 * with ID atv_more. bind checks for that one view and throws NullPointerException naming it when
 * it is absent. Otherwise it returns an instance whose llGroupMore field and root are the same
 * view.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class HomeICommentMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeView atvMore;

  @NonNull
  public final LinearLayoutCompat llGroupMore;

  private HomeICommentMoreLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeView atvMore, @NonNull LinearLayoutCompat llGroupMore) {
    this.rootView = rootView;
    this.atvMore = atvMore;
    this.llGroupMore = llGroupMore;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeICommentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeICommentMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens below, and it fails with
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.home_i_comment_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeICommentMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // atv_more is the only ID lookup, so it is the only name the exception below can report.
    missingId: {
      id = R.id.atv_more;
      ShapeView atvMore = rootView.findViewById(id);
      if (atvMore == null) {
        break missingId;
      }

      // This is the root, not a child, so llGroupMore and getRoot return the same object. A root
      // of another class throws ClassCastException.
      LinearLayoutCompat llGroupMore = (LinearLayoutCompat) rootView;

      return new HomeICommentMoreLayoutBinding((LinearLayoutCompat) rootView, atvMore, llGroupMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
