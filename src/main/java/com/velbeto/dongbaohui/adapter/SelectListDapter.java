/*
 * Binds each hot topic in a selectable list row, showing its name, its participation text and a
 * selection icon.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

public class SelectListDapter extends BaseQuickAdapter<HotTalkEntity, BaseViewHolder> {

    public SelectListDapter(int layoutResId, List<HotTalkEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotTalkEntity item) {
        helper
                .setText(R.id.hot_talk_name, item.getName())
                .setText(R.id.hot_talk_take_in, item.getTalkCountStr());
        ImageView imageView=helper.getView(R.id.select_icon);

        // Selection is shown through the icon's selected state rather than by swapping drawables,
        // so the icon always matches the item's flag when a row is recycled.
        imageView.setSelected(item.isHasSelect());

    }
}
