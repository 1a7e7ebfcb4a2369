package com.velbeto.dongbaohui.utils.downloadmanager;

/**
 * Status listener for updating the status for download.
 */
public interface DownloadStatusListenerV1 {
    /**
     * Each callback receives its DownloadRequest, so one listener can serve several requests.
     */
    void onDownloadComplete(DownloadRequest request);

    void onDownloadFailed(DownloadRequest request, int errorCode, String errorMessage);

    void onProgress(DownloadRequest request, long totalBytes, long downloadedBytes, int progress);
}
