/*
 * Binds the item_agent_rv_sub_list layout, whose GridLayout root contains one CheckBox. inflate
 * builds the tree and calls bind, which looks up the CheckBox by ID and throws
 * NullPointerException naming the ID if it is absent. cbGsSublistItemRootSub is the root itself,
 * obtained by a cast, so it and getRoot() return the same object.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemAgentRvSubListBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final CheckBox cbGsSublistItemLeft;

  /**
   * Alias of the root GridLayout; changes made through either this field or getRoot() affect the
   * same view.
   */
  @NonNull
  public final GridLayout cbGsSublistItemRootSub;

  private ItemAgentRvSubListBinding(@NonNull GridLayout rootView,
      @NonNull CheckBox cbGsSublistItemLeft, @NonNull GridLayout cbGsSublistItemRootSub) {
    this.rootView = rootView;
    this.cbGsSublistItemLeft = cbGsSublistItemLeft;
    this.cbGsSublistItemRootSub = cbGsSublistItemRootSub;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentRvSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentRvSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params. The attach, if requested,
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_agent_rv_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentRvSubListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_gs_sublist_item_left;
      // findViewById also checks the root itself, so the CheckBox only has to carry this ID
      // somewhere in the tree.
      CheckBox cbGsSublistItemLeft = (CheckBox) rootView.findViewById(id);
      if (cbGsSublistItemLeft == null) {
        break missingId;
      }

      // No null check is needed because the root was passed in non-null. A root that is not a
      // GridLayout throws ClassCastException here.
      GridLayout cbGsSublistItemRootSub = (GridLayout) rootView;

      return new ItemAgentRvSubListBinding((GridLayout) rootView, cbGsSublistItemLeft,
          cbGsSublistItemRootSub);
    }
    // Reached only through the break, with id still holding the CheckBox's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
