/*
 * Binds SelectProductActivity's annotated fields to views found under a root view and forwards
 * clicks on the back icon, bottom bar and search button to the activity's click method. The
 * one-argument constructor uses the window's decor view as that root. Each clickable view is kept
 * so unbind can detach its listener and clear the activity's fields; calling unbind a second time
 * throws IllegalStateException.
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

public class SelectProductActivity_ViewBinding implements Unbinder {
  private SelectProductActivity target;

  private View view7f0a05d6;

  private View view7f0a0194;

  private View view7f0a07cf;

  public SelectProductActivity_ViewBinding(SelectProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
    this.target = target;

    View view;
    target.addIcon = Utils.findRequiredViewAsType(source, R.id.add_icon, "field 'addIcon'", ImageView.class);
    // messageIcon is both a bound field and a click target, so it is found once, cast, and kept
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.message_icon, "field 'messageIcon' and method 'click'");
    target.messageIcon = Utils.castView(view, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    view7f0a05d6 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to click,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchInput'", EditText.class);
    target.showSearchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'showSearchText'", UpDownTextView.class);
    // bottom_layout and search_button have no fields; their views are held only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'click'");
    view7f0a0194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_button, "method 'click'");
    view7f0a07cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProductActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addIcon = null;
    target.messageIcon = null;
    target.buttonText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.searchInput = null;
    target.showSearchText = null;

    view7f0a05d6.setOnClickListener(null);
    view7f0a05d6 = null;
    view7f0a0194.setOnClickListener(null);
    view7f0a0194 = null;
    view7f0a07cf.setOnClickListener(null);
    view7f0a07cf = null;
  }
}
