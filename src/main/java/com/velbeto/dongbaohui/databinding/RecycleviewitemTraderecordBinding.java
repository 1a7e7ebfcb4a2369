/*
 * Gives typed access to the views of recycleviewitem_traderecord, a layout with a LinearLayout
 * root and nine referenced children: six TextViews and three LinearLayouts, all with qa_rv_ ids.
 * The inflate overloads build that tree and pass its root to bind. Bind checks every child in turn
 * and either constructs the holder or throws, naming the first id it could not find. The holder
 * keeps only these final references, so one bind per inflated tree is enough; calling bind again
 * on the same root repeats every lookup.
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

public final class RecycleviewitemTraderecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and the lookups in bind share the alphabetical order of the
   * ids, which keeps the three lists easy to compare when a view is added or removed.
   */
  @NonNull
  public final TextView qaRvAnswer;

  @NonNull
  public final LinearLayout qaRvBot4;

  @NonNull
  public final TextView qaRvBot4ColTv;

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

  private RecycleviewitemTraderecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qaRvAnswer, @NonNull LinearLayout qaRvBot4, @NonNull TextView qaRvBot4ColTv,
      @NonNull LinearLayout qaRvBot4Collection, @NonNull TextView qaRvBot4GoAnsTv,
      @NonNull TextView qaRvBot4Heart, @NonNull LinearLayout qaRvContent,
      @NonNull TextView qaRvReaderNu, @NonNull TextView qaRvTopTv) {
    this.rootView = rootView;
    this.qaRvAnswer = qaRvAnswer;
    this.qaRvBot4 = qaRvBot4;
    this.qaRvBot4ColTv = qaRvBot4ColTv;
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
  public static RecycleviewitemTraderecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleviewitemTraderecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; adding it to parent
    // happens separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycleviewitem_traderecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleviewitemTraderecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Falling out of this block through any break goes straight to the throw, with id set to the
    // lookup that returned null.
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

      // qa_rv_bot4_col_tv sorts before qa_rv_bot4_collection because the underscore comes before
      // the letter l, which is why the text view is looked up ahead of the layout.
      id = R.id.qa_rv_bot4_col_tv;
      TextView qaRvBot4ColTv = rootView.findViewById(id);
      if (qaRvBot4ColTv == null) {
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

      // All nine views were found; the cast assumes the layout's root element is a LinearLayout.
      return new RecycleviewitemTraderecordBinding((LinearLayout) rootView, qaRvAnswer, qaRvBot4,
          qaRvBot4ColTv, qaRvBot4Collection, qaRvBot4GoAnsTv, qaRvBot4Heart, qaRvContent,
          qaRvReaderNu, qaRvTopTv);
    }
    // For example, if only qa_rv_top_tv is absent, the eight earlier lookups pass and the message
    // names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
