/*
 * Glide bitmap transformation that rounds corners by a radius given in dp and converted to pixels
 * once, at construction.
 */
package com.velbeto.dongbaohui.mylibrary.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，圆角半径单位为 dp
 */
public class GlideRoundImage extends BitmapTransformation {

    private static final String ID = "com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage";
    private final int radius;

    public GlideRoundImage(Context context, int radiusDp) {
        this(context.getResources(), radiusDp);
    }

    protected GlideRoundImage(Resources resources, int radiusDp) {
        // For example, 8 dp at density 2.75 gives Math.round(22.0) = 22 px.
        radius = Math.round(radiusDp * resources.getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; only the pixel radius shapes the result.
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        // Glide compares transformations for its memory cache, so two instances with the same
        // pixel radius count as one.
        return o instanceof GlideRoundImage && ((GlideRoundImage) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is the class ID followed by the pixel radius, such as 22, so the same
        // dp on different densities is cached separately.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
