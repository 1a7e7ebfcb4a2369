/*
 * Binds each hot-topic entry to a row by writing its name and its preformatted discussion count
 * into two text views; the row layout and the list come from the caller.
 */
package com.velbeto.dongbaohui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

/**
 *
 * @Describe 热门话题适配器
 */
public class HotTalkDapter extends BaseQuickAdapter<HotTalkEntity, BaseViewHolder> {

    public HotTalkDapter(int layoutResId, List<HotTalkEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTalkEntity item) {
        helper.setText(R.id.hot_talk_name,item.getName())
                .setText(R.id.hot_talk_num,item.getTalkCountStr());

    }
}
