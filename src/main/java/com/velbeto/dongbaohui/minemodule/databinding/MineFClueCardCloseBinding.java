/*
 * Binds the mine_f_clue_card_close layout, a LinearLayoutCompat root holding a ClueInfoLayout and
 * a status text, to typed fields. inflate creates the layout unattached, optionally adds it to a
 * parent, then calls bind. bind looks up clueLayout and then tvStatus, and throws naming the first
 * one missing.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.ClueInfoLayout;

public final class MineFClueCardCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ClueInfoLayout from this module's ui.view package, found by the camel-case id clueLayout.
   */
  @NonNull
  public final ClueInfoLayout clueLayout;

  @NonNull
  public final AppCompatTextView tvStatus;

  private MineFClueCardCloseBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClueInfoLayout clueLayout, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clueLayout = clueLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClueCardCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClueCardCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root comes back for bind. When attachToParent is true,
    // parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.mine_f_clue_card_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClueCardCloseBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clueLayout;
      ClueInfoLayout clueLayout = (ClueInfoLayout) rootView.findViewById(id);
      if (clueLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException, not the missing-view message, if the view
      // passed to bind is not a LinearLayoutCompat.
      return new MineFClueCardCloseBinding((LinearLayoutCompat) rootView, clueLayout, tvStatus);
    }
    // id is clueLayout if that lookup failed, otherwise tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
