/*
 * Binds a font size picker: three Buttons for big, normal and small under a ConstraintLayout root.
 * Either inflate overload creates the views from R.layout.view_font_size_select and passes the
 * root to bind. bind finds each button by id and aborts at the first missing one with a
 * NullPointerException that names it.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewFontSizeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFontSizeBig;

  @NonNull
  public final Button btnFontSizeNormal;

  @NonNull
  public final Button btnFontSizeSmall;

  /**
   * Private, so instances exist only after bind has found all three buttons.
   */
  private ViewFontSizeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFontSizeBig, @NonNull Button btnFontSizeNormal,
      @NonNull Button btnFontSizeSmall) {
    this.rootView = rootView;
    this.btnFontSizeBig = btnFontSizeBig;
    this.btnFontSizeNormal = btnFontSizeNormal;
    this.btnFontSizeSmall = btnFontSizeSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFontSizeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.view_font_size_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFontSizeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed check jump to one shared throw at the end instead of
    // repeating the message code three times.
    missingId: {
      id = R.id.btn_font_size_big;
      Button btnFontSizeBig = (Button) rootView.findViewById(id);
      if (btnFontSizeBig == null) {
        break missingId;
      }

      id = R.id.btn_font_size_normal;
      Button btnFontSizeNormal = (Button) rootView.findViewById(id);
      if (btnFontSizeNormal == null) {
        break missingId;
      }

      id = R.id.btn_font_size_small;
      Button btnFontSizeSmall = (Button) rootView.findViewById(id);
      if (btnFontSizeSmall == null) {
        break missingId;
      }

      // All three buttons are non-null here. The root is cast to ConstraintLayout only now, so a
      // wrong root type is reported only when no button is missing.
      return new ViewFontSizeSelectBinding((ConstraintLayout) rootView, btnFontSizeBig,
          btnFontSizeNormal, btnFontSizeSmall);
    }
    // id holds whichever of the three button ids was assigned last before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
