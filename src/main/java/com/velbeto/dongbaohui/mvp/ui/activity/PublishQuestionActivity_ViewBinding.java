/*
 * Connects PublishQuestionActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

/**
 * Binds the question publishing screen, which adds a title field. The constructor injects nine
 * views and attaches seven debounced click listeners, each passing the tapped view to
 * target.click(View). tvComm, tvProject and tvTalk are both injected and clickable. talk_iv,
 * project_iv, comm_iv and tvCancel are click-only and are kept solely in this class. unbind clears
 * target first, so a repeat call throws, then nulls the nine fields and detaches the seven
 * listeners through the retained views.
 */
public class PublishQuestionActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run; the constructor sets it and nothing else
   * reassigns it.
   */
  private PublishQuestionActivity target;

  /**
   * These retained views let unbind remove listeners that capture the activity, even after the
   * matching target fields are gone.
   */
  private View tvCommView;

  private View tvProjectView;

  private View tvTalkView;

  private View talkIvView;

  private View projectIvView;

  private View commIvView;

  private View tvCancelView;

  public PublishQuestionActivity_ViewBinding(final PublishQuestionActivity target, View source) {
    this.target = target;

    // view is the shared scratch variable for each look-up, cast and listener sequence.
    View view;
    target.publishPicList = Utils.findRequiredViewAsType(source, R.id.photoList, "field 'publishPicList'", RecyclerView.class);
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'editTitle'", AppCompatEditText.class);
    target.hotRecycleView = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'hotRecycleView'", RecyclerView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'editContent'", AppCompatEditText.class);
    target.textConnt = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'textConnt'", AppCompatTextView.class);
    // Looking the view up before casting it lets the same instance fill CommunityText and receive
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvComm, "field 'CommunityText' and method 'click'");
    target.CommunityText = Utils.castView(view, R.id.tvComm, "field 'CommunityText'", AppCompatTextView.class);
    tvCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded unchanged; click distinguishes the seven sources by id.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvProject, "field 'productText' and method 'click'");
    target.productText = Utils.castView(view, R.id.tvProject, "field 'productText'", AppCompatTextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTalk, "field 'TalkText' and method 'click'");
    target.TalkText = Utils.castView(view, R.id.tvTalk, "field 'TalkText'", AppCompatTextView.class);
    tvTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.sureButton = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'sureButton'", AppCompatTextView.class);
    // The remaining four views get a listener but no target field.
    view = Utils.findRequiredView(source, R.id.talk_iv, "method 'click'");
    talkIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.project_iv, "method 'click'");
    projectIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comm_iv, "method 'click'");
    commIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'click'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishQuestionActivity target = this.target;
    // A second unbind call stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nine fields are cleared, matching the nine assigned in the constructor.
    target.publishPicList = null;
    target.editTitle = null;
    target.hotRecycleView = null;
    target.editContent = null;
    target.textConnt = null;
    target.CommunityText = null;
    target.productText = null;
    target.TalkText = null;
    target.sureButton = null;

    // Removing each listener before dropping the view stops taps from reaching click after unbind.
    tvCommView.setOnClickListener(null);
    tvCommView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    talkIvView.setOnClickListener(null);
    talkIvView = null;
    projectIvView.setOnClickListener(null);
    projectIvView = null;
    commIvView.setOnClickListener(null);
    commIvView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
