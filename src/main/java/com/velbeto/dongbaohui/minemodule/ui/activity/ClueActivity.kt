/*
 * Shows one of two clue screens in a title bar layout, chosen by the int extra key_from_clue: 1
 * shows ClueHelperFragment under the helper title, and any other value shows ClueMineFragment
 * under the clue title. Callers open it with start(context, from), which writes that extra.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Context
import android.content.Intent
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.tools.MineHelper
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueHelperFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.ClueMineFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.databinding.BaseADefaultBinding

class ClueActivity : BaseActivity(R.layout.base_a_default) {

    /**
     * The first access, made in initData, inflates the binding and sets it as the content view.
     */
    private val dataBinding by lazy {
        BaseADefaultBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    /**
     * Stays 0 when the extra is missing, which picks the clue screen.
     */
    private var from: Int = 0

    override fun initData() {
        from = intent.getIntExtra("key_from_clue", 0)

        val title = TextTitle(dataBinding.viewTitle).apply {
            setLeftIcon {
                onBackPressed()
            }

        }
        MineHelper.setRootBackground(dataBinding, R.color.base_f8f8f8)

        if (from == 1){
            title.setTitle(getString(R.string.mine_helper))
            switchFragment(R.id.fragment_a_main,ClueHelperFragment())
        }
        else{
            title.setTitle(getString(R.string.mine_clue))
            switchFragment(R.id.fragment_a_main,ClueMineFragment())
        }
    }

    companion object{
        /**
         * The value passed as from decides the page: ClueActivity.start(ctx, 1) opens the helper
         * page.
         */
        fun start(context: Context,from: Int) {
            Intent(context, ClueActivity::class.java).apply {
                putExtra("key_from_clue", from)
                context.startIntent(this)
            }
        }
    }

    /**
     * The activity finishes directly without calling the default back handling, so no fragment
     * back stack is popped first.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }
}
