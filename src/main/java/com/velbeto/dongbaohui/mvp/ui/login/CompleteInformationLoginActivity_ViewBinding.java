/*
 * Connects CompleteInformationLoginActivity to its views: the constructor looks up each required
 * view in source, assigns it to the activity's package-visible field, and attaches debounced click
 * listeners that forward to OnClearEditText and OnFinishLogin. It keeps the two clickable views so
 * unbind can detach their listeners, and unbind clears every reference once.
 */
package com.velbeto.dongbaohui.mvp.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.customview.TitleView;

public class CompleteInformationLoginActivity_ViewBinding implements Unbinder {
  private CompleteInformationLoginActivity target;

  private View imageCloseView;

  private View tvSureView;

  public CompleteInformationLoginActivity_ViewBinding(CompleteInformationLoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteInformationLoginActivity_ViewBinding(final CompleteInformationLoginActivity target,
      View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitleView.class);
    View view;
    // The description string goes into the error raised when the id is missing, so lookup fails
    // loudly instead of yielding null; castView then checks the type separately so the raw View
    // can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'image_close' and method 'OnClearEditText'");
    target.image_close = Utils.castView(view, R.id.image_close, "field 'image_close'", ImageView.class);
    imageCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClearEditText();
      }
    });
    target.et_nikename = Utils.findRequiredViewAsType(source, R.id.et_nikename, "field 'et_nikename'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'OnFinishLogin'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFinishLogin();
      }
    });
    target.tv_user_agreement = Utils.findRequiredViewAsType(source, R.id.tv_user_agreement, "field 'tv_user_agreement'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteInformationLoginActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call; the local copy lets the
    // activity fields still be cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.image_close = null;
    target.et_nikename = null;
    target.tv_sure = null;
    target.tv_user_agreement = null;

    // Listeners are removed through the kept views, since the activity's fields were already
    // nulled above and no longer reach them.
    imageCloseView.setOnClickListener(null);
    imageCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
