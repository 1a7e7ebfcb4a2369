/*
 * Holds its own copy of the texts and an index into it. setTextList resets the view to the first
 * text, and startAutoScroll posts the next runnable, which advances the index, slides the new text
 * in from one view height below and posts itself again. Scrolling starts only when there are two
 * or more texts. Detaching removes the pending runnable and nothing shown restarts it, so callers
 * must call startAutoScroll again.
 */
package com.velbeto.dongbaohui.mvp.ui.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search hint that shows one text of a list at a time and, once started, moves up to the next
 * every three seconds, going round the list.
 */
public class UpDownTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000L;
    private final List<String> textList = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // A pending run can fire after setTextList emptied the list; returning without
            // reposting ends the chain.
            if (textList.isEmpty()) {
                return;
            }
            // Wraps round: with 3 texts, index 2 goes to 0.
            index = (index + 1) % textList.size();
            setTranslationY(getHeight());
            setText(textList.get(index));
            animate().translationY(0).setDuration(300).start();
            // The runnable reposts itself, so only removeCallbacks stops the cycle.
            postDelayed(this, INTERVAL);
        }
    };

    public UpDownTextView(Context context) {
        this(context, null);
    }

    public UpDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    public void setTextList(List<String> list) {
        textList.clear();
        if (list != null) {
            textList.addAll(list);
        }
        // A pending run is not cancelled here, so the next tick shows the second text of the new
        // list.
        index = 0;
        setText(textList.isEmpty() ? "" : textList.get(0));
    }

    public void startAutoScroll() {
        // Removing first keeps repeated calls from running two cycles at double speed.
        removeCallbacks(next);
        if (textList.size() > 1) {
            postDelayed(next, INTERVAL);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
