/*
 * Wraps the home_title_bar layout, a ConstraintLayout root with a title and a right-hand group of
 * text views, in a holder with typed fields. The inflate methods inflate the layout and then
 * delegate to bind, which finds each child by ID in turn. It throws on the first ID it cannot
 * find.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

public final class HomeTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A text view, despite its prefix; the cast in bind requires the layout to declare an
   * AppCompatTextView under this ID, and the same holds for ivEdit.
   */
  @NonNull
  public final AppCompatTextView ivCollect;

  @NonNull
  public final AppCompatTextView ivEdit;

  @NonNull
  public final LinearLayoutCompat llcRight;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Typed as a plain TextView, so the layout may use any TextView subclass for this ID.
   */
  @NonNull
  public final TextView tvTitle;

  private HomeTitleBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ivCollect, @NonNull AppCompatTextView ivEdit,
      @NonNull LinearLayoutCompat llcRight, @NonNull AppCompatTextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivEdit = ivEdit;
    this.llcRight = llcRight;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here: the parent only supplies layout params, and attaching happens below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTitleBarBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.iv_collect;
      AppCompatTextView ivCollect = (AppCompatTextView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AppCompatTextView ivEdit = (AppCompatTextView) rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llc_right;
      LinearLayoutCompat llcRight = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcRight == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeTitleBarBinding((ConstraintLayout) rootView, ivCollect, ivEdit, llcRight,
          tvMore, tvTitle);
    }
    // Example: if iv_collect and iv_edit resolve but llc_right does not, the exception names
    // llc_right's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
