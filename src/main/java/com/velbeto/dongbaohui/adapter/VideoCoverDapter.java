/*
 * Binds each candidate video cover as a thumbnail with a rounded Glide image and two overlays that
 * show whether it is selected. The view's tag remembers which bitmap is loaded. This skips reloads
 * when the same item is bound again, and it is cleared when an item has no bitmap.
 */
package com.velbeto.dongbaohui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.tools.GlideRoundImage;
import com.velbeto.dongbaohui.mvp.model.entity.CoverEntity;

import java.util.List;

//视频封面adapter
public class VideoCoverDapter extends BaseQuickAdapter<CoverEntity, BaseViewHolder> {


    public VideoCoverDapter(int layoutResId, List<CoverEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoverEntity item) {
        ImageView imageView=helper.getView(R.id.image_show);
        // The bitmap loads only when it is non-null and differs from the tagged one. When the same
        // bitmap is bound again, the existing image is kept.
        if(item.getBitmap() != null && !item.getBitmap().equals(imageView.getTag())){
            RequestOptions options = new RequestOptions().transform(new GlideRoundImage(getContext(), 4));
            Glide.with(getContext())
                    .load(item.getBitmap())
                    .apply(options)
                    .into(imageView);
            imageView.setTag(item.getBitmap());
        }else if(item.getBitmap() == null){
            imageView.setTag(null);
            imageView.setImageDrawable(null);
        }

        View selectView=helper.getView(R.id.select_back);
        // The two overlays are always opposite: a selected item shows select_back and hides
        // no_select_back, and an unselected item does the reverse.
        if (item.isHasSelect()){
            selectView.setVisibility(View.VISIBLE);
        }else{
            selectView.setVisibility(View.GONE);
        }

        View view= helper.getView(R.id.no_select_back);
        if (item.isHasSelect()){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

    }



}
