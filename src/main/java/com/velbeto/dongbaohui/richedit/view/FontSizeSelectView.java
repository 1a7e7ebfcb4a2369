/*
 * Three font size buttons acting as one choice. The constructor inflates the layout into this
 * view, binds the buttons with ButterKnife and selects normal. Each click passes its FontStyle
 * size to select, which marks the matching button and clears the other two.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.richedit.bean.FontStyle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 小、中、大三种字号，单选，默认中号
 */
public class FontSizeSelectView extends LinearLayout {

    @BindView(R.id.btn_font_size_small)
    Button btn_font_size_small;
    @BindView(R.id.btn_font_size_normal)
    Button btn_font_size_normal;
    @BindView(R.id.btn_font_size_big)
    Button btn_font_size_big;

    public FontSizeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_font_size_select, this);
        // Binding must follow the inflate, since the buttons are looked up among this view's new
        // children; calling select before it would hit null fields.
        ButterKnife.bind(this);
        select(FontStyle.NORMAL);
    }

    @OnClick(R.id.btn_font_size_small)
    void btn_font_size_small_onClick() {
        select(FontStyle.SMALL);
    }

    @OnClick(R.id.btn_font_size_normal)
    void btn_font_size_normal_onClick() {
        select(FontStyle.NORMAL);
    }

    @OnClick(R.id.btn_font_size_big)
    void btn_font_size_big_onClick() {
        select(FontStyle.BIG);
    }

    private void select(int size) {
        btn_font_size_small.setSelected(size == FontStyle.SMALL);
        btn_font_size_normal.setSelected(size == FontStyle.NORMAL);
        btn_font_size_big.setSelected(size == FontStyle.BIG);
    }

}
