/*
 * Connects QuestionRecommendFragment to its inflated layout. The constructor finds each required
 * view by id in source, stores it in the fragment's field, and routes clicks on the three tab
 * views to clickTop through a debouncing listener. Those three views are kept so that unbind can
 * later detach their listeners and clear every field the constructor set. The layout must already
 * contain all these ids, and unbind may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionRecommendFragment_ViewBinding implements Unbinder {
  private QuestionRecommendFragment target;

  private View hotLayoutView;

  private View lastPublishView;

  private View lastAnswerView;

  public QuestionRecommendFragment_ViewBinding(final QuestionRecommendFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or of another type; the quoted text
    // names the field in that error.
    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hot_layout, "field 'hotLayout' and method 'clickTop'");
    target.hotLayout = Utils.castView(view, R.id.hot_layout, "field 'hotLayout'", LinearLayout.class);
    hotLayoutView = view;
    // DebouncingOnClickListener drops clicks arriving right after an accepted one, so rapid taps
    // don't reload a tab twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTop(p0);
      }
    });
    target.hotText = Utils.findRequiredViewAsType(source, R.id.hot_text, "field 'hotText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_publish, "field 'lastPublish' and method 'clickTop'");
    target.lastPublish = Utils.castView(view, R.id.last_publish, "field 'lastPublish'", LinearLayout.class);
    lastPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTop(p0);
      }
    });
    target.lastPublishText = Utils.findRequiredViewAsType(source, R.id.last_publish_text, "field 'lastPublishText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.last_answer, "field 'lastAnswer' and method 'clickTop'");
    target.lastAnswer = Utils.castView(view, R.id.last_answer, "field 'lastAnswer'", LinearLayout.class);
    lastAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTop(p0);
      }
    });
    target.lastAnswerText = Utils.findRequiredViewAsType(source, R.id.last_answer_text, "field 'lastAnswerText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuestionRecommendFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the fragment before the fields are reset.
    this.target = null;

    target.messageList = null;
    target.hotLayout = null;
    target.hotText = null;
    target.lastPublish = null;
    target.lastPublishText = null;
    target.lastAnswer = null;
    target.lastAnswerText = null;
    target.refreshLayout = null;

    // Removing the listeners drops the closures that hold the fragment.
    hotLayoutView.setOnClickListener(null);
    hotLayoutView = null;
    lastPublishView.setOnClickListener(null);
    lastPublishView = null;
    lastAnswerView.setOnClickListener(null);
    lastAnswerView = null;
  }
}
