/*
 * Binds the activity_new_product_compare layout. The layout has a ConstraintLayout root holding a
 * FrameLayout content container, a commit text view, a background view, a bottom
 * LinearLayoutCompat bar and an included title. bind resolves the five children in a fixed order
 * and fails on the first absent one, and the title is wrapped in a ViewTitleTextBinding before the
 * instance is built. Every inflate path ends in bind, so callers get either a fully populated
 * binding or an exception.
 */
package com.velbeto.insure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;
import com.velbeto.insure.R;

public final class ActivityNewProductCompareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentAContent;

  @NonNull
  public final AppCompatTextView tvCommit;

  /**
   * Typed only as View, so bind checks only that a view with this id exists, not what kind of view
   * it is.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final LinearLayoutCompat viewBottom;

  /**
   * Child binding for the included title; its views are accessed through this object's fields.
   */
  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private ActivityNewProductCompareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentAContent, @NonNull AppCompatTextView tvCommit,
      @NonNull View viewBg, @NonNull LinearLayoutCompat viewBottom,
      @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.fragmentAContent = fragmentAContent;
    this.tvCommit = tvCommit;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewProductCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewProductCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time and then calling addView lets bind run on the same root either
    // way; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_product_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewProductCompareBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in the order fragment_a_content, tvCommit, viewBg, viewBottom, viewTitle. If
      // tvCommit and viewBottom were both absent, the block would exit at tvCommit, and that id is
      // the one reported.
      id = R.id.fragment_a_content;
      FrameLayout fragmentAContent = rootView.findViewById(id);
      if (fragmentAContent == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayoutCompat viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      // The title is only wrapped after its null check, so ViewTitleTextBinding.bind always
      // receives an existing view.
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityNewProductCompareBinding((ConstraintLayout) rootView, fragmentAContent,
          tvCommit, viewBg, viewBottom, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
