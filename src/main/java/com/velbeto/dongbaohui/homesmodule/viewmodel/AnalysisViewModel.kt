/*
 * Loads the analysis charts. Each dataType has its own StateLiveData and its own remembered time
 * selection, so one call updates exactly one chart and one index. getAnalysisDateList picks both
 * through the same mapping, records the index, then launches the HomeRepo request.
 * getOtherAnalysisList fills otherLiveData on its own.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.OtherDataList
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache

class AnalysisViewModel(private val homedRepo: HomeRepo) : BaseViewModel() {
    val analysis1LiveData: StateLiveData<List<AnalysisData>> = StateLiveData()
    val analysis2LiveData: StateLiveData<List<AnalysisData>> = StateLiveData()
    val analysis3LiveData: StateLiveData<List<AnalysisData>> = StateLiveData()
    val otherLiveData: StateLiveData<OtherDataList> = StateLiveData()

    /**
     * The last timeType requested for each chart, set synchronously before the request is
     * launched.
     */
    var browseCurrentIndex: Int = 0
    var interestCurrentIndex: Int = 0
    var customerFunnelCurrentIndex:Int = 0

    fun getAnalysisDateList(dataType: Int, timeType: Int) {
        //请求类型
        setCurrentIndex(dataType, timeType)
        // 1 maps to analysis2LiveData, 2 to analysis3LiveData, and any other value, e.g. 0 or 5,
        // to analysis1LiveData; setCurrentIndex splits the same way, so (2, 1) sets
        // interestCurrentIndex to 1 and fills analysis3LiveData.
        val data: StateLiveData<List<AnalysisData>> = when (dataType) {
            1 -> {
                analysis2LiveData
            }
            2 -> {
                analysis3LiveData
            }
            else -> {
                analysis1LiveData
            }
        }
        launch({
            // A null ConstantCache.uid is sent as an empty string instead of skipping the request.
            homedRepo.getAnalysisDateList(dataType, timeType, ConstantCache.uid ?: "", data)
        }, {})
    }

    private fun setCurrentIndex(dataType: Int, timeType: Int) {
        when (dataType) {
            1 -> {
                browseCurrentIndex = timeType
            }
            2 -> {
                interestCurrentIndex = timeType
            }
            else -> {
                customerFunnelCurrentIndex = timeType
            }
        }
    }

    fun getOtherAnalysisList() {
        launch({
            homedRepo.getOtherAnalysisList(otherLiveData)
        }, {})
    }

}
