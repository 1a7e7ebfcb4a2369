/*
 * Pairs a cover Bitmap with a selected flag; both are plain mutable fields, and hasSelect starts
 * false until setHasSelect is called.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

import android.graphics.Bitmap;

public class CoverEntity {
    private Bitmap bitmap;
    /**
     * 是否选中
     */
    private boolean hasSelect;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
