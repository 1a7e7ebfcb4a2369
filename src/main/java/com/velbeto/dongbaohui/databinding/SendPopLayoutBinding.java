/*
 * Gives typed access to the views of send_pop_layout, a ConstraintLayout root with one ImageView
 * and five LinearLayouts. Either inflate overload creates the tree from that resource and hands
 * the root to bind. Bind finds each child by id in alphabetical order of the ids and constructs
 * the holder only when all six exist; otherwise it throws with the name of the first id that was
 * missing. The holder's fields are final, so it reflects the tree exactly as bound.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class SendPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClosePop;

  @NonNull
  public final LinearLayout llSendArticle;

  @NonNull
  public final LinearLayout llSendAskAnswer;

  @NonNull
  public final LinearLayout llSendPhpoto;

  @NonNull
  public final LinearLayout llSendShortArticle;

  @NonNull
  public final LinearLayout llSendVideo;

  private SendPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClosePop, @NonNull LinearLayout llSendArticle,
      @NonNull LinearLayout llSendAskAnswer, @NonNull LinearLayout llSendPhpoto,
      @NonNull LinearLayout llSendShortArticle, @NonNull LinearLayout llSendVideo) {
    this.rootView = rootView;
    this.imageClosePop = imageClosePop;
    this.llSendArticle = llSendArticle;
    this.llSendAskAnswer = llSendAskAnswer;
    this.llSendPhpoto = llSendPhpoto;
    this.llSendShortArticle = llSendShortArticle;
    this.llSendVideo = llSendVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, so attachToParent true only works with a
    // non-null parent.
    View root = inflater.inflate(R.layout.send_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // A break jumps past the constructor to the throw, keeping id at the lookup that failed; with
    // image_close_pop missing, nothing else is checked.
    missingId: {
      id = R.id.image_close_pop;
      ImageView imageClosePop = rootView.findViewById(id);
      if (imageClosePop == null) {
        break missingId;
      }

      id = R.id.ll_send_article;
      LinearLayout llSendArticle = rootView.findViewById(id);
      if (llSendArticle == null) {
        break missingId;
      }

      id = R.id.ll_send_ask_answer;
      LinearLayout llSendAskAnswer = rootView.findViewById(id);
      if (llSendAskAnswer == null) {
        break missingId;
      }

      // The id is spelled ll_send_phpoto and the field llSendPhpoto; the layout file must use that
      // spelling for the lookup to succeed.
      id = R.id.ll_send_phpoto;
      LinearLayout llSendPhpoto = rootView.findViewById(id);
      if (llSendPhpoto == null) {
        break missingId;
      }

      id = R.id.ll_send_short_article;
      LinearLayout llSendShortArticle = rootView.findViewById(id);
      if (llSendShortArticle == null) {
        break missingId;
      }

      id = R.id.ll_send_video;
      LinearLayout llSendVideo = rootView.findViewById(id);
      if (llSendVideo == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast expects the layout's root element to be a
      // ConstraintLayout.
      return new SendPopLayoutBinding((ConstraintLayout) rootView, imageClosePop, llSendArticle,
          llSendAskAnswer, llSendPhpoto, llSendShortArticle, llSendVideo);
    }
    // The exception text ends with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
