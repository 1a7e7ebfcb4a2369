/*
 * Holds typed references to the views of the dialog_logout_hint layout: a RelativeLayout root, two
 * buttons and two text views. Both inflate overloads end in bind, which can also be called on a
 * tree that is already inflated. bind looks the children up by id in a fixed order and throws on
 * the first one that is absent, so every returned instance has all fields set.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class DialogLogoutHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btLoginNo;

  @NonNull
  public final Button btLoginYes;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final TextView title;

  private DialogLogoutHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btLoginNo,
      @NonNull Button btLoginYes, @NonNull TextView loginMessage, @NonNull TextView title) {
    this.rootView = rootView;
    this.btLoginNo = btLoginNo;
    this.btLoginYes = btLoginYes;
    this.loginMessage = loginMessage;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that fit it; attaching is done
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_logout_hint, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutHintBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error names the missing view.
    int id;
    missingId: {
      id = R.id.bt_login_no;
      Button btLoginNo = rootView.findViewById(id);
      if (btLoginNo == null) {
        break missingId;
      }

      id = R.id.bt_login_yes;
      Button btLoginYes = rootView.findViewById(id);
      if (btLoginYes == null) {
        break missingId;
      }

      id = R.id.login_message;
      TextView loginMessage = rootView.findViewById(id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogLogoutHintBinding((RelativeLayout) rootView, btLoginNo, btLoginYes,
          loginMessage, title);
    }
    // Example: if both buttons are found but login_message is not, id still holds
    // R.id.login_message and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
