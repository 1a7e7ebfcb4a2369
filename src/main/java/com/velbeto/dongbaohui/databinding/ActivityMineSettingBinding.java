/*
 * Holds typed references to the views of the activity_mine_setting layout, so callers use final
 * fields instead of calling findViewById themselves. inflate builds the tree and hands its root to
 * bind; bind can also be called on a tree inflated elsewhere. bind resolves the seventeen required
 * IDs one after another and calls the private constructor only when all were found. An instance
 * keeps nothing but these references and can be kept for as long as the view tree is in use.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.SwitchView;

public final class ActivityMineSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout whose top element
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LLAboutUs;

  @NonNull
  public final LinearLayout LLAccountSafe;

  @NonNull
  public final LinearLayout LLAutoplayVideo;

  @NonNull
  public final LinearLayout LLClearCache;

  @NonNull
  public final LinearLayout LLSignOut;

  @NonNull
  public final AppCompatTextView atvRecommendDes;

  @NonNull
  public final AppCompatTextView atvRecommendFree;

  /**
   * A FragmentContainerView, so fragments for this screen can be placed inside it by whatever code
   * owns the activity.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView ivReturn;

  @NonNull
  public final LinearLayout llInfoCollect;

  @NonNull
  public final LinearLayout llInfoThird;

  /**
   * Both lvvo fields have the type LabelValueViewOne, and the layout must declare that class for
   * the implicit cast in bind to succeed.
   */
  @NonNull
  public final LabelValueViewOne lvvoClearCache;

  @NonNull
  public final LabelValueViewOne lvvoNoticeRemind;

  /**
   * A SwitchView from the library module; bind requires it like every other field, so it is never
   * null here.
   */
  @NonNull
  public final SwitchView svBtn;

  @NonNull
  public final TextView tvCacheCount;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final View viewLine;

  private ActivityMineSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LLAboutUs, @NonNull LinearLayout LLAccountSafe,
      @NonNull LinearLayout LLAutoplayVideo, @NonNull LinearLayout LLClearCache,
      @NonNull LinearLayout LLSignOut, @NonNull AppCompatTextView atvRecommendDes,
      @NonNull AppCompatTextView atvRecommendFree, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView ivReturn, @NonNull LinearLayout llInfoCollect,
      @NonNull LinearLayout llInfoThird, @NonNull LabelValueViewOne lvvoClearCache,
      @NonNull LabelValueViewOne lvvoNoticeRemind, @NonNull SwitchView svBtn,
      @NonNull TextView tvCacheCount, @NonNull TextView tvPlayType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.LLAboutUs = LLAboutUs;
    this.LLAccountSafe = LLAccountSafe;
    this.LLAutoplayVideo = LLAutoplayVideo;
    this.LLClearCache = LLClearCache;
    this.LLSignOut = LLSignOut;
    this.atvRecommendDes = atvRecommendDes;
    this.atvRecommendFree = atvRecommendFree;
    this.fragmentContainer = fragmentContainer;
    this.ivReturn = ivReturn;
    this.llInfoCollect = llInfoCollect;
    this.llInfoThird = llInfoThird;
    this.lvvoClearCache = lvvoClearCache;
    this.lvvoNoticeRemind = lvvoNoticeRemind;
    this.svBtn = svBtn;
    this.tvCacheCount = tvCacheCount;
    this.tvPlayType = tvPlayType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false toward LayoutInflater so that inflate returns the layout's
    // root, not the parent; when attaching is wanted, addView is called afterwards with that same
    // root.
    View root = inflater.inflate(R.layout.activity_mine_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: each step writes id and then looks
    // it up, so a break leaves id holding the first missing ID in this order, and the code after
    // the block turns it into the exception. If LL_clear_cache and view_line were both missing,
    // only LL_clear_cache is reported, because the later lookups never run.
    missingId: {
      id = R.id.LL_about_us;
      // findViewById is generic, so the assignment casts to the declared widget type; if the
      // layout gives this ID a different class, this line throws a ClassCastException instead of
      // the null path below.
      LinearLayout LLAboutUs = rootView.findViewById(id);
      if (LLAboutUs == null) {
        break missingId;
      }

      id = R.id.LL_account_safe;
      LinearLayout LLAccountSafe = rootView.findViewById(id);
      if (LLAccountSafe == null) {
        break missingId;
      }

      id = R.id.LL_autoplay_video;
      LinearLayout LLAutoplayVideo = rootView.findViewById(id);
      if (LLAutoplayVideo == null) {
        break missingId;
      }

      id = R.id.LL_clear_cache;
      LinearLayout LLClearCache = rootView.findViewById(id);
      if (LLClearCache == null) {
        break missingId;
      }

      id = R.id.LL_sign_out;
      LinearLayout LLSignOut = rootView.findViewById(id);
      if (LLSignOut == null) {
        break missingId;
      }

      id = R.id.atv_recommend_des;
      AppCompatTextView atvRecommendDes = rootView.findViewById(id);
      if (atvRecommendDes == null) {
        break missingId;
      }

      id = R.id.atv_recommend_free;
      AppCompatTextView atvRecommendFree = rootView.findViewById(id);
      if (atvRecommendFree == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_return;
      ImageView ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.ll_info_collect;
      LinearLayout llInfoCollect = rootView.findViewById(id);
      if (llInfoCollect == null) {
        break missingId;
      }

      id = R.id.ll_info_third;
      LinearLayout llInfoThird = rootView.findViewById(id);
      if (llInfoThird == null) {
        break missingId;
      }

      id = R.id.lvvo_clear_cache;
      LabelValueViewOne lvvoClearCache = rootView.findViewById(id);
      if (lvvoClearCache == null) {
        break missingId;
      }

      id = R.id.lvvo_notice_remind;
      LabelValueViewOne lvvoNoticeRemind = rootView.findViewById(id);
      if (lvvoNoticeRemind == null) {
        break missingId;
      }

      id = R.id.sv_btn;
      SwitchView svBtn = rootView.findViewById(id);
      if (svBtn == null) {
        break missingId;
      }

      id = R.id.tv_cache_count;
      TextView tvCacheCount = rootView.findViewById(id);
      if (tvCacheCount == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = rootView.findViewById(id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so every argument is a live
      // view from this one tree.
      return new ActivityMineSettingBinding((LinearLayout) rootView, LLAboutUs, LLAccountSafe,
          LLAutoplayVideo, LLClearCache, LLSignOut, atvRecommendDes, atvRecommendFree,
          fragmentContainer, ivReturn, llInfoCollect, llInfoThird, lvvoClearCache, lvvoNoticeRemind,
          svBtn, tvCacheCount, tvPlayType, viewLine);
    }
    // getResourceName returns the package:type/entry name, which makes the message point at the
    // exact ID missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
