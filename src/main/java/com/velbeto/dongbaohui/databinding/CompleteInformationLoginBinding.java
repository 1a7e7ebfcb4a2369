/*
 * Binds the complete_information_login layout into one object with a final field per view: a
 * ConstraintLayout root holding a nickname EditText, a close ImageView, a LoginPhoneView, a
 * TitleView and two TextViews. Callers get an instance through inflate, which builds the tree and
 * then calls bind, or through bind on a tree that already exists. Construction is all-or-nothing:
 * bind resolves the six IDs in order and throws on the first one missing, so no field is ever
 * null.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.TitleView;
import com.velbeto.dongbaohui.mvp.ui.login.LoginPhoneView;

public final class CompleteInformationLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNikename;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LoginPhoneView loginphoneview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Takes views that bind has already checked; nothing here validates them.
   */
  private CompleteInformationLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNikename, @NonNull ImageView imageClose,
      @NonNull LoginPhoneView loginphoneview, @NonNull TitleView titleView,
      @NonNull TextView tvSure, @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.etNikename = etNikename;
    this.imageClose = imageClose;
    this.loginphoneview = loginphoneview;
    this.titleView = titleView;
    this.tvSure = tvSure;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteInformationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. With it false, parent may be null, and the
   * root's layout attributes then have no container to be resolved against.
   */
  @NonNull
  public static CompleteInformationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complete_information_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteInformationLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this labelled block skips the constructor call and falls through to the throw, with
    // id still set to the lookup that failed: for example R.id.tv_sure if the first four views
    // exist but that TextView does not.
    missingId: {
      id = R.id.et_nikename;
      EditText etNikename = rootView.findViewById(id);
      if (etNikename == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.loginphoneview;
      LoginPhoneView loginphoneview = rootView.findViewById(id);
      if (loginphoneview == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The root is cast without a check, so a tree whose top view is not a ConstraintLayout
      // passes every lookup and then fails here with ClassCastException.
      return new CompleteInformationLoginBinding((ConstraintLayout) rootView, etNikename,
          imageClose, loginphoneview, titleView, tvSure, tvUserAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
