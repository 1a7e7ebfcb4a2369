/*
 * Binds QuestionActivity's tab bar, pager and publish button fields, and routes clicks on the
 * publish, back and search views to the activity's chick method with the clicked view, which
 * switches on its id. Only publishQuestion is both a field and a click target; back and search are
 * looked up just to attach listeners. unbind clears the three fields and the three listeners and
 * may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View publishQuestionView;

  private View questionBackView;

  private View questionSearchView;

  /**
   * Searches from the decor view, so setContentView must already have run.
   */
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    target.tabIndictor = Utils.findRequiredViewAsType(source, R.id.tab_indictor, "field 'tabIndictor'", TabIndictor.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
    View view;
    view = Utils.findRequiredView(source, R.id.publish_question, "field 'publishQuestion' and method 'chick'");
    target.publishQuestion = Utils.castView(view, R.id.publish_question, "field 'publishQuestion'", LinearLayout.class);
    publishQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    // No field is assigned here, but the lookup is still required and throws if the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.question_back, "method 'chick'");
    questionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question_search, "method 'chick'");
    questionSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chick(p0);
      }
    });
  }

  /**
   * A second call throws because the first one set target to null.
   */
  @Override
  public void unbind() {
    QuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndictor = null;
    target.viewPager = null;
    target.publishQuestion = null;

    publishQuestionView.setOnClickListener(null);
    publishQuestionView = null;
    questionBackView.setOnClickListener(null);
    questionBackView = null;
    questionSearchView.setOnClickListener(null);
    questionSearchView = null;
  }
}
