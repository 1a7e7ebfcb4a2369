/*
 * Holds typed references to the views of the item_trans_record_layout layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each required child by id in a fixed order and passes them all to the
 * private constructor. The root must be a LinearLayout and is stored twice, as the private root
 * and as layoutRoot. A missing child stops binding with a NullPointerException that names the
 * first absent id.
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

public final class ItemTransRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, taken by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView qaRvAnswer;

  @NonNull
  public final LinearLayout qaRvBot4;

  @NonNull
  public final LinearLayout qaRvBot4Collection;

  @NonNull
  public final TextView qaRvBot4GoAnsTv;

  @NonNull
  public final TextView qaRvBot4Heart;

  @NonNull
  public final LinearLayout qaRvContent;

  @NonNull
  public final TextView qaRvReaderNu;

  @NonNull
  public final TextView qaRvTopTv;

  /**
   * The constructor is private, so every instance comes from bind with all eight views already
   * found under one root.
   */
  private ItemTransRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView qaRvAnswer,
      @NonNull LinearLayout qaRvBot4, @NonNull LinearLayout qaRvBot4Collection,
      @NonNull TextView qaRvBot4GoAnsTv, @NonNull TextView qaRvBot4Heart,
      @NonNull LinearLayout qaRvContent, @NonNull TextView qaRvReaderNu,
      @NonNull TextView qaRvTopTv) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.qaRvAnswer = qaRvAnswer;
    this.qaRvBot4 = qaRvBot4;
    this.qaRvBot4Collection = qaRvBot4Collection;
    this.qaRvBot4GoAnsTv = qaRvBot4GoAnsTv;
    this.qaRvBot4Heart = qaRvBot4Heart;
    this.qaRvContent = qaRvContent;
    this.qaRvReaderNu = qaRvReaderNu;
    this.qaRvTopTv = qaRvTopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that suit it.
    // Attaching always waits for the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_trans_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransRecordLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
    // ClassCastException instead of the missing-id error.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, if qa_rv_answer is found but qa_rv_bot4 is not, the message names
    // qa_rv_bot4 and the later ids are never checked.
    missingId: {
      id = R.id.qa_rv_answer;
      TextView qaRvAnswer = rootView.findViewById(id);
      if (qaRvAnswer == null) {
        break missingId;
      }

      id = R.id.qa_rv_bot4;
      LinearLayout qaRvBot4 = rootView.findViewById(id);
      if (qaRvBot4 == null) {
        break missingId;
      }

      id = R.id.qa_rv_bot4_collection;
      LinearLayout qaRvBot4Collection = rootView.findViewById(id);
      if (qaRvBot4Collection == null) {
        break missingId;
      }

      id = R.id.qa_rv_bot4_go_ans_tv;
      TextView qaRvBot4GoAnsTv = rootView.findViewById(id);
      if (qaRvBot4GoAnsTv == null) {
        break missingId;
      }

      id = R.id.qa_rv_bot4_heart;
      TextView qaRvBot4Heart = rootView.findViewById(id);
      if (qaRvBot4Heart == null) {
        break missingId;
      }

      id = R.id.qa_rv_content;
      LinearLayout qaRvContent = rootView.findViewById(id);
      if (qaRvContent == null) {
        break missingId;
      }

      id = R.id.qa_rv_reader_nu;
      TextView qaRvReaderNu = rootView.findViewById(id);
      if (qaRvReaderNu == null) {
        break missingId;
      }

      id = R.id.qa_rv_top_tv;
      TextView qaRvTopTv = rootView.findViewById(id);
      if (qaRvTopTv == null) {
        break missingId;
      }

      return new ItemTransRecordLayoutBinding((LinearLayout) rootView, layoutRoot, qaRvAnswer,
          qaRvBot4, qaRvBot4Collection, qaRvBot4GoAnsTv, qaRvBot4Heart, qaRvContent, qaRvReaderNu,
          qaRvTopTv);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
