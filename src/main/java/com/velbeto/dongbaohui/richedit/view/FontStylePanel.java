/*
 * Vertical panel that inflates the style, size and color selectors and an image button into
 * itself, binds them with ButterKnife, and on an image button click opens the album through
 * ImgSelector for one picture.
 */
package com.velbeto.dongbaohui.richedit.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 富文本编辑的样式面板：样式、字号、颜色三个选择器与插入图片按钮
 */
public class FontStylePanel extends LinearLayout {

    @BindView(R.id.btn_img)
    Button btn_img;
    @BindView(R.id.fontStyleSelectView)
    FontStyleSelectView cusView_fontStyle;
    @BindView(R.id.fontSizeSelectView)
    FontSizeSelectView cusView_fontSize;
    @BindView(R.id.fontColorSelectView)
    FontsColorSelectView cusView_fontColor;

    public FontStylePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_font_style_panel, this);
        ButterKnife.bind(this);
    }

    /**
     * 从相册选一张图片，结果回到所在页面的 onActivityResult（请求码 1009，与编辑页相同）
     */
    @OnClick(R.id.btn_img)
    void btn_img_onClick() {
        // callAlbum needs an Activity; when the view's context is some other Context, such as a
        // wrapper, the click does nothing.
        if (getContext() instanceof Activity) {
            ImgSelector.INSTANCE.callAlbum((Activity) getContext(), 1, 1009);
        }
    }
}
