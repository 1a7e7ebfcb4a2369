/*
 * Wraps im_i_clue_help_detail: a LinearLayoutCompat root with one AppCompatTextView, title_tv,
 * exposed as titleTv. The inflate overloads inflate the layout and pass the root to bind, which
 * finds that child by id or throws a NullPointerException naming the missing id.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImIClueHelpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  private ImIClueHelpDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIClueHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIClueHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching happens below when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.im_i_clue_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIClueHelpDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, id is only ever title_tv when the block is left early, so the exception
    // message can only name that id.
    missingId: {
      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ImIClueHelpDetailBinding((LinearLayoutCompat) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
