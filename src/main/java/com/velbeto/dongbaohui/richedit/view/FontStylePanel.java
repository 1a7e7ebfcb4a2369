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

    /**
     * 插入图片的相册请求码，与编辑页相同
     */
    public static final int REQUEST_IMAGE = 1009;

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
     * 从相册选一张图片，结果回到所在页面的 onActivityResult（REQUEST_IMAGE）
     */
    @OnClick(R.id.btn_img)
    void btn_img_onClick() {
        if (getContext() instanceof Activity) {
            ImgSelector.INSTANCE.callAlbum((Activity) getContext(), 1, REQUEST_IMAGE);
        }
    }
}
