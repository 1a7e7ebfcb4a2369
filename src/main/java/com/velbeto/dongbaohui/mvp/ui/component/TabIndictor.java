package com.velbeto.dongbaohui.mvp.ui.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velbeto.dongbaohui.databinding.TabIndictorNewLayoutBinding;

import java.util.List;

/**
 * Top tab bar of up to three titles. The selected title is bold and has its indicator icon shown
 * under it; tapping a title selects it and tells the TabSelect callback its index.
 */
public class TabIndictor extends LinearLayout {
    private final TextView[] texts;
    private final ImageView[] icons;
    private TabSelect tabSelect;

    public TabIndictor(Context context) {
        this(context, null);
    }

    public TabIndictor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TabIndictorNewLayoutBinding binding = TabIndictorNewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        texts = new TextView[]{binding.text1, binding.text2, binding.text3};
        icons = new ImageView[]{binding.icon1, binding.icon2, binding.icon3};
        for (int i = 0; i < texts.length; i++) {
            final int index = i;
            texts[i].setOnClickListener(v -> {
                setSelect(index);
                if (tabSelect != null) {
                    tabSelect.onTabSelect(index);
                }
            });
        }
    }

    /**
     * Shows one tab per title, in order; tabs beyond the list are hidden. The first tab starts
     * selected.
     */
    public void initData(List<String> titles) {
        for (int i = 0; i < texts.length; i++) {
            boolean shown = titles != null && i < titles.size();
            texts[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                texts[i].setText(titles.get(i));
            }
        }
        setSelect(0);
    }

    public void setSelect(int select) {
        for (int i = 0; i < texts.length; i++) {
            texts[i].setTypeface(i == select ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            icons[i].setVisibility(i == select ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setTabSelect(TabSelect tabSelect) {
        this.tabSelect = tabSelect;
    }

    public interface TabSelect {
        void onTabSelect(int select);
    }
}
