/*
 * Shows one clue, identified by the "socialId" extra. initNetWorkRequest asks ClueViewModel for
 * its detail, and the observer registered in initBindObserver fills the page from each result. The
 * observer keeps imId and mobile from the latest result, and the phone and chat click handlers
 * read those fields to either dial or open the IM chat screen. A CommonEvent of type 42 on the
 * application-scope event bus repeats the request, so the page refreshes in place.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAClueDetailBinding
import com.velbeto.dongbaohui.minemodule.ui.view.ClueCard
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/Mine/ClueDetailActivity")
class ClueDetailActivity : BaseActivity(R.layout.mine_a_clue_detail) {

    /**
     * The first read of binding inflates the layout, makes its root the content view and ties data
     * binding to this activity's lifecycle. Later reads reuse that same instance.
     */
    val binding: MineAClueDetailBinding by lazy {
        // inflate the binding through its generated static inflate method
        val inflated = MineAClueDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAClueDetailBinding
        setContentView(inflated.root)
        val owner: Any = inflated
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }
    val model: ClueViewModel by viewModel()
    /**
     * Falls back to 0 when the intent has no "socialId". The same id is sent with the request and
     * set on the user card.
     */
    private val id by lazy { intent.getIntExtra("socialId", 0) }
    /**
     * Overwritten on each result with the bean's values, which may be null. Until the first result
     * arrives, the click handlers see empty strings.
     */
    private var imId: String? = ""
    private var mobile: String? = ""

    override fun initData() {

    }

    override fun initBindObserver() {
        model.getClueDetailLiveData().observe(this, object : IStateObserver<ClueDetailBean>() {
            override fun onDataChange(data: ClueDetailBean?) {
                imId = data?.imId
                mobile = data?.mobile
                // With no IM id, or when the result's call flag is 0, the chat button is removed
                // and the phone button gets 48dp margins on both sides. A null result also lands
                // here, because its imId is null.
                if (imId.isNullOrEmpty() || 0 == data?.call) {
                    binding.chatSv.visibility = View.GONE
                    val lp = binding.phoneDialTv.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginStart = SizeUtils.dp2px(48f)
                    lp.marginEnd = SizeUtils.dp2px(48f)
                    binding.phoneDialTv.layoutParams = lp
                }

                // Both cards share the same width and text colour, but only this user card gets
                // the clue id. A missing list becomes an empty one, so each layout still receives
                // data.
                val customModel = ClueCard()
                customModel.id = id
                customModel.width = getDimen(R.dimen.dp_85)
                customModel.color = R.color.base_525866
                customModel.infoArray = data?.user ?: arrayListOf()
                binding.customClueLayout.setDataArray(customModel, false, pageName, false)

                val clueModel = ClueCard()
                clueModel.width = getDimen(R.dimen.dp_85)
                clueModel.color = R.color.base_525866
                clueModel.infoArray = data?.clue ?: arrayListOf()
                binding.clueClueLayout.setDataArray(clueModel, false, pageName, false)
            }
        })
    }

    override fun initListener() {

        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                CommonEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: CommonEvent ->
                if (event.type == 42) {
                    initNetWorkRequest()
                }
            }

        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }

        binding.phoneDialTv.setOnClickListener {
            // Dialing wins whenever a mobile number exists. Without one, the button falls back to
            // chat, and it does nothing if the IM id is blank too.
            if (mobile.isNullOrEmpty()){
                // 没电话 如果有聊天显示聊天
                if (!imId.isNullOrBlank())jumpImChat()
            }else{
                mobile?.let { it1 -> PhoneUtils.dial(it1) }
            }
        }

        binding.chatSv.setOnClickListener {
            jumpImChat()
        }
    }

    /**
     * The bundle carries the chat label, the IM id kept from the latest result and this page's
     * name as the referring page.
     */
    private fun jumpImChat() {
        val bundle = Bundle()
        bundle.putString("key_label", "ChatFragment")
        bundle.putString("key_im_id", imId)
        bundle.putString("key_refer_page_name", pageName)
        openArouterPath("/immodule/IMActivity", bundle)
    }

    override fun initNetWorkRequest() {
        model.getMineClueDetail(id)
    }

}
