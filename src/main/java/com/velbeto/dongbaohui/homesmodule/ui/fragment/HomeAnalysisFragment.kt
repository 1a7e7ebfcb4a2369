/*
 * Builds a home analysis list with a date-selecting header and up to four body groups, all fed
 * from AnalysisViewModel. httpData sends one header request and three body requests. Each body
 * observer writes its result into dataList and sets its arrival flag. fillData redraws the whole
 * list only once all three flags are true. initData must run first, since it creates the lateinit
 * holders and adapter that the listener and observer setup use.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisTypeData
import com.velbeto.dongbaohui.homesmodule.bean.OtherDataList
import com.velbeto.dongbaohui.homesmodule.tools.HomeHelper
import com.velbeto.dongbaohui.homesmodule.ui.adapter.AnalysisAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.DateSelectAdapter
import com.velbeto.dongbaohui.homesmodule.ui.dialog.AnalysisWindow
import com.velbeto.dongbaohui.homesmodule.vh.HomeVAnalysisHeaderHolder
import com.velbeto.dongbaohui.homesmodule.vh.OnHomeVAnalysisHeaderListener
import com.velbeto.dongbaohui.homesmodule.viewmodel.AnalysisViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeAnalysisFragment:BaseFragment(R.layout.view_data_list) {
    private val dataBinding: ViewDataListBinding by binding()
    private val model: AnalysisViewModel by lazy { getViewModel() }

    private lateinit var holder:ViewDataListHolder
    private lateinit var headerHolder:HomeVAnalysisHeaderHolder
    private lateinit var adapter:AnalysisAdapter
    private var refreshIndex=0 //刷新位置

    /**
     * Keys run from 0 to 3. Key 0 comes from analysis2LiveData, key 1 from analysis3LiveData, and
     * keys 2 and 3 from otherLiveData's acquaintList and believeList.
     */
    private val dataList:MutableMap<Int,AnalysisTypeData> = mutableMapOf() //类型集合
    /**
     * Each flag gates two things: whether a delivery is written into dataList, and, once all three
     * are true, whether fillData redraws. A flag stays true until its group is requested again, so
     * repeated deliveries in between are not written.
     */
    private var isOne:Boolean=false //第一组数据是否已返回
    private var isTwo:Boolean=false //第二组数据是否已返回
    private var isThree:Boolean=false //第三组数据是否已返回
    /**
     * Only the first complete load is delayed in fillData, and this flag is cleared afterwards.
     */
    private var isFirst:Boolean=true  //是不是第一次进入



    override fun initData() {
        pageName = "OperateInHomePage"
        holder= ViewDataListHolder(dataBinding)
        holder.enableRefresh(false)
        holder.enableLoadMore(false)
        holder.removeAnim()

        HomeHelper.initBodyData(dataList)
        // Body item index i becomes request position i+1. Index 0 reloads group 1 and index 1
        // reloads group 2. Indices 2 and 3 give positions 3 and 4, which reset no flag in
        // getTypeList.
        adapter= AnalysisAdapter(dataList) { index, type ->
            this.refreshIndex = index
            getTypeList(index + 1, type)
        }

        val headerView = getCurrActivity().createView(R.layout.home_v_analysis_header)
        headerView.initLayoutParam(1)
        adapter.addHeader(headerView)

        headerHolder=HomeVAnalysisHeaderHolder(headerView)
    }

    override fun initListener() {
        (headerHolder.bind).viewHeader.tvGroup.setOnClickListener {
            httpData()
        }

        holder.init(object : OnViewDataListListener {
            override fun layoutManager(): RecyclerView.LayoutManager? {
                return LinearLayoutManager(getCurrActivity()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            }

            override fun adapter() = adapter
        })

        headerHolder.init(object : OnHomeVAnalysisHeaderListener {
            override fun adapter(): DateSelectAdapter {
                // Header dates request position 0, which getTypeList leaves without a flag. Header
                // results go straight to headerHolder and do not wait for fillData.
                return DateSelectAdapter(0) {
                    getTypeList(0, it)
                }
            }

            override fun groupTxt(): SpannableStringBuilder {
                return TextExt.build()
                    .init(getString(R.string.home_string_khld))
                    .appendFontStyle(Typeface.BOLD)
                    .toText()
            }

            override fun showTip(v: View, msg: String?) {
                // Acts as a toggle: a tap while the window is showing only closes it, and a null
                // or empty message opens nothing.
                if (!AnalysisWindow.build().isDismiss()) {
                    AnalysisWindow.build().dismiss()
                    return
                }

                if (msg.isNullOrEmpty()) return

                AnalysisWindow.build().setMess(msg).create(v).show()

            }

            override fun showDateTxt(): Boolean {
                return true
            }
        })


    }

    override fun initBindObserver() {
        model.analysis1LiveData.observe(getOwner(),object : IStateObserver<List<AnalysisData>>(){
            override fun onDataChange(data: List<AnalysisData>?) {
                headerHolder.setData(data)
            }
        })

        model.analysis2LiveData.observe(getOwner(),object :IStateObserver<List<AnalysisData>>(){
            override fun onDataChange(data: List<AnalysisData>?) {
                // A null result still marks the group as arrived, so the previous entry in
                // dataList stays and the list can still redraw.
                if (!isOne && data!=null) dataList[0]=AnalysisTypeData(getString(R.string.home_string_ll_tip),data)
                isOne=true
                fillData()
            }
        })

        model.analysis3LiveData.observe(getOwner(),object: IStateObserver<List<AnalysisData>>() {
            override fun onDataChange(data: List<AnalysisData>?) {
                if (!isTwo && data!=null) dataList[1]=AnalysisTypeData(getString(R.string.home_string_xq_tip),data)

                isTwo=true
                fillData()
            }
        })

        model.otherLiveData.observe(getOwner(),object: IStateObserver<OtherDataList>(){
            override fun onDataChange(data: OtherDataList?) {
                // Both lists come from one response, so one flag covers keys 2 and 3.
                if (!isThree && data!=null){
                    dataList[2]=AnalysisTypeData(getString(R.string.home_string_yy_tip),data.acquaintList)
                    dataList[3]=AnalysisTypeData(getString(R.string.home_string_xs_tip),data.believeList)
                }
                isThree=true
                fillData()
            }
        })
    }

    override fun initNetWorkRequest() {
        httpData()
    }

    /**
     * Reloads everything on first load and when the header group label is tapped. The header uses
     * customerFunnelCurrentIndex, and groups 1 and 2 use their saved indices.
     */
    private fun httpData(){
        refreshIndex=-1
        model.getAnalysisDateList(dataType = 0,model.customerFunnelCurrentIndex)
        getTypeList(1,model.browseCurrentIndex)
        getTypeList(2,model.interestCurrentIndex)
        threeType()
    }

    /**
     * 请求某一组的分析数据，第一、二组会先重置加载标记
     * @param position Int
     * @param type Int
     */
    fun getTypeList(position: Int, type: Int){
        // Only positions 1 and 2 have flags; any other position leaves every flag as it is.
        when(position){
            1->isOne=false
            2->isTwo=false
        }
        model.getAnalysisDateList(position, type)
    }



    /**
     * 第三组
     */
    private fun threeType(){
        // Cleared before requesting so that the next otherLiveData delivery is written into keys 2
        // and 3.
        isThree=false
        model.getOtherAnalysisList()
    }

    private fun fillData(){
        // Runs on every arrival, even while other groups are still pending, so the adapter's
        // selected indices follow the view model before any redraw.
        adapter.setCurrentIndex(model.browseCurrentIndex,model.interestCurrentIndex)

        // For example, after httpData, if group 1 and the third group have arrived but group 2 has
        // not, isTwo is false and nothing is redrawn until group 2's observer fires.
        if (isOne && isTwo && isThree){
            model.viewModelScope.launch(Dispatchers.Main) {
                if (isFirst){
                    // This 480 ms wait applies only to the first complete load; later refreshes
                    // notify at once.
                    delay(480)
                    isFirst=false
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        //销毁绑定时无需额外处理
    }

}
