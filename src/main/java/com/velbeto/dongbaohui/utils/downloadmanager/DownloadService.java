/*
 * Downloads a PDF in the background and reports its lifecycle over EventBus. onStartCommand acts
 * only on the PDF action and hands the URL to downloadPdf. downloadPdf claims the busy flag,
 * prepares the manager and the cache destination, then resolves one 302 redirect on a worker
 * thread. A second thread joins that worker, builds a high-priority request and queues it. The
 * request's listener clears the flag, deletes partial files on failure and posts start, success,
 * failure and progress events. Bound clients reach the same instance through the binder to add,
 * cancel or release downloads.
 */
package com.velbeto.dongbaohui.utils.downloadmanager;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.velbeto.dongbaohui.R;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.velbeto.dongbaohui.utils.downloadmanager.event.DownLoadProgress;
import com.velbeto.dongbaohui.utils.downloadmanager.event.PdfDownloadState;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: <DownloadService 在后台下载文件，并通过 EventBus 发送下载状态和进度
 * > <br>
 */
public class DownloadService extends Service {
    /**
     * Channel id set on the progress notification in updateProgress.
     */
    public static final String CHANNEL_ID = "my_channelId_0";
    /**
     * Returned from every onBind; its getService hands bound clients this service instance.
     */
    private final DownloadServiceBinder mBinder = new DownloadServiceBinder();
    /**
     * Created lazily by sureDownloadManager with one thread per available processor;
     * releaseDownloadManager nulls it, and the next add re-creates it.
     */
    ThinDownloadManager downloadManager;
    /**
     * Cache file of the current PDF download, set before either thread starts; the listener reads
     * it to report the path or delete a partial file.
     */
    private Uri destinationUri;
    /**
     * Highest percentage reported for the current download, reset to 0 per download, so callbacks
     * of 10, 10, 12 produce updates for 10 and 12 only.
     */
    private int oldProgress = 0;

    /**
     * Starts as the requested URL each run and is replaced by a 302 Location header; the queuing
     * thread reads it only after joining the resolver.
     */
    private String realUrl = "";
    /**
     * True from the moment downloadPdf accepts a request until the complete or failed callback; a
     * request arriving meanwhile only shows a toast.
     */
    private boolean isDowning = false;

    /**
     * Intent actions naming the kind of download the static starters request; onStartCommand
     * matches only PDF_DOWNLOAD.
     */
    private final static String PDF_DOWNLOAD = "com.velbeto.dongbaohui.service.extra.PDF_DOWNLOAD";
    private final static String APK_DOWNLOAD = "com.velbeto.dongbaohui.service.extra.APK_DOWNLOAD";
    private final static String SPLASH_DOWNLOAD = "com.velbeto.dongbaohui.service.extra.SPLASH_DOWNLOAD";
    private static final String ONCE_LOCATION = "com.velbeto.dongbaohui.service.extra.ONCE_LOCATION";

    /**
     * A fixed id, so each progress update replaces the same notification rather than adding one.
     */
    private final static int NOTIFICATION_ID = 0;
    private NotificationManager mNotifyManager;
    /**
     * updateProgress touches the notification only when this builder is non-null; otherwise it
     * just posts the progress event.
     */
    private NotificationCompat.Builder mBuilder;

    //外部调用方法
    public static void startPdfDownLoad(Context context, String pdfUrl) {
        // The "pdfUrl" extra key must match the one onStartCommand reads.
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(PDF_DOWNLOAD);
        intent.putExtra("pdfUrl", pdfUrl);
        context.startService(intent);
    }

