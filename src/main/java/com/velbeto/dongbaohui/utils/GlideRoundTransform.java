/*
 * Builds GlideRoundImage from the radius and the system Resources, so callers need no Context.
 */
package com.velbeto.dongbaohui.utils;

import android.content.res.Resources;

import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;

/**
 * Glide 圆角变换（dp），按系统屏幕密度换算，无需 Context
 */
public class GlideRoundTransform extends GlideRoundImage {

    public GlideRoundTransform(int radiusDp) {
        super(Resources.getSystem(), radiusDp);
    }
}
