/*
 * Binds the im_i_exchange_number_tip layout, a ConstraintLayout root with two AppCompatButtons, a
 * TextView and a plain View, all required. The inflate overloads create the view tree and pass it
 * to bind. bind resolves each child by ID into final fields, so a holder exists only once every
 * view has been found.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIExchangeNumberTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acbAgree;

  @NonNull
  public final AppCompatButton acbRefuse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View vLine;

  private ImIExchangeNumberTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acbAgree, @NonNull AppCompatButton acbRefuse,
      @NonNull TextView tvContent, @NonNull View vLine) {
    this.rootView = rootView;
    this.acbAgree = acbAgree;
    this.acbRefuse = acbRefuse;
    this.tvContent = tvContent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIExchangeNumberTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIExchangeNumberTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.im_i_exchange_number_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIExchangeNumberTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order agree, refuse, content, line. When several views are missing, only
    // the first in that order is reported, because id keeps the value it had when the block was
    // left.
    missingId: {
      id = R.id.acb_agree;
      AppCompatButton acbAgree = rootView.findViewById(id);
      if (acbAgree == null) {
        break missingId;
      }

      id = R.id.acb_refuse;
      AppCompatButton acbRefuse = rootView.findViewById(id);
      if (acbRefuse == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; argument order must follow the
      // constructor signature.
      return new ImIExchangeNumberTipBinding((ConstraintLayout) rootView, acbAgree, acbRefuse,
          tvContent, vLine);
    }
    // For example, if only v_line is absent, id equals R.id.v_line, and the message is the fixed
    // prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
