/*
 * Binds the splash layout's two ImageViews and one LinearLayout to final fields and keeps the
 * RelativeLayout root for getRoot. inflate builds activity_splash and delegates to bind, which
 * either returns a complete binding or throws, naming the first view it could not find.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLogo;

  @NonNull
  public final ImageView iconText;

  @NonNull
  public final LinearLayout skipButton;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLogo,
      @NonNull ImageView iconText, @NonNull LinearLayout skipButton) {
    this.rootView = rootView;
    this.iconLogo = iconLogo;
    this.iconText = iconText;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent only shapes the root's layout params before
    // the manual add below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Three lookups; the first null breaks to the throw with id still naming it. For example, if
    // icon_logo is found but icon_text is not, the message names icon_text.
    missingId: {
      id = R.id.icon_logo;
      ImageView iconLogo = rootView.findViewById(id);
      if (iconLogo == null) {
        break missingId;
      }

      id = R.id.icon_text;
      ImageView iconText = rootView.findViewById(id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.skip_button;
      LinearLayout skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; bind does not check this before casting.
      return new ActivitySplashBinding((RelativeLayout) rootView, iconLogo, iconText, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
