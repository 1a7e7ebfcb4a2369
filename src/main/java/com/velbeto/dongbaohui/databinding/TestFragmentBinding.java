/*
 * Gives typed access to the views of test_fragment, whose ConstraintLayout root holds sixteen
 * referenced children: four TextViews, seven LinearLayouts, three Buttons, a ViewPager and a
 * TabLayout. Either inflate overload builds that tree and passes the root to bind. Bind finds each
 * child by id in alphabetical order and constructs the holder only when all sixteen exist;
 * otherwise it throws, naming the first missing id. Fields are final and set once in the private
 * constructor. Nothing here connects the pager to the tabs or attaches listeners; the holder only
 * stores references.
 */
package com.velbeto.dongbaohui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velbeto.dongbaohui.R;

public final class TestFragmentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, whose ConstraintLayout return type narrows the View
   * declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView qaBack;

  @NonNull
  public final LinearLayout qaContent;

  @NonNull
  public final LinearLayout qaContentBot;

  @NonNull
  public final LinearLayout qaContentTop3;

  @NonNull
  public final LinearLayout qaLayoutTab;

  @NonNull
  public final Button qaMid3Fire;

  @NonNull
  public final LinearLayout qaMid3Hot;

  @NonNull
  public final Button qaMid3Naw;

  @NonNull
  public final Button qaMid3Nsub;

  @NonNull
  public final TextView qaSearch;

  @NonNull
  public final TextView qaSearchBack;

  @NonNull
  public final TextView qaSearchBt;

  @NonNull
  public final LinearLayout qaTopItem;

  @NonNull
  public final LinearLayout qaTopSearch;

  /**
   * This is the androidx.viewpager ViewPager; a layout element of another pager class with this id
   * fails the typed assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ViewPager qaViewpager;

  /**
   * The TabLayout comes from the Material Components library and is held independently of
   * qaViewpager.
   */
  @NonNull
  public final TabLayout tabs;

  private TestFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView qaBack,
      @NonNull LinearLayout qaContent, @NonNull LinearLayout qaContentBot,
      @NonNull LinearLayout qaContentTop3, @NonNull LinearLayout qaLayoutTab,
      @NonNull Button qaMid3Fire, @NonNull LinearLayout qaMid3Hot, @NonNull Button qaMid3Naw,
      @NonNull Button qaMid3Nsub, @NonNull TextView qaSearch, @NonNull TextView qaSearchBack,
      @NonNull TextView qaSearchBt, @NonNull LinearLayout qaTopItem,
      @NonNull LinearLayout qaTopSearch, @NonNull ViewPager qaViewpager, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.qaBack = qaBack;
    this.qaContent = qaContent;
    this.qaContentBot = qaContentBot;
    this.qaContentTop3 = qaContentTop3;
    this.qaLayoutTab = qaLayoutTab;
    this.qaMid3Fire = qaMid3Fire;
    this.qaMid3Hot = qaMid3Hot;
    this.qaMid3Naw = qaMid3Naw;
    this.qaMid3Nsub = qaMid3Nsub;
    this.qaSearch = qaSearch;
    this.qaSearchBack = qaSearchBack;
    this.qaSearchBt = qaSearchBt;
    this.qaTopItem = qaTopItem;
    this.qaTopSearch = qaTopSearch;
    this.qaViewpager = qaViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach even when a parent is given, so the parent only supplies
    // layout params; attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.test_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error below.
    int id;
    // Any break skips the constructor and reaches the throw with id still set to the lookup that
    // returned null; the lookups run in alphabetical order, so that is the alphabetically first
    // missing id.
    missingId: {
      id = R.id.qa_back;
      TextView qaBack = rootView.findViewById(id);
      if (qaBack == null) {
        break missingId;
      }

      id = R.id.qa_content;
      LinearLayout qaContent = rootView.findViewById(id);
      if (qaContent == null) {
        break missingId;
      }

      id = R.id.qa_content_bot;
      LinearLayout qaContentBot = rootView.findViewById(id);
      if (qaContentBot == null) {
        break missingId;
      }

      id = R.id.qa_content_top3;
      LinearLayout qaContentTop3 = rootView.findViewById(id);
      if (qaContentTop3 == null) {
        break missingId;
      }

      id = R.id.qa_layout_tab;
      LinearLayout qaLayoutTab = rootView.findViewById(id);
      if (qaLayoutTab == null) {
        break missingId;
      }

      // Buttons and LinearLayouts are mixed among the mid3 ids; each variable's declared type must
      // match the element in the layout, because findViewById casts to it.
      id = R.id.qa_mid3_fire;
      Button qaMid3Fire = rootView.findViewById(id);
      if (qaMid3Fire == null) {
        break missingId;
      }

      id = R.id.qa_mid3_hot;
      LinearLayout qaMid3Hot = rootView.findViewById(id);
      if (qaMid3Hot == null) {
        break missingId;
      }

      id = R.id.qa_mid3_naw;
      Button qaMid3Naw = rootView.findViewById(id);
      if (qaMid3Naw == null) {
        break missingId;
      }

      id = R.id.qa_mid3_nsub;
      Button qaMid3Nsub = rootView.findViewById(id);
      if (qaMid3Nsub == null) {
        break missingId;
      }

      id = R.id.qa_search;
      TextView qaSearch = rootView.findViewById(id);
      if (qaSearch == null) {
        break missingId;
      }

      id = R.id.qa_search_back;
      TextView qaSearchBack = rootView.findViewById(id);
      if (qaSearchBack == null) {
        break missingId;
      }

      id = R.id.qa_search_bt;
      TextView qaSearchBt = rootView.findViewById(id);
      if (qaSearchBt == null) {
        break missingId;
      }

      id = R.id.qa_top_item;
      LinearLayout qaTopItem = rootView.findViewById(id);
      if (qaTopItem == null) {
        break missingId;
      }

      id = R.id.qa_top_search;
      LinearLayout qaTopSearch = rootView.findViewById(id);
      if (qaTopSearch == null) {
        break missingId;
      }

      id = R.id.qa_viewpager;
      ViewPager qaViewpager = rootView.findViewById(id);
      if (qaViewpager == null) {
        break missingId;
      }

      // tabs sorts after every qa_ id, so it is checked last and reported only when all fifteen
      // others were found.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast assumes the layout's root element
      // is a ConstraintLayout.
      return new TestFragmentBinding((ConstraintLayout) rootView, qaBack, qaContent, qaContentBot,
          qaContentTop3, qaLayoutTab, qaMid3Fire, qaMid3Hot, qaMid3Naw, qaMid3Nsub, qaSearch,
          qaSearchBack, qaSearchBt, qaTopItem, qaTopSearch, qaViewpager, tabs);
    }
    // For example, if qa_search_back is missing, the eleven earlier lookups pass and the message
    // names qa_search_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
