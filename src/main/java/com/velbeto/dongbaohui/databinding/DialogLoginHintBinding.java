/*
 * Binds the four required views of the dialog_login_hint resource: two buttons and two text views
 * under a RelativeLayout root. The one-argument inflate forwards with a null parent. The
 * three-argument form inflates, optionally adds the root to the parent, and calls bind. bind
 * resolves bt_login_no, bt_login_yes, login_message and title in that order and throws
 * NullPointerException at the first one missing.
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

public final class DialogLoginHintBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout and returned by getRoot.
   */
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

  /**
   * Private, so an instance exists only after bind has found all four views.
   */
  private DialogLoginHintBinding(@NonNull RelativeLayout rootView, @NonNull Button btLoginNo,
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
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and bound;
    // attaching happens below.
    View root = inflater.inflate(R.layout.dialog_login_hint, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginHintBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed one, it names the view that was missing.
    int id;
    // A break skips the return and goes to the throw, so a binding is returned only when all four
    // views exist.
    missingId: {
      id = R.id.bt_login_no;
      // A view with this id that is not a Button makes the assignment throw ClassCastException
      // instead of breaking out of the block.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogLoginHintBinding((RelativeLayout) rootView, btLoginNo, btLoginYes,
          loginMessage, title);
    }
    // For example, if both buttons are found but login_message is not, the message names
    // login_message and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
