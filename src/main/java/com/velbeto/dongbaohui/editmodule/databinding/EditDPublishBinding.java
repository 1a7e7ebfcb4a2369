/*
 * Wraps the edit_d_publish layout so callers reach its fourteen named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which resolves every child by id and passes them, with the root cast to
 * ShapeConstraintLayout, to the private constructor. Callers that already hold an inflated tree
 * can call bind directly. An instance holds no state beyond these view references.
 */
package com.velbeto.dongbaohui.editmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.editmodule.R;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class EditDPublishBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is private, so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeView bottomBgSv;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView idealTitleTv;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ShapeView middleBgSv;

  @NonNull
  public final TextView publishQuestionTv;

  @NonNull
  public final TextView publishVideoTv;

  @NonNull
  public final TextView publishWriteArticleTv;

  @NonNull
  public final View rightLine;

  @NonNull
  public final RecyclerView talkRv;

  @NonNull
  public final TextView talkTitleTv;

  @NonNull
  public final ShapeView topBgSv;

  @NonNull
  public final View topLine;

  private EditDPublishBinding(@NonNull ShapeConstraintLayout rootView, @NonNull ShapeView bottomBgSv,
      @NonNull View bottomLine, @NonNull ImageView closeIv, @NonNull TextView idealTitleTv,
      @NonNull View leftLine, @NonNull ShapeView middleBgSv, @NonNull TextView publishQuestionTv,
      @NonNull TextView publishVideoTv, @NonNull TextView publishWriteArticleTv,
      @NonNull View rightLine, @NonNull RecyclerView talkRv, @NonNull TextView talkTitleTv,
      @NonNull ShapeView topBgSv, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomBgSv = bottomBgSv;
    this.bottomLine = bottomLine;
    this.closeIv = closeIv;
    this.idealTitleTv = idealTitleTv;
    this.leftLine = leftLine;
    this.middleBgSv = middleBgSv;
    this.publishQuestionTv = publishQuestionTv;
    this.publishVideoTv = publishVideoTv;
    this.publishWriteArticleTv = publishWriteArticleTv;
    this.rightLine = rightLine;
    this.talkRv = talkRv;
    this.talkTitleTv = talkTitleTv;
    this.topBgSv = topBgSv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element of the XML get no
   * container to resolve against, and the view is attached nowhere.
   */
  @NonNull
  public static EditDPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand, so the returned root is the
   * layout's own view rather than the parent; parent is still passed so the root's layout params
   * are generated for that container.
   */
  @NonNull
  public static EditDPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_d_publish, parent, false);
    // Calls parent.addView directly, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent; the
   * root must also be a ShapeConstraintLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static EditDPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break out of this block, it still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.bottom_bg_sv;
      ShapeView bottomBgSv = rootView.findViewById(id);
      if (bottomBgSv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.ideal_title_tv;
      TextView idealTitleTv = rootView.findViewById(id);
      if (idealTitleTv == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.middle_bg_sv;
      ShapeView middleBgSv = rootView.findViewById(id);
      if (middleBgSv == null) {
        break missingId;
      }

      id = R.id.publish_question_tv;
      TextView publishQuestionTv = rootView.findViewById(id);
      if (publishQuestionTv == null) {
        break missingId;
      }

      id = R.id.publish_video_tv;
      TextView publishVideoTv = rootView.findViewById(id);
      if (publishVideoTv == null) {
        break missingId;
      }

      id = R.id.publish_write_article_tv;
      TextView publishWriteArticleTv = rootView.findViewById(id);
      if (publishWriteArticleTv == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.talk_rv;
      RecyclerView talkRv = rootView.findViewById(id);
      if (talkRv == null) {
        break missingId;
      }

      id = R.id.talk_title_tv;
      TextView talkTitleTv = rootView.findViewById(id);
      if (talkTitleTv == null) {
        break missingId;
      }

      id = R.id.top_bg_sv;
      ShapeView topBgSv = rootView.findViewById(id);
      if (topBgSv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new EditDPublishBinding((ShapeConstraintLayout) rootView, bottomBgSv, bottomLine,
          closeIv, idealTitleTv, leftLine, middleBgSv, publishQuestionTv, publishVideoTv,
          publishWriteArticleTv, rightLine, talkRv, talkTitleTv, topBgSv, topLine);
    }
    // Turns the numeric id into its resource name, for example one of the form package:id/talk_rv
    // when talk_rv is the view that is absent, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
