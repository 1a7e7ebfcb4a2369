/*
 * Loads images into ImageViews with Glide and reads a local video's duration and orientation.
 * Every image helper funnels into the four-argument load, which maps the type to a default mipmap,
 * used both while loading and when the URL is null, and adds a center-crop plus rounded-corner
 * transform only for a non-zero radius. getPlayTime opens the video with MediaMetadataRetriever,
 * through a FileProvider URI from Android N on, and releases the retriever whatever happens.
 */
package com.velbeto.dongbaohui.mylibrary.tools;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velbeto.dongbaohui.mylibrary.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.VideoInfo;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ImgLoader {

    public static final int IMG_ZF = 0;
    public static final int IMG_CF_3_4 = 1;
    public static final int IMG_CF_4_3 = 2;
    public static final int IMG_CF_3_1 = 3;
    public static final int IMG_CF_16_9 = 4;
    public static final int IMG_ROUND_HEAD = 5;
    /**
     * A radius equal to this value means no crop or rounding transform is added.
     */
    private static final int def = 0;


    /**
     * Any type outside the six constants falls back to the same default as IMG_ZF.
     */
    private static int getDefIcon(int type) {
        switch (type) {
            case IMG_ZF:
                return R.mipmap.icon_def_zf_240;
            case IMG_CF_3_4:
                return R.mipmap.icon_def_cf_3_4;
            case IMG_CF_4_3:
                return R.mipmap.icon_def_cf_4_3;
            case IMG_CF_3_1:
                return R.mipmap.icon_def_cf_3_1;
            case IMG_CF_16_9:
                return R.mipmap.icon_def_cf_16_9;
            case IMG_ROUND_HEAD:
                return R.mipmap.icon_def_head;
        }
        return R.mipmap.icon_def_zf_240;
    }


    public static void load(ImageView iv, String url, int type, int radius) {
        int defId = getDefIcon(type);
        Context context = iv.getContext();
        RequestOptions options = new RequestOptions();
        if (radius != def) {
            //CenterCrop:等比例放大图片，如果达到最小边界起始图片的两边会有部分被截，但是图像是完整的。所以我们在处理小于ImageView的图像是尤其要注意这点
            options.transform(new CenterCrop(), new GlideRoundImage(context, radius));
        }

        // fallback is shown when url is null and placeholder while the request is still running.
        Glide.with(context)
                .load(url)
                .fallback(defId)
                .placeholder(defId)
                .apply(options)
                .into(iv);
    }

    public static void load(ImageView iv, String url) {
        load(iv, url, IMG_ZF, def);
    }

    public static void load(ImageView iv, String url, int type) {
        load(iv, url, type, def);
    }

    public static void loadHead(ImageView iv, String url, int radius) {
        load(iv, url, IMG_ROUND_HEAD, radius);
    }

    public static void load1_1(ImageView iv, String url, int radius) {
        load(iv, url, IMG_ZF, radius);
    }

    public static void load3_4(ImageView iv, String url, int radius) {
        load(iv, url, IMG_CF_3_4, radius);
    }

    public static void load3_1(ImageView iv, String url, int radius) {
        load(iv, url, IMG_CF_3_1, radius);
    }

    public static void load4_3(ImageView iv, String url, int radius) {
        load(iv, url, IMG_CF_4_3, radius);
    }

    public static void load16_9(ImageView iv, String url, int radius) {
        load(iv, url, IMG_CF_16_9, radius);
    }

    /**
     * getUriForFile throws unless this matches a provider authority declared for the app.
     */
    private static final String FILE_PROVIDER = "com.velbeto.dongbaohui.fileprovider";

    /**
     * 获取视频时长和方向
     */
    public static VideoInfo getPlayTime(Context context, String mUri) {
        // Whatever VideoInfo(0, 1) holds is returned unchanged when opening, reading or parsing
        // fails.
        VideoInfo videoInfo = new VideoInfo(0, 1);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // mUri is treated as a file path in both branches; from N on it is passed as a
                // content URI from the provider rather than directly.
                Uri path = FileProvider.getUriForFile(context, FILE_PROVIDER, new File(mUri));
                mmr.setDataSource(context, path);
            } else {
                mmr.setDataSource(mUri, new HashMap<String, String>());
            }
            //获得播放时长
            String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            //获得视频宽
            String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            //获得视频高
            String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A null or non-numeric field makes a parse throw, and both setters run only after all
            // three parses, so one bad field leaves the defaults intact. Example: 65432 ms gives
            // 65 seconds, and 1920 by 1080 gives direction 2, while square or portrait video gives
            // 1.
            int durationMs = Integer.parseInt(duration);
            int w = Integer.parseInt(width);
            int h = Integer.parseInt(height);
            videoInfo.setPlayDuration(durationMs / 1000);
            videoInfo.setVideoDirection(w > h ? 2 : 1);
        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        } finally {
            try {
                // Releasing in finally frees the retriever after success and failure alike.
                mmr.release();
            } catch (IOException e) {
                Log.e("TAG", "MediaMetadataRetriever release exception " + e);
            }
        }
        return videoInfo;
    }

}
