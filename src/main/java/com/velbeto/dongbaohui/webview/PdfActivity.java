/*
 * Shows a remote document in an embedded reader after downloading it through DownloadService.
 * onCreate reads the url and optional title from extras, registers for EventBus, adds a
 * TbsReaderView and requests storage permissions; on grant it starts the PDF download. Start,
 * progress, fail and success events arrive on the main thread and drive a loading dialog and a
 * progress bar. On success, loadPdf opens the local file in the embedded reader when preOpen
 * accepts its type, and otherwise through QbSdk.openFileReader with this activity as the result
 * callback. The activity unregisters from EventBus and stops the reader when it is destroyed.
 */
package com.velbeto.dongbaohui.webview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil;
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils;
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.downloadmanager.DownloadService;
import com.velbeto.dongbaohui.utils.downloadmanager.event.DownLoadProgress;
import com.velbeto.dongbaohui.utils.downloadmanager.event.PdfDownloadState;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PdfActivity extends AppCompatActivity implements ValueCallback<String> {
    private FrameLayout tbsReader;

    private String url;

    private TbsReaderView tbsReaderView;
    private boolean canShare;
    private String title;
    /**
     * Shown on the start event and closed on the fail or success event.
     */
    private LoadingDialog loading = Common_dialogKt.initLoading();
    /**
     * Passed to the reader as tempPath; loadPdf creates the directory if it is missing.
     */
    private final String tbsReaderTemp = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
    private File pdfFile;
    private TextView titleTv;
    private ProgressBar progressBar;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as a Service or the
     * application.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.INSTANCE.setImmersionBar(this, 0, false, true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_pdf);

        initParam();
        initData();
    }

    /**
     * When there are no extras, url stays null, which initData treats as a missing file.
     */
    public void initParam() {
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url");
            title = getIntent().getExtras().getString("title");
        }
    }

    public void initData() {
        tbsReader = this.findViewById(R.id.tbs_reader);
        titleTv = this.findViewById(R.id.title);
        progressBar = this.findViewById(R.id.progressBar);
        // Registering before the empty-url check means the unregister in onDestroy always has a
        // matching register.
        EventBus.getDefault().register(this);
        // Returns before the reader view is created or a download starts, so tbsReaderView stays
        // null, which onDestroy checks.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.INSTANCE.showShort("文件不存在");
            return;
        }
        PdfActivity.this.findViewById(R.id.back).setOnClickListener(v -> onBackPressed());


        // The reader's callback only logs the action type, args and result.
        tbsReaderView = new TbsReaderView(PdfActivity.this, (actionType, args, result) -> LogUtils.e("integer " + actionType + " o " + args.toString() + " o1 " + result.toString()));
        tbsReader.addView(tbsReaderView);

        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        initPermission();
    }

    private void initPermission() {
        List<String> permissions = Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The download starts only when permission is granted; returning null satisfies the
        // callback's Unit return type.
        PermissionUtil.INSTANCE.requestPermission(PdfActivity.this, true, permissions, aBoolean -> {
            if (aBoolean) {
                DownloadService.startPdfDownLoad(PdfActivity.this, url);
            }
            return null;
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadStart(PdfDownloadState.DownloadStart event) {
        // Ignores events that arrive while the activity is finishing, so no dialog is shown on a
        // closing screen.
        if (!isFinishing()) {
            loading.show(PdfActivity.this);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadFail(PdfDownloadState.DownloadFail event) {
        if (!isFinishing()) {
            loading.closeDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(PdfDownloadState.DownloadSuccess event) {
        // Posting to the progress bar's queue runs the work on a later main-loop pass, after this
        // event handler returns.
        progressBar.post(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    loading.closeDialog();
                    // The event's download url is the local file path taken from the service's
                    // destination.
                    pdfFile = new File(event.getDownloadUrl());
                    // The original url replaces the current one, since the service may have
                    // downloaded from a redirected address.
                    url = event.getOriginUrl();
                    loadPdf(event.getDownloadUrl());
                    progressBar.setProgress(100);
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccess(DownLoadProgress event) {
        if (!isFinishing()) {
            if (event == null) return;
            progressBar.setProgress(event.getProgress());
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader when it was created; it stays null if initData returned early.
        if (tbsReaderView != null) {
            tbsReaderView.onStop();
        }
        EventBus.getDefault().unregister(this);
    }

    private void loadPdf(String filePath) {
        File localFile = new File(filePath);// 使用具体的文件路径
        if (!localFile.exists()) {
            ToastUtils.INSTANCE.showLong("文件下载失败");
            return;
        }
        File tempFile = new File(tbsReaderTemp);
        if (!tempFile.exists()) {
            tempFile.mkdir();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", tbsReaderTemp);
        // The type is the extension of the last path segment; for example, ".../a.b.pdf" gives
        // "pdf".
        String fileType = getFileType(filePath.substring(filePath.lastIndexOf("/") + 1));
        // When preOpen rejects the type, the file opens through QbSdk instead of the embedded
        // view.
        boolean isPreOpenBoolean = tbsReaderView.preOpen(fileType, false);
        tbsReaderView.post(() -> {
            if (isPreOpenBoolean) {
                tbsReaderView.openFile(bundle);
            } else {
                openFileReader(PdfActivity.this, filePath);
            }
        });


    }

    /**
     * Opens a local file through QbSdk; the "local" flag and a menuData JSON holding this app's
     * package name go in the options map, and results arrive in onReceiveValue.
     */
    public void openFileReader(Context context, String pathName) {
        HashMap<String, String> map = new HashMap<>();
        map.put("local", "true");

        JSONObject json = new JSONObject();
        try {
            String pkgName = context.getApplicationContext().getPackageName();
            json.put("pkgName", pkgName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("menuData", json.toString());
        QbSdk.getMiniQBVersion(context);
        QbSdk.openFileReader(context, pathName, map, this);
    }

    /**
     * For example, "report.pdf" gives "pdf", while "report" with no dot and an empty or null name
     * both give "".
     */
    private String getFileType(String fileName) {
        String fileType = "";

        if (TextUtils.isEmpty(fileName)) {
            return fileType;
        }

        int dotIndex = fileName.lastIndexOf('.');
        // lastIndexOf returns -1 when the name has no dot.
        if (dotIndex <= -1) {
            return fileType;
        }

        fileType = fileName.substring(dotIndex + 1);
        return fileType;
    }

    /**
     * The result of openFileReader is only logged.
     */
    @Override
    public void onReceiveValue(String value) {
        com.blankj.utilcode.util.LogUtils.e("onReceiveValue " + value);
    }
}
