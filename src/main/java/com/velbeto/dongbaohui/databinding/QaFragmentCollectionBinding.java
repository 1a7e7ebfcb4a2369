/*
 * Binds the qa_fragment_collection layout: a ConstraintLayout root containing a ConstraintLayout,
 * a RecyclerView and a SmartRefreshLayout, each found by ID in bind. Either inflate overload ends
 * in bind, and an instance exists only when all three views were found. QaFragmentRecommendBinding
 * and QaFragmentSearhHomeBinding bind the same three IDs, but each inflates its own layout.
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

public final class QaFragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout qaBotQuestion;

  @NonNull
  public final RecyclerView qaRecommandRecyclerView;

  @NonNull
  public final SmartRefreshLayout qaRvRefreshLayout;

  private QaFragmentCollectionBinding(@NonNull ConstraintLayout rootView,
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
  public static QaFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaFragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params on the
    // root while letting attachToParent decide attachment. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.qa_fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaFragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the ID just tried and breaks out. For example, if the
    // RecyclerView is missing, the refresh layout lookup is skipped and the message names
    // qa_recommand_recycler_view.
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

      // findViewById searches the whole tree under the root, so this view may sit at any depth,
      // not only directly under the root.
      id = R.id.qa_rv_refreshLayout;
      SmartRefreshLayout qaRvRefreshLayout = rootView.findViewById(id);
      if (qaRvRefreshLayout == null) {
        break missingId;
      }

      // The root cast succeeds only for a ConstraintLayout root; any other type throws
      // ClassCastException instead of the missing-ID error.
      return new QaFragmentCollectionBinding((ConstraintLayout) rootView, qaBotQuestion,
          qaRecommandRecyclerView, qaRvRefreshLayout);
    }
    // Only reachable after a break, so id is the first unresolved ID, reported by its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
