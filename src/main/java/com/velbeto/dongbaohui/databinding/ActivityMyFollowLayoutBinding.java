/*
 * Binds the my-follow screen: a RelativeLayout root, also exposed as RLMyFollowLayout, with a
 * title row, a back image, a TabIndictor, a title text and a ViewPager2. bind looks up five
 * children by id in order. The root-as-field step sits between the first and second lookups and
 * cannot break out. The binding is built only when every child is found; otherwise bind throws,
 * naming the first missing id.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public final class ActivityMyFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LLTitle;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final RelativeLayout RLMyFollowLayout;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final TabIndictor tabIndictorMyfollow;

  @NonNull
  public final TextView tvTopicTitleName;

  /**
   * Exposed as found; the binding attaches no adapter, so the pager stays empty until the caller
   * sets one.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityMyFollowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LLTitle, @NonNull RelativeLayout RLMyFollowLayout,
      @NonNull ImageView ivReturn, @NonNull TabIndictor tabIndictorMyfollow,
      @NonNull TextView tvTopicTitleName, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.LLTitle = LLTitle;
    this.RLMyFollowLayout = RLMyFollowLayout;
    this.ivReturn = ivReturn;
    this.tabIndictorMyfollow = tabIndictorMyfollow;
    this.tvTopicTitleName = tvTopicTitleName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the screen root; addView attaches it when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // If LL_title is present but iv_return is absent, the block breaks with id at iv_return, and
    // the remaining three lookups are skipped.
    missingId: {
      id = R.id.LL_title;
      LinearLayout LLTitle = rootView.findViewById(id);
      if (LLTitle == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out, but the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout RLMyFollowLayout = (RelativeLayout) rootView;

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.tab_indictor_myfollow;
      TabIndictor tabIndictorMyfollow = rootView.findViewById(id);
      if (tabIndictorMyfollow == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_name;
      TextView tvTopicTitleName = rootView.findViewById(id);
      if (tvTopicTitleName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as RLMyFollowLayout, so the two fields hold the
      // same view.
      return new ActivityMyFollowLayoutBinding((RelativeLayout) rootView, LLTitle,
          RLMyFollowLayout, ivReturn, tabIndictorMyfollow, tvTopicTitleName, viewpager);
    }
    // Reached only via a break; the message carries the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
