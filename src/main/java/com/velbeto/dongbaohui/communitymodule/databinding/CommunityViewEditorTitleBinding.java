/*
 * Binds the editor title bar layout. Its root RelativeLayout is also exposed as toolbar, alongside
 * two text actions. bind takes the root as the toolbar without a lookup, then finds tvAction and
 * tvCancel by id. It throws with the name of the first missing id if either is absent.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.communitymodule.R;

public final class CommunityViewEditorTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvCancel;

  private CommunityViewEditorTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityViewEditorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityViewEditorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the bar's root; the addView below attaches it and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.community_view_editor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityViewEditorTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Taken straight from the root instead of by id, so this step cannot break out; the cast
      // does require the root to be a RelativeLayout.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.tvAction;
      AppCompatTextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new CommunityViewEditorTitleBinding((RelativeLayout) rootView, toolbar, tvAction,
          tvCancel);
    }
    // Only reached through a break, so id names tvAction or tvCancel, whichever was looked up
    // first and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
