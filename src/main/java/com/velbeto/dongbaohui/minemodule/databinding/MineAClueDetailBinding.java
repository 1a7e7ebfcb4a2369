/*
 * Gives typed access to the views of the mine_a_clue_detail layout, which is rooted in a
 * ConstraintLayout. The inflate overloads create the tree and delegate to bind. bind finds ten
 * child views by id in a fixed order and builds the instance only when all of them are present.
 * Two fields share the type ClueInfoLayout and differ only by the id they were found under.
 */
package com.velbeto.dongbaohui.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.minemodule.R;
import com.velbeto.dongbaohui.minemodule.ui.view.ClueInfoLayout;
import com.velbeto.dongbaohui.mylibrary.view.TitleBar;
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView;

public final class MineAClueDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeView chatSv;

  /**
   * Found under the id clue_clue_Layout. Resource ids are case-sensitive, so the capital L must
   * match the layout file exactly.
   */
  @NonNull
  public final ClueInfoLayout clueClueLayout;

  @NonNull
  public final TextView clueInfoTv;

  @NonNull
  public final ClueInfoLayout customClueLayout;

  @NonNull
  public final TextView customInfoTv;

  @NonNull
  public final ShapeView customSvBg;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final AppCompatTextView phoneDialTv;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so every instance comes from bind with all ten views already checked for null.
   */
  private MineAClueDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ShapeView chatSv, @NonNull ClueInfoLayout clueClueLayout,
      @NonNull TextView clueInfoTv, @NonNull ClueInfoLayout customClueLayout,
      @NonNull TextView customInfoTv, @NonNull ShapeView customSvBg, @NonNull View lineBottom,
      @NonNull AppCompatTextView phoneDialTv, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chatSv = chatSv;
    this.clueClueLayout = clueClueLayout;
    this.clueInfoTv = clueInfoTv;
    this.customClueLayout = customClueLayout;
    this.customInfoTv = customInfoTv;
    this.customSvBg = customSvBg;
    this.lineBottom = lineBottom;
    this.phoneDialTv = phoneDialTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineAClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees the layout's own root. When attachToParent
    // is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.mine_a_clue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineAClueDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    // Any lookup that returns null jumps past the return, so the constructor never receives a null
    // view.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_sv;
      ShapeView chatSv = rootView.findViewById(id);
      if (chatSv == null) {
        break missingId;
      }

      id = R.id.clue_clue_Layout;
      ClueInfoLayout clueClueLayout = rootView.findViewById(id);
      if (clueClueLayout == null) {
        break missingId;
      }

      id = R.id.clue_info_tv;
      TextView clueInfoTv = rootView.findViewById(id);
      if (clueInfoTv == null) {
        break missingId;
      }

      // custom_clue_Layout uses the same mixed case as clue_clue_Layout and must match the layout
      // file character for character.
      id = R.id.custom_clue_Layout;
      ClueInfoLayout customClueLayout = rootView.findViewById(id);
      if (customClueLayout == null) {
        break missingId;
      }

      id = R.id.custom_info_tv;
      TextView customInfoTv = rootView.findViewById(id);
      if (customInfoTv == null) {
        break missingId;
      }

      id = R.id.custom_sv_bg;
      ShapeView customSvBg = rootView.findViewById(id);
      if (customSvBg == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.phone_dial_tv;
      // The assignment throws ClassCastException if the view with id phone_dial_tv is not an
      // AppCompatTextView.
      AppCompatTextView phoneDialTv = rootView.findViewById(id);
      if (phoneDialTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new MineAClueDetailBinding((ConstraintLayout) rootView, bottomView, chatSv,
          clueClueLayout, clueInfoTv, customClueLayout, customInfoTv, customSvBg, lineBottom,
          phoneDialTv, titleBar);
    }
    // Example: if bottom_view exists but chat_sv does not, id holds R.id.chat_sv, and the message
    // is "Missing required view with ID: " followed by its full resource name ending in
    // id/chat_sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
