/*
 * Holds typed references to the root LinearLayout of frends_material_share_tip and its cancel,
 * sure and tv_content children. inflate creates the view tree, and bind resolves the three
 * children by id into the final fields. If any child is absent, bind throws a NullPointerException
 * that carries that view's resource name.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class FrendsMaterialShareTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final LinearLayout sure;

  @NonNull
  public final TextView tvContent;

  private FrendsMaterialShareTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancel, @NonNull LinearLayout sure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrendsMaterialShareTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrendsMaterialShareTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through addView, and only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.frends_material_share_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrendsMaterialShareTipBinding bind(@NonNull View rootView) {
    int id;
    // cancel, sure and tv_content are checked in that order. A null from findViewById breaks out
    // with id still set to that view's id, and the code below turns it into a resource name for
    // the exception.
    missingId: {
      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.sure;
      LinearLayout sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FrendsMaterialShareTipBinding((LinearLayout) rootView, cancel, sure,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