    public static void startApkDownLoad(Context context, String url, String versionName) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(APK_DOWNLOAD);
        intent.putExtra("url", url);
        intent.putExtra("versionName", versionName);
        context.startService(intent);
    }

    public static void startSplashDownLoad(Context context, String url) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(SPLASH_DOWNLOAD);
        intent.putExtra("url", url);
        context.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries nothing to act on; returning START_NOT_STICKY on every path means
        // the system does not recreate the service to redeliver intents after killing it.
        if (intent == null) return START_NOT_STICKY;
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(PDF_DOWNLOAD)) {
                downloadPdf(intent.getStringExtra("pdfUrl"));
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * 先解析一次 302 跳转得到真实地址，再交给下载管理器下载
     */
    private void downloadPdf(final String downloadUrl) {
        // Only one PDF download runs at a time; the flag is cleared by the listener, not here.
        if (isDowning) {
            ToastUtils.showShort(getString(R.string.task_already_run));
            return;
        }
        isDowning = true;
        // The manager must exist before the queuing thread calls addDownloadManager.
        sureDownloadManager();
        oldProgress = 0;

        // The destination is derived from the URL by FileUtils; the plain file path is parsed as a
        // Uri without a scheme.
        destinationUri = Uri.parse(FileUtils.getPdfCacheUrl(this, downloadUrl).getAbsolutePath());

        // Resolves the real address off the main thread; on any error or non-302 status, realUrl
        // keeps the original URL.
        final Thread t = new Thread(new Runnable() {
            public void run() {
                HttpURLConnection conn = null;
                try {
                    realUrl = downloadUrl;
                    URL url = new URL(downloadUrl);

                    conn = (HttpURLConnection) url.openConnection();
                    // With automatic redirects off, a 302 response is returned as is, so its
                    // Location header can be read.
                    conn.setInstanceFollowRedirects(false);
                    int httpStatus = conn.getResponseCode();

                    String location = "";
                    // Only 302 is recognised here; other redirect codes leave location empty.
                    if (HttpURLConnection.HTTP_MOVED_TEMP == httpStatus) {
                        location = conn.getHeaderField("Location");
                    }

                    // An absent or empty Location header keeps the original URL.
                    if (!TextUtils.isEmpty(location)) {
                        realUrl = location;
                    }
                } catch (MalformedURLException e) {
                    LogUtils.e("e " + e.toString());
                    e.printStackTrace();
                } catch (IOException e) {
                    LogUtils.e("e " + e.toString());
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        });
        t.start();
        // Waits on the resolver through join, which also makes the resolver's write to realUrl
        // visible to this thread before it is read.
        new Thread(new Runnable() {
            public void run() {
                try {
                    t.join();
                    RetryPolicy retryPolicy = new DefaultRetryPolicy();
                    String pdfUrl = realUrl;
                    DownloadRequest downloadRequest = new DownloadRequest(Uri.parse(pdfUrl))
                            .setDestinationURI(destinationUri)
                            .setPriority(DownloadRequest.Priority.HIGH)
                            .setRetryPolicy(retryPolicy)
                            .setStatusListener(new DownloadStatusListenerV1() {
                                @Override
                                public void onDownloadComplete(DownloadRequest downloadRequest) {
                                    // The flag is cleared before the event is posted, so a
                                    // subscriber reacting to success can start another download.
                                    isDowning = false;
                                    // Posts the local path together with the original,
                                    // unredirected URL, which PdfActivity stores back as its url.
                                    EventBus.getDefault().post(new PdfDownloadState.DownloadSuccess(destinationUri.getEncodedPath(), downloadUrl));
                                }

                                @Override
                                public void onDownloadFailed(DownloadRequest downloadRequest, int statusCode, String errorMessage) {
                                    LogUtils.e("onDownloadFailed " + statusCode + " errorMessage " + errorMessage);
                                    isDowning = false;
                                    // Removes the partial file so a failed download leaves nothing
                                    // behind at the cache path.
                                    if (FileUtils.isFileExist(destinationUri.toString())) {
                                        try {
                                            FileUtils.deleteFile(destinationUri.toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    EventBus.getDefault().post(new PdfDownloadState.DownloadFail(downloadUrl));
                                }

                                @Override
                                public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                                    LogUtils.e("onProgress " + progress);
                                    // Forwards only increases, so repeated or lower percentages
                                    // cause no notification or event.
                                    if (progress > oldProgress) {
                                        oldProgress = progress;
                                        updateProgress(oldProgress);
                                    }
                                }
                            });
                    // The start event is posted before the request is queued, so subscribers see
                    // it before any progress.
                    EventBus.getDefault().post(new PdfDownloadState.DownloadStart(downloadUrl));
                    // The id returned by the manager is not kept.
                    addDownloadManager(downloadRequest);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Updates the optional notification, then always posts a DownLoadProgress event with the same
     * percentage.
     */
    private void updateProgress(int progress) {
        if (mBuilder != null) {
            mBuilder.setContentText("正在下载" + progress + "%")
                    .setProgress(100, progress, false);
            // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 on every
            // update.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT);
            mBuilder.setContentIntent(pendingIntent);
            mBuilder.setChannelId(CHANNEL_ID);
            mNotifyManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
        EventBus.getDefault().post(new DownLoadProgress(progress));
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The outer null check skips locking once the manager exists; the inner check stops two
     * threads that both saw null from creating two managers.
     */
    private void sureDownloadManager() {
        if (downloadManager == null) {
            synchronized (this) {
                if (downloadManager == null) {
                    downloadManager = new ThinDownloadManager(Runtime.getRuntime().availableProcessors());
                }
            }
        }
    }

    /**
     * Returns the manager's id for the queued request, or -1 for a null request.
     */
    public int addDownloadManager(DownloadRequest request) {
        sureDownloadManager();
        if (request != null) {
            return downloadManager.add(request);
        }
        return -1;
    }

    /**
     * Releases and then nulls the manager so a later add builds a fresh one.
     */
    public void releaseDownloadManager() {
        if (downloadManager != null) {
            downloadManager.release();
            downloadManager = null;
        }
    }

    /**
     * Returns the manager's cancel result, or 0 when no manager exists.
     */
    public int cancelDownloadId(int downloadId) {
        if (downloadManager != null) {
            return downloadManager.cancel(downloadId);
        }
        return 0;
    }

    public void cancelAllDownloadManager() {
        if (downloadManager != null) {
            downloadManager.cancelAll();
        }
    }

    /**
     * Opens the system package installer for the given file; FLAG_ACTIVITY_NEW_TASK is needed
     * because a Service is not an Activity context.
     */
    public void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            String[] command = {"chmod", "777", file.toString()};
            new ProcessBuilder(command).start();
        } catch (IOException e) {
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    "com.tigerobo.mainsearch.fileProvider",
                    file);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            uri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");

        startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Local binder; getService returns the enclosing instance, so callers and the service share
     * one download manager.
     */
    public class DownloadServiceBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }
}
