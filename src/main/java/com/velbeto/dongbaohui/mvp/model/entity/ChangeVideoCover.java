/*
 * Carries a bitmap and an int position, each unset until its setter runs. The setter keeps the
 * bitmap reference rather than a copy.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import android.graphics.Bitmap;

public class ChangeVideoCover {

    private Bitmap bitmap;
    private int selectPosition;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
