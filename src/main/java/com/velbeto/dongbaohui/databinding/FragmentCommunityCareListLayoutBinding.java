/*
 * Connects the fragment_community_care_list_layout layout to typed fields: LLUserLoginedInfo and
 * LLUserNoLogin, a RecyclerView, a SmartRefreshLayout, and the userName, userArticles,
 * userUseappDay and userPortrait views. inflate turns the layout into a LinearLayout-rooted tree
 * and calls bind. bind looks up the eight children by id in field order and returns a binding only
 * if every one is present. A missing child stops the search at its id and is reported as a
 * NullPointerException.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCommunityCareListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLUserLoginedInfo;

  @NonNull
  public final LinearLayout LLUserNoLogin;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView userArticles;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final TextView userUseappDay;

  private FragmentCommunityCareListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLUserLoginedInfo, @NonNull LinearLayout LLUserNoLogin,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView userArticles, @NonNull TextView userName, @NonNull ImageView userPortrait,
      @NonNull TextView userUseappDay) {
    this.rootView = rootView;
    this.LLUserLoginedInfo = LLUserLoginedInfo;
    this.LLUserNoLogin = LLUserNoLogin;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.userArticles = userArticles;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.userUseappDay = userUseappDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityCareListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityCareListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields layout params made by that parent while leaving
    // attachment to the check below; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_community_care_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityCareListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first null lookup, which skips the constructor and
    // reaches the error code with id still set to that lookup. For example, with user_name
    // missing, id is R.id.user_name even if user_portrait is also missing.
    missingId: {
      id = R.id.LL_user_logined_info;
      // findViewById searches the root's whole subtree, so these views need not be direct children
      // of the root.
      LinearLayout LLUserLoginedInfo = rootView.findViewById(id);
      if (LLUserLoginedInfo == null) {
        break missingId;
      }

      id = R.id.LL_user_no_login;
      LinearLayout LLUserNoLogin = rootView.findViewById(id);
      if (LLUserNoLogin == null) {
        break missingId;
      }

      id = R.id.message_list;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.user_articles;
      TextView userArticles = rootView.findViewById(id);
      if (userArticles == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      id = R.id.user_useapp_day;
      TextView userUseappDay = rootView.findViewById(id);
      if (userUseappDay == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type throws
      // ClassCastException before any binding exists.
      return new FragmentCommunityCareListLayoutBinding((LinearLayout) rootView, LLUserLoginedInfo,
          LLUserNoLogin, messageList, refreshLayout, userArticles, userName, userPortrait,
          userUseappDay);
    }
    // getResourceName turns the numeric id into its full name, such as
    // com.velbeto.dongbaohui:id/user_name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
