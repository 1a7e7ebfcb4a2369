/*
 * Binds QuestionSearchActivity's @BindView fields to views under a root view and routes four taps
 * to its handlers. The back icon goes to goBack, the clear icon to deleteEditText, the search
 * button to goserach and the delete-history button to deleteAll. unbind() reverses this exactly
 * once: it nulls the fields and detaches the four listeners, so the views no longer reference the
 * activity.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;

public class QuestionSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means the bindings were already released.
     */
    private QuestionSearchActivity target;

    /**
     * Kept so that unbind() can remove their listeners. search_button and delete_history have no
     * field in the activity, so these are the only handles to them.
     */
    private View messageIconView;
    private View deleteIconView;
    private View searchButtonView;
    private View deleteHistoryView;

    public QuestionSearchActivity_ViewBinding(QuestionSearchActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public QuestionSearchActivity_ViewBinding(final QuestionSearchActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException naming the quoted field or method when
        // the id is missing or the view has another type.
        target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
        View view;
        // message_icon is both a field and the back button; init() later changes its image to a
        // back arrow.
        view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'goBack'");
        target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
        messageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_icon, "field 'editDeleteIcon' and method 'deleteEditText'");
        target.editDeleteIcon = Utils.castView(view, R.id.delete_icon, "field 'editDeleteIcon'", ImageView.class);
        deleteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteEditText();
            }
        });
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", UpDownTextView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInput'", EditText.class);
        target.searchHistory = Utils.findRequiredViewAsType(source, R.id.searchHistory, "field 'searchHistory'", FlexboxLayout.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        target.searchResult = Utils.findRequiredViewAsType(source, R.id.search_result, "field 'searchResult'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.search_button, "method 'goserach'");
        searchButtonView = view;
        // The debouncing listener drops a second tap that arrives before its posted re-enable
        // runs, so a quick double tap does not start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goserach();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_history, "method 'deleteAll'");
        deleteHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteAll();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target first makes any second call fail at the null check.
        QuestionSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addIcon = null;
        target.messageIcon = null;
        target.editDeleteIcon = null;
        target.searchText = null;
        target.searchInput = null;
        target.searchHistory = null;
        target.historyLayout = null;
        target.searchResult = null;

        // Each anonymous listener captured target. Detaching them stops these views from keeping
        // the activity reachable.
        messageIconView.setOnClickListener(null);
        messageIconView = null;
        deleteIconView.setOnClickListener(null);
        deleteIconView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        deleteHistoryView.setOnClickListener(null);
        deleteHistoryView = null;
    }
}
