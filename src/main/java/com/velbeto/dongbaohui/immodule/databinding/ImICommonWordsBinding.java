/*
 * Wraps im_i_common_words: a LinearLayoutCompat root with six bound children, namely an
 * AppCompatImageView, three AppCompatTextViews, a nested LinearLayoutCompat and a plain View. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves all six by id in a
 * fixed order and either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. The fields are final and public, so callers use the views directly and the
 * binding keeps no other state.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImICommonWordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView acivDrag;

  @NonNull
  public final AppCompatTextView actvContent;

  @NonNull
  public final AppCompatTextView actvDelete;

  @NonNull
  public final AppCompatTextView actvEdit;

  /**
   * A LinearLayoutCompat found inside the root by id. It is distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final LinearLayoutCompat llcBottomParent;

  /**
   * Bound as a plain View, so any view class under v_line passes bind's check. Type-specific calls
   * need a cast by the caller.
   */
  @NonNull
  public final View vLine;

  private ImICommonWordsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView acivDrag, @NonNull AppCompatTextView actvContent,
      @NonNull AppCompatTextView actvDelete, @NonNull AppCompatTextView actvEdit,
      @NonNull LinearLayoutCompat llcBottomParent, @NonNull View vLine) {
    this.rootView = rootView;
    this.acivDrag = acivDrag;
    this.actvContent = actvContent;
    this.actvDelete = actvDelete;
    this.actvEdit = actvEdit;
    this.llcBottomParent = llcBottomParent;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImICommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImICommonWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params while attach stays false. addView below
    // attaches the root only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.im_i_common_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImICommonWordsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run aciv_drag, actv_content, actv_delete, actv_edit, llc_bottom_parent, v_line. The
    // first miss breaks out with id still set to it. For example, if actv_delete is absent, the
    // last three ids are never searched and the message names actv_delete.
    missingId: {
      id = R.id.aciv_drag;
      AppCompatImageView acivDrag = (AppCompatImageView) rootView.findViewById(id);
      if (acivDrag == null) {
        break missingId;
      }

      id = R.id.actv_content;
      AppCompatTextView actvContent = (AppCompatTextView) rootView.findViewById(id);
      if (actvContent == null) {
        break missingId;
      }

      id = R.id.actv_delete;
      AppCompatTextView actvDelete = (AppCompatTextView) rootView.findViewById(id);
      if (actvDelete == null) {
        break missingId;
      }

      id = R.id.actv_edit;
      AppCompatTextView actvEdit = (AppCompatTextView) rootView.findViewById(id);
      if (actvEdit == null) {
        break missingId;
      }

      id = R.id.llc_bottom_parent;
      // A view under llc_bottom_parent that is not a LinearLayoutCompat makes this cast throw
      // ClassCastException rather than the missing-id exception.
      LinearLayoutCompat llcBottomParent = (LinearLayoutCompat) rootView.findViewById(id);
      if (llcBottomParent == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // LinearLayoutCompat.
      return new ImICommonWordsBinding((LinearLayoutCompat) rootView, acivDrag, actvContent,
          actvDelete, actvEdit, llcBottomParent, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
