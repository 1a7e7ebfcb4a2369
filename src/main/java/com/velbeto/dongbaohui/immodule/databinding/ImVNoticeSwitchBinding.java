/*
 * Binds the im_v_notice_switch layout, whose root is a FrameLayout, to a close icon, a message
 * text and two ShadowNewLayout containers. inflate creates the view tree and bind resolves the
 * four children by ID in a fixed order. Once all four are found, they are kept as final fields.
 * The first missing ID ends binding with a NullPointerException naming it.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowNewLayout;

public final class ImVNoticeSwitchBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayoutCompat and ConstraintLayout roots of
   * the other bindings, and getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Both viewButton and viewCard use the library's ShadowNewLayout, so both layout views must be
   * of that class for the casts in bind to succeed.
   */
  @NonNull
  public final ShadowNewLayout viewButton;

  @NonNull
  public final ShadowNewLayout viewCard;

  private ImVNoticeSwitchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvMsg,
      @NonNull ShadowNewLayout viewButton, @NonNull ShadowNewLayout viewCard) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
    this.viewButton = viewButton;
    this.viewCard = viewCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVNoticeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the root gets matching layout params, then attaches only when
    // attachToParent is true. A true flag with a null parent cannot be attached.
    View root = inflater.inflate(R.layout.im_v_notice_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVNoticeSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go ivClose, tvMsg, viewButton, then viewCard. A null result jumps to the throw
    // with id naming that view. For example, a missing viewCard still fails even though the first
    // three were found.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.viewButton;
      ShadowNewLayout viewButton = (ShadowNewLayout) rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      id = R.id.viewCard;
      ShadowNewLayout viewCard = (ShadowNewLayout) rootView.findViewById(id);
      if (viewCard == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ImVNoticeSwitchBinding((FrameLayout) rootView, ivClose, tvMsg, viewButton,
          viewCard);
    }
    // Turns the ID left by the break into its resource name, so the message identifies the first
    // view the layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
