/*
 * Gives typed access to the two LinearLayout children, cancleDelete and sureDelete, of the dialog
 * layout it inflates or binds. inflate inflates the layout and hands its root to bind, which finds
 * both rows by id or throws a NullPointerException naming the first one missing.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;

public final class CommunityDialogFinishPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancleDelete;

  @NonNull
  public final LinearLayout sureDelete;

  private CommunityDialogFinishPageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CommunityDialogFinishPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityDialogFinishPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root. A true
    // attachToParent then adds it by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.community_dialog_finish_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityDialogFinishPageLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If either lookup fails, control leaves this block with id holding that lookup's id, so the
    // exception below names it. cancle_delete is checked first.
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

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new CommunityDialogFinishPageLayoutBinding((LinearLayout) rootView, cancleDelete,
          sureDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
