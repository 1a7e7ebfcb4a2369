/*
 * Binds the activity_main layout to typed references for its two buttons and its text view. Both
 * inflate overloads end in bind, and bind also accepts a view inflated elsewhere. bind resolves
 * every required child once and throws if any is absent, so a built instance never holds a missing
 * reference.
 */
package com.velbeto.dongbaohui.loginmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.loginmodule.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton loginIn;

  @NonNull
  public final AppCompatButton loginOut;

  @NonNull
  public final TextView tvContent;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton loginIn, @NonNull AppCompatButton loginOut,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.loginIn = loginIn;
    this.loginOut = loginOut;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params. The view is
    // attached below only on request, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be named in the exception.
    int id;
    // Ids are checked in the order login_in, login_out, tv_content, so when several are absent
    // only the first is reported.
    missingId: {
      id = R.id.login_in;
      AppCompatButton loginIn = rootView.findViewById(id);
      if (loginIn == null) {
        break missingId;
      }

      id = R.id.login_out;
      AppCompatButton loginOut = rootView.findViewById(id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when all
      // three children were found.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, loginIn, loginOut, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
