/*
 * Contract for picking a product: the Presenter queries by title plus city and province ids, and
 * the View receives the results as a List<ProductListEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;

import java.util.List;

public interface SelectPorductContract {

    interface View extends BaseContract.View {

        void showProductResult(List<ProductListEntity> data);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getProductList(String title, int cityId, int provinceId );

    }

}
