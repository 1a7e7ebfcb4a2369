/*
 * Connects PublishArticleActivity to its inflated layout: finds each bound view by id in source,
 * stores it in the target's field and routes clicks to the annotated methods through a
 * debouncing listener; unbind clears them again.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

/**
 * Wires the article publishing screen. The constructor copies twelve views from source into the
 * target's fields and gives nine views a debounced click listener. All nine listeners call the
 * same target.click(View) with the tapped view, so click must tell the views apart by id. Each
 * clicked view is also kept in a private field here, because four of them (tvCancel, project_iv,
 * talk_iv, comm_iv) have no field on the target at all. unbind clears target first, then nulls the
 * twelve fields and detaches all nine listeners.
 */
public class PublishArticleActivity_ViewBinding implements Unbinder {
  /**
   * This field is null once unbind has run, so it also serves as the already-unbound flag.
   */
  private PublishArticleActivity target;

  /**
   * Each retained view below received a click listener and is kept only so unbind can remove that
   * listener again. The listeners capture the activity, so they would keep it reachable after
   * unbind.
   */
  private View tvTalkView;

  private View tvProjectView;

  private View tvCommView;

  private View coverImageView;

  private View deleteIconView;

  private View tvCancelView;

  private View projectIvView;

  private View talkIvView;

  private View commIvView;

  public PublishArticleActivity_ViewBinding(final PublishArticleActivity target, View source) {
    this.target = target;

    // view is a scratch variable reused for each look-up-then-cast and listener pair below.
    View view;
    target.hotTalkFlag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'hotTalkFlag'", AppCompatImageView.class);
    // Looking the view up first and casting it afterwards lets one instance serve both the
    // TalkText field and the click listener.
    view = Utils.findRequiredView(source, R.id.tvTalk, "field 'TalkText' and method 'click'");
    target.TalkText = Utils.castView(view, R.id.tvTalk, "field 'TalkText'", AppCompatTextView.class);
    tvTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; forwarding it is what lets one click method serve all nine views.
        target.click(p0);
      }
    });
    target.hotRecycleView = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'hotRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvProject, "field 'productText' and method 'click'");
    target.productText = Utils.castView(view, R.id.tvProject, "field 'productText'", AppCompatTextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComm, "field 'CommunityText' and method 'click'");
    target.CommunityText = Utils.castView(view, R.id.tvComm, "field 'CommunityText'", AppCompatTextView.class);
    tvCommView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The cover image is clickable as well as injected; its delete icon is wired the same way just
    // below.
    view = Utils.findRequiredView(source, R.id.cover_image, "field 'coverImage' and method 'click'");
    target.coverImage = Utils.castView(view, R.id.cover_image, "field 'coverImage'", AppCompatImageView.class);
    coverImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.coverImageLayout = Utils.findRequiredViewAsType(source, R.id.cover_image_layout, "field 'coverImageLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.delete_icon, "field 'deleteIcon' and method 'click'");
    target.deleteIcon = Utils.castView(view, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    deleteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.editContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'editContent'", AppCompatEditText.class);
    target.sureButton = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'sureButton'", AppCompatTextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    // This view is bound for its click only. The target has no field for it, so this class holds
    // the only reference unbind can use. project_iv, talk_iv and comm_iv below follow the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'click'");
    tvCancelView = view;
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
    view = Utils.findRequiredView(source, R.id.talk_iv, "method 'click'");
    talkIvView = view;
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
  }

  @Override
  public void unbind() {
    PublishArticleActivity target = this.target;
    // A second unbind call fails here rather than dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners are removed. This order is harmless, because the
    // detaching below goes through this class's own copies, not the target's fields.
    target.hotTalkFlag = null;
    target.TalkText = null;
    target.hotRecycleView = null;
    target.productText = null;
    target.CommunityText = null;
    target.coverImage = null;
    target.coverImageLayout = null;
    target.deleteIcon = null;
    target.editContent = null;
    target.sureButton = null;
    target.userImg = null;
    target.userNameTv = null;

    // Each retained view is detached and then dropped. After this, a tap no longer reaches click,
    // and this binding no longer holds the views.
    tvTalkView.setOnClickListener(null);
    tvTalkView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvCommView.setOnClickListener(null);
    tvCommView = null;
    coverImageView.setOnClickListener(null);
    coverImageView = null;
    deleteIconView.setOnClickListener(null);
    deleteIconView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    projectIvView.setOnClickListener(null);
    projectIvView = null;
    talkIvView.setOnClickListener(null);
    talkIvView = null;
    commIvView.setOnClickListener(null);
    commIvView = null;
  }
}
