/*
 * Binds the dialog_finish_page_layout resource, whose two required LinearLayout children use the
 * same cancle_delete and sure_delete ids as the delete history dialog. The inflate overloads
 * inflate the layout and may attach it, then bind looks up both views and either returns the
 * binding or throws with the missing id's resource name.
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

public final class DialogFinishPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancleDelete;

  @NonNull
  public final LinearLayout sureDelete;

  /**
   * Private; bind calls it only once both views have been found.
   */
  private DialogFinishPageLayoutBinding(@NonNull LinearLayout rootView,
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
  public static DialogFinishPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the dialog's root and the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_finish_page_layout, parent, false);
    // When true, the parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishPageLayoutBinding bind(@NonNull View rootView) {
    // Written before each lookup, so the throw below reports the view that failed.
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

      // ClassCastException results if the layout's root is not a LinearLayout.
      return new DialogFinishPageLayoutBinding((LinearLayout) rootView, cancleDelete, sureDelete);
    }
    // The lookup order decides the message: sure_delete is named only when cancle_delete was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
