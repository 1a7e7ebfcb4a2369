/*
 * Gives typed access to title_layout_group, a RelativeLayout root with one referenced child, the
 * AppCompatTextView with id returnId. The inflate overloads build the tree from that resource and
 * pass it to bind, which checks for that child before building the holder and throws otherwise.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class TitleLayoutGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView returnId;

  private TitleLayoutGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView returnId) {
    this.rootView = rootView;
    this.returnId = returnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleLayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.title_layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleLayoutGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // With only one lookup, a break here always means returnId is missing, so that is the only
    // name the exception can carry.
    missingId: {
      id = R.id.returnId;
      AppCompatTextView returnId = rootView.findViewById(id);
      if (returnId == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, matching the type getRoot
      // returns.
      return new TitleLayoutGroupBinding((RelativeLayout) rootView, returnId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
