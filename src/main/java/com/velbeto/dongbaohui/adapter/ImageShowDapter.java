/*
 * Shows a list of image URLs as rounded thumbnails, one string per row, using the row layout the
 * caller passes in.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;

import java.util.List;

public class ImageShowDapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageShowDapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The default square image shows while the image loads and when the URL is null.
        // CenterCrop runs before the 8-unit rounding so the corners are cut from the cropped
        // image.
        Glide.with(getContext()).load(item)
                .fallback(R.drawable.base_default_1_1)
                .placeholder(R.drawable.base_default_1_1)
                .apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundImage(getContext(), 8)))
                .into((ImageView) helper.getView(R.id.image_show));
    }
}
