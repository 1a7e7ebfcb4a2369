/*
 * Shows a paged, location-aware list of agent items in a RecyclerView with pull-to-refresh,
 * together with a sort popup and a company-filter popup. initData reads the login token and the
 * user uid into the request parameters, starts the first load, and wires up the adapter, divider
 * and footer. Every load rebuilds observableAgentList from the shared fields mCompanyUid, mSort,
 * mCompanies, locationBean and the page index and size, and then initBindObserverAgentListSingle
 * subscribes to it. Choosing a sort item, or a change in login state seen in onResume, resets the
 * list to page 1 and reloads it.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.os.Bundle
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.Constants
import com.velbeto.dongbaohui.databinding.FragmentProxyerBinding
import com.velbeto.dongbaohui.mvp.model.api.ApiService
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse
import com.velbeto.dongbaohui.mvp.model.source.DataManager
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerAdapter
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerGSSXSubListAdapter
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerGSSXTitleAdapter
import com.velbeto.dongbaohui.proxyer.ui.adapter.ProxyerZHPXAdapter
import com.velbeto.dongbaohui.proxyer.ui.hdpopwindow.HDPopWindow
import com.velbeto.dongbaohui.proxyer.vm.ProxyerViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Observable
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import org.greenrobot.eventbus.EventBus
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.utils.CommonUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import com.velbeto.dongbaohui.mylibrary.api.bean.Data1
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentListResp
import org.json.JSONException
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProxyerFrament : BaseFragment(R.layout.fragment_proxyer) {


    lateinit var proxyerAdapter: ProxyerAdapter   //适配器
    lateinit var mContext:ProxyerFrament

    var tvZH:AppCompatTextView?=null
    var tvGS:AppCompatTextView?=null
    var tvGD:AppCompatTextView?=null
    /**
     * Lets a host collapse the home page top banner; the fragment only holds a nullable reference
     * to an implementation.
     */
    interface CollapseHomePageTopBanner  {
        fun setBannerCollapse();
    }

    var collapseHomePageTopBanner:CollapseHomePageTopBanner?=null

    var tvGD_container:ConstraintLayout? = null

    private var mCurPageIndex:Int=0
    private var mZHPXLastChooseNu:Int=0
    private var matchIndex:Int=0
    private var matchKey:Int=0
    private var subListAdapter:ProxyerGSSXSubListAdapter?=null
    // 公司筛选列表
    private lateinit var titleAdapter: ProxyerGSSXTitleAdapter
    private var titleRecycleView:RecyclerView?=null
    // 综合排序列表
    private lateinit var zhpxAdapter: ProxyerZHPXAdapter



    /**
     * Built once in initData; the sort request's argument depends on whether a location is held at
     * that moment.
     */
    private lateinit var observableAgentCorpOrderList: Observable<BaseResponse<Any>>  //代理件排序列表
    private lateinit var observableAgentCorpBeanList: Observable<BaseResponse<Any>>  //代理件筛选公司列表
    /**
     * Rebuilt before every list request, so it always carries the parameter values current at that
     * moment.
     */
    private lateinit var observableAgentList:Observable<BaseResponse<Any>>  //代理件列表
    var mZHPXPopWindow :HDPopWindow?=null
    var mGSSXPopWindow :HDPopWindow?=null
    private var mAgentOrderOnClicked=false





    private val model: ProxyerViewModel by viewModels()

    private val binding: FragmentProxyerBinding by binding()//ViewBinding

    private val mScheduledThreadPool: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private val mScheduledThreadPool2: ScheduledExecutorService = Executors.newScheduledThreadPool(1)
    private  var mIsLoginBefore:Boolean=false

    private var locationBean:LocationBean?= ConstantCache.local
    lateinit var mRefreshLayout: SmartRefreshLayout
    private val TAG = "ProxyerFrament"
    private var decoration: DividerItemDecoration? = null
    private var layoutManager: LinearLayoutManager? = null
    private val mAgentListDisposables = CompositeDisposable()



    private var list = ArrayList<AgentRespData1>()
    private var mAgentOrderList=ArrayList<AgentOrder>()
    private val mAgentCorpList=ArrayList<AgentCorpBean>()
    /**
     * Keyed by an Int, each entry holding a list of wrappers; startFreshDataDeamonThread treats an
     * empty map as not yet loaded.
     */
    private var mAgentGSSXTitleCorpMapWrapper=HashMap<Int,ArrayList<AgentCorpBeanWrapper>>()
    private val mAgentGSSXMatchTitleCorpMapWrapper=HashMap<Int,ArrayList<AgentCorpBeanWrapper>>()
    val dataManager = DataManager(
            RetrofitManager.initRetrofit().mRetrofit.create(ApiService::class.java))   //数据仓库
    /**
     * Paging starts at 10 items per page with pages counted from 1, and toRefreshData resets the
     * index to 1.
     */
    private var mAgentListPageSize:Int=10
    private var mAgentListPageIndex:Int=1
    private var mAgentListPageCount:Int=-1
    private var mAgentCompanies=ArrayList<Int>()
    private var mCompanies=ArrayList<Int>()
    /**
     * Stays "0" unless initData finds a logged-in user with a non-null uid.
     */
    private var mCompanyUid="0"
    private var mSort=""
    private var totalCount : Int? = 0
    private var totalPage : Int? = 0
    var mGSSXTitle=StringBuilder("")
    var gssxTitle:String?=""
    var bundle=Bundle()

    // 综合排序条目点击：更新标题与排序方式后刷新列表
    private var agentOrderOnClicked: (Int) -> Unit = { i ->
        tvZH?.text = mAgentOrderList[i].name
        mZHPXLastChooseNu = i
        Log.i(TAG, "agentOrderOnClicked:$i")
        mSort = mAgentOrderList[i].code
        toRefreshData()
        mZHPXPopWindow?.dissmiss()
        mAgentOrderOnClicked = true
    }



    //搜索
    private var mSearch=" "

    /**
     * Copies the uid, sort code and paging values into the fields that updateResquest and
     * toLoadNextPageData read.
     */
    private fun initAgentListParas(uid:String,sort:String,companies:ArrayList<Int>,pageIndex:Int,pageSize:Int){
        mCompanyUid=uid
        mSort=sort
        mAgentListPageSize=pageSize
        mAgentListPageIndex=pageIndex

    }
    override fun initData() {
        EventBus.getDefault().register(getOwner())
        // A non-empty token at start counts as logged in, and onResume later compares the token
        // against this flag.
        if (!Constants.TOKEN.equals("")){
            mIsLoginBefore=true
        }
        val mLoginUser = Constants.gLoginUser
        if ( mLoginUser != null) {
            val uid = mLoginUser.getuId()
            if (uid != null)
                // Only with a non-null uid are the parameters set, with sort "comprehensive", page
                // 1 and size 10; otherwise the sort stays empty.
                initAgentListParas(uid,"comprehensive",mCompanies,mAgentListPageIndex,mAgentListPageSize)
        }

        // Shows error view 600 when offline, but does not stop the load that follows.
        initNetworkError()
        toRefreshData()
        // Passes 1 when locationBean is non-null at this point and 0 otherwise.
        observableAgentCorpOrderList = dataManager.getAgentCorpOrderList(if (locationBean == null)0 else 1)
        observableAgentCorpBeanList=dataManager.getAgentCorpChooseList()


        proxyerAdapter = ProxyerAdapter(list,model,this)
        binding.recyclerList.setAdapter(proxyerAdapter)
        // 设置 item 的横向分割线
        layoutManager = LinearLayoutManager(this.getActivity())
        // Takes its orientation from the vertical LinearLayoutManager, so the 8-height drawable is
        // drawn between rows.
        decoration = DividerItemDecoration(this.getActivity(), layoutManager!!.getOrientation())
        decoration!!.setDrawable(resources.getDrawable(R.drawable.base_rv_divider_height_8))

        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.addItemDecoration(decoration!!)
        //默认Footer样式Footer默认
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this.getActivity()))


        // Keeps a self-reference to the fragment instance.
        mContext = this



    }

    private fun startFreshDataDeamonThread(){
        // Each list is refetched only while it is still empty, so repeated calls do not request
        // data that is already loaded.
        if (mAgentOrderList.size==0)
            reGetZHPXListData()
        if (mAgentGSSXTitleCorpMapWrapper.size==0)
            reGetGSSXListData()
    }



     fun updateResquest(){
         observableAgentList = dataManager.getAgentList(mCompanyUid, mSort, mCompanies,  locationBean, mAgentListPageIndex, mAgentListPageSize)
     }
    fun toRefreshData(){
        // Back to page 1 before the request is built, so a refresh always replaces the list from
        // its first page.
        mAgentListPageIndex=1
            // The request is built only inside the location callback, so it waits for a fix and
            // uses the new location instead of the cached ConstantCache value.
            LocationUtils.getLocation { altitude, latitude, location ->
                locationBean=LocationBean(latitude,altitude)
                updateResquest()
                initBindObserverAgentListSingle()

            }




    }
    private fun  initNetworkError(){
        if (!NetworkUtils.isConnected())
            showErrorView(600)

    }

    private fun toLoadNextPageData(){

        // Uses mAgentListPageIndex unchanged, so the index must already point at the wanted page;
        // unlike toRefreshData, it does not wait for a location and reuses the last locationBean.
        observableAgentList = dataManager.getAgentList(mCompanyUid, mSort, mCompanies,  locationBean, mAgentListPageIndex, mAgentListPageSize)
        initBindObserverAgentListSingle()

    }



    override fun onResume() {
        super.onResume()
        // Reloads only when the login state has flipped since it was last recorded: false with a
        // token now set means a login, so it refreshes and sets the flag true; true with an empty
        // token means a logout, so it refreshes and sets the flag false; an unchanged state does
        // nothing.
        if (!mIsLoginBefore&& Constants.TOKEN != "") {
            toRefreshData()
            mIsLoginBefore=true
        }else if(mIsLoginBefore&& Constants.TOKEN == ""){
            toRefreshData()
            mIsLoginBefore=false
        }
    }




    /*
     * Fragment that shows a list of agents with two dropdown filters above it: a sort menu (综合排序) and
     * a company filter (公司筛选). A tap on either label is debounced, collapses the home page top banner,
     * and 200 ms later opens the matching popup on the UI thread. If the popup's data is not loaded
     * yet, it only calls the matching refetch method instead. The open and dismiss handlers set each
     * label's selected state, text colour and arrow icon from the current choice. Load-more advances
     * the page index, and onDestroy stops both executors and unregisters from EventBus.
     */
    /**
     * 初始化监听
     */
    override fun initListener() {

        // The adapter passes the tapped position, which indexes list; TextUtils.isEmpty is true
        // for both null and "", so either becomes "" before it reaches openArouterWebPath.
        proxyerAdapter.setOnClickListener {
            list[it].jumpUrl.also { itt ->
                openArouterWebPath(
                    if (TextUtils.isEmpty(itt)) "" else itt,
                    bundle
                )
            }
        }


        // view is null until the fragment's view exists, and the label then stays null; every
        // later use goes through safe calls, so nothing is bound.
        tvZH =  view?.findViewById(R.id.tvZH)

        ClickUtils.applySingleDebouncing(tvZH) {
            collapseHomePageTopBanner?.setBannerCollapse()
            // The popup opens 200 ms after the banner collapse is requested. A new Timer is
            // created on each tap, and TimerTask runs off the main thread, so the popup is posted
            // back with runOnUiThread; if the fragment is detached, activity is null and nothing
            // opens.
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { showPopWindowZHPX() }
                    timer.cancel()
                }
            }, 200)
        }

        tvGS = view?.findViewById(R.id.tvGS)
        ClickUtils.applySingleDebouncing(tvGS) {
            collapseHomePageTopBanner?.setBannerCollapse()
            val timer = Timer()
            timer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { showPopWindowGSSX() }
                    timer.cancel()
                }
            }, 200)
        }

        tvGD = view?.findViewById(R.id.tvGD)
        tvGD_container = view?.findViewById(R.id.viewGD)

        mRefreshLayout = binding.refreshLayout
        // Pull-to-refresh is off, so only load-more can fetch data.
        mRefreshLayout.setEnableRefresh(false)
       mRefreshLayout.setOnLoadMoreListener {
            // The index is incremented before the request, so from the initial 0 the first
            // load-more asks for page 1.
            mAgentListPageIndex++
            toLoadNextPageData()
        }
    }

    private fun onHidePopWindowZHPX() {
        // A label that still reads the default text means no sort option was chosen, so it shows
        // the plain down arrow; any other text keeps it highlighted.
        if (tvZH?.text == "综合排序") {
            tvZH?.isSelected = false
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia
                ), null
            )
        } else {
            tvZH?.isSelected = true
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_down_select
                ), null
            )
        }
    }


    /**
     * 综合排序 弹窗打开
     */
    private fun onShowPopWindowZHPX() {
        // In the default state the down arrow is decoded and rotated 180 degrees so it points up
        // while the menu is open.
        if (tvZH?.text == "综合排序") {
            tvZH?.isSelected = false
            val oldbmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_h_xia) //待处理图片
            var drawable = BitmapDrawable(
                resources,
                BitmapUtils.setRotateAngle(180f, oldbmp)
            )
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                drawable, null
            )
        } else {
            tvZH?.isSelected = true
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia_select
                ), null
            )
        }
    }

    /**
     * 公司筛选 弹窗关闭
     */
    private fun onHidePopWindowGSSX() {
        // An empty mGSSXTitle means no company is selected, so the label is reset to its default
        // text, colour and arrow.
        if (mGSSXTitle.isEmpty()) {
            tvGS?.isSelected = false
            tvGS?.text = "公司筛选"
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_111e36))
            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia
                ), null
            )

        } else {
            gssxTitle = mGSSXTitle.toString()
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_ff514a))
            tvGS?.isSelected = true
            // Everything from the last comma on is cut off. For example, "A,B," has its last comma
            // at index 3 and shows "A,B". A comma at index 0 fails the > 0 test, so the whole
            // string is shown.
            if (gssxTitle!!.lastIndexOf(",") > 0) {
                tvGS?.let {
                    it.text = gssxTitle!!.substring(
                        0, gssxTitle!!.lastIndexOf(",")
                    )
                }
            } else {
                tvGS?.text = gssxTitle
            }

            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_down_select
                ), null
            )
        }


    }

    /**
     * 公司筛选 弹窗打开
     */
    private fun onShowPopWindowGSSX() {
        // In the non-empty branch this reuses gssxTitle, which only the dismiss handler assigns
        // from mGSSXTitle.
        if (mGSSXTitle.isEmpty()) {
            tvGS?.isSelected = false
            tvGS?.text = "公司筛选"
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_111e36))

            val oldbmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_h_xia) //待处理图片
            var drawable = BitmapDrawable(
                resources,
                BitmapUtils.setRotateAngle(180f, oldbmp)
            )
            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                drawable, null
            )
        } else {
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_ff514a))
            tvGS?.isSelected = true
            if (gssxTitle!!.lastIndexOf(",") > 0) {
                tvGS?.let {
                    it.text = gssxTitle!!.substring(
                        0, gssxTitle!!.lastIndexOf(",")
                    )
                }
            } else {
                tvGS?.text = gssxTitle
            }

            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia_select
                ), null
            )
        }
    }


    /**
     * 综合排序 弹窗
     */
    fun showPopWindowZHPX() {
        // With no sort options loaded, it refetches them and opens nothing on this tap.
        if (mAgentOrderList.size == 0) {
            reGetZHPXListData()
            return
        }
        mAgentOrderOnClicked = true
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_zhpx_new, null)
        handleLogic_zhpx(contentView)
        // The dismiss listener puts the label's arrow back.
        mZHPXPopWindow = HDPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(1f) // 透明度
            .setTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOnDissmissListener {
                onHidePopWindowZHPX()
            }
            .create(false)

        mZHPXPopWindow?.showAsDropDown(tvZH,  0, 12)
        // The layout params are read only after showAsDropDown, because a view inflated with a
        // null root has none until it is attached. The height is the screen height minus
        // getBelow() plus 100.
        val params = contentView!!.layoutParams
        params.height =
            CommonUtils.getScreenHeight(context) - mZHPXPopWindow!!.getBelow() + 100
        contentView!!.layoutParams

        contentView!!.requestLayout()
        // This runs after the popup is shown, so the arrow flips only once the menu is visible.
        onShowPopWindowZHPX()
        // Tapping the layout's root container closes the popup, and that triggers the dismiss
        // listener.
        contentView!!.findViewById<ConstraintLayout>(R.id.popwindow).setOnClickListener {
            mZHPXPopWindow?.dissmiss()
        }
    }


    /**
     * 公司筛选 弹窗
     */
    fun showPopWindowGSSX() {
        // With no company data loaded, it refetches and opens nothing on this tap.
        if (mAgentGSSXTitleCorpMapWrapper.size == 0) {
            reGetGSSXListData()
            return
        }
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_gssx, null)
        handleLogic_gssx(contentView)
        mGSSXPopWindow = HDPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .enableBackgroundDark(false)
            .setBgDarkAlpha(1f) // 透明度
            .enableOutsideTouchableDissmiss(true)
            .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setOnDissmissListener {
                onHidePopWindowGSSX()
            }
            .create(false)

        mGSSXPopWindow?.showAsDropDown(tvGS, 0, 6)
        val params = contentView!!.layoutParams
        // The same height formula as the sort popup is used, but with +900 instead of +100.
        params.height =
            CommonUtils.getScreenHeight(context) - mGSSXPopWindow!!.getBelow() + 900

        contentView!!.requestLayout()
        val searchInput:EditText  = contentView!!.findViewById(R.id.search_input_text)
        contentView!!.findViewById<AppCompatTextView>(R.id.tv_agent_gssx_bot_reset)
            .setOnClickListener {
                // Reset empties the search field before calling agentGSSXResetOnClicked, so the
                // text and the selection are cleared together.
                searchInput.setText(Editable.Factory.getInstance()
                .newEditable(""))
                agentGSSXResetOnClicked()}
        contentView!!.findViewById<AppCompatTextView>(R.id.tv_agent_gssx_bot_ok)
            .setOnClickListener { agentGSSXOkOnClicked() }

        onShowPopWindowGSSX()
        contentView!!.findViewById<ConstraintLayout>(R.id.popwindow).setOnClickListener {
            mGSSXPopWindow?.dissmiss()
        }
    }

    /**
     * shutdownNow also interrupts any task that is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消轮训接口
        mScheduledThreadPool.shutdownNow()
        mScheduledThreadPool2.shutdownNow()
        mAgentListDisposables.dispose()
        EventBus.getDefault().unregister(this.getOwner())
    }

    /*
     * Drives an agent listing screen with two popup panels: a company filter whose checkable entries
     * are grouped under integer keys, and a sort list backed by agent orders. The filter keeps a full
     * grouped map and a separate match map. Searching rebuilds the match map from short-name substring
     * hits and hands it to the title adapter, while clearing the input rebuilds the adapter over the
     * full map. Confirming collects the checked entries into a title string and a list of company ids,
     * then closes the popup and refreshes. Order data is fetched on an IO thread, parsed with Gson,
     * and either replaces the order list or falls back to a toast or an error view.
     */

    /**
     * Unchecks every entry in the full map and clears the chosen ids, then pushes the full map to
     * the adapter. mGSSXTitle is left as is until the next confirm rebuilds it.
     */
    private fun agentGSSXResetOnClicked() {
        if (titleRecycleView != null) {
            titleRecycleView!!.setHasFixedSize(true)
        }
        mCompanies.clear()
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked = false
            }
        }
        titleAdapter.refreshData(mAgentGSSXTitleCorpMapWrapper)
        titleAdapter.refreshResetData(true)
    }

    /**
     * Scans the full map rather than the match map, so checked entries hidden by the current
     * search still count.
     */
    private fun agentGSSXOkOnClicked() {
        mGSSXTitle.clear()
        mCompanies.clear()
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                if (mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked == true) {
                    mGSSXTitle.append("${mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.shortName},")
                    // An entry with a null id still adds to the title but adds nothing to
                    // mCompanies.
                    mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.id?.let {
                        mCompanies.add(it)
                    }
                }
            }
        }
        mGSSXPopWindow?.dissmiss()
        toRefreshData()
    }

    /**
     * Builds the sort list over mAgentOrderList; zhpxAdapter is lateinit, so this must run before
     * anything else touches it.
     */
    private fun handleLogic_zhpx(contentView: View) {
        val rv_agent_zhpx = contentView.findViewById<RecyclerView>(R.id.rv_agent_zhpx)
        rv_agent_zhpx.layoutManager = LinearLayoutManager(context)
        zhpxAdapter = ProxyerZHPXAdapter(
            mAgentOrderList,
            model,
            this,
            agentOrderOnClicked,
            mZHPXLastChooseNu
        )
        rv_agent_zhpx.adapter = zhpxAdapter
    }


    /**
     * Builds the filter panel; titleRecycleView stays null until this runs, which is why the reset
     * method checks it first.
     */
    private fun handleLogic_gssx(contentView: View) {
        val rv_agent_gssx_titile = contentView.findViewById<RecyclerView>(R.id.rv_agent_gssx_titile)
        rv_agent_gssx_titile.layoutManager = LinearLayoutManager(context)
        titleRecycleView = rv_agent_gssx_titile
        // 渲染adapter
        titleAdapter = ProxyerGSSXTitleAdapter(
            mAgentGSSXTitleCorpMapWrapper, model, mContext
        )
        rv_agent_gssx_titile.adapter = titleAdapter
        // 搜索框
        val search_input_text = contentView.findViewById<EditText>(R.id.search_input_text)
        // Returning true consumes every editor action, not only the search action.
        search_input_text
            .setOnEditorActionListener { v, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchInputText: Editable = search_input_text.text
                    if (searchInputText.isNotEmpty()) {
                        mSearch = search_input_text.text.toString()
                        Log.i(TAG, "setOnEditorActionListener, 555 mSearch= $mSearch")
                        // match
                        resetMatchMap()
                        createSearchMap()
                        // refresh
                        refreshMatchMap()
                    }
                }
                true
            }
        // Every edit re-runs the search, so the IME action and the button repeat work the watcher
        // has already done for the same text.
        search_input_text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    mSearch = s.toString()
                    // match
                    resetMatchMap()
                    createSearchMap()
                    // refresh
                    refreshMatchMap()
                } else {
                    // Empty input unchecks everything and installs a new adapter over the full map
                    // instead of refreshing, so all groups show again.
                    resetMatchMap()
                    for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
                        for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                            mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.isChecked = false
                        }
                    }
                    titleAdapter = ProxyerGSSXTitleAdapter(
                        mAgentGSSXTitleCorpMapWrapper, model, mContext
                    )
                    rv_agent_gssx_titile.adapter = titleAdapter
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // 输入框监听
        search_input_text.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                Log.i(TAG, "onFocusChangeListener, getFocus")
                //隐藏软键盘
                val imm =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    search_input_text.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            } else {
                Log.i(TAG, "onFocusChangeListener. loseFocus")
            }
        }
        val search_button =
            contentView.findViewById<LinearLayout>(R.id.search_button)
        // Reuses mSearch as last set by the watcher or the IME action.
        search_button.setOnClickListener { v ->
            Log.i(TAG, "searchButton, searchButton onClicked.")
            val searchInputText: Editable = search_input_text.text
            if (searchInputText.isNotEmpty()) {
                // match
                resetMatchMap()
                createSearchMap()
                // refresh
                refreshMatchMap()
            }
        }
    }

    /**
     * Example with the full map {0:[A1,B1], 1:[C1], 2:[A2]} and the search "A": group 0 gives
     * match[0]=[A1] and matchKey becomes 1; group 1 has no hit, so the key stays 1; group 2 gives
     * match[1]=[A2] and the key becomes 2; matchIndex ends at 2. String.contains is case-sensitive
     * here.
     */
    private fun createSearchMap() {
        matchKey = 0
        matchIndex = 0
        // match
        for (k in mAgentGSSXTitleCorpMapWrapper.keys) {
            for (n in mAgentGSSXTitleCorpMapWrapper[k]!!.indices) {
                if (mAgentGSSXTitleCorpMapWrapper[k]?.get(n)?.agentCorpBean?.shortName?.contains(
                        mSearch
                    )!!
                ) {
                    if (!mAgentGSSXMatchTitleCorpMapWrapper.containsKey(matchKey)) {
                        mAgentGSSXMatchTitleCorpMapWrapper[matchKey] = ArrayList()
                    }
                    mAgentGSSXMatchTitleCorpMapWrapper[matchKey]?.add(
                        mAgentGSSXTitleCorpMapWrapper[k]?.get(n)!!                    )
                    matchIndex += 1
                }
            }
            if (mAgentGSSXMatchTitleCorpMapWrapper.containsKey(matchKey)) {
                matchKey += 1
            }
        }
        // no match: show a placeholder entry
        if (mAgentGSSXMatchTitleCorpMapWrapper.isEmpty()) {
            mAgentGSSXMatchTitleCorpMapWrapper[0] = ArrayList()
            mAgentGSSXMatchTitleCorpMapWrapper[0]?.add(
                AgentCorpBeanWrapper(
                    AgentCorpBean(
                        0,
                        " ",
                        "没有匹配",
                        0
                    ), false, true
                )
            )
        }
    }

    /**
     * Reuses the existing adapter; only the empty-input path creates a new one.
     */
    private fun refreshMatchMap() {
        titleAdapter.refreshData(mAgentGSSXMatchTitleCorpMapWrapper)
    }

    /**
     * Subscribes on an IO thread and observes on the main thread, so the binding and toast calls
     * in the callbacks run on the UI thread.
     */
    fun reGetZHPXListData() {
        observableAgentCorpOrderList =
            dataManager.getAgentCorpOrderList(if (locationBean == null) 0 else 1)
        observableAgentCorpOrderList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(resp: BaseResponse<Any>) {
                    if (resp.code == 200) {
                        if (resp.data != null) {
                            // The data arrives untyped, so it is serialized back to JSON and
                            // parsed again as Array<AgentOrder>.
                            val context_json: String = Gson().toJson(resp.data)
                            if (!TextUtils.isEmpty(context_json)) {
                                val agentAgentOrderList = Gson().fromJson(
                                        context_json, Array<AgentOrder>::class.java
                                    )
                                if (agentAgentOrderList != null) {
                                    // A parsed list shows the refresh layout and hides the error
                                    // view.
                                    binding.refreshLayout.setVisibility(View.VISIBLE)
                                    binding.flError.setVisibility(View.GONE)
                                    mAgentOrderList.clear()
                                    mAgentOrderList.addAll(agentAgentOrderList)
                                } else {
                                    // Failure rule used throughout: if orders are already shown,
                                    // keep them and toast resp.msg; otherwise show the error view,
                                    // with 700 for missing data, the server code for a non-200
                                    // reply, and 600 for a non-connection error.
                                    if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                                        ToastUtils.showShort(resp.msg)
                                    } else {
                                        showErrorView(CODE_ERROR_NODATA)
                                    }
                                }
                            }
                        } else {
                            if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                                ToastUtils.showShort(resp.msg)
                            } else {
                                showErrorView(CODE_ERROR_NODATA)
                            }
                        }
                    } else {
                        if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                            ToastUtils.showShort(resp.msg)
                        } else {
                            showErrorView(resp.code)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // A connection failure always toasts, even when no orders are shown yet, so
                    // the error view is not shown in that case.
                    if (e is ConnectException) {
                        ToastUtils.showShort(getString(R.string.base_net_fail))
                    } else {
                        if (mAgentOrderList != null && mAgentOrderList.size > 0) {
                            ToastUtils.showShort(getString(R.string.base_net_data_error))
                        } else {
                            showErrorView(600)
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /*
     * Fetches a list of agent corporations through DataManager on an IO thread and handles the result
     * on the main thread. The untyped response body is turned back into AgentCorpBean objects by
     * writing it to JSON with Gson and parsing that text again. The beans are stored in mAgentCorpList
     * and grouped into buckets keyed 0 to 25 by each bean's initial letter. Empty buckets are then
     * dropped and the rest renumbered from zero. Failures and empty results choose between a short
     * toast, when earlier data is still held, and showErrorView, when nothing is loaded.
     * reGetGSSXListData is the only entry point and may be called repeatedly; each successful call
     * replaces the cached list contents and the grouped map.
     */
    /**
     * 重新GetGSSXData
     */
    fun reGetGSSXListData() {
        // The !! turns a null return from getAgentCorpChooseList into a NullPointerException
        // thrown right here. No Observer callback runs in that case, so neither a toast nor the
        // error view appears.
        observableAgentCorpBeanList = dataManager.getAgentCorpChooseList()!!
        // The request runs on the RxJava IO scheduler and every callback is delivered on the
        // Android main thread. This is what lets onNext and onError change view visibility and
        // show toasts directly. Each ?. here is applied to a returned Observable, so no step of
        // the chain is skipped.
        observableAgentCorpBeanList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                // The Disposable is not kept, so nothing in this class can cancel the request once
                // it has started.
                override fun onSubscribe(d: Disposable) {

                }

                // Picks one of three outcomes. A ConnectException always gives the network-error
                // toast, even when nothing has been loaded. Any other failure gives a data-error
                // toast when a previous list is held, or the error view with the fixed value 504
                // when none is.
                override fun onError(e: Throwable) {
                    if (e is ConnectException) {
                        // Shown whatever mAgentCorpList holds, so a connection failure never
                        // switches the screen to the error view.
                        ToastUtils.showShort(getString(R.string.base_net_error))
                    } else {
                        // A non-empty mAgentCorpList means earlier content is present, so a toast
                        // is enough and the visible views stay as they were.
                        if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                            ToastUtils.showShort(getString(R.string.base_net_data_error))
                        } else {
                            // Reached when nothing has been parsed yet, or when the last
                            // successful response held an empty array, since that leaves
                            // mAgentCorpList empty.
                            showErrorView(504)
                        }
                    }
                }

                // Logs only; every state change happens in onNext, which RxJava delivers before
                // onComplete.
                override fun onComplete() {
                    Log.i(TAG, "onComplete")
                }

                // Checks one response through a chain of tests: code 200, non-null data, non-empty
                // JSON text and a non-null parsed array. Each failed test falls back to a toast
                // when mAgentCorpList already has entries, or to showErrorView otherwise. A
                // non-200 code passes the response code itself to showErrorView, whatever data is
                // cached.
                override fun onNext(resp: BaseResponse<Any>) {
                    // Any other code skips all parsing and goes straight to
                    // showErrorView(resp.code) at 652.
                    if (resp.code == 200) {
                        if (resp.data != null) {
                            // resp.data is typed Any, so it is written back to JSON text here and
                            // then parsed as a typed array at 71. This works for any data value
                            // whose JSON form is an array of objects matching AgentCorpBean.
                            val dataResponse = Gson().toJson(resp.data)
                            // Empty JSON text is handled like a null parse result: a toast at 639
                            // if a list is cached, otherwise showErrorView(700) at 641.
                            if (!TextUtils.isEmpty(dataResponse)) {
                                // Parsed as an array class instead of a generic List, so Gson can
                                // read the element type from the class alone without a TypeToken.
                                var tmpAgentCorpBean = Gson().fromJson(
                                    dataResponse,
                                    Array<AgentCorpBean>::class.java
                                )
                                // fromJson yields null when the JSON text is a null literal; that
                                // case takes the branch at 631 and leaves both the cached list and
                                // the map untouched.
                                if (tmpAgentCorpBean != null) {
                                    // Shows refreshLayout and hides flError as soon as a non-null
                                    // array arrives, even an empty one, before any grouping is
                                    // done.
                                    binding.refreshLayout.visibility = View.VISIBLE
                                    binding.flError.visibility = View.GONE
                                    // Clearing and then calling addAll keeps the same ArrayList
                                    // instance, so any holder of mAgentCorpList sees the new
                                    // contents. An empty array leaves it empty, and the grouping
                                    // below then produces an empty map.
                                    mAgentCorpList.clear()
                                    mAgentCorpList.addAll(tmpAgentCorpBean)
                                    // Built locally and only assigned to the field at 629, so the
                                    // field never refers to a half-filled map.
                                    val tmpGSSXTitleCorpMapWrapper =
                                        HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()

                                    // Creates an empty bucket for all 26 keys up front. This makes
                                    // the key tests below always true and lets the compaction loop
                                    // at 622 read every key from 0 to 25.
                                    for (i in 0..25) {
                                        tmpGSSXTitleCorpMapWrapper[i] = ArrayList()
                                    }

                                    // Bucket index of the current letter; each when branch sets it
                                    // before using it.
                                    var i = 0
                                    // Guards the loop for an empty list; with no items the map
                                    // keeps its 26 empty buckets, and compaction turns that into
                                    // an empty map.
                                    if (mAgentCorpList.size-1>=0){
                                        // Walks the parsed array in order, so within each bucket
                                        // the corporations keep the order of the array.
                                        for (item in 0..mAgentCorpList.size-1) {
                                            // Compares initial exactly against the single
                                            // uppercase letters A to Z, mapping A to 0 through Z
                                            // to 25. Any other value, such as a lowercase letter,
                                            // a digit or an empty string, falls to the else
                                            // branch. Such a corporation is left out of every
                                            // bucket, though it stays in mAgentCorpList.
                                            when (mAgentCorpList[item].initial) {
                                                "A" -> {
                                                    // Bucket 0 before compaction. Since the A bucket is
                                                    // checked first at 622, a non-empty A list always
                                                    // ends at key 0.
                                                    i = 0
                                                    // Always true after the prefill at 83, so entries go
                                                    // through the add branch; the else branch creates
                                                    // the bucket first whenever a key is absent.
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        // Wraps the bean with false as the second
                                                        // constructor argument; every branch below uses the
                                                        // same value, so all wrappers start alike after each
                                                        // reload.
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        // Puts a new empty list under the key before adding,
                                                        // so the ?.add call that follows finds a list and
                                                        // does not skip the entry.
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "B" -> {
                                                    // Key 1 before compaction. If no initial is A, the A
                                                    // bucket is dropped at 623 and this list becomes key
                                                    // 0 in mAgentGSSXTitleCorpMapWrapper.
                                                    i = 1
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "C" -> {
                                                    // Key 2 before compaction. Its final key is 2 minus
                                                    // the number of empty buckets among A and B, so with
                                                    // A empty and B filled it lands at 1.
                                                    i = 2
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "D" -> {
                                                    // Key 3. For a list holding only C and D initials,
                                                    // the stored map is {0: C list, 1: D list}.
                                                    i = 3
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "E" -> {
                                                    // Key 4. After compaction its key equals how many of
                                                    // A to D had at least one entry, for example 2 if
                                                    // only B and D did.
                                                    i = 4
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "F" -> {
                                                    // Key 5. A list where every initial is F gives a
                                                    // stored map with the single key 0.
                                                    i = 5
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "G" -> {
                                                    // Key 6. Each G corporation is added to the end of
                                                    // this bucket, so repeated Gs keep their array
                                                    // order: G1 then G2 stays [G1, G2].
                                                    i = 6
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "H" -> {
                                                    // Key 7. The bucket exists from the prefill, so the
                                                    // first H entry takes the add branch just like every
                                                    // later one.
                                                    i = 7
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "I" -> {
                                                    i = 8
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "J" -> {
                                                    i = 9
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "K" -> {
                                                    // Key 10. Each corporation lands in at most one
                                                    // bucket, since an item matches only one branch of
                                                    // the when.
                                                    i = 10
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "L" -> {
                                                    // Key 11. If only A, F and L have entries, those
                                                    // three lists end at keys 0, 1 and 2.
                                                    i = 11
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "M" -> {
                                                    // Key 12. Its final key can be anything from 0 to
                                                    // 12, depending on how many earlier letters are
                                                    // empty.
                                                    i = 12
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "N" -> {
                                                    // Key 13. Bucket size has no limit here: ten N
                                                    // entries give one list of ten wrappers.
                                                    i = 13
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "O" -> {
                                                    // Key 14. As in every branch, the wrapper flag is
                                                    // false, so a reload resets every entry to that
                                                    // state.
                                                    i = 14
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "P" -> {
                                                    // Key 15. If P and A are the only non-empty letters,
                                                    // P ends at key 1.
                                                    i = 15
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Q" -> {
                                                    // Key 16. Duplicates are not merged: two equal beans
                                                    // with initial Q produce two wrappers in this
                                                    // bucket.
                                                    i = 16
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "R" -> {
                                                    // Key 17. Its final key equals 17 minus the count of
                                                    // empty buckets from A to Q.
                                                    i = 17
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "S" -> {
                                                    // Key 18. With entries under S and T only, S ends at
                                                    // key 0 and T at key 1.
                                                    i = 18
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "T" -> {
                                                    // Key 19. The bean passed to each wrapper is the
                                                    // element read from mAgentCorpList at this index.
                                                    i = 19
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "U" -> {
                                                    // Key 20. If all 26 letters have entries, no bucket
                                                    // is dropped and every final key equals its letter
                                                    // index, so U stays at 20.
                                                    i = 20
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "V" -> {
                                                    // Key 21. The else branch below creates the list
                                                    // first and then adds, so the entry is stored either
                                                    // way.
                                                    i = 21
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "W" -> {
                                                    // Key 22. Only initial decides whether this branch
                                                    // runs; no other field of the bean is examined.
                                                    i = 22
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "X" -> {
                                                    // Key 23. A list with only X and Z initials gives
                                                    // final keys 0 and 1.
                                                    i = 23
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Y" -> {
                                                    // Key 24, the second-to-last bucket read by the
                                                    // compaction loop.
                                                    i = 24
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                "Z" -> {
                                                    // Key 25, the last key created at 83 and the last
                                                    // one read at 622, so a Z list always comes last in
                                                    // the stored map.
                                                    i = 25
                                                    if (tmpGSSXTitleCorpMapWrapper.keys.contains(i)) {
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    } else {
                                                        tmpGSSXTitleCorpMapWrapper[i] =
                                                            ArrayList()
                                                        tmpGSSXTitleCorpMapWrapper[i]?.add(
                                                            AgentCorpBeanWrapper(
                                                                mAgentCorpList[item],
                                                                false
                                                            )
                                                        )
                                                    }
                                                }
                                                else -> {

                                                }
                                            }
                                        }
                                    }

                                    // 去除空数据
                                    val rebuildGSSXTitleCorpMapWrapper =
                                        HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                    // Next free key in the compacted map; when the loop ends it
                                    // equals the number of letters that had entries.
                                    var ii = 0
                                    // Reads keys in ascending order, so letters keep alphabetical
                                    // order after renumbering.
                                    for (j in 0..25) {
                                        // Every key from 0 to 25 exists after the prefill, so the
                                        // ?. never gives null here and only empty buckets are
                                        // skipped. Example: buckets A=2, B=0, C=1 give keys 0 and
                                        // 1, holding the A and C lists.
                                        if (tmpGSSXTitleCorpMapWrapper[j]?.size != 0) {
                                            // Stores the same list object built above, not a copy.
                                            rebuildGSSXTitleCorpMapWrapper[ii] =
                                                tmpGSSXTitleCorpMapWrapper[j]!!
                                            ii++
                                        }
                                    }
                                    // Assigned only after both the list and the compacted map are
                                    // complete; this method notifies no adapter or view of the new
                                    // map.
                                    mAgentGSSXTitleCorpMapWrapper = rebuildGSSXTitleCorpMapWrapper
                                } else {
                                    // Reached when Gson returns null. A cached list keeps the
                                    // screen and shows the network-error toast; otherwise
                                    // showErrorView receives 700.
                                    if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                        ToastUtils.showShort(getString(R.string.base_net_error))
                                    } else {
                                        showErrorView(CODE_ERROR_NODATA)
                                    }
                                }
                            } else {
                                // Empty JSON text takes the same two outcomes as a null parse
                                // result at 631.
                                if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                    ToastUtils.showShort(getString(R.string.base_net_error))
                                } else {
                                    showErrorView(CODE_ERROR_NODATA)
                                }
                            }
                        } else {
                            // Code 200 with null data uses the data-empty toast when a list is
                            // already held, unlike the parse failures, which use the network-error
                            // toast.
                            if (mAgentCorpList != null && mAgentCorpList.size > 0) {
                                ToastUtils.showShort(getString(R.string.base_net_data_empty))
                            } else {
                                // With nothing loaded, null data shows the error view with 700,
                                // the same value as the parse failures above.
                                showErrorView(CODE_ERROR_NODATA)
                            }
                        }
                    } else {
                        // A non-200 code always goes to the error view, with the code passed
                        // through unchanged, even when earlier data is cached.
                        showErrorView(resp.code)
                    }
                }

            })
    }

    /*
     * Loads a paged list of agent records, merges each page into an accumulated list and drops
     * repeated agentIds before showing it. One observer does all the work on the main thread: it
     * checks the response code, converts the payload to Data1 and appends its records. It then removes
     * duplicates, refreshes the adapter, sets the refresh layout state, and switches between the list
     * and the error view. The paging fields and list are shared state across responses, and
     * observableAgentList must be assigned before initBindObserverAgentListSingle subscribes to it.
     */
    /**
     * Both codes are passed to showErrorView: 700 after a successful response that leaves nothing
     * to show, 500 after a failed request when no records are on screen.
     */
    companion object {
        /**
         * 编码：请求时没有结果
         */
        private const val CODE_ERROR_NODATA = 700

        /**
         * 编码：CODE_ERROR_FROM_SERVER 失败（主要是服务器异常，客户端可以做特殊处理）
         */
        private const val CODE_ERROR_FROM_SERVER = 500
    }

    val agentList: java.util.ArrayList<AgentRespData1>?
        get() = list

    /**
     * @desc 重置GSSX的匹配规则（清空匹配列表）
     */
    private fun resetMatchMap() {
        // The map must already be assigned, or the non-null assertion throws.
        mAgentGSSXMatchTitleCorpMapWrapper!!.clear()
    }

    /**
     * 获取最新数据
     */
    private fun initBindObserverAgentListSingle() {
        observableAgentList.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Observer<BaseResponse<Any>> {
                    override fun onSubscribe(d: Disposable) {
                        mAgentListDisposables.add(d)
                    }

                    override fun onNext(resp: BaseResponse<Any>) {
                        // For a non-200 code, a toast is shown when records are already on screen,
                        // so they stay; otherwise the error view uses the server's code. Either
                        // way a failed load-more page is stepped back and the footer is finished.
                        if (resp.code != 200) {
                            if (mAgentListPageIndex > 1) mAgentListPageIndex--
                            binding.refreshLayout.finishLoadMore(false)
                            if (list != null && list!!.size > 0) {
                                ToastUtils.showShort(resp.msg)
                            } else {
                                showErrorView(resp.code)
                            }
                            return
                        }
                        if (resp.data != null) {
                            // resp.data is typed Any, so it is serialized back to JSON and parsed
                            // as Data1 to get typed paging fields.
                            val data = Gson().fromJson(Gson().toJson(resp.data), Data1::class.java)
                            // Page 1 replaces the rows of an earlier sort or filter.
                            if (mAgentListPageIndex == 1) list.clear()
                            totalPage = data!!.totalPage
                            mCurPageIndex = data.pageIndex
                            totalCount = data.totalCount
                            if (data.list != null && data.list!!.size > 0) {
                                list!!.addAll(data.list!!)
                            } else {
                                // An empty page with no total resets the list to an empty one.
                                if (totalCount!! <= 0) {
                                    list = ArrayList<AgentRespData1>()
                                }
                            }
                        }

                        // Drop entries whose agentId already appeared earlier in the list
                        val distinctAgents = ArrayList<AgentRespData1>()
                        if (list != null && list!!.size > 0) {
                            for (agent in list!!) {
                                // Keeps the first record for each agentId, so ids [1, 2, 1, 3]
                                // become [1, 2, 3].
                                if (!distinctAgents.stream().anyMatch { data: AgentRespData1 ->
                                            data.agentId == agent.agentId
                                        }) {
                                    distinctAgents.add(agent)
                                }
                            }
                            list = ArrayList(distinctAgents)
                        } else {
                            list = ArrayList()
                        }
                        proxyerAdapter!!.refreshData(list)
                        // With totalCount 25, a list of 10 ends only this load so more can load. A
                        // list of 25 equals the total, so there is no more data. Fewer than 10
                        // records, or more than 25, also end with no more data.
                        if (list!!.size >= 10 && list!!.size != totalCount) {
                            if (list!!.size > totalCount!!) {
                                mRefreshLayout!!.finishRefresh()
                                mRefreshLayout!!.finishLoadMoreWithNoMoreData()
                            } else mRefreshLayout!!.finishLoadMore(true)
                        } else {
                            mRefreshLayout!!.finishRefresh()
                            mRefreshLayout!!.finishLoadMoreWithNoMoreData()
                        }
                        if (list != null && list!!.size > 0) {
                            binding.refreshLayout.visibility = View.VISIBLE
                            binding.flError.visibility = View.GONE
                        } else {
                            showErrorView(CODE_ERROR_NODATA)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When records are shown, only a ConnectException produces a toast and
                        // other errors only end the footer; otherwise the error view shows code 500.
                        if (mAgentListPageIndex > 1) mAgentListPageIndex--
                        binding.refreshLayout.finishLoadMore(false)
                        if (list != null && list!!.size > 0) {
                            if (e is ConnectException) {
                                ToastUtils.showShort(getString(R.string.base_net_fail))
                            }
                        } else {
                            showErrorView(CODE_ERROR_FROM_SERVER)
                        }
                    }

                    override fun onComplete() {}
                })
    }


    /*
     * Connects a fragment's views to four response streams once initBindObserver runs. Two are
     * LiveData values from model, delivered under this fragment's lifecycle; two are RxJava
     * observables, subscribed on the IO scheduler and observed on the main thread. Agent-list changes
     * only refresh adapters, and care-status changes restyle the care button of the item binding that
     * proxyerAdapter exposes. Order responses are converted into mAgentOrderList and switch the list
     * and error views. Corp responses fill mAgentCorpList and are grouped into a compact map of A-to-Z
     * initial buckets. Both observable fields must be assigned before initBindObserver is called.
     */
    /**
     * Only registers observers and subscribes; it sends no request itself. Each call adds another
     * LiveData observer and another subscription to each observable, so it is meant to run once
     * per fragment instance, after both observable fields are set.
     */
    override fun initBindObserver() {
        //获取数据
        model.agentListRespLiveData.observe(this, object : IStateObserver<AgentListResp>(null) {
            // Refreshes whichever adapter recyclerList currently holds, after the base observer
            // has handled the data. The data argument is not read here, so the rows shown come
            // from what the adapter already references.
            override fun onDataChange(data: AgentListResp?) {
                super.onDataChange(data)
                binding.recyclerList.adapter?.notifyDataSetChanged()
            }

            // Lets the base observer process the state first, then redraws every row of
            // proxyerAdapter. notifyDataSetChanged rebinds all items without per-item change
            // animations.
            override fun onChanged(t: BaseResp<AgentListResp>) {
                super.onChanged(t)
                t.data?.obj?.list
                proxyerAdapter.notifyDataSetChanged()
            }

            // The reload callback does nothing for this stream, so no new fetch starts from here.
            override fun onReload(v: View) {}
        })


        // LiveData delivers values to this observer only while the fragment's lifecycle is at
        // least STARTED, which is what lets the context!! calls below expect an attached fragment.
        model.agentCareRespLiveData.observe(this, object : IStateObserver<AgentCareResp>(null) {

            // Picks one of two looks for the care button by comparing the server message with a
            // fixed success literal. The other fields of AgentCareResp are not read.
            override fun onChanged(t: BaseResp<AgentCareResp>) {
                super.onChanged(t)
                val data = t.data
                // Kotlin's equals on a nullable String returns false when the receiver is null and
                // the argument is not, so a null data or a null msg falls to the else branch.
                // Example: msg equal to the literal selects the red style; any other text,
                // including an error message, selects the default style.
                if (data?.msg.equals("关注成功")) {
                    //当前是关注状态
                    proxyerAdapter.agentItemDataBinding.tvCare.text = "已关注"
                    // Only the single item binding that proxyerAdapter exposes as
                    // agentItemDataBinding is restyled; other rows are not touched by this
                    // observer.
                    proxyerAdapter.agentItemDataBinding.tvCare.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.text_red
                        )
                    )
                    // White text is paired with the red background set in this branch, keeping the
                    // label readable.
                    proxyerAdapter.agentItemDataBinding.tvCare.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.white
                        )
                    )
                    // A View holds one background, and this drawable is assigned after
                    // setBackgroundColor, so the red shape is the background that stays; keep this
                    // assignment last if the steps are reordered.
                    proxyerAdapter.agentItemDataBinding.tvCare.background =
                        ContextCompat.getDrawable(context!!, R.drawable.shape_care_red)
                } else {
                    // Any message other than the success literal restores the default label, which
                    // also resets a button that was showing the followed style.
                    proxyerAdapter.agentItemDataBinding.tvCare.text = "关注"
                    // Colour pair for the default look, taken from the agent_care resources so it
                    // matches the unselected button elsewhere in the item layout.
                    proxyerAdapter.agentItemDataBinding.tvCare.setBackgroundColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.agent_care_bg_color
                        )
                    )
                    proxyerAdapter.agentItemDataBinding.tvCare.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.agent_care_tx_color
                        )
                    )
                    // As in the first branch, the transparent shape is set last, so it replaces
                    // the colour background set just above.
                    proxyerAdapter.agentItemDataBinding.tvCare.background =
                        ContextCompat.getDrawable(context!!, R.drawable.shape_care_trans)

                }
            }

            // Reload is a no-op here as well; care state changes only arrive through new LiveData
            // values.
            override fun onReload(v: View) {}
        })


        // Upstream work runs on an IO thread and each emission is delivered on the main thread, so
        // the list and view changes in onNext need no further thread switch.
        observableAgentCorpOrderList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {

                }

                // Only code 200 counts as success. Any other code shows resp.msg as a short toast
                // and leaves mAgentOrderList and the views as they were.
                override fun onNext(resp: BaseResponse<Any>) {
                    when (resp.code) {
                        200 -> {
                            // A 200 response with no data is handled as an error case in the else
                            // branch below, not as an empty list.
                            if (null != resp.data) {
                                // data is typed Any, so it is serialized back to JSON and parsed
                                // again as an AgentOrder array; this turns whatever generic
                                // structure the response parser produced into typed objects. If
                                // the payload is not a JSON array, Gson throws
                                // JsonSyntaxException, which this method does not catch.
                                val toJson = Gson().toJson(resp.data)
                                val agentOrders = Gson().fromJson(
                                    toJson,
                                    Array<AgentOrder>::class.java
                                )
                                // Gson returns null when the text is a JSON null. In that case the
                                // old orders stay in place, while the view changes below still run
                                // and show the list.
                                if (null != agentOrders) {
                                    // Clearing and refilling keeps the same list object, so any
                                    // holder of this reference sees the new orders. Example: 3 old
                                    // orders and a response with 2 leave exactly those 2, in
                                    // response order.
                                    mAgentOrderList.clear()
                                    mAgentOrderList.addAll(agentOrders)
                                }

                                // 设置recyclerView显示
                                binding.recyclerList?.visibility = View.VISIBLE
                                binding.refreshLayout.visibility = View.VISIBLE

                                // 设置错误显示
                                binding.flError?.visibility = View.GONE
                            } else {
                                // The field gets a new empty list, and showErrorView receives 700;
                                // the visibility changes of the success path do not run in this
                                // branch.
                                mAgentOrderList = ArrayList<AgentOrder>()

                                //显示错误情况
                                showErrorView(CODE_ERROR_NODATA)
                            }
                        }
                        else -> {
                            // Non-200 codes are shown as a toast only, without touching the error
                            // view, unlike the corp stream which passes the code to showErrorView.
                            ToastUtils.showShort(resp.msg)
                        }
                    }
                }

                // Any Throwable from the stream is shown through showErrorView with 600; no toast
                // is raised and mAgentOrderList keeps its last contents.
                override fun onError(e: Throwable) {
                    //直接显示错误情况
                    showErrorView(600)
                }

                // Completion needs no handling; whatever the last onNext put on screen stays.
                override fun onComplete() {}
            })


        // Same threading as the order stream: IO thread upstream, main thread for onNext, so
        // mAgentCorpList and the bucket map are only written on the main thread.
        observableAgentCorpBeanList.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<BaseResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}

                // A non-200 code goes to showErrorView with the server's own code. A 200 with null
                // data changes nothing: Gson serializes null as the text null, which parses back
                // to a null array, so the null check below skips every update and the old groups
                // stay.
                override fun onNext(resp: BaseResponse<Any>) {
                    if (resp.code == 200) {
                        // The try wraps both the conversion and the grouping, and only
                        // JSONException is caught; in that case the stack trace is printed and the
                        // fields keep whatever state they reached.
                        try {
                            // Same Gson round trip as the order stream, turning the untyped data
                            // into an AgentCorpBean array.
                            val toJson = Gson().toJson(resp.data)
                            val agentCorps = Gson().fromJson(
                                toJson,
                                Array<AgentCorpBean>::class.java
                            )
                            // Nothing below runs for a null array, so neither mAgentCorpList nor
                            // the bucket map is replaced.
                            if (null != agentCorps) {
                                // The flat list is refilled in place before grouping, because the
                                // loop below reads corps from it by index.
                                mAgentCorpList.clear()
                                mAgentCorpList.addAll(agentCorps)

                                // This local map has the same name as the field and shadows it
                                // inside this block. That is why the final assignment must use
                                // this@ProxyerFrament; without the label it would target this val
                                // and fail to compile.
                                val mAgentGSSXTitleCorpMapWrapper =
                                    HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                //先为每个首字母建立空列表
                                for (i in 0..25) {
                                    // Every index 0 to 25 starts with an empty list, so each
                                    // letter has a bucket before any corp is placed, and the
                                    // compaction loop can read all 26 keys.
                                    mAgentGSSXTitleCorpMapWrapper[i] =
                                        ArrayList<AgentCorpBeanWrapper>()
                                }
                                // Corps are walked in server order, so within each bucket they
                                // keep that order. An initial that is not exactly one uppercase
                                // letter A to Z, such as a lowercase letter, a digit, an empty
                                // string or null, matches no branch; that corp is then left out of
                                // the map while it stays in mAgentCorpList.
                                for (i in 0 until mAgentCorpList.size) {
                                    // The bucket index is the letter's place in the alphabet
                                    // counted from 0: A is 0, B is 1 and Z is 25. For example, a
                                    // corp whose initial is M lands in bucket 12.
                                    val pinyin = mAgentCorpList[i].initial
                                    when (pinyin) {
                                        "A" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(0)) {
                                            // Every corp is wrapped with isSelect = false, so all
                                            // grouped entries start unselected after each refresh;
                                            // selections made in the previous map are not carried
                                            // over.
                                            mAgentGSSXTitleCorpMapWrapper[0]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[0] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[0]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "B" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(1)) {
                                            // B goes to index 1; each letter branch differs only
                                            // in this index and otherwise builds the wrapper the
                                            // same way.
                                            mAgentGSSXTitleCorpMapWrapper[1]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[1] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[1]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "C" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(2)) {
                                            mAgentGSSXTitleCorpMapWrapper[2]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[2] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[2]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "D" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(3)) {
                                            mAgentGSSXTitleCorpMapWrapper[3]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[3] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[3]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "E" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(4)) {
                                            mAgentGSSXTitleCorpMapWrapper[4]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[4] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[4]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "F" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(5)) {
                                            mAgentGSSXTitleCorpMapWrapper[5]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[5] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[5]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "G" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(6)) {
                                            mAgentGSSXTitleCorpMapWrapper[6]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[6] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[6]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "H" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(7)) {
                                            mAgentGSSXTitleCorpMapWrapper[7]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[7] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[7]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "I" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(8)) {
                                            mAgentGSSXTitleCorpMapWrapper[8]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[8] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[8]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "J" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(9)) {
                                            mAgentGSSXTitleCorpMapWrapper[9]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[9] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[9]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "K" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(10)) {
                                            // K uses index 10; letters from here on keep the same
                                            // pattern, the index always being the letter's offset
                                            // from A.
                                            mAgentGSSXTitleCorpMapWrapper[10]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[10] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[10]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "L" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(11)) {
                                            mAgentGSSXTitleCorpMapWrapper[11]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[11] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[11]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "M" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(12)) {
                                            // M is index 12, the bucket used in the worked example
                                            // above.
                                            mAgentGSSXTitleCorpMapWrapper[12]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[12] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[12]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "N" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(13)) {
                                            mAgentGSSXTitleCorpMapWrapper[13]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[13] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[13]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "O" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(14)) {
                                            mAgentGSSXTitleCorpMapWrapper[14]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[14] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[14]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "P" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(15)) {
                                            mAgentGSSXTitleCorpMapWrapper[15]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[15] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[15]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "Q" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(16)) {
                                            mAgentGSSXTitleCorpMapWrapper[16]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[16] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[16]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "R" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(17)) {
                                            mAgentGSSXTitleCorpMapWrapper[17]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[17] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[17]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "S" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(18)) {
                                            mAgentGSSXTitleCorpMapWrapper[18]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[18] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[18]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "T" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(19)) {
                                            // T maps to index 19, six letters after N at 13.
                                            mAgentGSSXTitleCorpMapWrapper[19]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[19] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[19]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "U" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(20)) {
                                            mAgentGSSXTitleCorpMapWrapper[20]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[20] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[20]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "V" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(21)) {
                                            mAgentGSSXTitleCorpMapWrapper[21]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[21] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[21]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "W" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(22)) {
                                            mAgentGSSXTitleCorpMapWrapper[22]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[22] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[22]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "X" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(23)) {
                                            mAgentGSSXTitleCorpMapWrapper[23]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[23] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[23]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "Y" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(24)) {
                                            mAgentGSSXTitleCorpMapWrapper[24]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[24] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[24]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                        "Z" -> if (mAgentGSSXTitleCorpMapWrapper.containsKey(25)) {
                                            // Z is the last bucket, index 25, matching the upper
                                            // end of the 0..25 ranges used for the initial fill
                                            // and the compaction.
                                            mAgentGSSXTitleCorpMapWrapper[25]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        } else {
                                            val agentCorpldArrayList = ArrayList<AgentCorpBeanWrapper>()
                                            mAgentGSSXTitleCorpMapWrapper[25] =
                                                agentCorpldArrayList
                                            mAgentGSSXTitleCorpMapWrapper[25]
                                                ?.add(
                                                    AgentCorpBeanWrapper(
                                                        mAgentCorpList[i],
                                                        isChecked = false
                                                    )
                                                )
                                        }
                                    }
                                }

                                //删除size=0的情况,并接受更新
                                val map1 =
                                    HashMap<Int, ArrayList<AgentCorpBeanWrapper>>()
                                // count is the next free key in map1. It advances only when a
                                // non-empty bucket is copied, so keys in map1 are consecutive from
                                // 0.
                                var count = 0
                                // Example: initials A, A, C and Z give buckets 0 with two corps, 2
                                // with one and 25 with one. The loop yields map1 with key 0 for
                                // the two A corps, key 1 for the C corp and key 2 for the Z corp,
                                // so the key no longer tells which letter a bucket belongs to.
                                for (i in 0..25) {
                                    // Every key 0 to 25 was filled above, so the lookup never
                                    // yields null here and the !! on the next line does not throw;
                                    // only the size test decides whether a bucket is kept.
                                    if (mAgentGSSXTitleCorpMapWrapper[i]?.size != 0) {
                                        // The bucket list object itself is moved into map1, not
                                        // copied, so the local map and map1 share these lists
                                        // until the local goes out of scope.
                                        map1[count] = mAgentGSSXTitleCorpMapWrapper[i]!!
                                        count++
                                    }
                                }
                                // Publishes the compacted map to the field as a new instance. When
                                // every corp was left out or the array was empty, map1 is empty
                                // and replaces the previous groups.
                                this@ProxyerFrament.mAgentGSSXTitleCorpMapWrapper = map1
                            }
                        } catch (e: JSONException) {
                            // The stack trace is only printed; no toast or error view is shown for
                            // this case.
                            e.printStackTrace()
                        }
                    } else {
                        // The server's code is passed through unchanged, for example a response
                        // with code 500 calls showErrorView(500).
                        showErrorView(resp.code)
                    }
                }

                // Stream errors only raise a toast with the base_net_fail string; unlike the order
                // stream, the error view is not shown, and both corp fields keep their last
                // values.
                override fun onError(e: Throwable) {
                    ToastUtils.showShort(getString(R.string.base_net_fail))
                }

                // Completion needs no handling; the last published corp list and bucket map remain
                // in place.
                override fun onComplete() {}
            })

    }


    /*
     * Handles EventBus `CommonEvent` messages on the main thread and shows error states. One event
     * type resets the agent list to page 1, reads the cached location and builds a new order-list
     * request before the list, order and company data are fetched again. Two other event types
     * recolor the filter bar.
     * `showErrorView` swaps the refresh layout for an error container holding one inflated layout
     * chosen by code.
     */
    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAgentThread(event: CommonEvent) {
        if (event.type == 11) { //从第一页重新加载中介列表
            if (list != null && list!!.isNotEmpty()) {
                list!!.clear()
            }
            locationBean = ConstantCache.local
            // The page index restarts at 1 here, although the field starts at 0.
            mAgentListPageIndex = 1
            updateResquest()
            // The request argument is 0 when no location is cached and 1 otherwise. The new
            // observable is assigned before the calls that follow.
            observableAgentCorpOrderList = dataManager.getAgentCorpOrderList(
                if (locationBean == null) 0 else 1
            )
            initBindObserverAgentListSingle()
            reGetZHPXListData()
            reGetGSSXListData()
        } else if (event.type == 19) { //筛选栏背景改为灰色
            // The drawable comes from a color resource, so the whole filter bar gets a flat fill.
            binding.viewScreen.background =
                ContextCompat.getDrawable(requireContext(), R.color.base_f8f9fa)
        } else if (event.type == 18) { //筛选栏背景改为白色
            binding.viewScreen.background =
                ContextCompat.getDrawable(requireContext(), R.color.white)
        }
    }

    fun showErrorView(code: Int) {
        binding.refreshLayout.visibility = View.GONE
        binding.flError.visibility = View.VISIBLE
        // Clearing the container first means repeated calls show a single layout instead of
        // stacking several.
        binding.llError.removeAllViews()

        var rootView: View? = null

        // For example, code 600 inflates the error layout and 700 the empty layout, while any
        // other value, such as 500, falls to the failed layout. All three get the same grey
        // background.
        if (code == 600) { //请求错误显示
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_error, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        } else if (code == CODE_ERROR_NODATA) {  //空数据
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_empty, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        } else {  //其他情况显示失败页面
            rootView =  LayoutInflater.from(this.activity).inflate(R.layout.lib_layout_failed, null, false)
            rootView.setBackgroundColor(getColor(R.color.base_f8f9fa))
            binding.llError.addView(rootView)
        }
    }
}
