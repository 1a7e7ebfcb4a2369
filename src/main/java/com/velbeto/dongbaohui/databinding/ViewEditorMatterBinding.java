/*
 * Binds the view_editor_matter layout, whose root is a LinearLayoutCompat, to typed fields for a
 * RecyclerView, an image view, a nested LinearLayoutCompat, a ConstraintLayout and three text
 * views. inflate produces the root and delegates to bind. bind resolves seven children by id and
 * stops at the first one absent, reporting its resource name in a NullPointerException.
 * editorMatter and the private rootView both hold the root itself, so getRoot() and editorMatter
 * return the same object.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;

public final class ViewEditorMatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind sets it from the root cast rather than from an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat editorMatter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageList;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final LinearLayoutCompat questionContent;

  @NonNull
  public final ConstraintLayout showAction;

  @NonNull
  public final AppCompatTextView showText;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewEditorMatterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat editorMatter,
      @NonNull androidx.recyclerview.widget.RecyclerView imageList,
      @NonNull AppCompatImageView ivAction, @NonNull LinearLayoutCompat questionContent,
      @NonNull ConstraintLayout showAction, @NonNull AppCompatTextView showText,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.editorMatter = editorMatter;
    this.imageList = imageList;
    this.ivAction = ivAction;
    this.questionContent = questionContent;
    this.showAction = showAction;
    this.showText = showText;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditorMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditorMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // fails there with NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.view_editor_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditorMatterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root becomes editorMatter without a findViewById check, so no id is recorded for it. A
      // root of another type fails here with ClassCastException before any child is looked up.
      LinearLayoutCompat editorMatter = (LinearLayoutCompat) rootView;

      // findViewById searches the root and its descendants, so an element with this id anywhere in
      // the tree satisfies the check.
      id = R.id.imageList;
      androidx.recyclerview.widget.RecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.ivAction;
      AppCompatImageView ivAction = rootView.findViewById(id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.question_content;
      LinearLayoutCompat questionContent = rootView.findViewById(id);
      if (questionContent == null) {
        break missingId;
      }

      id = R.id.show_action;
      ConstraintLayout showAction = rootView.findViewById(id);
      if (showAction == null) {
        break missingId;
      }

      id = R.id.showText;
      AppCompatTextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first and second arguments are the same view.
      return new ViewEditorMatterBinding((LinearLayoutCompat) rootView, editorMatter, imageList,
          ivAction, questionContent, showAction, showText, tvContent, tvTitle);
    }
    // Example: a layout lacking showText but containing imageList, ivAction, question_content and
    // show_action reaches here with id equal to R.id.showText, so the message names that entry.
    // tvContent and tvTitle are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
