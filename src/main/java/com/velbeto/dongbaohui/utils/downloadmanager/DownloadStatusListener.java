package com.velbeto.dongbaohui.utils.downloadmanager;

/**
 * Status listener for updating the status for download.
 */
@Deprecated
public interface DownloadStatusListener {

    /**
     * Id-based callbacks. DownloadStatusListenerV1 passes the request itself instead.
     */
    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
