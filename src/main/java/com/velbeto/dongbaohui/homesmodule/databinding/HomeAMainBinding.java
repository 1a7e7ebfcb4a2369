/*
 * Binds the two buttons of the home_a_main layout, whose root is a ConstraintLayout. inflate
 * builds the tree and passes it to bind. bind looks up btn_left and then btn_right, throws a
 * NullPointerException naming the first one missing, and otherwise builds the instance that
 * getRoot and the button fields expose.
 */
package com.velbeto.dongbaohui.homesmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.homesmodule.R;

/**
 * View binding for {@code R.layout.home_a_main}.
 */
@SuppressWarnings("unused")
public final class HomeAMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLeft;

  @NonNull
  public final AppCompatButton btnRight;

  private HomeAMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLeft,
      @NonNull AppCompatButton btnRight) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that bind receives the layout root; when
    // attachToParent is true, the root is added to a parent that must then be non-null.
    View root = inflater.inflate(R.layout.home_a_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The block is left by a break only when a lookup returns null; if both buttons are missing,
    // btn_left is the one named.
    missingId: {
      id = R.id.btn_left;
      AppCompatButton btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      AppCompatButton btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both buttons are found, so a missing button
      // is reported before a wrongly typed root.
      return new HomeAMainBinding((ConstraintLayout) rootView, btnLeft, btnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
