/*
 * Binds the im_i_phone layout to typed view fields. An inflate overload inflates the layout and
 * passes the root to bind, which looks up six child views by ID and stores them, with the root, in
 * a holder whose fields cannot be reassigned. Callers read the views through the public final
 * fields and the root through getRoot. If the layout lacks any required ID, bind throws a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIPhoneBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose LinearLayoutCompat return type saves callers
   * a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSendMsg;

  private ImIPhoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tipsTv, @NonNull TextView tvCallPhone, @NonNull TextView tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tipsTv = tipsTv;
    this.tvCallPhone = tvCallPhone;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent build the root's layout
    // params while keeping the returned view as the layout root itself. The attach step is done
    // separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.im_i_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves the first missing ID in
    // place. For example, if tips_tv is absent, id holds R.id.tips_tv and the four later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = (TextView) rootView.findViewById(id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = (TextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = (TextView) rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ImIPhoneBinding((LinearLayoutCompat) rootView, ivPhone, tipsTv, tvCallPhone,
          tvContent, tvCopy, tvSendMsg);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
