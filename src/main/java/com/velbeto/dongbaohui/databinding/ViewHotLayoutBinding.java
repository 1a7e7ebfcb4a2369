/*
 * Binds the view_hot_layout layout, a LinearLayout holding a NestedRecyclerView and a plain
 * RecyclerView, to typed fields. inflate creates the root and passes it to bind. bind finds
 * h_communityList and then h_talk, throwing a NullPointerException with the resource name of
 * whichever is first missing.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView;

public final class ViewHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedRecyclerView hCommunityList;

  @NonNull
  public final RecyclerView hTalk;

  private ViewHotLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NestedRecyclerView hCommunityList, @NonNull RecyclerView hTalk) {
    this.rootView = rootView;
    this.hCommunityList = hCommunityList;
    this.hTalk = hTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params during inflation. Attaching, if requested, is a separate
    // addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.h_communityList;
      // The generic findViewById result is cast on assignment, so a view of a different class with
      // this id raises ClassCastException instead of reaching the missing-id path.
      NestedRecyclerView hCommunityList = rootView.findViewById(id);
      if (hCommunityList == null) {
        break missingId;
      }

      id = R.id.h_talk;
      RecyclerView hTalk = rootView.findViewById(id);
      if (hTalk == null) {
        break missingId;
      }

      return new ViewHotLayoutBinding((LinearLayout) rootView, hCommunityList, hTalk);
    }
    // Example: if only h_talk is absent, id is R.id.h_talk and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
