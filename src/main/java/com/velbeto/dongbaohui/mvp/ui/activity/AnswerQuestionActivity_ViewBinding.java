/*
 * Connects the view fields of AnswerQuestionActivity to their views and sends clicks on tvCancel
 * and show_action to its click method. The constructor finds each view by id, and a view that is
 * missing or has the wrong type makes the lookup throw. It keeps the two clickable views in
 * view7f0a0780 and view7f0a0676 so that unbind can remove their listeners. unbind may run only
 * once: it clears the target's view fields and listeners, and a second call throws.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velbeto.dongbaohui.R;

public class AnswerQuestionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AnswerQuestionActivity target;
    private View view7f0a0780;
    private View view7f0a0676;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public AnswerQuestionActivity_ViewBinding(AnswerQuestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnswerQuestionActivity_ViewBinding(final AnswerQuestionActivity target, View source) {
        this.target = target;

        View view;
        target.sureButton = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'sureButton'", AppCompatTextView.class);
        target.questionTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'questionTitle'", AppCompatTextView.class);
        target.questionContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'questionContent'", AppCompatTextView.class);
        target.questinoImageList = Utils.findRequiredViewAsType(source, R.id.imageList, "field 'questinoImageList'", RecyclerView.class);
        target.showIcon = Utils.findRequiredViewAsType(source, R.id.ivAction, "field 'showIcon'", ImageView.class);
        target.showText = Utils.findRequiredViewAsType(source, R.id.showText, "field 'showText'", AppCompatTextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'editText'", AppCompatEditText.class);
        target.textConnt = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'textConnt'", AppCompatTextView.class);
        target.publishPicList = Utils.findRequiredViewAsType(source, R.id.photoList, "field 'publishPicList'", RecyclerView.class);
        target.questionContentLayout = Utils.findRequiredViewAsType(source, R.id.question_content, "field 'questionContentLayout'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'click'");
        view7f0a0780 = view;
        // The debouncing listener drops clicks that follow another too closely before calling
        // target.click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_action, "method 'click'");
        view7f0a0676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AnswerQuestionActivity target = this.target;
        // The target is cleared before the fields, so the next call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sureButton = null;
        target.questionTitle = null;
        target.questionContent = null;
        target.questinoImageList = null;
        target.showIcon = null;
        target.showText = null;
        target.editText = null;
        target.textConnt = null;
        target.publishPicList = null;
        target.questionContentLayout = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        view7f0a0780.setOnClickListener(null);
        view7f0a0780 = null;
        view7f0a0676.setOnClickListener(null);
        view7f0a0676 = null;
    }
}
