/*
 * Holds typed references to the signature layout's views: inflate loads R.layout.mine_d_signature
 * and passes its root to bind, which resolves four child views by ID into public final fields or
 * throws naming the first ID it could not find.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;

public final class MineDSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TitleBar tbBar;

  @NonNull
  public final TextView tvInputNum;

  private MineDSignatureBinding(@NonNull LinearLayoutCompat rootView, @NonNull View barView,
      @NonNull EditText etContent, @NonNull TitleBar tbBar, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.barView = barView;
    this.etContent = etContent;
    this.tbBar = tbBar;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineDSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineDSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflation never attaches here, even when attachToRoot is true, so the returned view is the
    // layout's own root; attaching is done by hand below, and a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.mine_d_signature, parent, false);
    // With attachToRoot true, parent must not be null.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineDSignatureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and a null result breaks out of the block, so id still holds
    // the absent view's ID afterwards; for example, if et_content is missing, bar_view is found
    // first and id equals R.id.et_content when the exception is built.
    missingId: {
      id = R.id.bar_view;
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tb_bar;
      TitleBar tbBar = (TitleBar) rootView.findViewById(id);
      if (tbBar == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = (TextView) rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new MineDSignatureBinding((LinearLayoutCompat) rootView, barView, etContent, tbBar,
          tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
