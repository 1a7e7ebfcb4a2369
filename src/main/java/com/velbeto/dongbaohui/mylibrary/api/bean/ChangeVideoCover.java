/*
 * Carries a chosen cover as a Bitmap, the selected item's position and the local path of the photo
 * to upload, all in plain mutable fields.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

import android.graphics.Bitmap;

public class ChangeVideoCover {
    private Bitmap bitmap;

    /**
     * Defaults to 0 until setSelectPosition is called.
     */
    private int selectPosition;
    /**
     * 上传照片的本地path
     */
    private String path;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
