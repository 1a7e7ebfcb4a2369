/*
 * Connects SearchMiddleActivity to its layout by finding each annotated view by id and assigning
 * it to the activity's field. It also attaches click listeners that call goBack, deleteEditText,
 * goserach and deleteAll. The back icon and the delete icon are both fields and click targets,
 * while the search button and the delete-history control only carry listeners. References to the
 * four clicked views are kept here so unbind() can remove their listeners; unbind() clears the
 * fields and may run only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;

public class SearchMiddleActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind(), which is how a second call is detected.
     */
    private SearchMiddleActivity target;
    private View view782;
    private View view865;
    private View view881;
    private View view887;

    public SearchMiddleActivity_ViewBinding(SearchMiddleActivity searchMiddleActivity) {
        // Uses the window's decor view, so the layout must already be in the window when this
        // constructor runs.
        this(searchMiddleActivity, searchMiddleActivity.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: a missing id or a view of another class throws, and the
     * quoted text names the field or method in the message.
     */
    public SearchMiddleActivity_ViewBinding(final SearchMiddleActivity searchMiddleActivity, View view) {
        this.target = searchMiddleActivity;
        searchMiddleActivity.addIcon = Utils.findRequiredViewAsType(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
        // Looked up once as a View, so the same instance serves both the field cast and the
        // listener reference kept in view887.
        View findRequiredView = Utils.findRequiredView(view, R.id.message_icon, "field 'messageIcon' and method 'goBack'");
        searchMiddleActivity.messageIcon = Utils.castView(findRequiredView, R.id.message_icon, "field 'messageIcon'", ImageView.class);
        this.view887 = findRequiredView;
        // Debouncing ignores a repeated tap that arrives before the previous one has been handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchMiddleActivity.goBack();
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.delete_icon, "field 'editDeleteIcon' and method 'deleteEditText'");
        searchMiddleActivity.editDeleteIcon = Utils.castView(findRequiredView2, R.id.delete_icon, "field 'editDeleteIcon'", ImageView.class);
        this.view881 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchMiddleActivity.deleteEditText();
            }
        });
        searchMiddleActivity.searchText = Utils.findRequiredViewAsType(view, R.id.search_text, "field 'searchText'", UpDownTextView.class);
        searchMiddleActivity.searchInput = Utils.findRequiredViewAsType(view, R.id.search_input_text, "field 'searchInput'", EditText.class);
        searchMiddleActivity.flexLayout = Utils.findRequiredViewAsType(view, R.id.flexLayout, "field 'flexLayout'", FlexboxLayout.class);
        searchMiddleActivity.searchHistory = Utils.findRequiredViewAsType(view, R.id.searchHistory, "field 'searchHistory'", FlexboxLayout.class);
        searchMiddleActivity.historyLayout = Utils.findRequiredViewAsType(view, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
        searchMiddleActivity.searchResult = Utils.findRequiredViewAsType(view, R.id.search_result, "field 'searchResult'", FrameLayout.class);
        // viewHistory is declared as a plain View, so it is stored without a cast.
        searchMiddleActivity.viewHistory = Utils.findRequiredView(view, R.id.viewHistory, "field 'viewHistory'");
        searchMiddleActivity.hotSearch = Utils.findRequiredViewAsType(view, R.id.tv_hot_search, "field 'hotSearch'", TextView.class);
        // The search button has no field on the activity, only this stored reference used for
        // unbinding.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.search_button, "method 'goserach'");
        this.view782 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchMiddleActivity.goserach();
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.delete_history, "method 'deleteAll'");
        this.view865 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                searchMiddleActivity.deleteAll();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        SearchMiddleActivity searchMiddleActivity = this.target;
        // Calling unbind twice throws rather than silently doing nothing.
        if (searchMiddleActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        searchMiddleActivity.addIcon = null;
        searchMiddleActivity.messageIcon = null;
        searchMiddleActivity.editDeleteIcon = null;
        searchMiddleActivity.searchText = null;
        searchMiddleActivity.searchInput = null;
        searchMiddleActivity.flexLayout = null;
        searchMiddleActivity.searchHistory = null;
        searchMiddleActivity.historyLayout = null;
        searchMiddleActivity.searchResult = null;
        searchMiddleActivity.viewHistory = null;
        searchMiddleActivity.hotSearch = null;
        // Detaching the listeners matters because each one captures the activity, and leaving them
        // would keep it reachable through the views.
        this.view887.setOnClickListener(null);
        this.view887 = null;
        this.view881.setOnClickListener(null);
        this.view881 = null;
        this.view782.setOnClickListener(null);
        this.view782 = null;
        this.view865.setOnClickListener(null);
        this.view865 = null;
    }
}
