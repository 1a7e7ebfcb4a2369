/*
 * Pairs a bitmap with a selected flag that stays false until setHasSelect is called. The bitmap is
 * stored by reference, so callers share it.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import android.graphics.Bitmap;

/**
 * @desc: CoverEntity
 **/
public class CoverEntity {
    private Bitmap bitmap;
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
