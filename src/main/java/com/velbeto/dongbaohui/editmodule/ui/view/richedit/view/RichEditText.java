/*
 * An EditText where setImg puts a local picture at the cursor as an ImageSpan laid over the text
 * of its own path, wrapped in newlines. The path therefore stays in the plain text and is also the
 * span's source.
 */
package com.velbeto.dongbaohui.editmodule.ui.view.richedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 富文本输入框：图片以ImageSpan插入光标处，span的source为图片路径，转html时写为img的src
 */
public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        super(context);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在光标处插入一张本地图片，独占一行，宽度缩放到输入框内容宽度
     *
     * @param path 图片路径
     */
    public void setImg(String path) {
        // An unreadable or undecodable file inserts nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout (width 0) or when the image is narrower, its own width is kept, so images
        // are only ever shrunk.
        if (width <= 0 || width > bitmap.getWidth()) {
            width = bitmap.getWidth();
        }
        // Height keeps the aspect ratio: a 1200x800 image in a 600 px box becomes 600x400.
        drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
        SpannableString span = new SpannableString(path);
        span.setSpan(new ImageSpan(drawable, path), 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Editable editable = getEditableText();
        // With no selection (-1) the image goes at the start of the text.
        int start = Math.max(getSelectionStart(), 0);
        editable.insert(start, "\n");
        editable.insert(start + 1, span);
        editable.insert(start + 1 + span.length(), "\n");
        // start + 1 + length + 1: the cursor lands just after the closing newline.
        setSelection(start + span.length() + 2);
    }
}
