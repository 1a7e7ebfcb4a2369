/*
 * Loads a product's score ranking and the company echelon into StateLiveData. Each method runs its
 * repo call through BaseViewModel's launch with an empty second lambda and passes the LiveData for
 * the repo to fill. productCode must be set before getProductRanking, or the empty default is
 * sent.
 */
package com.velbeto.insure.vm

import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.EchelonBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ScoreRankingBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.insure.repo.InsureNewRepo

class ScoreRankingViewModel(val repo: InsureNewRepo) : BaseViewModel() {

    val productRankLiveData = StateLiveData<ScoreRankingBean>()

    val echelonLiveData = StateLiveData<EchelonBean>()

    var productCode: String = ""


    fun getProductRanking() {
        launch(
            {
                repo.getProductRank(productCode, productRankLiveData)
            },
            {}
        )
    }

    fun getCompanyEchelon() {
        launch(
            {
                repo.getCompanyEchelon(echelonLiveData)
            },
            {}
        )
    }
}
