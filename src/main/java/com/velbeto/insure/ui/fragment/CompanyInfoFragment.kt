/*
 * Fills a company detail screen from event bus messages rather than from its own requests.
 * initData registers with EventBus, and onDestroy unregisters the same owner. In between, each
 * CommonEvent of type 20 whose obj is a CompanyMsg is handled on the main thread: it loads the
 * icon and writes every text view from that message. Events of any other type are ignored.
 */
package com.velbeto.insure.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyMsg
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.tools.toNick1
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyInfoBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyInfoFragment : BaseFragment(R.layout.fragment_company_info) {

    val dataBinding: FragmentCompanyInfoBinding by binding()

    override fun initData() {
        // This registration is paired with the unregister in onDestroy on the same getOwner()
        // value. Until it runs, no type 20 event reaches onCompanyInfoThread.
        EventBus.getDefault().register(getOwner())
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanyInfoThread(event: CommonEvent) {
        if (event.type == 20) {
            // A null obj returns without touching the views. A non-null obj that is not a
            // CompanyMsg makes the cast throw ClassCastException.
            val item = event.obj as CompanyMsg? ?: return
            dataBinding.apply {
                ImgLoader.load1_1(
                    ivCompany,
                    item.iconUrl,
                    0
                )
                tvShort.text = item.shortName.toNick1(6)
                tvCompany.text = item.typeName.toNick1(6)
                tvFull.text = item.companyName
                // The three figure fields share one helper, each called with its own unit and
                // description strings. A null field is passed as an empty string, so the helper
                // never receives null.
                tvTime.text = InsureDataHelper.getCompanyInfoText(
                    item.startBusinessTime ?: "",
                    getString(R.string.string_insure_unit1),
                    getString(R.string.string_insure_des1)
                )
                tvPrice.text = InsureDataHelper.getCompanyInfoText(
                    item.registeredCapital ?: "",
                    getString(R.string.string_insure_unit2),
                    getString(R.string.string_insure_des2)
                )
                tvCount.text = InsureDataHelper.getCompanyInfoText(
                    item.branchOrganizationSize ?: "",
                    getString(R.string.string_insure_unit3),
                    getString(R.string.string_insure_des3)
                )
                // Only the three figure views get the condensed typeface. The other texts keep the
                // layout's font.
                tvTime.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
                tvPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
                tvCount.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium
                tvPhone.text = "${getString(R.string.string_insure_des4)} ${item.customerServiceHotline}"
                // A null url or desc clears the view to empty text, so a repeated event never
                // leaves the previous company's value showing.
                tvNet.text = item.url ?: ""
                tvDes.text = item.desc ?: ""
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }
}
