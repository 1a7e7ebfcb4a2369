/*
 * Binds a FontStylePanel by wiring one image button with a debounced click handler and looking up
 * three child selector views by id with their concrete types. Only the button is kept in a private
 * field, since it is the only view with a listener that unbind must remove.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class FontStylePanel_ViewBinding implements Unbinder {
  private FontStylePanel target;

  private View view2131296343;

  public FontStylePanel_ViewBinding(FontStylePanel target) {
    this(target, target);
  }

  public FontStylePanel_ViewBinding(final FontStylePanel target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'btn_img_onClick'");
    target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", Button.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_img_onClick();
      }
    });
    // findRequiredViewAsType needs the id to exist and the view to have the given class, so a
    // layout whose fontColorSelectView is not a FontsColorSelectView fails here.
    target.cusView_fontStyle = Utils.findRequiredViewAsType(source, R.id.fontStyleSelectView, "field 'cusView_fontStyle'", FontStyleSelectView.class);
    target.cusView_fontSize = Utils.findRequiredViewAsType(source, R.id.fontSizeSelectView, "field 'cusView_fontSize'", FontSizeSelectView.class);
    target.cusView_fontColor = Utils.findRequiredViewAsType(source, R.id.fontColorSelectView, "field 'cusView_fontColor'", FontsColorSelectView.class);
  }

  @Override
  public void unbind() {
    FontStylePanel target = this.target;
    // Clearing this.target right after the check makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_img = null;
    target.cusView_fontStyle = null;
    target.cusView_fontSize = null;
    target.cusView_fontColor = null;

    // This is the only listener to clear, because the three selector views were looked up without
    // click handlers.
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
  }
}
