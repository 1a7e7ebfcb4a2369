/*
 * Fragment that shows one course's description (title, view count, date, text, author and purchase
 * notes) from a CourseDescBean passed in by its caller. Data is pushed in through
 * setCoursesDescData rather than loaded here. Its scroll layout has pull-down refresh turned off,
 * and a pull-up gesture broadcasts a MineVideoTabEvent(1) on the application-wide event bus
 * instead of loading more content.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassDetailDescBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseDescBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.MineVideoTabEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

class MineClassDetailDescFragment: BaseFragment(R.layout.mine_f_class_detail_desc) {

    companion object {

        fun newInstance(bundle: Bundle): MineClassDetailDescFragment {
            val fragment = MineClassDetailDescFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Binds lazily to requireView(), so any access before the view is created throws
     * IllegalStateException.
     */
    val binding by FragmentBindingDelegate { MineFClassDetailDescBinding.bind(requireView()) }
    val model by viewModel<BusinessViewModel>()


    /**
     * Callers must invoke this only after the view exists. A null bean sets every text field to
     * null, which clears the shown text.
     */
    fun setCoursesDescData(data: CourseDescBean?) {
        binding.titleTv.text = data?.name
        binding.watchCountTv.text = data?.viewNum
        binding.timeTv.text = data?.date
        binding.classDescContentTv.text = data?.desc
        binding.authorNameTv.text = data?.authorName
        binding.authorDescTv.text = data?.authorDesc
        binding.authorIv.loadImage(data?.authorIcon)
        binding.classBuyContentTv.text = data?.purchaseNotes
    }

    override fun initBindObserver() {

    }

    override fun initData() {
        pageName = "messageNotification"

    }

    override fun initListener() {
        //设置 是否启用上拉加载功能
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setReboundDuration(10)
        //监听加载事件
        binding.refreshLayout.setOnLoadMoreListener {
            binding.refreshLayout.finishLoadMore()
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                MineVideoTabEvent::class.java.name,
                MineVideoTabEvent(1),
                0L
            )
        }
    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
