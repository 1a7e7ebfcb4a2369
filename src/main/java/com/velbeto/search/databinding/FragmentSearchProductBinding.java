/*
 * Binds fragment_search_product, a ConstraintLayout root with a top image, a FrameLayout dialog
 * container and two included sections. The included list and term sections are exposed as their
 * own bindings, ViewDataListBinding and ViewSearchProductTermBinding, each built by that class's
 * bind from the included root. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one absent under the root.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding;
import com.velbeto.search.R;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView aivTop;

  @NonNull
  public final FrameLayout fragmentDialog;

  @NonNull
  public final ViewDataListBinding viewList;

  @NonNull
  public final ViewSearchProductTermBinding viewTerm;

  private FragmentSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivTop, @NonNull FrameLayout fragmentDialog,
      @NonNull ViewDataListBinding viewList, @NonNull ViewSearchProductTermBinding viewTerm) {
    this.rootView = rootView;
    this.aivTop = aivTop;
    this.fragmentDialog = fragmentDialog;
    this.viewList = viewList;
    this.viewTerm = viewTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The layout id aiv_top maps to the field aivTop, and an error for it would carry the layout
      // name.
      id = R.id.aiv_top;
      AppCompatImageView aivTop = rootView.findViewById(id);
      if (aivTop == null) {
        break missingId;
      }

      id = R.id.fragment_dialog;
      FrameLayout fragmentDialog = rootView.findViewById(id);
      if (fragmentDialog == null) {
        break missingId;
      }

      id = R.id.viewList;
      View viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }
      // Only the include's presence is checked here; its inner views are resolved by
      // ViewDataListBinding.bind before viewTerm is looked up.
      ViewDataListBinding binding_viewList = ViewDataListBinding.bind(viewList);

      id = R.id.viewTerm;
      View viewTerm = rootView.findViewById(id);
      if (viewTerm == null) {
        break missingId;
      }
      // The term section is bound the same way, so both nested bindings exist before the outer one
      // is built.
      ViewSearchProductTermBinding binding_viewTerm = ViewSearchProductTermBinding.bind(viewTerm);

      return new FragmentSearchProductBinding((ConstraintLayout) rootView, aivTop, fragmentDialog,
          binding_viewList, binding_viewTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
