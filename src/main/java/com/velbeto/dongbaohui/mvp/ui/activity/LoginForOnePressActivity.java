/*
 * Shows the one-press login layout and nothing more; init and createPresenter are empty, so no
 * presenter is created.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;

public class LoginForOnePressActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_for_one_press;
    }

    @Override
    public void init() {

    }

    @Override
    public void createPresenter() {

    }
}
