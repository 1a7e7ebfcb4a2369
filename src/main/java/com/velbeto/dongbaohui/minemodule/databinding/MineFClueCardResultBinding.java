/*
 * Binds the mine_f_clue_card_result layout, a LinearLayoutCompat root holding a ClueInfoLayout
 * plus message and status texts, to typed fields. inflate creates the layout and delegates to
 * bind. bind resolves clueLayout, tvMsg and tvStatus in that order and throws on the first one not
 * found. The ids are the same ones used by the close and robed card layouts, so a view from one of
 * those layouts passed here fails at whichever id it lacks.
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

public final class MineFClueCardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClueInfoLayout clueLayout;

  /**
   * Found by id tvMsg, which sits between clueLayout and tvStatus in the lookup order.
   */
  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvStatus;

  private MineFClueCardResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClueInfoLayout clueLayout, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.clueLayout = clueLayout;
    this.tvMsg = tvMsg;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFClueCardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFClueCardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root. Adding it to parent only happens
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mine_f_clue_card_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFClueCardResultBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup sets id before searching, so after a break the id names the failing view.
      id = R.id.clueLayout;
      ClueInfoLayout clueLayout = (ClueInfoLayout) rootView.findViewById(id);
      if (clueLayout == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = (AppCompatTextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached after all three lookups returned non-null, which is why the constructor can
      // take them as @NonNull.
      return new MineFClueCardResultBinding((LinearLayoutCompat) rootView, clueLayout, tvMsg,
          tvStatus);
    }
    // For example, a layout with clueLayout and tvStatus but no tvMsg reports tvMsg here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
