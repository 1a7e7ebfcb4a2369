/*
 * Fills one product row for each ProductListEntity. The selection marker follows the entity's
 * selected flag. The logo, premium, feature text and the company/value tag come from the entity's
 * fields. The title is built from its status and short name.
 */
package com.velbeto.dongbaohui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper;
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader;
import com.velbeto.dongbaohui.mylibrary.tools.String_utilsKt;
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils;

import java.util.List;

public class PublishProductListDapter extends BaseQuickAdapter<ProductListEntity, BaseViewHolder> {
    public PublishProductListDapter(int layoutResId, List<ProductListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListEntity item) {
        ((ImageView)helper.getView(R.id.select_iv)).setSelected(item.isHasSelect());
        ImgLoader.load1_1((ImageView) helper.getView(R.id.pic_iv),item.getCompanyIcon(), 0);
        TextView title=helper.getView(R.id.name_tv);
        TextView price=helper.getView(R.id.money_tv);
        // The short name set here is replaced further down by the status-based title, so only that
        // later text stays in name_tv.
        helper.setText(R.id.name_tv, item.getShortName())
                .setText(R.id.money_tv, item.getMinPremium())
                .setText(R.id.desc_tv, item.getFeature());
        String_utilsKt.setTagBold((TextView) helper.getView(R.id.tag_sv), item.getCompanyName(),item.getProductValue());
        // The font is set during every bind, so a recycled row always gets it on the price view.
        price.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Condensed_Medium());
        title.setText(CommonCardHelper.INSTANCE.getProductTitle(getContext(), Integer.valueOf(item.getStatus()), item.getShortName()));
    }

}
