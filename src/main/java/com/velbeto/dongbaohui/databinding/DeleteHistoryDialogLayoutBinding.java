/*
 * Binds the two required LinearLayout children, cancle_delete and sure_delete, of the
 * delete_history_dialog_layout resource. Both inflate overloads inflate the layout and call bind,
 * which either returns an instance holding both views or throws NullPointerException naming the
 * missing id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class DeleteHistoryDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancleDelete;

  @NonNull
  public final LinearLayout sureDelete;

  /**
   * Private, so bind is the only creator, and it calls this only after both lookups have returned
   * non-null.
   */
  private DeleteHistoryDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancleDelete, @NonNull LinearLayout sureDelete) {
    this.rootView = rootView;
    this.cancleDelete = cancleDelete;
    this.sureDelete = sureDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteHistoryDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.delete_history_dialog_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteHistoryDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancle_delete;
      LinearLayout cancleDelete = rootView.findViewById(id);
      if (cancleDelete == null) {
        break missingId;
      }

      id = R.id.sure_delete;
      LinearLayout sureDelete = rootView.findViewById(id);
      if (sureDelete == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new DeleteHistoryDialogLayoutBinding((LinearLayout) rootView, cancleDelete,
          sureDelete);
    }
    // cancle_delete is checked first, so if both views are missing the message names only
    // cancle_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
