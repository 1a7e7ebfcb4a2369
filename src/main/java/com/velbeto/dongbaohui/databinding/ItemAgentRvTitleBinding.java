/*
 * Wraps one inflated item_agent_rv_title tree, whose root is a ConstraintLayout, and exposes its
 * RecyclerView and title text view as final public fields. Both inflate overloads end in bind,
 * which looks each child up by id under the root. bind either builds the holder or throws, naming
 * the first id it could not find. A holder keeps the same view references for its whole life.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemAgentRvTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAgentGssxDwSubList;

  @NonNull
  public final AppCompatTextView tvAgentGssxDwTitle;

  private ItemAgentRvTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAgentGssxDwSubList, @NonNull AppCompatTextView tvAgentGssxDwTitle) {
    this.rootView = rootView;
    this.rvAgentGssxDwSubList = rvAgentGssxDwSubList;
    this.tvAgentGssxDwTitle = tvAgentGssxDwTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentRvTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentRvTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that parent's type. The fixed
    // false flag keeps the returned root as the item view itself rather than the parent. Attaching
    // happens just below, and only on request.
    View root = inflater.inflate(R.layout.item_agent_rv_title, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentRvTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The lookups run in this order, so if both children are missing, the exception names the
      // sub-list id and not the title.
      id = R.id.rv_agent_gssx_dw_sub_list;
      RecyclerView rvAgentGssxDwSubList = (RecyclerView) rootView.findViewById(id);
      if (rvAgentGssxDwSubList == null) {
        break missingId;
      }

      id = R.id.tv_agent_gssx_dw_title;
      AppCompatTextView tvAgentGssxDwTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvAgentGssxDwTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemAgentRvTitleBinding((ConstraintLayout) rootView, rvAgentGssxDwSubList,
          tvAgentGssxDwTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
