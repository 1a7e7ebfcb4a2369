/*
 * Holds typed references to the root LinearLayoutCompat and five AppCompatButton children of the
 * mine_activity_main layout. Either inflate overload builds the view tree from that layout and
 * hands it to bind. bind finds each button by ID and constructs the immutable holder only when all
 * five are present. getRoot afterwards returns that same root.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acb1;

  @NonNull
  public final AppCompatButton acb2;

  @NonNull
  public final AppCompatButton acb3;

  @NonNull
  public final AppCompatButton acb4;

  @NonNull
  public final AppCompatButton acb5;

  private MineActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acb1, @NonNull AppCompatButton acb2,
      @NonNull AppCompatButton acb3, @NonNull AppCompatButton acb4,
      @NonNull AppCompatButton acb5) {
    this.rootView = rootView;
    this.acb1 = acb1;
    this.acb2 = acb2;
    this.acb3 = acb3;
    this.acb4 = acb4;
    this.acb5 = acb5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and is
    // left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters and
    // the inflated root, not the parent, goes to bind. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported.
    int id;
    missingId: {
      id = R.id.acb_1;
      AppCompatButton acb1 = (AppCompatButton) rootView.findViewById(id);
      if (acb1 == null) {
        break missingId;
      }

      id = R.id.acb_2;
      AppCompatButton acb2 = (AppCompatButton) rootView.findViewById(id);
      if (acb2 == null) {
        break missingId;
      }

      id = R.id.acb_3;
      AppCompatButton acb3 = (AppCompatButton) rootView.findViewById(id);
      if (acb3 == null) {
        break missingId;
      }

      id = R.id.acb_4;
      AppCompatButton acb4 = (AppCompatButton) rootView.findViewById(id);
      if (acb4 == null) {
        break missingId;
      }

      id = R.id.acb_5;
      AppCompatButton acb5 = (AppCompatButton) rootView.findViewById(id);
      if (acb5 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new MineActivityMainBinding((LinearLayoutCompat) rootView, acb1, acb2, acb3, acb4,
          acb5);
    }
    // id still holds the first button ID that was not found. With acb_1 present and acb_2 absent,
    // the message names acb_2 in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
