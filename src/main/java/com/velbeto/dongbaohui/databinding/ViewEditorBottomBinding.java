/*
 * Wraps the editor bottom-bar layout and exposes its views as typed final fields, so callers need
 * no repeated lookups. Either inflate overload builds the view tree from
 * R.layout.view_editor_bottom and hands the root to bind. bind finds each child by id in a fixed
 * order and stops at the first one that is absent, throwing with that id's resource name.
 * connBottom is not looked up: it is the root itself, so connBottom and getRoot() are the same
 * object.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewEditorBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView commIv;

  @NonNull
  public final RelativeLayout commLayout;

  @NonNull
  public final LinearLayoutCompat connBottom;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView projectIv;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView talkIv;

  @NonNull
  public final AppCompatTextView tvComm;

  @NonNull
  public final AppCompatTextView tvProject;

  @NonNull
  public final AppCompatTextView tvTalk;

  @NonNull
  public final LinearLayoutCompat viewTag;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ViewEditorBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView commIv,
      @NonNull RelativeLayout commLayout, @NonNull LinearLayoutCompat connBottom,
      @NonNull AppCompatImageView ivTag, @NonNull View lineView, @NonNull ImageView projectIv,
      @NonNull RecyclerView tagList, @NonNull ImageView talkIv, @NonNull AppCompatTextView tvComm,
      @NonNull AppCompatTextView tvProject, @NonNull AppCompatTextView tvTalk,
      @NonNull LinearLayoutCompat viewTag) {
    this.rootView = rootView;
    this.commIv = commIv;
    this.commLayout = commLayout;
    this.connBottom = connBottom;
    this.ivTag = ivTag;
    this.lineView = lineView;
    this.projectIv = projectIv;
    this.tagList = tagList;
    this.talkIv = talkIv;
    this.tvComm = tvComm;
    this.tvProject = tvProject;
    this.tvTalk = tvTalk;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent instead of the new root. Passing
    // false while still giving the parent keeps the parent's layout params and returns the root
    // for bind. The addView below then attaches it on request, and it throws if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.view_editor_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown while the view
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ViewEditorBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each findViewById call, so on a break it holds exactly the id that was
    // missing. For example, if comm_iv and comm_layout are found but ivTag is not, the message
    // names ivTag.
    missingId: {
      id = R.id.comm_iv;
      ImageView commIv = (ImageView) rootView.findViewById(id);
      if (commIv == null) {
        break missingId;
      }

      id = R.id.comm_layout;
      RelativeLayout commLayout = (RelativeLayout) rootView.findViewById(id);
      if (commLayout == null) {
        break missingId;
      }

      // The root stands in for connBottom with no lookup. If the root is not a LinearLayoutCompat,
      // this cast throws ClassCastException before ivTag or any later id is checked.
      LinearLayoutCompat connBottom = (LinearLayoutCompat) rootView;

      id = R.id.ivTag;
      AppCompatImageView ivTag = (AppCompatImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // The assignment inside the call keeps the missing-id message accurate for lineView. The
      // result stays a plain View, so no cast can fail here.
      View lineView = rootView.findViewById(id = R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.project_iv;
      ImageView projectIv = (ImageView) rootView.findViewById(id);
      if (projectIv == null) {
        break missingId;
      }

      id = R.id.tagList;
      RecyclerView tagList = (RecyclerView) rootView.findViewById(id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.talk_iv;
      ImageView talkIv = (ImageView) rootView.findViewById(id);
      if (talkIv == null) {
        break missingId;
      }

      id = R.id.tvComm;
      AppCompatTextView tvComm = (AppCompatTextView) rootView.findViewById(id);
      if (tvComm == null) {
        break missingId;
      }

      id = R.id.tvProject;
      AppCompatTextView tvProject = (AppCompatTextView) rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvTalk;
      AppCompatTextView tvTalk = (AppCompatTextView) rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.viewTag;
      LinearLayoutCompat viewTag = (LinearLayoutCompat) rootView.findViewById(id);
      if (viewTag == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView, which getRoot returns, and once as connBottom.
      return new ViewEditorBottomBinding((LinearLayoutCompat) rootView, commIv, commLayout,
          connBottom, ivTag, lineView, projectIv, tagList, talkIv, tvComm, tvProject, tvTalk,
          viewTag);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
