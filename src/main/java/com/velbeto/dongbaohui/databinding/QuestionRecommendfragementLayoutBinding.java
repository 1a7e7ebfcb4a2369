/*
 * Gives typed access to the views of question_recommendfragement_layout, whose LinearLayout root
 * holds three LinearLayout and TextView pairs named hot, last answer and last publish, a
 * RecyclerView named message list and a SmartRefreshLayout. The inflate overloads turn the
 * resource into a view tree and hand its root to bind. Bind resolves all eight children by id and
 * returns the holder only when every one was found; otherwise it throws. Fields are final and set
 * only by the private constructor, so a binding never changes after bind returns.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QuestionRecommendfragementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final LinearLayout lastAnswer;

  @NonNull
  public final TextView lastAnswerText;

  @NonNull
  public final LinearLayout lastPublish;

  @NonNull
  public final TextView lastPublishText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private QuestionRecommendfragementLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotLayout, @NonNull TextView hotText, @NonNull LinearLayout lastAnswer,
      @NonNull TextView lastAnswerText, @NonNull LinearLayout lastPublish,
      @NonNull TextView lastPublishText, @NonNull RecyclerView messageList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.hotLayout = hotLayout;
    this.hotText = hotText;
    this.lastAnswer = lastAnswer;
    this.lastAnswerText = lastAnswerText;
    this.lastPublish = lastPublish;
    this.lastPublishText = lastPublishText;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionRecommendfragementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root have no container to build params from,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionRecommendfragementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false on the inflater call itself and the addView below does the attaching, so
    // passing attachToParent true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.question_recommendfragement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionRecommendfragementLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Lookups run in alphabetical order of the ids, so when several children are missing the
    // exception names the alphabetically first; with last_publish and message_list both absent, it
    // breaks at last_publish.
    missingId: {
      id = R.id.hot_layout;
      LinearLayout hotLayout = rootView.findViewById(id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.hot_text;
      TextView hotText = rootView.findViewById(id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.last_answer;
      LinearLayout lastAnswer = rootView.findViewById(id);
      if (lastAnswer == null) {
        break missingId;
      }

      id = R.id.last_answer_text;
      TextView lastAnswerText = rootView.findViewById(id);
      if (lastAnswerText == null) {
        break missingId;
      }

      id = R.id.last_publish;
      LinearLayout lastPublish = rootView.findViewById(id);
      if (lastPublish == null) {
        break missingId;
      }

      id = R.id.last_publish_text;
      TextView lastPublishText = rootView.findViewById(id);
      if (lastPublishText == null) {
        break missingId;
      }

      id = R.id.message_list;
      // findViewById casts to the declared type, so a view with this id that is not a RecyclerView
      // fails here with a ClassCastException rather than the missing-view error.
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This id is spelled in camelCase unlike the rest, so the layout file must use refreshLayout
      // exactly for the lookup to succeed.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout, matching the type getRoot
      // returns.
      return new QuestionRecommendfragementLayoutBinding((LinearLayout) rootView, hotLayout, hotText,
          lastAnswer, lastAnswerText, lastPublish, lastPublishText, messageList, refreshLayout);
    }
    // The id left by the failed lookup becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
