/*
 * Binds the qa_fragment_recommend layout to three typed fields: a ConstraintLayout, a RecyclerView
 * and a SmartRefreshLayout, all found under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which returns an instance only when every lookup succeeds. It uses the same view IDs
 * as QaFragmentCollectionBinding, so code written against one class's fields reads the same for
 * the other.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QaFragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout qaBotQuestion;

  @NonNull
  public final RecyclerView qaRecommandRecyclerView;

  @NonNull
  public final SmartRefreshLayout qaRvRefreshLayout;

  private QaFragmentRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout qaBotQuestion, @NonNull RecyclerView qaRecommandRecyclerView,
      @NonNull SmartRefreshLayout qaRvRefreshLayout) {
    this.rootView = rootView;
    this.qaBotQuestion = qaBotQuestion;
    this.qaRecommandRecyclerView = qaRecommandRecyclerView;
    this.qaRvRefreshLayout = qaRvRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaFragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag is honoured by the addView below instead, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.qa_fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaFragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns any null lookup into a jump past the return. id is updated before
    // each search, so it always names the view that was not found.
    missingId: {
      id = R.id.qa_bot_question;
      ConstraintLayout qaBotQuestion = rootView.findViewById(id);
      if (qaBotQuestion == null) {
        break missingId;
      }

      id = R.id.qa_recommand_recycler_view;
      RecyclerView qaRecommandRecyclerView = rootView.findViewById(id);
      if (qaRecommandRecyclerView == null) {
        break missingId;
      }

      // The last lookup; if it passes, every required view exists and construction cannot fail
      // except on the root cast.
      id = R.id.qa_rv_refreshLayout;
      SmartRefreshLayout qaRvRefreshLayout = rootView.findViewById(id);
      if (qaRvRefreshLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though all IDs
      // were found.
      return new QaFragmentRecommendBinding((ConstraintLayout) rootView, qaBotQuestion,
          qaRecommandRecyclerView, qaRvRefreshLayout);
    }
    // Converts the failed ID into its resource name so the NullPointerException names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
