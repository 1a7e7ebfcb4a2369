/*
 * Holds typed references to the views of the fragment_search_type layout, whose root is a
 * ConstraintLayout holding two nested bindings. Both inflate overloads end in bind. bind looks up
 * viewBottom and then viewContent, wraps each found view in its own binding class, and only then
 * builds the instance. A missing id aborts with an exception naming it.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.databinding.BaseVBottomCommitBinding;
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVDoubleListBinding;
import com.velbeto.search.R;

public final class FragmentSearchTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseVBottomCommitBinding viewBottom;

  @NonNull
  public final BaseVDoubleListBinding viewContent;

  /**
   * Private, so bind is the only way to get an instance, and both nested bindings passed here come
   * from views that bind has already found.
   */
  private FragmentSearchTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseVBottomCommitBinding viewBottom, @NonNull BaseVDoubleListBinding viewContent) {
    this.rootView = rootView;
    this.viewBottom = viewBottom;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve layout parameters, and attach is always false;
    // addView below attaches the view, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }
      BaseVBottomCommitBinding binding_viewBottom = BaseVBottomCommitBinding.bind(viewBottom);

      id = R.id.viewContent;
      View viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }
      BaseVDoubleListBinding binding_viewContent = BaseVDoubleListBinding.bind(viewContent);

      // This cast throws ClassCastException if the given view is not a ConstraintLayout, for
      // example a root taken from a different layout.
      return new FragmentSearchTypeBinding((ConstraintLayout) rootView, binding_viewBottom,
          binding_viewContent);
    }
    // id still holds the lookup that failed: if viewBottom is found but viewContent is not, the
    // message names viewContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
