/*
 * Declares the screen routed at /insure/ScoreRankingActivity, which only hands its layout to
 * BaseActivity. All four hooks are empty, so it loads nothing and sets no listeners.
 */
package com.velbeto.insure.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.insure.R

/**
 * 积分排行榜
 */
@Route(path = "/insure/ScoreRankingActivity")
class ScoreRankingActivity : BaseActivity(R.layout.insure_a_score_ranking) {
    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
