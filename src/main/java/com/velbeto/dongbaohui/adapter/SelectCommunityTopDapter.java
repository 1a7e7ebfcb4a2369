/*
 * Binds each chosen community as a small chip that shows only the community's name.
 */
package com.velbeto.dongbaohui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;

import java.util.List;

public class SelectCommunityTopDapter extends BaseQuickAdapter<HotCommunityEntity, BaseViewHolder> {


    public SelectCommunityTopDapter(int layoutResId, List<HotCommunityEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCommunityEntity item) {
        helper
                .setText(R.id.topic_talk_name, item.getName());
        // The close icon is made visible on every bind, whatever the item.
        helper.setVisible(R.id.close_icon,true);

    }



}
