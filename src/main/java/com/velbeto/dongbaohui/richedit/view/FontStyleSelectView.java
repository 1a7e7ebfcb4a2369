/*
 * Bold, italic, underline and strikethrough buttons that work as independent toggles. The layout
 * is inflated into this view, and ButterKnife binds the buttons and click handlers. Each handler
 * flips only the clicked view's selected state, so any mix can be on.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velbeto.dongbaohui.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 粗体、斜体、下划线、删除线四个开关，点击切换选中状态
 */
public class FontStyleSelectView extends LinearLayout {

    @BindView(R.id.btn_bold)
    Button btn_bold;
    @BindView(R.id.btn_italic)
    Button btn_italic;
    @BindView(R.id.btn_underline)
    Button btn_underline;
    @BindView(R.id.btn_streak)
    Button btn_streak;

    public FontStyleSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_font_style_select, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_bold)
    void btn_bold_click(View v) {
        // v is the clicked button, so a second click on it returns it to its earlier state.
        v.setSelected(!v.isSelected());
    }

    @OnClick(R.id.btn_italic)
    void btn_italic_click(View v) {
        v.setSelected(!v.isSelected());
    }

    @OnClick(R.id.btn_underline)
    void btn_underline_click(View v) {
        v.setSelected(!v.isSelected());
    }

    @OnClick(R.id.btn_streak)
    void btn_streak_click(View v) {
        v.setSelected(!v.isSelected());
    }

}
