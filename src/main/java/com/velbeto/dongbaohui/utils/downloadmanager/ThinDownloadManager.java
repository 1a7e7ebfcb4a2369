/*
 * Downloads files on a fixed pool of threads. add assigns an id, records the request in requests
 * and queues a Task. Each Task downloads to the destination, retries IOExceptions through the
 * request's RetryPolicy, and posts progress and the final result to the main thread. cancel
 * removes the entry and sets the request's flag, which the Task notices while reading.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多线程下载管理：请求按优先级排队，由线程池下载到目标文件，状态在主线程回调。
 * 失败时按请求的重试策略重试，重试用完后回调失败。
 */
public class ThinDownloadManager {

    private static final int ERROR_DOWNLOAD = 1;
    private static final int ERROR_CANCELLED = 2;

    /**
     * incrementAndGet starts ids at 1, so 0 never names a download.
     */
    private final AtomicInteger sequence = new AtomicInteger();
    /**
     * A concurrent map is used because add and cancel run on callers' threads while finish removes
     * entries from pool threads.
     */
    private final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;

    public ThinDownloadManager(int threadPoolSize) {
        // Core and max sizes are equal, so extra tasks wait in the queue. The comparator orders
        // waiting tasks by priority ordinal, highest first, so HIGH runs first; tasks already
        // running are not reordered.
        executor = new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS,
                new PriorityBlockingQueue<>(11, (a, b) -> ((Task) b).request.getPriority().ordinal()
                        - ((Task) a).request.getPriority().ordinal()));
    }

    /**
     * 加入下载，返回下载 id
     */
    public int add(DownloadRequest request) {
        int id = sequence.incrementAndGet();
        request.setDownloadId(id);
        requests.put(id, request);
        executor.execute(new Task(request));
        return id;
    }

    /**
     * 取消下载，返回 1 表示已取消，0 表示没有这个下载
     */
    public int cancel(int downloadId) {
        DownloadRequest request = requests.remove(downloadId);
        if (request == null) {
            return 0;
        }
        request.cancel();
        return 1;
    }

    public void cancelAll() {
        // ConcurrentHashMap iteration tolerates the removals made by cancel.
        for (Integer id : requests.keySet()) {
            cancel(id);
        }
    }

    public void release() {
        cancelAll();
        // Interrupts running workers and drops queued tasks, which then never call back.
        executor.shutdownNow();
    }

    private class Task implements Runnable {
        final DownloadRequest request;

        Task(DownloadRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            // Loops until a download succeeds, a cancel is seen, or the retry policy throws; with
            // DefaultRetryPolicy, two IOExceptions end in ERROR_DOWNLOAD with the last message.
            while (true) {
                try {
                    download();
                    finish(true, 0, null);
                    return;
                } catch (IOException e) {
                    // A cancel surfaces as an IOException from the read loop, so the flag is
                    // checked before retrying and reports ERROR_CANCELLED instead of using a
                    // retry.
                    if (request.isCancelled()) {
                        finish(false, ERROR_CANCELLED, "Download cancelled");
                        return;
                    }
                    try {
                        request.getRetryPolicy().retry();
                    } catch (RetryError retryError) {
                        finish(false, ERROR_DOWNLOAD, e.getMessage());
                        return;
                    }
                }
            }
        }

        private void download() throws IOException {
            // The timeout is read from the policy on each attempt, so after one retry under
            // DefaultRetryPolicy it is 10000 ms.
            int timeout = request.getRetryPolicy().getCurrentTimeout();
            HttpURLConnection conn = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            try {
                // Any non-2xx status throws IOException, which takes the same retry path as
                // network errors.
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                long total = conn.getContentLengthLong();
                File file = new File(request.getDestinationURI().getPath());
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                // FileOutputStream truncates, so a retry rewrites the file from the start.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // Cancellation is only checked after a chunk arrives, so a cancelled
                        // download still waits for its first read.
                        if (request.isCancelled()) {
                            throw new IOException("Download cancelled");
                        }
                        out.write(buffer, 0, read);
                        done += read;
                        progress(total, done);
                    }
                }
            } finally {
                conn.disconnect();
            }
        }

        private void progress(long total, long done) {
            DownloadStatusListenerV1 listener = request.getStatusListener();
            // Servers that send no length give -1, so no progress is posted. percent is a whole
            // number: 8192 of 32768 bytes gives 25.
            if (listener != null && total > 0) {
                int percent = (int) (done * 100 / total);
                mainHandler.post(() -> listener.onProgress(request, total, done, percent));
            }
        }

        private void finish(boolean success, int errorCode, String message) {
            // Removed before the callback is posted, so cancel returns 0 once a task has finished.
            requests.remove(request.getDownloadId());
            DownloadStatusListenerV1 listener = request.getStatusListener();
            if (listener == null) {
                return;
            }
            mainHandler.post(() -> {
                if (success) {
                    listener.onDownloadComplete(request);
                } else {
                    listener.onDownloadFailed(request, errorCode, message);
                }
            });
        }
    }
}
