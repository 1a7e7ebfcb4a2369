/*
 * Binds the im_i_order layout, a LinearLayoutCompat root with a consulting button, a logo image
 * and two text views. The inflate overloads inflate the layout, attach it when requested and
 * delegate to bind. bind looks up the four children by ID and constructs the holder only when none
 * are missing; otherwise it throws with the missing ID's name.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

/**
 * Instances come only from bind, through inflate or directly, since the constructor is private.
 */
public final class ImIOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbConsulting;

  @NonNull
  public final AppCompatImageView acivLogo;

  @NonNull
  public final AppCompatTextView actvContent;

  @NonNull
  public final AppCompatTextView actvTitle;

  private ImIOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbConsulting, @NonNull AppCompatImageView acivLogo,
      @NonNull AppCompatTextView actvContent, @NonNull AppCompatTextView actvTitle) {
    this.rootView = rootView;
    this.acbConsulting = acbConsulting;
    this.acivLogo = acivLogo;
    this.actvContent = actvContent;
    this.actvTitle = actvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets its layout parameters. Adding it
    // is handled below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_i_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order of checks: consulting button, logo, content, title. Only the first absent one is
    // reported.
    missingId: {
      id = R.id.acb_consulting;
      AppCompatButton acbConsulting = rootView.findViewById(id);
      if (acbConsulting == null) {
        break missingId;
      }

      id = R.id.aciv_logo;
      AppCompatImageView acivLogo = rootView.findViewById(id);
      if (acivLogo == null) {
        break missingId;
      }

      id = R.id.actv_content;
      AppCompatTextView actvContent = rootView.findViewById(id);
      if (actvContent == null) {
        break missingId;
      }

      id = R.id.actv_title;
      AppCompatTextView actvTitle = rootView.findViewById(id);
      if (actvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root. actvContent and actvTitle share a type, so
      // swapping them would compile but mislabel the views.
      return new ImIOrderBinding((LinearLayoutCompat) rootView, acbConsulting, acivLogo, actvContent,
          actvTitle);
    }
    // id still holds the failing lookup's ID here, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
