/*
 * Shows insurance categories as a selectable list in the adapter-backed strip, with one vertically
 * paged content fragment per category. initNetWorkRequest loads first-level types; their observer
 * fills the adapter, joins the ids and requests product types, whose observer caches them and
 * calls initFragment to build the pager. Taps go through tabPosition, which moves the pager and
 * recomputes each item's selection and corner flags, and through noticeFragment, which forwards
 * search text to the page. EventBus is registered in initData and unregistered in onDestroy;
 * scroll events from it animate the PK button.
 */
package com.velbeto.insure.ui.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecyclerViewScrollEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureASixAppraisalSelectProductBinding
import com.velbeto.insure.ui.adapter.InsureLeftAdapter
import com.velbeto.insure.ui.fragment.InsureAllTypeFragment
import com.velbeto.insure.ui.fragment.InsureSingleTypeContentFragment
import com.velbeto.insure.vm.InsureNewViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/insure/InsureSixAppraisalSelectProductActivity")
class InsureSixAppraisalSelectProductActivity :BaseActivity(R.layout.insure_a_six_appraisal_select_product)  {

    /**
     * Tracks whether the PK button is shown, so showPK(isShow) returns early when asked for the
     * state it is already in.
     */
    private var showPK = false
    // 首次使用时加载布局并设为页面内容
    val binding: InsureASixAppraisalSelectProductBinding by lazy {
        val viewBinding = InsureASixAppraisalSelectProductBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding
    }
    val model: InsureNewViewModel by viewModel()
    private val insureLeftAdapter: InsureLeftAdapter by lazy { InsureLeftAdapter() }
    //当前页面
    private var currentPosition = -1
    /**
     * Holds one fragment per adapter item in the same order, so an adapter position is also a
     * pager index.
     */
    private val fragments = ArrayList<BaseFragment>()
    /**
     * Passed to the chosen page's fragment on every tab click.
     */
    private  var searchContent = ""
    private val insureBackShow = true
    /**
     * Empty when the extra is missing; a non-empty value makes initFragment call showDefaultTab.
     */
    private val insureSelectFirstId :String by lazy { intent.getStringExtra("key_insure_first_id") ?: "" }
    private val insureSelectSecondId :String by lazy { intent.getStringExtra("key_insure_second_id") ?: "" }
    override fun initData() {
        pageName = "InsureSixAppraisalSelectProductHomePage"
        // Must be matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        binding.commRv.adapter = insureLeftAdapter

        // Pushes the title bar down by the status bar height so it starts below the status bar.
        val params : ConstraintLayout.LayoutParams= binding.llcTitleBar.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        binding.llcTitleBar.layoutParams = params

    }

    override fun initListener() {
        // Tapping the error layout restarts the whole chain, beginning with the first-level types
        // request.
        binding.libLayoutError.setOnClickListener {
            initNetWorkRequest()
        }
        // A tab click switches page and selection first, then hands the current search text to
        // that page's fragment.
        insureLeftAdapter.setOnItemClickListener { _, _, position ->
            tabPosition(position)
            noticeFragment(position, searchContent)
            TrackEvent.postHomeInsureTabClick(this, position)
        }

        // Records the click, then asks the router's insure service to open the comparison; if no
        // service is returned, nothing opens.
        binding.buttonPK.setOnClickListener {
            UmsAgent.postInsureClick(this, "productPK", "xuanbaoxian-xuanbaoxian-productPK-click", ConstantCache.hotPvDataTrack )
            val insureService = RouterManager.build().getInsureService()
            insureService?.compareProject()
        }

        ClickUtils.applyGlobalDebouncing(binding.aivBack) {
            finish()
        }

        ClickUtils.applyGlobalDebouncing(binding.aivCustomer) {
            TrackEvent.postCommClick(this,"index",PageId.INDEX,"customerService",
                EventId.INDEX_SELECT_PRODUCT_CUSTOMER_SERVICE_CLICK,referPageName = referPageName)
            ConstantCache.configUrlToWeb(ConstantCache.customerServiceUrl, "key_customer_service_url", pageName)
        }

        ClickUtils.applyGlobalDebouncing(binding.searchView) {
            TrackEvent.postCommClick(this,"xuanbaoxian","xuanbaoxian","search" ,"xuanbaoxian-xuanbaoxian-search-click")
            // Opens search with fixed pid and recommend values and an empty keyword.
            val service = RouterManager.build()
                .putParams("pid", "100002")
                .putParams("keyword", "")
                .putParams("recommend", "200006")
                .getSearchService()
            service?.jumpSearch()
        }
    }

