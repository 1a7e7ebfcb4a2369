/*
 * Fragment that only supplies its layout resource; init and createPresenter are empty, so it
 * creates no presenter and wires no views.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;

/**
 * 通用产品选择的fragment
 **/

public class ChooseInsuranceFragment extends BaseFragment {
    @Override
    public void init() {

    }

    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_insurance_layout;
    }
}
