/*
 * Groups three immutable event types for a PDF download, one per stage. Start and fail each carry
 * a single url, and success carries both the local path and the address it came from. The classes
 * share no state.
 */
package com.velbeto.dongbaohui.utils.downloadmanager.event;

/**
 * PDF 下载状态：开始、成功（本地路径与原地址）、失败
 */
public class PdfDownloadState {

    public static class DownloadStart {
        private final String url;

        public DownloadStart(String url) {
            this.url = url;
        }
    }

    public static class DownloadSuccess {
        private final String downloadUrl;
        private final String originUrl;

        /**
         * Both arguments are Strings, so swapping the local path and the source address compiles
         * but mixes them up.
         */
        public DownloadSuccess(String downloadUrl, String originUrl) {
            this.downloadUrl = downloadUrl;
            this.originUrl = originUrl;
        }

        /**
         * 下载到的本地文件路径
         */
        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getOriginUrl() {
            return originUrl;
        }
    }

    public static class DownloadFail {
        private final String url;

        public DownloadFail(String url) {
            this.url = url;
        }
    }
}
