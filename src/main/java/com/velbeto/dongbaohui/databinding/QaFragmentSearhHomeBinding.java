/*
 * Binds the qa_fragment_searh_home layout: under a ConstraintLayout root it finds a
 * ConstraintLayout, a RecyclerView and a SmartRefreshLayout by ID and keeps them in final fields.
 * Instances come only from bind, reached directly or through either inflate overload, and bind
 * throws if any of the three views is missing. The field set matches QaFragmentCollectionBinding
 * and QaFragmentRecommendBinding.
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

public final class QaFragmentSearhHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout qaBotQuestion;

  @NonNull
  public final RecyclerView qaRecommandRecyclerView;

  @NonNull
  public final SmartRefreshLayout qaRvRefreshLayout;

  private QaFragmentSearhHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static QaFragmentSearhHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaFragmentSearhHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params only. Attaching is decided by
    // attachToParent in the next step, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.qa_fragment_searh_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaFragmentSearhHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared; the first null exits the block with id
    // still holding that lookup's ID, and the remaining lookups are skipped.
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

      id = R.id.qa_rv_refreshLayout;
      SmartRefreshLayout qaRvRefreshLayout = rootView.findViewById(id);
      if (qaRvRefreshLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise ClassCastException is
      // raised instead of the missing-ID error.
      return new QaFragmentSearhHomeBinding((ConstraintLayout) rootView, qaBotQuestion,
          qaRecommandRecyclerView, qaRvRefreshLayout);
    }
    // id names the first view that was not found; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
