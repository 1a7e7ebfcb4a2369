/*
 * Binds the mine_i_clue_note layout, whose root is a FrameLayout, to a ClueInfoLayout and three
 * text views. inflate builds the tree from that layout and passes it to bind. bind looks the four
 * ids up in field order and constructs the binding only when all are found; otherwise it throws
 * naming the first absent id. Fields are final, so each binding stays tied to the tree it was
 * built from.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.ClueInfoLayout;

public final class MineIClueNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the module's ClueInfoLayout, so the view at id clueLayout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClueInfoLayout clueLayout;

  /**
   * Declared as AppCompatTextView, not EditText, so only TextView methods are reachable through
   * this field without a cast.
   */
  @NonNull
  public final AppCompatTextView edNote;

  @NonNull
  public final AppCompatTextView llNote;

  @NonNull
  public final AppCompatTextView tvNote;

  private MineIClueNoteBinding(@NonNull FrameLayout rootView,
      @NonNull ClueInfoLayout clueLayout, @NonNull AppCompatTextView edNote,
      @NonNull AppCompatTextView llNote, @NonNull AppCompatTextView tvNote) {
    this.rootView = rootView;
    this.clueLayout = clueLayout;
    this.edNote = edNote;
    this.llNote = llNote;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIClueNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClueNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps root equal to the inflated FrameLayout that bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_i_clue_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClueNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clueLayout;
      ClueInfoLayout clueLayout = rootView.findViewById(id);
      if (clueLayout == null) {
        break missingId;
      }

      id = R.id.edNote;
      AppCompatTextView edNote = rootView.findViewById(id);
      if (edNote == null) {
        break missingId;
      }

      id = R.id.llNote;
      AppCompatTextView llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four lookups succeed.
      return new MineIClueNoteBinding((FrameLayout) rootView, clueLayout, edNote, llNote, tvNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
