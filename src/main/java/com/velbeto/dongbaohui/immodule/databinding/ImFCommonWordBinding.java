/*
 * Binds im_f_common_word, a LinearLayoutCompat root holding an AppCompatButton, a RecyclerView and
 * a plain View under v_line. bind finds the three children by id in that order, and the private
 * constructor stores them. The inflate overloads only create the tree and delegate to bind, so
 * every instance has all three fields set.
 */
package com.velbeto.dongbaohui.immodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.immodule.R;

public final class ImFCommonWordBinding implements ViewBinding{
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton acbAddWords;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View vLine;

  private ImFCommonWordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton acbAddWords, @NonNull RecyclerView rvList, @NonNull View vLine) {
    this.rootView = rootView;
    this.acbAddWords = acbAddWords;
    this.rvList = rvList;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFCommonWordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFCommonWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; addView then needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.im_f_common_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFCommonWordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.acb_add_words;
      AppCompatButton acbAddWords = (AppCompatButton) rootView.findViewById(id);
      if (acbAddWords == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as plain View with no cast, so any view class under v_line passes as long as it
      // exists.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ImFCommonWordBinding((LinearLayoutCompat) rootView, acbAddWords, rvList, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
