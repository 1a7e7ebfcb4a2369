/*
 * Binds each string in the list to one picture cell. An empty string shows the add-picture icon
 * with its delete button hidden. Any other string is loaded as an image with the delete button
 * shown.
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
import com.velbeto.dongbaohui.utils.StringUtils;

import java.util.List;

public class PublishPicDapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PublishPicDapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        if (StringUtils.isEmpty(item)) {
            // An empty entry is the "add picture" slot
            helper.setVisible(R.id.delete_icon, false);
            // The add icon is loaded without the crop and rounding transforms, so it keeps its own
            // shape. The default drawable is shown while loading and if the source is null.
            Glide.with(getContext()).load(R.mipmap.add_pic_icon).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into((ImageView) helper.getView(R.id.image_show));
        } else {
            helper.setVisible(R.id.delete_icon, true);
            // CenterCrop runs before GlideRoundImage, so the corners are rounded on the cropped
            // bitmap rather than on the full source image.
            Glide.with(getContext()).load(item).apply(new RequestOptions().transform(new CenterCrop(), new GlideRoundImage(getContext(),8))).fallback(R.drawable.base_default_1_1).placeholder(R.drawable.base_default_1_1).into((ImageView) helper.getView(R.id.image_show));
        }

    }
}
