/*
 * title, cityId and provinceId go unchanged to getProductList. The reply page's data list reaches
 * showProductResult only while the view is attached, and a failure goes to showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.SelectPorductContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Products matching a keyword, a page at a time.
 */
public class SelectProductActivityPresenter extends DataManagerPresenter<SelectPorductContract.View> implements SelectPorductContract.Presenter {

    public SelectProductActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getProductList(String title, int cityId, int provinceId) {
        load(dataManager.getProductList(title, cityId, provinceId), page -> getView().showProductResult(page.getData()));
    }
}
