/*
 * Base Fragment that builds a BaseViewDelegate title bar in onViewCreated, then calls initData,
 * initTitleBar, initListener, initBindObserver and initNetWorkRequest in that order before marking
 * itself initialised. Back clicks from the title bar go to backClick. pageShow and
 * isOnHiddenChanged decide when showFragment fires from onResume and onHiddenChanged.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.dylanc.viewbinding.BindingLifecycleOwner
import com.velbeto.dongbaohui.mylibrary.view.dialog.initLoading

abstract class BaseFragment(contentLayoutId: Int) : Fragment(contentLayoutId), BindingLifecycleOwner {
    //是否初始化完成
    private var isInit = false

    var onCreateViewFlag = false
    var pageName = ""
    var referPageName = ""
    open var delegate: BaseViewDelegate? = null
    /**
     * Built on the first showLoading or hideLoading call.
     */
    private val loading by lazy { initLoading() }

    fun showLoading(){
        this.loading.show(requireContext())
    }
    fun hideLoading(){
        this.loading.closeDialog()
    }
    // pageShow控制showFragment的回调时机，可以自己赋值 也可以不管它
    var pageShow = true
    /**
     * Set by onHiddenChanged and cleared by onPause, so onResume skips showFragment right after a
     * hide/show toggle has already reported the state.
     */
    private var isOnHiddenChanged = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreateViewFlag = true
        // A new delegate is made each time the view is created, so the title texts are read again
        // each time.
        delegate = BaseViewDelegate(requireContext(),initTitleTxt(), initSubTitleTxt(), rightImgVisiable())
        if (isShowSearch()){
            delegate?.searchTitleBar(view, backClickCallback = { backClick() }, searchCallback = { keys -> searchClick(keys) })
        } else {
            delegate?.scrollTileBar(view) { backClick() }
        }
        initData()
        initTitleBar()
        initListener()
        initBindObserver()
        initNetWorkRequest()
        isInit = true
    }

    open fun rightImgVisiable():Int{
        return View.GONE
    }
    open fun searchClick(keyword:String){

    }
    open fun isShowSearch():Boolean{
        return false
    }
    /**
     * Returns navigateUp's result, or false when findNavController throws, such as for a fragment
     * outside a navigation host.
     */
    open fun backClick():Boolean{
        return try {
            findNavController().navigateUp()
        } catch (e:Exception){
            false
        }
    }
    open fun initTitleTxt():CharSequence{
        return ""
    }
    open fun isAddTitleBar():Boolean{
        return initTitleTxt().isNotEmpty() || initSubTitleTxt().isNotEmpty()
    }
    open fun initSubTitleTxt():CharSequence{
        return ""
    }
    abstract fun initData()
    open fun initTitleBar() {}
    abstract fun initListener()
    abstract fun initBindObserver()
    abstract fun initNetWorkRequest()
    /**
     * 获取isInit,判断当前view是否初始化完成
     */
    fun isInit() = isInit

    /**
     * fragment的pageShow发生改变时 会回调此函数
     */
    open fun showFragment(show: Boolean) {

    }
    open fun showVisibleFragment(show: Boolean) {

    }
    open fun onBackPressed():Boolean{
        return true
    }

    override fun onResume() {
        super.onResume()
        // Example: a fragment hidden with hide() has pageShow false, so resuming the activity
        // reports nothing, while a visible one gets showFragment(true).
        if (pageShow && !isOnHiddenChanged) {
            showFragment(pageShow)
        }
    }

    override fun onPause() {
        super.onPause()
        isOnHiddenChanged = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        //onHiddenChanged用于初始化页面结束后 让其显示或者隐藏，需要加以判断
        if (pageShow != !hidden) {
            pageShow = !hidden
            showFragment(pageShow)
        }
        isOnHiddenChanged = true
    }
    override fun onDestroyView() {
        super.onDestroyView()
        onCreateViewFlag = false
    }
}
