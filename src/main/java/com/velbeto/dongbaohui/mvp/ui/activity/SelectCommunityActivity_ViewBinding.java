/*
 * Connects SelectCommunityActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.R;

public class SelectCommunityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind nulls it and treats a null as "already unbound", so a second
   * unbind throws.
   */
  private SelectCommunityActivity target;

  /**
   * These three fields keep the click views so unbind can detach their listeners; bottom_layout
   * and search_button have no field on the target, so these are the only references to them.
   */
  private View messageIconView;

  private View bottomLayoutView;

  private View searchButtonView;

  public SelectCommunityActivity_ViewBinding(final SelectCommunityActivity target, View source) {
    this.target = target;

    View view;
    // Each find fails with the quoted description when the id is missing from source or the view
    // has another type.
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
    // message_icon is both a field and a click target, so it is found once as a plain View, then
    // cast for the field, and that same View gets the listener.
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'click'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    messageIconView = view;
    // The debouncing wrapper drops rapid repeat taps, so a quick double tap does not call click
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click views call the same target.click with the tapped view, so click has to
        // tell them apart by the view's id.
        target.click(p0);
      }
    });
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    target.listRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycle_view, "field 'listRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInput'", EditText.class);
    target.showSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'showSearchText'", UpDownTextView.class);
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
    SelectCommunityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a failure further down still leaves the binding marked as
    // used.
    this.target = null;

    target.addIcon = null;
    target.messageIcon = null;
    target.buttonText = null;
    target.listRecyclerView = null;
    target.refreshLayout = null;
    target.searchInput = null;
    target.showSearchText = null;

    // The listeners capture target, so they are removed to stop the views from keeping the
    // activity reachable after unbind.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    bottomLayoutView.setOnClickListener(null);
    bottomLayoutView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
