/*
 * Launches the system camera for a photo or a video, optionally after asking for the CAMERA
 * permission through PermissionUtil on API levels above 22. For a photo it picks a directory
 * (external DCIM/camera when CommonUtils reports an SD card, otherwise the app's files directory)
 * and names a timestamped JPEG there. It passes that file to the camera as a FileProvider URI and
 * records its absolute path in Constants.picpath. galleryAddPic broadcasts a media-scan request
 * for a saved file.
 */
package com.velbeto.dongbaohui.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 拍摄照相/视频
 */
public class TakePic {
    public static int TAKEPHOTO = 500;
    public static final int CAMERA_OK = 3;

    public static File takeImageFile;

    public static void takePicture(Activity activity, int requestCode) {
        takePhote(activity, requestCode);
    }

    /**
     * 申请相机权限后拍照
     */
    public static void takePictureWithRight(final FragmentActivity activity, final int requestCode) {
        // Runtime permissions start at API 23; below that the camera is started without asking.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            java.util.List<String> permissionList = Arrays.asList(Manifest.permission.CAMERA);
            PermissionUtil.INSTANCE.requestPermission(activity, true, permissionList, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean hasStoragePermission) {
                    // On denial the camera is not started, so the caller receives no activity
                    // result.
                    if (hasStoragePermission) {
                        takePhote(activity, requestCode);
                    }
                    return null;
                }
            });
        } else {
            takePhote(activity, requestCode);
        }
    }

    public static void takePhote(Activity activity, int requestCode) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the target is a content URI from FileProvider, and this flag grants the
            // receiving app read access to it.
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // When no app can handle the capture intent, nothing is launched and Constants.picpath is
        // left unchanged.
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            File photoFile = null;
            File storagFile;
            if (CommonUtils.isSDcardExist()) {
                storagFile = new File(Environment.getExternalStorageDirectory(),
                        "/DCIM/camera/");
            } else {
                storagFile = activity.getFilesDir();
            }
            // Only the directory is created here; the file itself is written by the camera app.
            photoFile = createFile(storagFile, "IMG_", ".jpg");
            if (photoFile != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(activity, activity.getApplication().getPackageName() + ".fileprovider", photoFile));
                // The path is recorded before the camera starts, so it holds the intended file
                // even if the user cancels and nothing is written.
                Constants.picpath = photoFile.getAbsolutePath();
            }
            activity.startActivityForResult(takePictureIntent, requestCode);
        }
    }

    /**
     * 创建指定路径文件
     */

    public static File createFile(File storageDir, String prefix, String suffix) {
        // Also creates missing parent directories.
        if (!storageDir.exists() || !storageDir.isDirectory()) {
            storageDir.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.CHINA).format(new Date(System
                .currentTimeMillis()));
        // With prefix IMG_ and suffix .jpg this gives IMG_yyyyMMdd_HHmmss.jpg, so two calls within
        // the same second produce the same name.
        String imageFileName = prefix + timeStamp + suffix;
        File image = new File(storageDir, imageFileName);
        return image;
    }

    public static void galleryAddPic(Context context, File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    public static void galleryAddPic(Context context, String filepath) {
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = filepath.startsWith("/") ? Uri.fromFile(new File(filepath)) : Uri.parse(filepath);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception ex) {

        }

    }

    /**
     * 申请相机权限后录制视频
     */
    public static void takeVideoWithRight(final FragmentActivity activity, final int requestCode) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            java.util.List<String> permissionList = Arrays.asList(Manifest.permission.CAMERA);
            PermissionUtil.INSTANCE.requestPermission(activity, true, permissionList, new Function1<Boolean, Unit>() {
                @Override
                public Unit invoke(Boolean hasStoragePermission) {
                    if (hasStoragePermission) {
                        takeVideo(activity, requestCode);
                    }
                    return null;
                }
            });
        } else {
            takeVideo(activity, requestCode);
        }
    }


    public static void takeVideo(FragmentActivity activity, int requestCode) {
        Intent takeVideoIntent = new Intent(
                MediaStore.ACTION_VIDEO_CAPTURE);
        takeVideoIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // In MediaStore, quality 1 requests high quality and 0 requests low quality.
        takeVideoIntent.putExtra(
                MediaStore.EXTRA_VIDEO_QUALITY,
                1);
        // No output file is given, so the capture app chooses where the video is stored; if no app
        // handles the intent, the exception is swallowed and nothing starts.
        try {
            activity.startActivityForResult(takeVideoIntent, requestCode);
        } catch (ActivityNotFoundException ex) {

        }
    }

}
