/*
 * Binds the view_window_bottom_commit layout: left and right text views and a spacer View, under a
 * LinearLayoutCompat root that is also exposed as viewCommit. inflate feeds the inflated root to
 * bind. bind finds tvLeft, tvRight and viewSpace by id, or throws with the first missing one.
 * Because viewCommit is the root, getRoot and viewCommit refer to one object.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class ViewWindowBottomCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * viewCommit is never looked up by id; bind assigns it the cast root view.
   */
  @NonNull
  public final LinearLayoutCompat viewCommit;

  @NonNull
  public final View viewSpace;

  private ViewWindowBottomCommitBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvLeft, @NonNull AppCompatTextView tvRight,
      @NonNull LinearLayoutCompat viewCommit, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.viewCommit = viewCommit;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWindowBottomCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller owns adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWindowBottomCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens by hand so the return value
    // stays the layout root, which bind casts to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.view_window_bottom_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWindowBottomCommitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvLeft;
      AppCompatTextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Taking the root as viewCommit can't fail a lookup, only the cast. A root of another type
      // throws ClassCastException here, after tvLeft and tvRight were already found.
      LinearLayoutCompat viewCommit = (LinearLayoutCompat) rootView;

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      // rootView fills both the root slot and viewCommit.
      return new ViewWindowBottomCommitBinding((LinearLayoutCompat) rootView, tvLeft, tvRight,
          viewCommit, viewSpace);
    }
    // If tvLeft and tvRight resolve but viewSpace does not, id is R.id.viewSpace, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
