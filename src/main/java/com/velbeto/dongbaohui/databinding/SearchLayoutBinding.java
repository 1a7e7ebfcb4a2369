/*
 * Holds the views of R.layout.search_layout in typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind resolves
 * each required id under the root and throws on the first one that is absent; otherwise it passes
 * all the views to the private constructor. The root is kept privately and returned by getRoot as
 * a LinearLayout.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mylibrary.view.shadowlayout.ShadowLayout;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to LinearLayout only after every lookup
   * succeeds, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final ShadowLayout searchContent;

  @NonNull
  public final EditText searchInputText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final UpDownTextView searchText;

  /**
   * Private, so bind is the only way to build an instance, and each field is set once from a view
   * already checked for null.
   */
  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView deleteIcon, @NonNull ImageView messageIcon,
      @NonNull LinearLayout searchButton, @NonNull ShadowLayout searchContent,
      @NonNull EditText searchInputText, @NonNull LinearLayout searchLayout,
      @NonNull UpDownTextView searchText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.deleteIcon = deleteIcon;
    this.messageIcon = messageIcon;
    this.searchButton = searchButton;
    this.searchContent = searchContent;
    this.searchInputText = searchInputText;
    this.searchLayout = searchLayout;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the adding itself is left to the check below.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a caller asking to attach must also supply a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw after it, so only the first
    // missing id, in the order searched here, is reported.
    missingId: {
      id = R.id.add_icon;
      ImageView addIcon = rootView.findViewById(id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.search_button;
      LinearLayout searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_content;
      ShadowLayout searchContent = rootView.findViewById(id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_input_text;
      EditText searchInputText = rootView.findViewById(id);
      if (searchInputText == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_text;
      UpDownTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      return new SearchLayoutBinding((LinearLayout) rootView, addIcon, deleteIcon, messageIcon,
          searchButton, searchContent, searchInputText, searchLayout, searchText);
    }
    // getResourceName returns the package:type/name form, so the message names the exact view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
