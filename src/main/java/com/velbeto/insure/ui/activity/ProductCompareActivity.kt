/*
 * Runs the product comparison screen. A FoldFragment gets CompareSelectFragment as its head,
 * CompareDataFragment as its body and an inflated tab bar as its floating view. The body reports
 * tab counts and selection back through OnRequestFoldListener, and scroll callbacks recolour the
 * tab bar and header. A product loaded by CompareViewModel is added to InsureCache, and then
 * CommonEvent(5) is posted, which this activity's own EventBus subscriber turns into a commit-text
 * refresh. initData must run before initListener and onSelectProductThread, since holder,
 * tabHolder, historyFragment and fragment are lateinit and are only assigned there.
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectProductEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentFoldListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnRequestFoldListener
import com.velbeto.dongbaohui.mylibrary.common.ui.FoldFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ActivityNewProductCompareBinding
import com.velbeto.insure.ui.fragment.CompareDataFragment
import com.velbeto.insure.ui.fragment.CompareSelectFragment
import com.velbeto.insure.vh.OnProductCompareListener
import com.velbeto.insure.vh.ProductCompareHolder
import com.velbeto.insure.vh.ViewCompareTabHolder
import com.velbeto.insure.vm.CompareViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 产品对比
 */
class ProductCompareActivity : BaseActivity(R.layout.activity_new_product_compare) {

    /**
     * The folding container that holds both child fragments; the tab-click handler uses it to
     * scroll back to the top.
     */
    private lateinit var fragment: FoldFragment

    private lateinit var tabHolder: ViewCompareTabHolder
    /**
     * Kept as a field so tab clicks can ask it to scroll to a section.
     */
    private lateinit var historyFragment: CompareDataFragment

    private lateinit var holder: ProductCompareHolder

    val model by viewModels<CompareViewModel>()

    // Inflates the binding reflectively and uses its root as the content view
    val dataBinding by lazy {
        val viewBinding = ActivityNewProductCompareBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNewProductCompareBinding
        setContentView(viewBinding.root)
        // The lifecycle owner is set only when the generated binding is a data binding; a plain
        // view binding is returned unchanged.
        val activity: Any = viewBinding
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        viewBinding
    }


    override fun initData() {
        pageName = "PKStart"
        // Must get the same getOwner() object as the unregister in onDestroy, or the
        // subscriber stays registered.
        EventBus.getDefault().register(getOwner())
        // This is the first read of dataBinding here, so the lazy block inflates the layout and
        // sets it as content at this point.
        holder = ProductCompareHolder(dataBinding)

        val tabView = createView(getCurrActivity(), R.layout.view_compare_tab).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        tabHolder = ViewCompareTabHolder(tabView)
        historyFragment = CompareDataFragment(object : OnRequestFoldListener {
            override fun showTab(count1: Int, count2: Int, count3: Int) {
                // Counts from the body fragment are shown together with the login state read at
                // the time of each callback.
                tabHolder.showTab(isLogin(), count1, count2, count3)
            }

            override fun selectTab(select: Int) {
                tabHolder.selectType(select)
            }

        })
        fragment = FoldFragment(object : OnFragmentFoldListener {
            override fun headFragment() = CompareSelectFragment()
            override fun bodyFragment() = historyFragment
            override fun floatView(): View = tabView
            override fun scrollFold(state: OnAppBarLayoutStateChangeListener.State) {
                // The tab bar background changes only when the app bar is fully COLLAPSED; every
                // other state resets it.
                tabHolder.changeBg(state == OnAppBarLayoutStateChangeListener.State.COLLAPSED)
            }

            override fun scroll(d: Float, h: Float) {
                // The header background changes once the scroll distance reaches R.dimen.dp_40. A
                // d equal to that dimension counts; anything below it does not.
                holder.changeBg(d >= getDimen(R.dimen.dp_40))
            }
        })

        switchFragment(R.id.fragment_a_content, fragment)
        // Shows the tabs with zero counts until the body fragment reports real ones.
        tabHolder.showTab(isLogin(), 0, 0, 0)
    }

    private fun isLogin(): Boolean {
        // A null login provider counts as logged out.
        return getLoginProvider()?.isLogin() == true
    }

    override fun initListener() {
        holder.init(object : OnProductCompareListener {
            override fun finish() {
                onBackPressed()
            }

            // Marks InsureDataHelper as needing an update before opening the compare URL, then
            // posts CollectProductEvent(false).
            override fun commit() {
                InsureDataHelper.needUpdate = true
                H5JumplNativePageUtils.jumpPage(
                    InsureDataHelper.getCompareUrl(),
                    pageName = pageName
                )
                EventBus.getDefault().post(
                    CollectProductEvent(
                        false
                    )
                )
            }
        })
        // On a tab click, the body scrolls to that section first, and only in its callback is the
        // fold container scrolled to the top.
        tabHolder.init { position ->
            historyFragment.scrollToTab(position) {
                fragment.scrollTop()
            }
        }
    }

    override fun initBindObserver() {
        model.productLiveData.observe(getOwner()) {
            // A null product adds nothing to the cache, but CommonEvent(5) is still posted, so the
            // commit text is refreshed either way.
            it?.run { InsureCache.build().addProduct(this) }
            EventBus.getDefault().post(CommonEvent(5))
        }
    }

    override fun initNetWorkRequest() {
        // A missing extra gives null, which is passed on unchanged to getProductByCode.
        val productCode = intent?.getStringExtra("product_code")
        model.getProductByCode(productCode)
    }

    /**
     * Runs on the main thread because it touches views, and it ignores every CommonEvent type
     * except 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectProductThread(event: CommonEvent) {
        if (event.type == 5) {
            holder.changeCommitText()
        }
    }

    /**
     * Back press goes straight to finish, so the cache cleanup below also runs for back navigation
     * and for the holder's finish callback.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun finish() {
        super.finish()
        // Every finish clears all cached compare products, so a later compare screen starts empty.
        InsureCache.build().freeAll()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same getOwner() object that initData registered.
        EventBus.getDefault().unregister(getOwner())
    }

    companion object {
        /**
         * productCode may be null, in which case the extra is stored as null.
         */
        fun start(context: Context, productCode: String? = null) {
            val intent = Intent(context, ProductCompareActivity::class.java)
            intent.putExtra("product_code", productCode)
            startIntent(
                context,
                intent
            )
        }
    }
}
