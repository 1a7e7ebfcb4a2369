/*
 * Binds the skip button in SplashActivity's layout. The constructor finds the view, stores it in
 * target.skip, and routes clicks to target.skip() through a listener that ignores rapid repeat
 * taps. unbind clears the field and the listener.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View skipButtonView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched
    // for the button.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'skip' and method 'skip'");
    target.skip = Utils.castView(view, R.id.skip_button, "field 'skip'", LinearLayout.class);
    skipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;

    skipButtonView.setOnClickListener(null);
    skipButtonView = null;
  }
}
