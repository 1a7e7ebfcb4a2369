/*
 * Binds the im_i_wechat layout to typed fields: an ImageView and three TextViews under a
 * LinearLayoutCompat root. The flow is inflate, then bind, then the private constructor. bind
 * stops at the first ID it cannot find and raises a NullPointerException carrying that ID's
 * resource name. It uses the iv_phone, tips_tv, tv_content and tv_copy IDs also looked up by
 * ImIPhoneBinding, but has no call or message views.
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

public final class ImIWechatBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up with R.id.iv_phone, the same ID that ImIPhoneBinding binds to its ivPhone field.
   */
  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  private ImIWechatBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tipsTv, @NonNull TextView tvContent, @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tipsTv = tipsTv;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The separate addView below attaches the
    // root when attachToParent is true, so in that case parent must not be null.
    View root = inflater.inflate(R.layout.im_i_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIWechatBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order. A null result breaks to the throw with id still
    // holding the missing view's ID, and any views already found are discarded.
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

      // Succeeds only when the inflated root is a LinearLayoutCompat.
      return new ImIWechatBinding((LinearLayoutCompat) rootView, ivPhone, tipsTv, tvContent, tvCopy);
    }
    // Resolves the numeric ID left by the break into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
