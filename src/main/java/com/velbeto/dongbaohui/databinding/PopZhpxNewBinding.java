/*
 * Binds the pop_zhpx_new layout, whose ConstraintLayout root doubles as the popwindow field and
 * which holds one required RecyclerView. Callers go through either inflate overload or call bind
 * on an existing root; bind throws if the RecyclerView ID is absent.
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

public final class PopZhpxNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the private root, taken from the root itself rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout popwindow;

  @NonNull
  public final RecyclerView rvAgentZhpx;

  private PopZhpxNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout popwindow, @NonNull RecyclerView rvAgentZhpx) {
    this.rootView = rootView;
    this.popwindow = popwindow;
    this.rvAgentZhpx = rvAgentZhpx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopZhpxNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopZhpxNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens in the next step and only when
    // requested, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.pop_zhpx_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopZhpxNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout popwindow = (ConstraintLayout) rootView;

      // The only lookup that can fail; when it does, id keeps this ID for the message built after
      // the block.
      id = R.id.rv_agent_zhpx;
      RecyclerView rvAgentZhpx = rootView.findViewById(id);
      if (rvAgentZhpx == null) {
        break missingId;
      }

      return new PopZhpxNewBinding((ConstraintLayout) rootView, popwindow, rvAgentZhpx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
