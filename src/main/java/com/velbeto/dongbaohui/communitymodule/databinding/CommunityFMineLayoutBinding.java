/*
 * Wraps the community_f_mine_layout view tree so callers get typed, non-null references to its
 * root LinearLayout and eight child views instead of repeated findViewById calls. Either inflate
 * overload builds the tree and hands it to bind, which resolves each id in a fixed order and
 * creates the instance through the private constructor. bind can also be called on its own for a
 * view that is already inflated. Every reference is final and captured once, so views swapped into
 * the tree later are not seen by this object.
 */
package com.velbeto.dongbaohui.communitymodule.databinding;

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

import com.velbeto.dongbaohui.communitymodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommunityFMineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout LLUserLoginedInfo;

  @NonNull
  public final LinearLayout LLUserNoLogin;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same instance as root, because bind fills both from the one view it receives, cast to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userArticles;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPortrait;

  @NonNull
  public final TextView userUseappDay;

  private CommunityFMineLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout LLUserLoginedInfo, @NonNull LinearLayout LLUserNoLogin,
      @NonNull RecyclerView messageList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull TextView userArticles, @NonNull TextView userName,
      @NonNull ImageView userPortrait, @NonNull TextView userUseappDay) {
    this.root = root;
    this.LLUserLoginedInfo = LLUserLoginedInfo;
    this.LLUserNoLogin = LLUserNoLogin;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.userArticles = userArticles;
    this.userName = userName;
    this.userPortrait = userPortrait;
    this.userUseappDay = userUseappDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommunityFMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters without attaching.
    // Attaching is left to the addView call below, so the root is added at most once.
    View root = inflater.inflate(R.layout.community_f_mine_layout, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFMineLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id names it in the exception below.
    int id;
    // Each lookup sets id before it runs, so the first null result leaves the block with id naming
    // that view. For example, if user_articles and user_name were both absent, only user_articles
    // would be reported.
    missingId: {
      id = R.id.LL_user_logined_info;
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

      // The root itself is cast here rather than looked up, so a root that is not a LinearLayout
      // throws ClassCastException at this point, after the first four lookups have passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new CommunityFMineLayoutBinding((LinearLayout) rootView, LLUserLoginedInfo,
          LLUserNoLogin, messageList, refreshLayout, rootView_, userArticles, userName,
          userPortrait, userUseappDay);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message states
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
