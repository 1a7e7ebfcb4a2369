/*
 * Supplies the home page with its four titled analysis sections and decides whether to pop up an
 * agent tip window after layout. initBodyData fills a caller-owned map with sections built from
 * string resources. showAgentDialog, needAgentShow and updateAgentShow share two ConstantCache
 * keys. The window's dismiss listener writes the current time and uid, and needAgentShow compares
 * later checks against those values.
 */
package com.velbeto.dongbaohui.homesmodule.tools

import android.os.Bundle
import android.view.View
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisData
import com.velbeto.dongbaohui.homesmodule.bean.AnalysisTypeData
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.view.dialog.AngleTipWindow

object HomeHelper {

    /**
     * Stores the current time and the given uid under the keys needAgentShow reads, so the same
     * user is not prompted again while ConstantCache reports the time as the same.
     */
    fun updateAgentShow(uid: String){
        ConstantCache.putCurrTime("key_agent_date_show")
        ConstantCache.putString("key_agent_uid_show",uid)
    }

    /**
     * Shows again if either check fails, for example when a different uid is stored.
     */
    private fun needAgentShow() = !ConstantCache.isSameTime("key_agent_date_show") || !ConstantCache.isSameUser("key_agent_uid_show")

    private fun getLLData(): List<AnalysisData> {
        val list = mutableListOf<AnalysisData>()
        list.add(AnalysisData(R.string.home_analysis_xfs.getString(),R.string.home_analysis_unit1.getString()))
        list.add(AnalysisData(R.string.home_analysis_fws.getString(),R.string.home_analysis_unit1.getString()))
        list.add(AnalysisData(R.string.home_analysis_xfr.getString(),R.string.home_analysis_unit2.getString()))
        list.add(AnalysisData(R.string.home_analysis_fwr.getString(),R.string.home_analysis_unit2.getString()))
        return list
    }

    private fun getXQData(): List<AnalysisData> {
        val list = mutableListOf<AnalysisData>()
        list.add(AnalysisData(R.string.home_analysis_zfw.getString(),R.string.home_analysis_unit1.getString()))
        list.add(AnalysisData(R.string.home_analysis_xzs.getString(),R.string.home_analysis_unit2.getString()))
        return list
    }

    private fun getOtherData(): List<AnalysisData> {
        val list = mutableListOf<AnalysisData>()
        list.add(AnalysisData(R.string.home_analysis_jrs.getString(),R.string.home_analysis_unit2.getString()))
        list.add(AnalysisData(R.string.home_analysis_bys.getString(),R.string.home_analysis_unit2.getString()))
        list.add(AnalysisData(R.string.home_analysis_ljs.getString(),R.string.home_analysis_unit2.getString()))
        return list
    }

    /**
     * Overwrites keys 0 to 3 and leaves other keys as they are. Keys 2 and 3 each get their own
     * new list built from the same three labels.
     */
    fun initBodyData(dataMap: MutableMap<Int,AnalysisTypeData>){
        dataMap[0] = AnalysisTypeData(R.string.home_string_ll_tip.getString(),getLLData())
        dataMap[1] = AnalysisTypeData(R.string.home_string_xq_tip.getString(),getXQData())
        dataMap[2] = AnalysisTypeData(R.string.home_string_yy_tip.getString(),getOtherData())
        dataMap[3] = AnalysisTypeData(R.string.home_string_xs_tip.getString(),getOtherData())
    }

    fun showAgentDialog(view: View, needShow: Boolean, listener:()->Unit){
        var shown = false
        // The listener is never removed and runs on every layout pass. The captured flag limits
        // each call of this method to one window.
        view.viewTreeObserver.addOnGlobalLayoutListener { //判断代理身份属性是否弹出弹框
            if (shown)return@addOnGlobalLayoutListener
            if (!needAgentShow())return@addOnGlobalLayoutListener
            if (ConstantCache.isNotAgent)return@addOnGlobalLayoutListener
            // Marks the window as shown and calls the listener before the window is built, so the
            // caller reacts first.
            if(ConstantCache.mainPage == 0 && needShow){
                shown = true
                listener.invoke()
                AngleTipWindow.build()
                    .setBuildListener {
                        // On the build callback, opens the empowerment page with a label naming
                        // the target fragment.
                        val bundle = Bundle()
                        bundle.putString("key_label","ExhibitionArchivesFragment")
                        openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
                    }
                    .setOnWindowDismissListener{
                        // The visit is recorded only on dismiss; this listener shows the window once.
                        updateAgentShow(ConstantCache.uid ?: "")
                    }
                    .create(view).show()
            }
        }
    }
}
