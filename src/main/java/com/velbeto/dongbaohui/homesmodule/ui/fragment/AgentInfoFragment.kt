/*
 * Shows an agent's profile header, a five-column menu grid and an image carousel, and routes taps
 * on them to other screens. initData builds the menu and the carousel adapter with placeholder
 * banners. initNetWorkRequest asks the view model for banner and agent data, and the observers set
 * up in initBindObserver push each result into the views. The carousel adapter must exist before
 * the first banner result arrives, because the observer dereferences it with !!. The agent data is
 * kept in one field that the observer writes and that both setAgentInfo and the avatar tap read.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.load
import com.github.forjrking.image.loadCircleImage
import com.github.forjrking.image.core.ImageOptions
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.BannerBean
import com.velbeto.dongbaohui.homesmodule.bean.BannerResultBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAgentInfoBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeMenuAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.AgentInfoViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AgentInfoFragment: BaseFragment(R.layout.home_f_agent_info) {
    val binding by binding<HomeFAgentInfoBinding>()

    val viewModel by viewModel<AgentInfoViewModel>()

    var layoutManager: GridLayoutManager? = null
    var adapter: HomeMenuAdapter? = null


    /**
     * Latest agent data from agentSimpleLiveData; it stays null until the first emission, and
     * while it is null both setAgentInfo and the avatar tap do nothing.
     */
    var agentSimpleBean: HomeAgentSimpleBean? = null

    /**
     * Starts empty, is replaced by the placeholder list in initBanner, then by the server list
     * when banner data arrives.
     */
    var bannerList: List<BannerBean> = mutableListOf()
    /**
     * Created in initBanner; the banner observer uses it with !!, so initBanner must have run
     * before any banner result is delivered.
     */
    var bannerAdapter: BannerImageAdapter<BannerBean>? = null

    /**
     * Menu first, then carousel; initBanner also sizes the carousel from the screen width before
     * attaching the adapter.
     */
    override fun initData() {
        initHomeMenu()
        initBanner()
    }

    override fun initListener() {

        // Keeps the separate indicator bar on the same index as the visible carousel page; the
        // scroll callbacks are left empty.
        binding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.indicatorBar.select(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // Debounced so a burst of taps opens the screen once; the same route is used by menu items
        // 3 and 4, which differ only in the key_label string.
        ClickUtils.applyGlobalDebouncing(binding.tvEditFile) {
            val bundle = Bundle().apply {
                putString("key_label", "ExhibitionArchivesFragment")
            }
            ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation()
        }

        // Opens the agent's home page, built from the uid, in the web route; nothing happens
        // before agent data has arrived.
        ClickUtils.applyGlobalDebouncing(binding.ivAvator) {
            if (agentSimpleBean != null){
                val openUrl = if(agentSimpleBean != null && agentSimpleBean?.uid != null){
                    URLContant.URL_USER_AGENT_HOME(agentSimpleBean?.uid!!)
                } else{
                    null
                }
                openUrl?.let { openArouterWebPath(it.toString(), Bundle()) }
            }
        }
    }

    override fun initBindObserver() {
        // The raw result is also stored on the view model. A null result changes nothing on
        // screen; a non-null one shows the carousel frame only when the list has entries, e.g.
        // three banners give the indicator three slots, while an empty list hides the frame.
        viewModel.homeBannerLiveData.observe(this, object : IStateObserver<BannerResultBean>() {
            override fun onDataChange(data: BannerResultBean?) {
                super.onDataChange(data)
                viewModel.bannerResultBean = data
                if (data != null){
                    bannerList = data.bannerList
                    if (bannerList != null && bannerList.size > 0){
                        bannerAdapter!!.setDatas(bannerList)
                        bannerAdapter!!.notifyDataSetChanged()
                        binding.indicatorBar.setData(bannerList.size)
                        binding.flBanner.visibility = View.VISIBLE
                    }else{
                        binding.flBanner.visibility = View.GONE
                    }
                }
            }
        })
        // Each emission replaces the stored bean and redraws the header from it.
        viewModel.agentSimpleLiveData.observe(this, object : IStateObserver<HomeAgentSimpleBean>() {
            override fun onDataChange(data: HomeAgentSimpleBean?) {
                super.onDataChange(data)
                agentSimpleBean = data
                setAgentInfo()
            }
        })
    }

    /**
     * The two requests are independent; their results come back only through the observers
     * registered in initBindObserver.
     */
    override fun initNetWorkRequest() {
        viewModel.getBanner()
        viewModel.getAgentSimple()
    }

    /**
     * Fills the header from agentSimpleBean; fields are read from the bean each time, so calling
     * it again after a new emission fully refreshes the text.
     */
    fun setAgentInfo() {
        if (agentSimpleBean != null){
            binding.ivAvator.loadCircleImage(agentSimpleBean?.avatarUrl)
            if (!TextUtils.isEmpty(agentSimpleBean?.position)){
                binding.tvPosition.text = agentSimpleBean?.position
                binding.tvPosition.visibility = View.VISIBLE
            }else{
                binding.tvPosition.visibility = View.GONE
            }
            // Joins the two texts with a separator: company "A" and work time "5" give "A | 5"; if
            // only one is present it is shown alone; if neither is, the text is cleared.
            if (!TextUtils.isEmpty(agentSimpleBean?.companyName) && !TextUtils.isEmpty(agentSimpleBean?.workTime)){
                binding.tvCompanyNameAge.text = agentSimpleBean?.companyName + " | " + agentSimpleBean?.workTime
            }else if(!TextUtils.isEmpty(agentSimpleBean?.companyName) && TextUtils.isEmpty(agentSimpleBean?.workTime)){
                binding.tvCompanyNameAge.text = agentSimpleBean?.companyName
            }else if(TextUtils.isEmpty(agentSimpleBean?.companyName) && !TextUtils.isEmpty(agentSimpleBean?.workTime)){
                binding.tvCompanyNameAge.text = agentSimpleBean?.workTime
            }else{
                binding.tvCompanyNameAge.text = ""
            }
            binding.tvName.text = agentSimpleBean?.nickName
            // A value of 1 marks the profile as complete; any other value switches the button
            // label to the prompt and hides the position even if it was shown just above.
            if (agentSimpleBean?.perfectData == 1) { // 1-已完善
                binding.tvEditFile.text = getString(R.string.home_edit_file)
            }else{
                binding.tvEditFile.text = getString(R.string.home_improve_personal_files)
                binding.tvPosition.visibility = View.GONE
            }
            // The three count views each take the whole bean and pick their own values from it.
            binding.mainCountView.setMainCountData(agentSimpleBean)
            binding.readCountView.setReadCountData(agentSimpleBean)
            binding.customerCountView.setCustomerCountData(agentSimpleBean)
        }
    }

    /**
     * 功能菜单
     */
    fun initHomeMenu() {
        // The fill step needs an activity and is skipped when the fragment is not attached; the
        // list is read right after it.
        activity?.apply {
            viewModel.getHomeMenuData(this)
        }

        adapter = HomeMenuAdapter()
        adapter?.data = viewModel.homeMenuList
        // Five columns, so five menu entries fit in one row.
        layoutManager = GridLayoutManager(activity, 5)
        binding.rvHomeMenu.apply {
            layoutManager = this@AgentInfoFragment.layoutManager
            addItemDecoration(SpacesItemDecoration(4))
            adapter = this@AgentInfoFragment.adapter
        }

        // Actions are chosen by position alone, so reordering the menu list changes what each tap
        // does. Positions 0 and 2 post a MainTabSwitchEvent (3, 0 and 1, 1) for a subscriber
        // elsewhere to switch tabs; 1 opens the comparer; 3 and 4 need a login.
        adapter?.setOnItemClickListener { adapter, view, position ->
            when(position){
                0 -> {
                    if(activity != null){
                        EventBus.getDefault().post(
                            MainTabSwitchEvent(3, 0)
                        )
                    }
                }
                1 -> { // 保险比较器
                    activity?.let {
                        RouterManager.build().getInsureService()?.compareProject()
                    }
                }
                2 -> {
                    if(activity != null){
                        EventBus.getDefault().post(
                            MainTabSwitchEvent(1, 1)
                        )
                    }
                }
                3 -> { // 班会
                    // An empty cached token means no logged-in user, so the login flow is started
                    // instead of opening the page.
                    if (TextUtils.isEmpty(ConstantCache.token)) {
                        RouterManager.build().loginService?.login(requireActivity())
                    } else {
                        val bundle = Bundle().apply {
                            putString("key_label", "ClassFragment")
                        }
                        ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation()
                    }
                }
                4 -> { // 上增轨迹
                    if (TextUtils.isEmpty(ConstantCache.token)) {
                        RouterManager.build().loginService?.login(requireActivity())
                    } else {
                        val bundle = Bundle().apply {
                            putString("key_label", "TrackFragment")
                        }
                        ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation()
                    }
                }
            }
        }
    }

    /**
     * 轮播图
     */
    fun initBanner() {
        // Sets the carousel height before the adapter is attached, so the first layout already
        // uses the 3:1 size.
        setBannerHeight()

        // 设置适配器
        bannerList = viewModel.getEmptyBannerData()
        // Seeded with placeholder data so the carousel has pages before the network result
        // replaces them through setDatas.
        bannerAdapter = object: BannerImageAdapter<BannerBean>(bannerList){
            override fun onBindView(holder: BannerImageHolder?,data: BannerBean?,position: Int,size: Int) {
                // A missing or failing path shows the 3:1 default drawable; images are
                // center-cropped with all corners rounded at radius 30.
                holder!!.imageView.load(data?.path){
                    placeHolderResId = R.drawable.base_default_3_1
                    fallbackResId = R.drawable.base_default_3_1
                    centerCrop
                    roundedCorners = true
                    roundRadius = 30
                    cornerType = ImageOptions.CornerType.ALL
                }

                // Taps pass the banner's link to H5JumplNativePageUtils; a banner without a link
                // ignores taps.
                holder.imageView.setOnClickListener {
                    data?.link?.let { link -> H5JumplNativePageUtils.jumpPage(link) }
                }
            }

        }
        // Registering the fragment as lifecycle owner lets the carousel follow this fragment's
        // lifecycle.
        binding.banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
    }

    /**
     * 设置banner高度
     */
    fun setBannerHeight() {
        // Width is the screen width minus 16dp; e.g. a 1080 px screen where 16dp is 48 px gives
        // 1032 px width and, at scale 3, a height of 344 px.
        viewModel.imageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(16f)
        viewModel.scale = 3f
        // The integer conversion drops any fraction, and the sizes stay on the view model next to
        // the banner result.
        viewModel.imageHeight = (viewModel.imageWidth / viewModel.scale).toInt()
        val layoutParams = binding.banner.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = viewModel.imageHeight
        binding.banner.layoutParams = layoutParams
    }

    /**
     * 接收整体页面刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAgentThread(event: CommonEvent) {
        // Type 19 gives the menu and carousel frame a light grey background and type 18 white;
        // every other type is ignored. The handler touches the binding, so the views must exist
        // when the event is delivered.
        if(event.type == 19){
            binding.rvHomeMenu.background = ContextCompat.getDrawable(requireContext(), R.color.base_f8f8f8)
            binding.flBanner.background = ContextCompat.getDrawable(requireContext(), R.color.base_f8f8f8)
        }else if(event.type == 18){
            binding.rvHomeMenu.background = ContextCompat.getDrawable(requireContext(), R.color.white)
            binding.flBanner.background = ContextCompat.getDrawable(requireContext(), R.color.white)
        }
    }

    /**
     * Overridden with an empty body, so no teardown runs for the binding here.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
