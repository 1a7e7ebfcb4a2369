/*
 * Binds the edit_a_publish_video layout: a cover image, two ShapeView controls, a title field, and
 * two included sections wrapped in their own bindings (bottom_layout as EditorBottomViewBinding
 * and top_bar as EditViewTitleBinding). inflate builds the tree and passes it to bind. bind checks
 * each required id in turn and builds each nested binding as soon as its view is found. The first
 * missing id ends binding with a NullPointerException.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class EditAPublishVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the bottom_layout view; the views inside it are reached through this
   * field.
   */
  @NonNull
  public final EditorBottomViewBinding bottomLayout;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final ShapeView coverModifySv;

  @NonNull
  public final AppCompatEditText titleEt;

  @NonNull
  public final EditViewTitleBinding topBar;

  @NonNull
  public final ShapeView videoPreSv;

  private EditAPublishVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorBottomViewBinding bottomLayout, @NonNull AppCompatImageView coverIv,
      @NonNull ShapeView coverModifySv, @NonNull AppCompatEditText titleEt,
      @NonNull EditViewTitleBinding topBar, @NonNull ShapeView videoPreSv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.coverIv = coverIv;
    this.coverModifySv = coverModifySv;
    this.titleEt = titleEt;
    this.topBar = topBar;
    this.videoPreSv = videoPreSv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAPublishVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAPublishVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's own root. A true attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.edit_a_publish_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAPublishVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so an early break reports the view that failed.
      id = R.id.bottom_layout;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Built right away, before the later lookups. If cover_iv then turns out to be missing, this
      // nested binding has already been made and is simply dropped when the NullPointerException
      // is thrown.
      EditorBottomViewBinding binding_bottomLayout = EditorBottomViewBinding.bind(bottomLayout);

      id = R.id.cover_iv;
      AppCompatImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.cover_modify_sv;
      ShapeView coverModifySv = rootView.findViewById(id);
      if (coverModifySv == null) {
        break missingId;
      }

      id = R.id.title_et;
      AppCompatEditText titleEt = rootView.findViewById(id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The second nested binding; exceptions from EditViewTitleBinding.bind, like those from
      // EditorBottomViewBinding.bind, are not caught here.
      EditViewTitleBinding binding_topBar = EditViewTitleBinding.bind(topBar);

      id = R.id.video_pre_sv;
      ShapeView videoPreSv = rootView.findViewById(id);
      if (videoPreSv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EditAPublishVideoBinding((ConstraintLayout) rootView, binding_bottomLayout,
          coverIv, coverModifySv, titleEt, binding_topBar, videoPreSv);
    }
    // For example, if only video_pre_sv is absent, both nested bindings exist but the message
    // still names video_pre_sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
