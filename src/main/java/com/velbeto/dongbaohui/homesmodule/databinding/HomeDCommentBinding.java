/*
 * Binds the home_d_comment layout: a ConstraintLayout root holding a close icon, two text views, a
 * SmartRefreshLayout, a RelativeLayout, a RecyclerView and a plain View. Callers get an instance
 * from either inflate overload or from bind on an existing view, and every route ends in bind.
 * bind looks up the seven children one after another and constructs the binding only when none is
 * missing. Because the lookups stop at the first null, the NullPointerException names only one
 * missing id even when several are absent, and restoring that one can expose the next.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeDCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivClose;

  @NonNull
  public final AppCompatTextView atvComment;

  @NonNull
  public final AppCompatTextView atvTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewLine;

  private HomeDCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull AppCompatTextView atvComment,
      @NonNull AppCompatTextView atvTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlComment, @NonNull RecyclerView rvList, @NonNull View viewLine) {
    this.rootView = rootView;
    this.aivClose = aivClose;
    this.atvComment = atvComment;
    this.atvTitle = atvTitle;
    this.refreshLayout = refreshLayout;
    this.rlComment = rlComment;
    this.rvList = rvList;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, while attachment is left to the
    // addView call below. This keeps root the inflated ConstraintLayout rather than parent.
    View root = inflater.inflate(R.layout.home_d_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.aiv_close;
      AppCompatImageView aivClose = rootView.findViewById(id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.atv_comment;
      AppCompatTextView atvComment = rootView.findViewById(id);
      if (atvComment == null) {
        break missingId;
      }

      id = R.id.atv_title;
      AppCompatTextView atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // refreshLayout and rvList are each looked up from rootView itself. The binding therefore
      // accepts them at any depth under the root and does not require the RecyclerView to be a
      // direct child of the SmartRefreshLayout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed only as View, so a view of any class under view_line satisfies the
      // lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The arguments must follow the private constructor's parameter order. The constructor
      // assigns the fields one to one without checks, relying on the null tests above.
      return new HomeDCommentBinding((ConstraintLayout) rootView, aivClose, atvComment, atvTitle,
          refreshLayout, rlComment, rvList, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
