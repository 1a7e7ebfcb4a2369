/*
 * Binds the mine_i_clue_info layout, a LinearLayoutCompat root with two text views, to typed
 * fields. inflate builds the tree and hands its root to bind, which resolves llName and then
 * tvName and builds the binding only if both exist.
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

public final class MineIClueInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bind requires an AppCompatTextView or subclass at id llName; a view of another type there
   * makes the assignment throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView llName;

  @NonNull
  public final AppCompatTextView tvName;

  private MineIClueInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView llName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.llName = llName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineIClueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineIClueInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so root is the layout root itself, which bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mine_i_clue_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineIClueInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llName is missing, tvName is never looked up, and the error names llName.
    missingId: {
      id = R.id.llName;
      AppCompatTextView llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a root of another type surfaces as
      // ClassCastException only when both ids are present.
      return new MineIClueInfoBinding((LinearLayoutCompat) rootView, llName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
