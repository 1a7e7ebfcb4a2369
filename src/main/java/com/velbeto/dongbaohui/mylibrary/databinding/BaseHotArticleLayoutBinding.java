/*
 * Binds the base_hot_article_layout layout, a LinearLayoutCompat root holding a remark text view
 * and a title text view. Calls to inflate route through bind, which finds atv_remark and then
 * atv_title. It builds the holder only when both exist, so neither field is ever null.
 */
package com.velbeto.dongbaohui.mylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.velbeto.dongbaohui.mylibrary.R;

public final class BaseHotArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView atvRemark;

  @NonNull
  public final AppCompatTextView atvTitle;

  private BaseHotArticleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView atvRemark, @NonNull AppCompatTextView atvTitle) {
    this.rootView = rootView;
    this.atvRemark = atvRemark;
    this.atvTitle = atvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHotArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params here. The view joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.base_hot_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHotArticleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      AppCompatTextView atvRemark;
      id = R.id.atv_remark;
      atvRemark = rootView.findViewById(id);
      if (atvRemark == null) {
        break missingId;
      }

      AppCompatTextView atvTitle;
      // This runs only after atv_remark was found, so a missing title with a present remark always
      // reports atv_title.
      id = R.id.atv_title;
      atvTitle = rootView.findViewById(id);
      if (atvTitle == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayoutCompat top element and throws ClassCastException
      // otherwise.
      return new BaseHotArticleLayoutBinding((LinearLayoutCompat) rootView, atvRemark, atvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
