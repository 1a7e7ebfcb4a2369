/*
 * Wraps the recommend_d_gift_dialog layout, a LinearLayoutCompat root with a close image, a
 * FrameLayout, a ShapeableImageView and a text view, in typed fields. The inflate overloads create
 * the root and defer to bind. bind looks up the four children in sequence, builds the holder only
 * if all are present, and otherwise throws with the first missing resource name.
 */
package com.velbeto.dongbaohui.recommendmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velbeto.dongbaohui.recommendmodule.R;

public final class RecommendDGiftDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The view with the ll_user_gift id must be a FrameLayout or a subclass, since the lookup result
   * is cast to that type on assignment.
   */
  @NonNull
  public final FrameLayout llUserGift;

  @NonNull
  public final ShapeableImageView sivImage;

  @NonNull
  public final AppCompatTextView svSubmit;

  private RecommendDGiftDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivClose, @NonNull FrameLayout llUserGift,
      @NonNull ShapeableImageView sivImage, @NonNull AppCompatTextView svSubmit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llUserGift = llUserGift;
    this.sivImage = sivImage;
    this.svSubmit = svSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendDGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendDGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it supply layout params. The addView
    // below then attaches only on request, and it fails if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.recommend_d_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendDGiftDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go iv_close, ll_user_gift, siv_image, sv_submit. With iv_close present and
    // ll_user_gift absent, id is left at ll_user_gift, the exception names it, and the last two
    // lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_user_gift;
      FrameLayout llUserGift = rootView.findViewById(id);
      if (llUserGift == null) {
        break missingId;
      }

      id = R.id.siv_image;
      ShapeableImageView sivImage = rootView.findViewById(id);
      if (sivImage == null) {
        break missingId;
      }

      id = R.id.sv_submit;
      AppCompatTextView svSubmit = rootView.findViewById(id);
      if (svSubmit == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new RecommendDGiftDialogBinding((LinearLayoutCompat) rootView, ivClose, llUserGift,
          sivImage, svSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
