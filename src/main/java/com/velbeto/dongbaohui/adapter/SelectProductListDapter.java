/*
 * Binds each chosen product as a chip with its short name and an optional close icon. The owning
 * screen calls setFlag to decide whether the close icon shows, and it registers a listener that
 * receives the clicked row's position.
 */
package com.velbeto.dongbaohui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.activity.SelectProductActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;

import java.util.List;

public class SelectProductListDapter extends BaseQuickAdapter<ProductListEntity, BaseViewHolder> {

    SelectProductActivity.onCloseClickedListener mOnCloseClickedListener;
    /**
     * The value is read during each bind, so a change made through setFlag only shows on rows
     * bound afterwards.
     */
    boolean iconFlag=false;


    public void setCloseOnClickedListener(SelectProductActivity.onCloseClickedListener listener)
    {
        this.mOnCloseClickedListener = listener;
    }

    public SelectProductListDapter(int layoutResId, List<ProductListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity item) {
        helper
                .setText(R.id.topic_talk_name, item.getShortName());
        if (iconFlag){
            helper.setVisible(R.id.close_icon,true);

        }else{
            // setGone(..., true) removes the icon from the layout entirely instead of just hiding
            // it.
            helper.setGone(R.id.close_icon,true);

        }


    }

    public void setFlag(boolean flag){
        iconFlag=flag;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // A new click listener replaces the old one on every bind, so a recycled holder reports
        // the position it was last bound at.
        holder.findView(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCloseClickedListener.onClick(v, position);
            }
        });
    }
}
