/*
 * Binds the edit_a_publish_article layout, which has a plain title field (titleEt), a RichEditText
 * body (contentEt) and a nested title bar. inflate builds the tree and passes it to bind. bind
 * looks up seven required children by id in a fixed order and stores them in public final fields.
 * The top_bar view is wrapped in EditViewTitleBinding. The first missing id ends binding with a
 * NullPointerException, so no partly filled object is ever returned.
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
import com.velbeto.dongbaohui.editmodule.ui.view.richedit.view.RichEditText;

public final class EditAPublishArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addPicIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final RichEditText contentEt;

  @NonNull
  public final AppCompatImageView keyboardIv;

  @NonNull
  public final View lineView;

  /**
   * Plain AppCompatEditText, unlike contentEt, which is the RichEditText body editor.
   */
  @NonNull
  public final AppCompatEditText titleEt;

  /**
   * Nested binding built from the top_bar view; its inner views are reached through this field.
   */
  @NonNull
  public final EditViewTitleBinding topBar;

  private EditAPublishArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addPicIv, @NonNull View bottomView,
      @NonNull RichEditText contentEt, @NonNull AppCompatImageView keyboardIv,
      @NonNull View lineView, @NonNull AppCompatEditText titleEt,
      @NonNull EditViewTitleBinding topBar) {
    this.rootView = rootView;
    this.addPicIv = addPicIv;
    this.bottomView = bottomView;
    this.contentEt = contentEt;
    this.keyboardIv = keyboardIv;
    this.lineView = lineView;
    this.titleEt = titleEt;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAPublishArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAPublishArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so the layout's own root and not the parent
    // reaches bind. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_a_publish_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAPublishArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these steps decides which id is reported when several views are missing: only
      // the first one in this sequence appears in the message.
      id = R.id.add_pic_iv;
      AppCompatImageView addPicIv = rootView.findViewById(id);
      if (addPicIv == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.content_et;
      RichEditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.keyboard_iv;
      AppCompatImageView keyboardIv = rootView.findViewById(id);
      if (keyboardIv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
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
      // Built only after top_bar is found; exceptions from EditViewTitleBinding.bind are not
      // caught here.
      EditViewTitleBinding binding_topBar = EditViewTitleBinding.bind(topBar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new EditAPublishArticleBinding((ConstraintLayout) rootView, addPicIv, bottomView,
          contentEt, keyboardIv, lineView, titleEt, binding_topBar);
    }
    // Turns the numeric id left by the failed step into its resource name, for example the entry
    // title_et if only that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
