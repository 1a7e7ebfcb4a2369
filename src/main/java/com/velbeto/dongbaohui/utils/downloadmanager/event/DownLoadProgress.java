/*
 * Wraps one progress value in an immutable object; getProgress returns it exactly as given.
 */
package com.velbeto.dongbaohui.utils.downloadmanager.event;

/**
 * 下载进度（0-100）
 */
public class DownLoadProgress {
    private final int progress;

    public DownLoadProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }
}
