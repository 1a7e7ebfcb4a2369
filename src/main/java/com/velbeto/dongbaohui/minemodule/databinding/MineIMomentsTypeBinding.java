/*
 * Binds the mine_i_moments_type layout, a CardView root holding two image views and one text view.
 * Both inflate overloads end in bind. bind resolves ivCheck, ivType and tvType by id in that order
 * and stops at the first missing one with a NullPointerException naming it. Only when all three
 * are found is the root cast to CardView and the instance built.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;

public final class MineIMomentsTypeBinding implements ViewBinding {
  /**
   * Held as a CardView, so the layout's root element must be that type or bind fails on the cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvType;

  private MineIMomentsTypeBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivType = ivType;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIMomentsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIMomentsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. Attaching, if requested,
    // is done separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.mine_i_moments_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIMomentsTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first missing one, breaks out
    // with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The CardView cast happens only after all three lookups succeed. A wrong root type surfaces
      // as ClassCastException, never as the missing-view error.
      return new MineIMomentsTypeBinding((CardView) rootView, ivCheck, ivType, tvType);
    }
    // If both ivType and tvType are absent, ivType's check runs first, so only that resource name
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
