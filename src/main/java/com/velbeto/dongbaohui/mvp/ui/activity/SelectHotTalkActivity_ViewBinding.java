/*
 * Connects SelectHotTalkActivity to its layout: it finds each view by id, stores it in the
 * matching activity field, and sends taps on the back icon, bottom layout and search button to the
 * activity's click method through debounced listeners. unbind undoes this: it clears the fields
 * and detaches the listeners.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectHotTalkActivity_ViewBinding implements Unbinder {
  private SelectHotTalkActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View messageIconView;

  private View bottomLayoutView;

  private View searchButtonView;

  public SelectHotTalkActivity_ViewBinding(SelectHotTalkActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public SelectHotTalkActivity_ViewBinding(final SelectHotTalkActivity target, View source) {
    this.target = target;

    // findRequiredView calls throw when an id is absent; the description string names the field or
    // method in that error.
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
    View view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'click'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconView = view;
    // The debouncing listener drops taps that come too quickly after one already being handled, so
    // fast double taps don't call click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycle_view, "field 'listRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInput'", EditText.class);
    target.showSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'showSearchText'", UpDownTextView.class);
    // The bottom layout has no field, only a click binding, so the view is found without a cast.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'click'");
    bottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'click'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectHotTalkActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIcon = null;
    target.messageIcon = null;
    target.buttonText = null;
    target.listRecyclerView = null;
    target.refreshLayout = null;
    target.searchInput = null;
    target.showSearchText = null;

    // Listeners are detached so the views no longer call into the released activity.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
