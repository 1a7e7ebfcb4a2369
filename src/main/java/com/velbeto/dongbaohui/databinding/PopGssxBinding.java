/*
 * Holds typed references to the views of the pop_gssx layout so callers can use them without their
 * own lookups. A caller either inflates the layout through one of the two inflate overloads, both
 * of which end in bind, or passes an already inflated root straight to bind. bind resolves each
 * child by ID, and the private constructor stores the results in final fields, so a returned
 * instance has every field set. A layout lacking any required ID makes bind throw rather than
 * return a partly filled object.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mylibrary.view.MaxRecyclerView;

public final class PopGssxBinding implements ViewBinding {
  /**
   * The same object as popwindow; it stays private and is reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout popGssxSearch;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this is the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout popwindow;

  @NonNull
  public final MaxRecyclerView rvAgentGssxTitile;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final AppCompatEditText searchInputText;

  @NonNull
  public final UpDownTextView searchText;

  @NonNull
  public final AppCompatTextView tvAgentGssxBotOk;

  @NonNull
  public final AppCompatTextView tvAgentGssxBotReset;

  private PopGssxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull LinearLayout popGssxSearch, @NonNull ConstraintLayout popwindow,
      @NonNull MaxRecyclerView rvAgentGssxTitile, @NonNull LinearLayout searchButton,
      @NonNull AppCompatEditText searchInputText, @NonNull UpDownTextView searchText,
      @NonNull AppCompatTextView tvAgentGssxBotOk, @NonNull AppCompatTextView tvAgentGssxBotReset) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.popGssxSearch = popGssxSearch;
    this.popwindow = popwindow;
    this.rvAgentGssxTitile = rvAgentGssxTitile;
    this.searchButton = searchButton;
    this.searchInputText = searchInputText;
    this.searchText = searchText;
    this.tvAgentGssxBotOk = tvAgentGssxBotOk;
    this.tvAgentGssxBotReset = tvAgentGssxBotReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGssxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGssxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the code below, so the caller's flag alone decides whether the view joins the
    // parent. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_gssx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGssxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. On the first null, the break leaves this
    // block with id still naming that view, and the code after the block turns it into the error
    // message. For example, if search_text is absent, the later lookups never run and the message
    // names search_text.
    missingId: {
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.pop_gssx_search;
      LinearLayout popGssxSearch = rootView.findViewById(id);
      if (popGssxSearch == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-ID error.
      ConstraintLayout popwindow = (ConstraintLayout) rootView;

      id = R.id.rv_agent_gssx_titile;
      MaxRecyclerView rvAgentGssxTitile = rootView.findViewById(id);
      if (rvAgentGssxTitile == null) {
        break missingId;
      }

      id = R.id.search_button;
      LinearLayout searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input_text;
      AppCompatEditText searchInputText = rootView.findViewById(id);
      if (searchInputText == null) {
        break missingId;
      }

      id = R.id.search_text;
      UpDownTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.tv_agent_gssx_bot_ok;
      AppCompatTextView tvAgentGssxBotOk = rootView.findViewById(id);
      if (tvAgentGssxBotOk == null) {
        break missingId;
      }

      id = R.id.tv_agent_gssx_bot_reset;
      AppCompatTextView tvAgentGssxBotReset = rootView.findViewById(id);
      if (tvAgentGssxBotReset == null) {
        break missingId;
      }

      return new PopGssxBinding((ConstraintLayout) rootView, deleteIcon, popGssxSearch, popwindow,
          rvAgentGssxTitile, searchButton, searchInputText, searchText, tvAgentGssxBotOk,
          tvAgentGssxBotReset);
    }
    // Reached only through a break, so id holds the first ID that findViewById could not resolve;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
