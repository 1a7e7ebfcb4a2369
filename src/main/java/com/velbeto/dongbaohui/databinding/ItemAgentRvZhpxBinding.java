/*
 * Holds the root ConstraintLayout of item_agent_rv_zhpx and its single CheckBox, bound once and
 * never reassigned. The one-argument inflate delegates to the three-argument one, which inflates,
 * optionally adds the root to a parent, then calls bind. bind can also be called directly on a
 * tree that already exists.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemAgentRvZhpxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgentZhpxRv;

  private ItemAgentRvZhpxBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgentZhpxRv) {
    this.rootView = rootView;
    this.cbAgentZhpxRv = cbAgentZhpxRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentRvZhpxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentRvZhpxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent_rv_zhpx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentRvZhpxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches the root itself and all its descendants, so the checkbox may sit at
      // any depth. A null result means the tree has no view with this id.
      id = R.id.cb_agent_zhpx_rv;
      CheckBox cbAgentZhpxRv = (CheckBox) rootView.findViewById(id);
      if (cbAgentZhpxRv == null) {
        break missingId;
      }

      return new ItemAgentRvZhpxBinding((ConstraintLayout) rootView, cbAgentZhpxRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
