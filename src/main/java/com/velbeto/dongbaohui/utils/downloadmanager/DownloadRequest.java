/*
 * Describes one download for ThinDownloadManager. Setters chain by returning this, while the
 * package-private getters, id and cancel flag are read and set by the manager and its worker
 * threads.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

import android.net.Uri;

/**
 * 一个下载任务：下载地址、保存位置、优先级、重试策略和状态回调
 */
public class DownloadRequest {

    public enum Priority {
        /**
         * The manager runs higher ordinals first, so this order puts HIGH before NORMAL before
         * LOW.
         */
        LOW, NORMAL, HIGH
    }

    private final Uri uri;
    private Uri destinationUri;
    private Priority priority = Priority.NORMAL;
    /**
     * Each request gets its own policy object, and its count and timeout carry over across that
     * request's attempts.
     */
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private DownloadStatusListenerV1 statusListener;
    private int downloadId;
    /**
     * Volatile because cancel runs on the caller's thread while the download loop polls the flag
     * on a pool thread.
     */
    private volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListenerV1 statusListener) {
        this.statusListener = statusListener;
        return this;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestinationURI() {
        return destinationUri;
    }

    Priority getPriority() {
        return priority;
    }

    RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    DownloadStatusListenerV1 getStatusListener() {
        return statusListener;
    }

    int getDownloadId() {
        return downloadId;
    }

    void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    boolean isCancelled() {
        return cancelled;
    }

    void cancel() {
        cancelled = true;
    }
}
