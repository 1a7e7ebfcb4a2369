/*
 * Holds references into the moments-type selection layout: a commit text view and two included
 * sub-layouts, each wrapped in its own binding from the shared library. inflate hands the new root
 * to bind. bind finds each view by id and turns each included root into a nested binding by
 * passing it to that binding's bind. A missing child ends binding with a NullPointerException
 * naming its id, so a returned instance has every field set.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding;
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding;

public final class MineFSelectMomentsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCommit;

  /**
   * A nested binding for the included list layout, so its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewDataListBinding viewList;

  @NonNull
  public final ViewTitleTextBinding viewTitle;

  private MineFSelectMomentsTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCommit, @NonNull ViewDataListBinding viewList,
      @NonNull ViewTitleTextBinding viewTitle) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.viewList = viewList;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFSelectMomentsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFSelectMomentsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; when attachToParent is true it must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.mine_f_select_moments_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFSelectMomentsTypeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCommit;
      AppCompatTextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewList;
      View viewList = rootView.findViewById(id);
      if (viewList == null) {
        break missingId;
      }
      // Here only the included root's presence is checked; the root is then handed to
      // ViewDataListBinding.bind for its own contents.
      ViewDataListBinding binding_viewList = ViewDataListBinding.bind(viewList);

      // The title include is resolved last, so if both includes are absent the message names
      // viewList.
      id = R.id.viewTitle;
      View viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }
      ViewTitleTextBinding binding_viewTitle = ViewTitleTextBinding.bind(viewTitle);

      // The cast requires the layout root to be a LinearLayoutCompat, otherwise ClassCastException
      // is thrown after every lookup has succeeded.
      return new MineFSelectMomentsTypeBinding((LinearLayoutCompat) rootView, tvCommit,
          binding_viewList, binding_viewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
