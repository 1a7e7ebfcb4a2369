/*
 * Shows a user's moments page: a header built from share data, a floating tab bar with order tabs
 * and a category list, and a pager of moment lists, all hosted in a fold layout. initData shows a
 * placeholder, and initNetWorkRequest asks for the check and share data. The share observer then
 * fills the page list and calls fillData, which swaps the placeholder for the fold layout. When
 * isScroll is false, app bar scrolling is switched by EventBus events, by the check result and on
 * resume.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVTabMomentsBinding
import com.velbeto.dongbaohui.minemodule.tools.MineDataManager
import com.velbeto.dongbaohui.minemodule.viewmodel.MineViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.ScrollData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.adapter.TextTypeAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentFoldListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnNestedFragmentListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnRecyclerListener
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.FoldFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.NestedPagerFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * enableRefresh is passed to every MomentsNewFragment page; isScroll goes to FoldFragment and,
 * when false, lets this class ban or allow app bar scrolling.
 */
class MomentsMainFragment(private val enableRefresh: Boolean, val isScroll: Boolean = true) :
    BaseFragment(R.layout.base_f_none) {
	
	/**
	 * The no-argument form enables refresh and keeps isScroll true.
	 */
	constructor():this(true)
	
	/**
	 * Served to the pager through pageList(); the share observer clears and refills it, so its
	 * indexes match the adapter's title list.
	 */
	private val fragmentList = arrayListOf<PageData>()
	
	private val model: MineViewModel by lazy {
		getViewModel(MineViewModel::class)
	}
	
	/** 头部布局 */
	private lateinit var headerFragment: BaseFragment
	
	private lateinit var adapter: TextTypeAdapter
	
	private lateinit var floatView: View
	
	private lateinit var dataBinding: MineVTabMomentsBinding
	
	private var foldFragment: FoldFragment? = null
	
	/** AppBarLayout状态 */
	private var currState = OnAppBarLayoutStateChangeListener.State.EXPANDED
	
	/** 是否有数据 */
	private var hasData: Boolean = false
	
	/** 是否第一次加载 */
	private var isFirst = true
	
	/**
	 * Rebuilds the header, float view, tabs, adapter, pager and fold fragment on each call, then
	 * replaces the current content; typeList must be in the same order as fragmentList.
	 */
	private fun fillData(typeList: List<String>, data: MomentsShare) {
		headerFragment = MomentsHeaderFragment(data)
		
		floatView = createView(getFragmentContext(), R.layout.mine_v_tab_moments)
		floatView.initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dataBinding = MineVTabMomentsBinding.bind(floatView)
		
		// 添加TitleBar
		for (title in arrayListOf("最新", "最热")) {
			val tab = dataBinding.tabLayout.newTab().setText(title)
			dataBinding.tabLayout.addTab(tab)
		}
		
		dataBinding.typeList.addItemDecoration(SpacesItemDecoration(12, true, false))
		dataBinding.typeList.removeAnim()
		
		// TitleBar点击监听
		dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				// Stores the chosen order in the shared data manager before posting event 36, so
				// listeners can read the new value; the second tab gives 1, and a null tab gives
				// 0.
				MineDataManager.build().order = tab?.position ?: 0
				EventBus.getDefault()
					.post(CommonEvent(36))
			}
			
			override fun onTabUnselected(tab: TabLayout.Tab?) {}
			
			override fun onTabReselected(tab: TabLayout.Tab?) {
			}
		})
		
		val contentFragment =
			NestedPagerFragment(object : OnNestedFragmentListener {
				override fun pageList(): ArrayList<PageData> {
					return fragmentList
				}
				
				override fun changePage(position: Int) {
					(fragmentList.getBean(position)?.fragment as MomentsNewFragment?)?.initScroll()
					adapter.notifySelect(position)
					dataBinding.typeList.layoutManager?.scrollToPosition(position)
				}
				
				override fun currPage(): Int {
					// The pager starts on the first page, the fixed one with id 0.
					return 0
				}
			})
		
		// rv列表提示
		adapter = TextTypeAdapter(typeList.toMutableList()) {
			// A tap on list item n is forwarded to the pager as page n, which relies on both lists
			// sharing indexes.
			contentFragment.changePage(it)
		}
		dataBinding.typeList.adapter = adapter
		
		foldFragment = FoldFragment(
			object : OnFragmentFoldListener {
				override fun headFragment(): BaseFragment {
					return headerFragment
				}
				
				override fun bodyFragment(): NestedPagerFragment = contentFragment
				
				override fun floatView(): View {
					return floatView
				}
				
				override fun scrollFold(state: OnAppBarLayoutStateChangeListener.State) {
					// 列表是否可滚动视图
					currState = state
					// Collapsed gives the float view a white background; any other state makes it
					// transparent.
					if (state == OnAppBarLayoutStateChangeListener.State.COLLAPSED) {
						floatView.setBackgroundColor(getColor(R.color.base_white))
					} else {
						floatView.setBackgroundColor(getColor(R.color.base_transparent))
					}
					
					// Only for non-scrolling use: on full expansion, the fold layout is
					// reinitialised and app bar scrolling is re-enabled.
					if (state == OnAppBarLayoutStateChangeListener.State.EXPANDED && !isScroll) {
						foldFragment?.init()
						foldFragment?.banAppBarScroll(false)
					}
				}
				
				override fun scroll(scroll: Float, screenHeight: Float) {
				}
			}, isScroll
		)
		// foldFragment was just assigned, so this always runs; clearing isFirst lets onResume
		// start applying the cached scroll flag.
		if (foldFragment != null) {
			switchFragment(R.id.fragment_content, foldFragment!!)
			isFirst = false
		}
	}
	
	override fun initData() {
		// Paired with the unregister in onDestroy; onReceiveScrollThread only gets events between
		// the two calls.
		EventBus.getDefault().register(getOwner())
		MineDataManager.build().order = 0
		switchFragment(R.id.fragment_content, DefaultFragment())
	}
	
	override fun onResume() {
		super.onResume()
		// Only after the fold layout exists is the cached isScrolled flag reapplied, and any
		// exception from banAppBarScroll is caught.
		if (!isScroll) {
			val isScrolled = ConstantCache.isScrolled
			if (!isFirst) {
				try {
					foldFragment?.banAppBarScroll(isScrolled)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
	
	override fun initBindObserver() {
		val onRecyclerListener = object : OnRecyclerListener {
			override fun scrollY(dy: Int) {}
		}
		
		// Each non-null share result rebuilds the whole page; a null result leaves the current
		// view as it is.
		model.shareLiveData.observe(getOwner(), object : IStateObserver<MomentsShare>() {
			override fun onDataChange(data: MomentsShare?) {
				data?.run {
					val list = arrayListOf<String>()
					fragmentList.clear()
					// The fixed page with category id 0 always comes first, then one page per
					// msrvs entry; with two entries, both lists hold three items.
					list.add(getString(R.string.insure_age_name1))
					fragmentList.add(
						PageData(
							getString(R.string.insure_age_name1),
							MomentsNewFragment(enableRefresh, 0, onRecyclerListener)
						)
					)
					
					msrvs.forEach {
						list.add(it.name)
						fragmentList.add(
							PageData(it.name, MomentsNewFragment(enableRefresh, it.id, onRecyclerListener))
						)
					}
					
					fillData(list, this)
				}
			}
		})
		
		model.checkLiveData
			.observe(getOwner(), object : IStateObserver<Any>() {
				override fun onDataChange(data: Any?) {
					// hasData gates the EventBus handler; on error the flag is cleared and
					// scrolling is re-enabled.
					hasData = true
				}
				
				override fun onDataError(error: BaseResp<Any>) {
					hasData = false
					foldFragment?.banAppBarScroll(false)
				}
			})
	}
	
	override fun initNetWorkRequest() {
		// Without a login provider, user info or uId, nothing is requested and the placeholder
		// stays.
		getLoginProvider()?.userInfo?.uId
			?.run {
				model.checkMoments(this, 0, 1)
				model.getMomentsShare()
			}
	}
	
	/** EventBus 消息处理 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onReceiveScrollThread(event: CommonEvent) {
		// Acts only for event type 35, in non-scrolling use, after the check succeeded; obj is
		// cast to ScrollData, and its flag bans or allows app bar scrolling.
		if (event.type == 35 && !isScroll && hasData) {
			val scrolledData = event.obj as ScrollData
			foldFragment?.banAppBarScroll(scrolledData.isScrolled)
		}
	}
	
	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(getOwner())
	}
	
	override fun initListener() {}
	
	override fun onDestroyViewBinding(viewBinding: ViewBinding) {
	}
}
