package com.velbeto.dongbaohui.minemodule

import com.velbeto.dongbaohui.app.AppHost
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.EditText
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.QualificationCertificationResultActivity
import com.velbeto.dongbaohui.minemodule.ui.amap.SearchPOIActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.ExhibitionArchivesFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.QualificationCertificationFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.QualificationCertificationStepFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.QualificationCertificationStepTwoFragment
import com.velbeto.search.JobSteps
import com.webank.facelight.api.WbCloudFaceVerifySdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J56-J59: becoming an agent (certification), the agent's archive, moments and visitor track. */
@RunWith(RobolectricTestRunner::class)
class MineAgentTest {
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J56 on a phone with a camera a user passes the certification form's face check and reaches the certificate step`() {
        System.setProperty(WbCloudFaceVerifySdk.FACE_PROPERTY, "99.1,92.5")
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.viewBecomeInsureConsultant)
        val form = MineHost.next(main, MineActivity::class.java)
        AppHost.tap(MineHost.shown(form, QualificationCertificationFragment::class.java).binding.startRecognitionSv)
        AppHost.settle()
        val step = MineHost.shown(form, QualificationCertificationStepFragment::class.java)
        AppHost.tap(step.binding.companyTv)
        AppHost.settle()
        JobSteps.tap(form.window.decorView, "Anning Life")
        step.binding.nameEt.setText("李华")
        step.binding.identityCardEt.setText("11010519491231002X")
        AppHost.tap(step.binding.startRecognitionSv)
        AppHost.settle(3000)
        System.clearProperty(WbCloudFaceVerifySdk.FACE_PROPERTY)
        MineHost.shown(form, QualificationCertificationStepTwoFragment::class.java)
    }

    @Test
    fun `J56 a certified agent's certification entry opens the passed result`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.viewCertification)
        val result = MineHost.next(main, QualificationCertificationResultActivity::class.java)
        assertEquals(View.VISIBLE, result.binding.verificationSuccessGroup.visibility)
        assertEquals(View.GONE, result.binding.verificationFailGroup.visibility)
    }

    @Test
    fun `J57 J58 J59 the agent's archive saves an address found by search, and the visitor track and moments show`() {
        MineHost.start(MineHost.AGENT)
        // The archive saves only with a WeChat QR code, which the seeded agents have not uploaded.
        BackendServer.store().find("users", "uid", "10001").addProperty("wxImg", "qr-10001.png")
        val main = MineHost.mineTab()
        val agent = MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding
        AppHost.tap(agent.tvExhibitionArchives)
        val edit = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val archive = MineHost.texts(edit)
        assertTrue(archive.toString(), archive.containsAll(listOf("Wang Lin", "Critical illness、Medical", "Anning Life Insurance Co.")))
        // Not under review (isLicense false): the archive is open to editing.
        assertTrue(archive.toString(), "审核中" !in archive)
        AppHost.tap(edit.findViewById<View>(R.id.lvvo_common_address)!!)
        val poi = MineHost.next(edit, SearchPOIActivity::class.java)
        poi.findViewById<EditText>(R.id.acet_search)!!.setText("Shenzhen Bay")
        AppHost.settle()
        JobSteps.tap(poi.window.decorView, "Shenzhen Bay Park")
        shadowOf(edit).receiveResult(poi.intent, shadowOf(poi).resultCode, shadowOf(poi).resultIntent)
        AppHost.tap(MineHost.shown(edit, ExhibitionArchivesFragment::class.java).saveButton!!)
        AppHost.settle()
        val saved = BackendServer.store().find("users", "uid", "10001")
        assertTrue(saved.toString(), saved["address"].asString.startsWith("Shenzhen Bay Park") && saved["city"].asString == "Shenzhen")
        ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(Bundle().apply { putString("key_label", "TrackFragment") }).navigation(main)
        val track = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        assertTrue("素材分类" in MineHost.texts(track))
        assertEquals(3, (MineHost.find(track) { it is RecyclerView } as RecyclerView).adapter!!.itemCount)
        AppHost.tap(agent.tvMomentsLibrary)
        val be = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val moments = MineHost.texts(MineHost.next(be, MomentsActivity::class.java))
        assertTrue(moments.toString(), moments.any { it.startsWith("Morning greetings") })
        assertTrue(moments.toString(), moments.containsAll(listOf("Good morning, stay covered", "Daily greeting card")))
    }
}
