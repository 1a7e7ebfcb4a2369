/*
 * Holds typed references to the views of the im_v_product_card_pop layout: a send button, two
 * images and two text views. inflate inflates the layout without letting the inflater attach it,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up the five
 * children in a fixed order and builds the binding, or throws NullPointerException naming the
 * first id it could not find. The root view must be a ConstraintLayout.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImVProductCardPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbtnSend;

  @NonNull
  public final AppCompatImageView acivClose;

  @NonNull
  public final AppCompatImageView acivLogo;

  @NonNull
  public final AppCompatTextView actvPrice;

  @NonNull
  public final AppCompatTextView actvTitle;

  /**
   * Private, so only bind creates instances, after all five lookups have succeeded.
   */
  private ImVProductCardPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbtnSend, @NonNull AppCompatImageView acivClose,
      @NonNull AppCompatImageView acivLogo, @NonNull AppCompatTextView actvPrice,
      @NonNull AppCompatTextView actvTitle) {
    this.rootView = rootView;
    this.acbtnSend = acbtnSend;
    this.acivClose = acivClose;
    this.acivLogo = acivLogo;
    this.actvPrice = actvPrice;
    this.actvTitle = actvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVProductCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVProductCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation so the returned root is the layout itself; passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.im_v_product_card_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVProductCardPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, send button first and title last; the first null breaks out
    // with id set to that view's id, so only one missing view is ever reported even if several are
    // absent.
    missingId: {
      id = R.id.acbtn_send;
      AppCompatButton acbtnSend = rootView.findViewById(id);
      if (acbtnSend == null) {
        break missingId;
      }

      id = R.id.aciv_close;
      AppCompatImageView acivClose = rootView.findViewById(id);
      if (acivClose == null) {
        break missingId;
      }

      id = R.id.aciv_logo;
      AppCompatImageView acivLogo = rootView.findViewById(id);
      if (acivLogo == null) {
        break missingId;
      }

      id = R.id.actv_price;
      AppCompatTextView actvPrice = rootView.findViewById(id);
      if (actvPrice == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = rootView.findViewById(id);
      if (actvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout, which
      // no lookup above checks.
      return new ImVProductCardPopBinding((ConstraintLayout) rootView, acbtnSend, acivClose,
          acivLogo, actvPrice, actvTitle);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
