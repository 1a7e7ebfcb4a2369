/*
 * Binds the three font-size buttons of a FontSizeSelectView by finding each one by id under a
 * source view, storing it in the target's field and sending its clicks to the target's matching
 * no-argument handler. Each button is also kept in a private field so that unbind can detach its
 * listener later. All binding happens in the constructor. unbind may run only once, and afterwards
 * the target's button fields are null.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class FontSizeSelectView_ViewBinding implements Unbinder {
  private FontSizeSelectView target;

  private View view2131296346;

  private View view2131296347;

  private View view2131296344;

  /**
   * Passing the target as its own source means the buttons are searched for in the view's own
   * hierarchy.
   */
  public FontSizeSelectView_ViewBinding(FontSizeSelectView target) {
    this(target, target);
  }

  public FontSizeSelectView_ViewBinding(final FontSizeSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent instead of returning null, so a layout missing
    // any of the three buttons fails here during binding.
    view = Utils.findRequiredView(source, R.id.btn_font_size_small, "field 'btn_font_size_small' and method 'btn_font_size_small_onClick'");
    target.btn_font_size_small = Utils.castView(view, R.id.btn_font_size_small, "field 'btn_font_size_small'", Button.class);
    view2131296346 = view;
    // The debouncing listener lets rapid repeated taps trigger the handler once instead of several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_small_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_normal, "field 'btn_font_size_normal' and method 'btn_font_size_normal_onClick'");
    target.btn_font_size_normal = Utils.castView(view, R.id.btn_font_size_normal, "field 'btn_font_size_normal'", Button.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_normal_onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_font_size_big, "field 'btn_font_size_big' and method 'btn_font_size_big_onClick'");
    target.btn_font_size_big = Utils.castView(view, R.id.btn_font_size_big, "field 'btn_font_size_big'", Button.class);
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_font_size_big_onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind finds
    // null and throws instead of clearing twice.
    FontSizeSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_font_size_small = null;
    target.btn_font_size_normal = null;
    target.btn_font_size_big = null;

    // The listeners are removed before the views are dropped, because each anonymous listener
    // captures target and would otherwise keep it reachable from the button.
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
  }
}
