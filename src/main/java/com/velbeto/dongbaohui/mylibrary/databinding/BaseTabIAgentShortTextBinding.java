/*
 * Wraps the base_tab_i_agent_short_text layout in a holder with a ConstraintLayout root and two
 * text views, label and line. The inflate overloads delegate to bind, which looks up label first
 * and then line. bind throws naming whichever is found missing first; when both exist, it returns
 * a holder whose fields are all set.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseTabIAgentShortTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLine;

  private BaseTabIAgentShortTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLabel, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTabIAgentShortTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTabIAgentShortTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent, if non-null, only supplies layout parameters, and the
    // inflated root is what bind receives.
    View root = inflater.inflate(R.layout.base_tab_i_agent_short_text, parent, false);
    // Setting attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTabIAgentShortTextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the ID of the view being searched, so the error
      // names the right one. For example, if tv_label is absent, it is reported and tv_line is
      // never searched.
      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise this cast throws a
      // ClassCastException.
      return new BaseTabIAgentShortTextBinding((ConstraintLayout) rootView, tvLabel, tvLine);
    }
    // This is reached only through the break; the numeric id is converted into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
