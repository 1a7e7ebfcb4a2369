/*
 * Attaches a PublishVideoActivity to its layout with ButterKnife. The constructor finds each
 * required view under a root view and stores nine of them in the activity's fields. It also routes
 * taps on nine views to the activity's single click(View) handler. Those listeners capture the
 * activity, so unbind() nulls the activity's fields and detaches every listener, and it may run
 * only once.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

/**
 * Keeps the bound activity and every view that has a listener, so that unbind() can undo exactly
 * what the constructor set up.
 */
public class PublishVideoActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind() clears it; a null value means the bindings were
     * already released.
     */
    private PublishVideoActivity target;

    /**
     * These references exist only so that unbind() can call setOnClickListener(null) on each view.
     * tvCancel, talk_iv, comm_iv, project_iv and sv_cover have no field in the activity, so these
     * are the only handles to them.
     */
    private View tvTalkView;
    private View tvCommView;
    private View tvProjectView;
    private View coverImageLayoutView;
    private View tvCancelView;
    private View talkIvView;
    private View commIvView;
    private View projectIvView;
    private View svCoverView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the required lookups below fail.
     */
    public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
        this.target = target;

        // Each findRequired* or castView call throws IllegalStateException naming the quoted field
        // or method when the id is missing or the view has a different type. A layout change that
        // drops or retypes one of these ids therefore fails here, at bind time.
        target.hotRecycleView = Utils.findRequiredViewAsType(source, R.id.tagList, "field 'hotRecycleView'", RecyclerView.class);
        target.editContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'editContent'", AppCompatEditText.class);
        target.sureButton = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'sureButton'", AppCompatTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvTalk, "field 'TalkText' and method 'click'");
        target.TalkText = Utils.castView(view, R.id.tvTalk, "field 'TalkText'", AppCompatTextView.class);
        tvTalkView = view;
        // ButterKnife's debouncing listener ignores a tap that arrives before its posted re-enable
        // has run on the main thread, so rapid repeat taps reach the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All nine clickable views call the same click(View) method. The view passed in is
                // the only thing that tells the handler which one was tapped.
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
        view = Utils.findRequiredView(source, R.id.tvProject, "field 'productText' and method 'click'");
        target.productText = Utils.castView(view, R.id.tvProject, "field 'productText'", AppCompatTextView.class);
        tvProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.hotTalkFlag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'hotTalkFlag'", AppCompatImageView.class);
        target.coverImage = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverImage'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.cover_image_layout, "field 'coverImageLayout' and method 'click'");
        target.coverImageLayout = Utils.castView(view, R.id.cover_image_layout, "field 'coverImageLayout'", RelativeLayout.class);
        coverImageLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // tvCancel and the three image views below it are bound only for their click listener; the
        // activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'click'");
        tvCancelView = view;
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
        view = Utils.findRequiredView(source, R.id.project_iv, "method 'click'");
        projectIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sv_cover, "method 'click'");
        svCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing this.target before anything else makes a second unbind() hit the null check and
        // throw, instead of repeating the teardown on nulled fields.
        PublishVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any activity code that still
        // reads them would hit a NullPointerException.
        target.hotRecycleView = null;
        target.editContent = null;
        target.sureButton = null;
        target.TalkText = null;
        target.CommunityText = null;
        target.productText = null;
        target.hotTalkFlag = null;
        target.coverImage = null;
        target.coverImageLayout = null;

        // Each anonymous listener captured target. Removing the listeners breaks the link from
        // these views back to the activity.
        tvTalkView.setOnClickListener(null);
        tvTalkView = null;
        tvCommView.setOnClickListener(null);
        tvCommView = null;
        tvProjectView.setOnClickListener(null);
        tvProjectView = null;
        coverImageLayoutView.setOnClickListener(null);
        coverImageLayoutView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        talkIvView.setOnClickListener(null);
        talkIvView = null;
        commIvView.setOnClickListener(null);
        commIvView = null;
        projectIvView.setOnClickListener(null);
        projectIvView = null;
        svCoverView.setOnClickListener(null);
        svCoverView = null;
    }
}
