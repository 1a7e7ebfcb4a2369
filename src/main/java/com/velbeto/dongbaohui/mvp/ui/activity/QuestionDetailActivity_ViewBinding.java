/*
 * Connects QuestionDetailActivity to its layout. It looks up the list, the refresh layout, two
 * text views and the submit row by id, and stores them in the activity's fields. Taps on the
 * submit row, the back control and the more icon all go to the activity's single onclick(View)
 * handler, which must tell them apart by view id. The three clickable views are kept here so
 * unbind() can detach their listeners, and unbind() may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind() sets it to null and uses that to detect a
     * second call.
     */
    private QuestionDetailActivity target;
    private View view864;
    private View view8d6;
    private View view8dc;

    public QuestionDetailActivity_ViewBinding(QuestionDetailActivity questionDetailActivity) {
        // Binds against the window's decor view, so the layout must already be in the window when
        // this runs or the required lookups fail.
        this(questionDetailActivity, questionDetailActivity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent or the view has another class, and the
     * quoted text names the field or method in that error.
     */
    public QuestionDetailActivity_ViewBinding(final QuestionDetailActivity questionDetailActivity, View view) {
        this.target = questionDetailActivity;
        questionDetailActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.question_detail_list, "field 'recyclerView'", RecyclerView.class);
        questionDetailActivity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        questionDetailActivity.tvEmpty = Utils.findRequiredViewAsType(view, R.id.tv_empty, "field 'tvEmpty'", AppCompatTextView.class);
        questionDetailActivity.footTv = Utils.findRequiredViewAsType(view, R.id.foot_tv, "field 'footTv'", AppCompatTextView.class);
        // The submit row is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and the same instance is kept for removing its listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.submit_question_layout, "field 'submitQuestionLayout' and method 'onclick'");
        questionDetailActivity.submitQuestionLayout = Utils.castView(findRequiredView, R.id.submit_question_layout, "field 'submitQuestionLayout'", LinearLayout.class);
        this.view8d6 = findRequiredView;
        // The debouncing listener ignores a repeated tap that arrives before the previous one has
        // been handled, so a quick double tap reaches onclick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                questionDetailActivity.onclick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.question_detail_back, "method 'onclick'");
        this.view864 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                questionDetailActivity.onclick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.more_iv, "method 'onclick'");
        this.view8dc = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                questionDetailActivity.onclick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        QuestionDetailActivity questionDetailActivity = this.target;
        // A second unbind has nothing left to clear, so it fails with an exception instead.
        if (questionDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        questionDetailActivity.recyclerView = null;
        questionDetailActivity.refreshLayout = null;
        questionDetailActivity.tvEmpty = null;
        questionDetailActivity.footTv = null;
        questionDetailActivity.submitQuestionLayout = null;
        // Listeners are removed as well as fields cleared, because each listener captures the
        // activity and would otherwise keep it reachable from the views.
        this.view8d6.setOnClickListener(null);
        this.view8d6 = null;
        this.view864.setOnClickListener(null);
        this.view864 = null;
        this.view8dc.setOnClickListener(null);
        this.view8dc = null;
    }
}