    /**
     * Builds one InsureSingleTypeContentFragment per category, passing the category id and the
     * back-show flag.
     */
    private fun initFragment() {
        insureLeftAdapter.data.forEach { data ->
            val bundle = Bundle()
            bundle.putBoolean("key_insure_back_show", insureBackShow)
            bundle.putInt("insure_first_id", data.id)
            fragments.add(InsureSingleTypeContentFragment.newInstance(bundle))
        }
        binding.viewPager.adapter = XTabAdapter(fragments, supportFragmentManager, lifecycle)
        // Swiping is disabled, so pages change only through tabPosition.
        binding.viewPager.isUserInputEnabled = false
        // ViewPager2 rejects an offscreen limit of 0, so the limit is set only when there is at
        // least one page; it then keeps every page alive.
        if (fragments.size > 0) {
            binding.viewPager.offscreenPageLimit = fragments.size
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Only with at least one category: marks item 0 selected and shows page 0, then jumps to
        // the category from the intent if one was given.
        if (insureLeftAdapter.data.isNotEmpty() && insureLeftAdapter.data.size > 0) {
            insureLeftAdapter.data[0].isSelect = true
            insureLeftAdapter.notifyItemChanged(0)
            tabPosition(0)
            //传入了一级分类id时，左侧定位到对应保险，右侧定位到具体二级分类
            if (insureSelectFirstId.isNotEmpty()) {
                showDefaultTab()
            }
        }
    }

    override fun initBindObserver() {
        // Non-null product types are cached and turn into pages; a null list shows the error
        // layout instead.
        model.productTypesBeanLiveData.observe(this, object :
            IStateObserver<List<ProductTypesBean>>() {
            override fun onDataChange(data: List<ProductTypesBean>?) {
                super.onDataChange(data)
                data?.let {
                    InsureCache.build().secondTypeNewList = data
                    initFragment()
                    binding.libLayoutError.visibility = View.GONE
                } ?: run {
                    binding.libLayoutError.visibility = View.VISIBLE
                }
            }

            override fun onDataError(data: BaseResp<List<ProductTypesBean>>) {
                super.onDataError(data)
                binding.libLayoutError.visibility = View.VISIBLE
            }

            override fun onNetworkError() {
                super.onNetworkError()
                binding.libLayoutError.visibility = View.VISIBLE
            }
        })
        // First-level types drive the product-types request and fill the category list.
        model.insureTypeFirstListLiveData.observe(
            this,
            object : IStateObserver<List<InsureFirstType>>() {
                override fun onDataChange(data: List<InsureFirstType>?) {
                    super.onDataChange(data)
                    // For ids 3, 5 and 8 this builds "3,5,8"; with null data the request still
                    // goes out with an empty string.
                    var typeIds = StringBuilder()
                    data?.let {
                        data.forEachIndexed { index, bean ->
                            if (index == 0) {
                                typeIds.append(bean.id)
                            } else {
                                typeIds.append(",").append(bean.id)
                            }
                        }
                    }
                    model.getProductTypes(typeIds.toString())
                    data?.let {
                        InsureCache.build().firstTypeNewList = data
                        insureLeftAdapter.setNewInstance(data)
                    } ?: insureLeftAdapter.setNewInstance(model.getInsureTypeList(false))

                    // In horizontal orientation spans are rows, so a span count equal to the item
                    // count gives each item its own row in one column; coerceAtLeast(1) keeps the
                    // count positive when the list is empty.
                    binding.commRv.layoutManager =
                        StaggeredGridLayoutManager(insureLeftAdapter.data.size.coerceAtLeast(1), RecyclerView.HORIZONTAL)
                    binding.libLayoutError.visibility = View.GONE
                }

                override fun onDataError(data: BaseResp<List<InsureFirstType>>) {
                    super.onDataError(data)
                    binding.libLayoutError.visibility = View.VISIBLE
                }

                override fun onNetworkError() {
                    super.onNetworkError()
                    binding.libLayoutError.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Positions at or beyond the fragment list are ignored. Position 0 is checked for
     * InsureAllTypeFragment first; any position holding an InsureSingleTypeContentFragment gets
     * the search.
     */
    private fun noticeFragment(position: Int , content : String){
        if (position < fragments.size){
            if (position == 0 && fragments[position] is InsureAllTypeFragment){
                (fragments[position] as InsureAllTypeFragment).searchAction(content , true)
            }else if (fragments[position] is InsureSingleTypeContentFragment){
                (fragments[position] as InsureSingleTypeContentFragment).searchAction(content , true)
            }
        }
    }

    override fun initNetWorkRequest() {
        model.getInsureTypeFirstList()
    }
    /**
     * Does nothing when the index is out of range or already current. Otherwise it clears every
     * flag, selects the index and sets corners on its neighbours. With four items and index 2:
     * item0=1, item1=2, item2=0, item3=1. With index 1: item0 is first set to 1 and then
     * overwritten to 2 as the previous item, and item2=1. With index 3: item2=2. With index 0:
     * item1=1.
     */
    private fun tabPosition(index: Int){
        if (index < insureLeftAdapter.data.size && currentPosition != index){
            binding.viewPager.setCurrentItem(index, false)
            for (i in 0 until insureLeftAdapter.data.size ) {
                insureLeftAdapter.data[i].isSelect = false
                insureLeftAdapter.data[i].radiusCircle = 0
            }
            //当前点中
            insureLeftAdapter.data[index].isSelect = true
            currentPosition = index
            if (index == 0){
                insureLeftAdapter.data[index].radiusCircle = 0
                if (insureLeftAdapter.data.size > index + 1){
                    insureLeftAdapter.data[index + 1].radiusCircle = 1
                }
            }else if(index == insureLeftAdapter.data.size -  1) {
                //选中最后一位不需要设置圆角
                insureLeftAdapter.data[index].radiusCircle = 0
                //选中上一位需要圆角
                insureLeftAdapter.data[index -1].radiusCircle = 2
            }else{
                insureLeftAdapter.data[0].radiusCircle = 1
                //选中此位不需要圆角
                insureLeftAdapter.data[index].radiusCircle = 0
                //选中上一位需要圆角
                insureLeftAdapter.data[index -1].radiusCircle = 2
                if (insureLeftAdapter.data.size > index + 1){
                    insureLeftAdapter.data[index + 1].radiusCircle = 1
                }
            }

            // A full refresh, because several items' flags can change at once.
            insureLeftAdapter.notifyDataSetChanged()
        }
    }
    /**
     * Ids are compared as strings with the intent extra. On a match the tab is selected, and the
     * second-level id is handed to that page's fragment 200 ms later rather than immediately.
     */
    private fun showDefaultTab(){
        insureLeftAdapter.data.forEachIndexed { index, data ->
            if (data.id.toString() == insureSelectFirstId) {
                tabPosition(index)
                binding.viewPager.postDelayed(
                    {
                        if (fragments[index] is InsureSingleTypeContentFragment) {
                            val fragment = fragments[index] as InsureSingleTypeContentFragment
                            LogUtils.e("insureSelectSecondId $insureSelectSecondId")
                            fragment.setTabPosition(insureSelectSecondId)
                        }
                    }, 200
                )
            }
        }
    }
    /**
     * pk动画
     */
    private fun showPK(isShow: Boolean) {
        // Repeated calls with the same state do nothing, so the animation does not restart.
        if (showPK == isShow) return
        if (isShow) {
            // The button is made visible before fading in, so the animation has something to show.
            binding.buttonPK.show(true)
        }
        // Fade and scale both run for 400 ms. The scale is centred on the button (0.5 relative to
        // itself), going from 0 to full size when showing and the reverse when hiding.
        val animationSet = AnimationSet(true)
        val alphaAnimation = if (isShow) {
            AlphaAnimation(0F, 1F)
        } else {
            AlphaAnimation(1F, 0F)
        }
        alphaAnimation.duration = 400
        val scaleAnimation = if (isShow) {
            ScaleAnimation(
                0F, 1F, 0F, 1F,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        } else {
            ScaleAnimation(
                1F, 0F, 1F, 0F,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        }
        scaleAnimation.duration = 400
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)
        animationSet.duration = 400
        binding.buttonPK.startAnimation(animationSet)
        if (!isShow) {
            binding.buttonPK.show(false)
        }
        showPK = isShow
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSelectInsureThread(event: RecyclerViewScrollEvent ){
        if (event.isScrolled == false){
            AnimHelper.btnPkAnim(binding.buttonPK, false)
        }else{
            AnimHelper.btnPkAnim(binding.buttonPK, true)
        }
    }

    /**
     * Removes the EventBus registration made in initData and unregisters the keyboard listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        CommonHelper.unRegisterKeyboardListener(this)
    }
}
