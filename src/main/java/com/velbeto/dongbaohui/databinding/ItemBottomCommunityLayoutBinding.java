/*
 * Binds item_bottom_community_layout: a ConstraintLayout root holding two text views, a
 * FrameLayout and a plain View, all captured as final fields after one pass of lookups. Callers
 * either inflate through this type or hand an existing root to bind. Both routes end in bind, so
 * the same checks apply either way, and a binding exists only once all four children were found.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ItemBottomCommunityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView communityText1;

  @NonNull
  public final TextView communityText2;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final View view;

  private ItemBottomCommunityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView communityText1, @NonNull TextView communityText2,
      @NonNull FrameLayout layout, @NonNull View view) {
    this.rootView = rootView;
    this.communityText1 = communityText1;
    this.communityText2 = communityText2;
    this.layout = layout;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomCommunityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottom_community_layout, parent, false);
    // Adding the root after inflating, instead of letting the inflater attach it, keeps the return
    // value as the item root. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomCommunityLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Children are checked in field order: text1, text2, layout, view. For example, a tree that
      // lacks both layout and view reports only the layout id, because the search stops there.
      id = R.id.community_text1;
      TextView communityText1 = (TextView) rootView.findViewById(id);
      if (communityText1 == null) {
        break missingId;
      }

      id = R.id.community_text2;
      TextView communityText2 = (TextView) rootView.findViewById(id);
      if (communityText2 == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = (FrameLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied here, so a widget of any type under this id satisfies the binding.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ItemBottomCommunityLayoutBinding((ConstraintLayout) rootView, communityText1,
          communityText2, layout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
