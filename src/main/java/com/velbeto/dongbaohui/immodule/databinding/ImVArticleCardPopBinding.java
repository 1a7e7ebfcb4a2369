/*
 * Binds the im_v_article_card_pop layout: two AppCompatImageViews, two AppCompatTextViews and an
 * AppCompatButton under a ConstraintLayout root. An inflate overload builds the view tree from the
 * layout and hands it to bind. bind resolves the five children in order and passes them to the
 * private constructor. A layout missing any of them never yields a binding; instead a
 * NullPointerException names the first absent ID.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImVArticleCardPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final AppCompatTextView contentTv;

  @NonNull
  public final AppCompatImageView logoIv;

  /**
   * Declared as AppCompatButton, so the view with send_btn must be that class for the cast in bind
   * to hold.
   */
  @NonNull
  public final AppCompatButton sendBtn;

  @NonNull
  public final AppCompatTextView titleTv;

  private ImVArticleCardPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeIv, @NonNull AppCompatTextView contentTv,
      @NonNull AppCompatImageView logoIv, @NonNull AppCompatButton sendBtn,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.contentTv = contentTv;
    this.logoIv = logoIv;
    this.sendBtn = sendBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImVArticleCardPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImVArticleCardPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false defers attaching to the check
    // below. Setting attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.im_v_article_card_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImVArticleCardPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close_iv, content_tv, logo_iv, send_btn, then title_tv, each setting id first. If
    // logo_iv is missing, closeIv and contentTv are already found but thrown away, and the error
    // names logo_iv.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = (AppCompatImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AppCompatTextView contentTv = (AppCompatTextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      AppCompatImageView logoIv = (AppCompatImageView) rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.send_btn;
      // Each cast must match the view's real class in the layout, or bind throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton sendBtn = (AppCompatButton) rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = (AppCompatTextView) rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root element of the layout must be a ConstraintLayout.
      return new ImVArticleCardPopBinding((ConstraintLayout) rootView, closeIv, contentTv, logoIv,
          sendBtn, titleTv);
    }
    // The name comes from the ID left by the break, so it always points at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
