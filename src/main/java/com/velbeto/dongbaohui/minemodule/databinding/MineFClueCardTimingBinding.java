/*
 * Binds the mine_f_clue_card_timing layout to typed fields for its clue info block, countdown
 * timer and two text views, so callers skip their own ID lookups. Both inflate overloads end in
 * bind, which can also take an existing root. bind resolves all four views once and builds the
 * binding only when every one is found.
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
import com.velbeto.dongbaohui.minemodule.ui.view.CountTimer;

/**
 * 线索倒计时卡片
 */
public final class MineFClueCardTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClueInfoLayout clueLayout;

  @NonNull
  public final CountTimer countTimer;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvStatus;

  private MineFClueCardTimingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClueInfoLayout clueLayout, @NonNull CountTimer countTimer,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clueLayout = clueLayout;
    this.countTimer = countTimer;
    this.tvCancel = tvCancel;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClueCardTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClueCardTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while the
    // add is done below so the root is added at most once.
    View root = inflater.inflate(R.layout.mine_f_clue_card_timing, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClueCardTimingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to the missing view's ID, for example
    // R.id.countTimer when the timer is absent.
    missingId: {
      id = R.id.clueLayout;
      ClueInfoLayout clueLayout = rootView.findViewById(id);
      if (clueLayout == null) {
        break missingId;
      }

      id = R.id.countTimer;
      CountTimer countTimer = rootView.findViewById(id);
      if (countTimer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new MineFClueCardTimingBinding((LinearLayoutCompat) rootView, clueLayout, countTimer,
          tvCancel, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
