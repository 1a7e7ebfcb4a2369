/*
 * Binds the item_search_box_video layout, whose root is a ConstraintLayout that also serves as
 * clRoot. inflate builds and optionally attaches the tree, then bind resolves commRv, tvMore,
 * tvTitle and viewLine by id. Only when all four are found does it build the binding. Otherwise it
 * throws a NullPointerException naming the first missing id. clRoot and getRoot() refer to the
 * same view.
 */
package com.velbeto.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;
import com.velbeto.search.R;

public final class ItemSearchBoxVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final NestedRecyclerView commRv;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemSearchBoxVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull NestedRecyclerView commRv,
      @NonNull AppCompatTextView tvMore, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.commRv = commRv;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBoxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBoxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_search_box_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBoxVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clRoot is the root itself, not a looked-up child. Because this cast runs before any
      // findViewById, a root that is not a ConstraintLayout fails with a ClassCastException before
      // any id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookup order is comm_rv, tv_more, tv_title, viewLine. If tv_more and viewLine are both
      // absent, id is R.id.tv_more when the block exits.
      id = R.id.comm_rv;
      NestedRecyclerView commRv = rootView.findViewById(id);
      if (commRv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The second cast is of the same object already held as clRoot, so it cannot fail once the
      // first one passed.
      return new ItemSearchBoxVideoBinding((ConstraintLayout) rootView, clRoot, commRv, tvMore,
          tvTitle, viewLine);
    }
    // getResourceName turns the id left by the break into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
