/*
 * Lists topics to choose from, with a close icon on each row that can be shown or hidden for the
 * whole list. The host calls setFlag to pick the icon's visibility and setCloseOnClickedListener
 * to receive taps. convert applies the flag at each bind, and onBindViewHolder attaches a click
 * handler that passes the tapped view and its position to that listener.
 */
package com.velbeto.dongbaohui.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.ui.activity.SelectHotTalkActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

/**
 * @Describe 选择话题
 */
public class PublicHotTalkDapter extends BaseQuickAdapter<HotTalkEntity, BaseViewHolder> {

    /**
     * The receiver of close-icon taps. It must be set before any close icon is clicked, because
     * the click handler calls it without a check.
     */
    SelectHotTalkActivity.onCloseClickedListener mOnCloseClickedListener;

    /**
     * Read in convert, so a change only reaches rows that are bound again after setFlag.
     */
    boolean iconFlag;

    public PublicHotTalkDapter(int layoutResId, List<HotTalkEntity> data) {
        super(layoutResId, data);
    }

    public void setCloseOnClickedListener(SelectHotTalkActivity.onCloseClickedListener onClickedListener) {
        mOnCloseClickedListener = onClickedListener;
    }

    public void setFlag(boolean flag) {
        this.iconFlag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTalkEntity item) {
        helper.setText(R.id.topic_talk_name, item.getName());
        Log.i("PublicHotTalkDapter", "convert len=" + item.getName().length() + ", txt=" + item.getName());
        if (iconFlag) {
            helper.setVisible(R.id.close_icon, true);
        } else {
            // With the flag off the icon is set to GONE, so it takes no space in the row.
            helper.setGone(R.id.close_icon, true);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // A new handler is attached on each bind and captures the position this row had when it
        // was bound, which it passes to the listener.
        holder.findView(R.id.close_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCloseClickedListener.onClick(v, position);
            }
        });
    }
}
