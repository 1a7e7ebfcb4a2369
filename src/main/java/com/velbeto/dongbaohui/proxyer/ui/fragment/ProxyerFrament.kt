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
    private var titleAdapter:ProxyerGSSXTitleAdapter?=null
    private var titleRecycleView:RecyclerView?=null
    private var zhpxAdapter:ProxyerZHPXAdapter?=null



    /**
     * Built once in initData; the sort request's argument depends on whether a location is held at
     * that moment.
     */
    private lateinit var observableAgentCorpOrderrList: Observable<BaseResponse<Any>>  //代理件排序列表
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
    private var layoutManger: LinearLayoutManager? = null



    private val list = ArrayList<AgentRespData1>()
    private val mAgentOrderList=ArrayList<AgentOrder>()
    private val mAgentCorpList=ArrayList<AgentCorpBean>()
    /**
     * Keyed by an Int, each entry holding a list of wrappers; startFreshDataDeamonThread treats an
     * empty map as not yet loaded.
     */
    private val mAgentGSSXTitleCorpMapWrapper=HashMap<Int,ArrayList<AgentCorpBeanWrapper>>()
    private val mAgentGSSXMatchTitleCorpMapWrapper=HashMap<Int,ArrayList<AgentCorpBeanWrapper>>()
    private val dataManager = DataManager(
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
        EventBus.getDefault().register(getOwner(this))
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
        observableAgentCorpOrderrList = dataManager.getAgentCorpOrderList(if (locationBean == null)0 else 1)
        observableAgentCorpBeanList=dataManager.getAgentCorpChooseList()


        proxyerAdapter = ProxyerAdapter(list,model,this)
        binding.recyclerList.setAdapter(proxyerAdapter)
        // 设置 item 的横向分割线
        layoutManger = LinearLayoutManager(this.getActivity())
        // Takes its orientation from the vertical LinearLayoutManager, so the 8-height drawable is
        // drawn between rows.
        decoration = DividerItemDecoration(this.getActivity(), layoutManger!!.getOrientation())
        decoration!!.setDrawable(resources.getDrawable(R.drawable.base_rv_divider_height_8))

        binding.recyclerList.layoutManager = layoutManger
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



}
