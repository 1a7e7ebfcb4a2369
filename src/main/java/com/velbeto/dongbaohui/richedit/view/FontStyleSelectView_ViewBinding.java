/*
 * Binds the bold, italic, underline and streak buttons of a FontStyleSelectView by looking each
 * one up by id, assigning it to the target's field and routing its clicks through a debouncing
 * listener to a handler that receives the clicked view. Binding runs in a fixed order. If a later
 * lookup fails, the buttons bound before it keep their fields and listeners. unbind reverses
 * everything once, and a second call throws.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class FontStyleSelectView_ViewBinding implements Unbinder {
  private FontStyleSelectView target;

  private View view2131296337;

  private View view2131296341;

  private View view2131296340;

  private View view2131296342;

  public FontStyleSelectView_ViewBinding(FontStyleSelectView target) {
    this(target, target);
  }

  public FontStyleSelectView_ViewBinding(final FontStyleSelectView target, View source) {
    this.target = target;

    View view;
    // Unlike the size handlers, these handlers receive the clicked view p0, so one handler can
    // inspect or toggle its own button.
    view = Utils.findRequiredView(source, R.id.btn_bold, "field 'btn_bold' and method 'btn_bold_click'");
    target.btn_bold = Utils.castView(view, R.id.btn_bold, "field 'btn_bold'", Button.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_bold_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_italic, "field 'btn_italic' and method 'btn_italic_click'");
    target.btn_italic = Utils.castView(view, R.id.btn_italic, "field 'btn_italic'", Button.class);
    view2131296341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_italic_click(p0);
      }
    });
    // If this lookup throws, bold and italic are already bound and listening, and underline and
    // streak stay unset.
    view = Utils.findRequiredView(source, R.id.btn_underline, "field 'btn_underline' and method 'btn_underline_click'");
    target.btn_underline = Utils.castView(view, R.id.btn_underline, "field 'btn_underline'", Button.class);
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_underline_click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_streak, "field 'btn_streak' and method 'btn_streak_click'");
    target.btn_streak = Utils.castView(view, R.id.btn_streak, "field 'btn_streak'", Button.class);
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_streak_click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FontStyleSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // clearing the fields again.
    this.target = null;

    target.btn_bold = null;
    target.btn_italic = null;
    target.btn_underline = null;
    target.btn_streak = null;

    // The numbered fields do not follow button order. view2131296337 holds bold, view2131296341
    // italic, view2131296340 underline and view2131296342 streak, as set in the constructor.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296341.setOnClickListener(null);
    view2131296341 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
  }
}
