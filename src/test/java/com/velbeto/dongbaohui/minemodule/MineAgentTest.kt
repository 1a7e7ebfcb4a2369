/*
 * Walks a user's and an agent's mine-tab screens end to end and checks both what the screens show
 * and what the backend store receives. The tests cover certification with name validation and the
 * face check, the certified agent's result entry, the archive with address search, certificate
 * upload and expertise, the moments library with sharing through the web bridge, and the visitor
 * track fed by an event added to the store. Every test first calls MineHost.start for a new
 * process and login, and logOut ends the process after it. Gallery picks and web bridge calls are
 * simulated by answering the started intent by hand and by invoking the bridge through reflection.
 */
package com.velbeto.dongbaohui.minemodule

import com.velbeto.dongbaohui.app.AppHost
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.CertificateUploadFragment
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import java.time.LocalDate
import android.webkit.WebView
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.QualificationCertificationResultActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.SelectMomentsTypeActivity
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
    fun `J56 a user's certification refuses a name that is not Chinese, then passes the face check and the agent check`() {
        // Set before the first recognition and cleared at the second step, so only the face check
        // reads this value.
        System.setProperty(WbCloudFaceVerifySdk.FACE_PROPERTY, "99.1,92.5")
        // USER logs in as uid 10004, the row whose role and agent status are checked at the end.
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.viewBecomeInsureConsultant)
        val form = MineHost.next(main, MineActivity::class.java)
        AppHost.tap(MineHost.shown(form, QualificationCertificationFragment::class.java).binding.startRecognitionSv)
        AppHost.settle()
        val step = MineHost.shown(form, QualificationCertificationStepFragment::class.java)
        AppHost.tap(step.binding.companyTv)
        AppHost.settle()
        // The company picker only appears after settle; its entry is then tapped by its text
        // anywhere in the window.
        JobSteps.tap(form.window.decorView, "Anning Life")
        step.binding.nameEt.setText("Li Hua")
        step.binding.identityCardEt.setText("11010519491231002X")
        // The fields were filled directly, so this tap runs the form's validation on them.
        AppHost.tap(step.binding.startRecognitionSv)
        AppHost.settle()
        // The name must be at most 10 Chinese characters: its error shows, the ID number passes, the form stays.
        assertTrue(step.binding.nameErrorTv.isShown && !step.binding.identityCardErrorTv.isShown)
        assertTrue("请输入10字以内的中文姓名" in MineHost.texts(form))
        step.binding.nameEt.setText("李华")
        // With a Chinese name the form moves on; 3000 ms give the face step time to finish before
        // the property is cleared.
        AppHost.tap(step.binding.startRecognitionSv)
        AppHost.settle(3000)
        System.clearProperty(WbCloudFaceVerifySdk.FACE_PROPERTY)
        AppHost.tap(MineHost.shown(form, QualificationCertificationStepTwoFragment::class.java).binding.startRecognitionSv)
        // 2000 ms let the agent check answer before the result screen is expected.
        AppHost.settle(2000)
        val result = MineHost.next(form, QualificationCertificationResultActivity::class.java)
        assertTrue(result.binding.verificationSuccessTv.isShown && !result.binding.verificationFailTv.isShown)
        val me = BackendServer.store().find("users", "uid", "10004")
        // Both fields are compared as one list so a failure prints both values together.
        assertEquals(listOf("1", "agency"), listOf(me["agentStatus"].asString, me["role"].asString))
    }

    @Test
    fun `J56 a certified agent's certification entry opens the passed result`() {
        // AGENT logs in as 10001, who is already certified, so the entry leads straight to the
        // result screen.
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.typeItemView.binding.viewCertification)
        val result = MineHost.next(main, QualificationCertificationResultActivity::class.java)
        assertEquals(View.VISIBLE, result.binding.verificationSuccessGroup.visibility)
        assertEquals(View.GONE, result.binding.verificationFailGroup.visibility)
    }

    @Test
    fun `J57 the agent's archive saves an address found by search and a certificate uploaded from the gallery`() {
        MineHost.start(MineHost.AGENT)
        // The archive saves only with a WeChat QR code, which the seeded agents have not uploaded.
        BackendServer.store().find("users", "uid", "10001").addProperty("wxImg", "qr-10001.png")
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvExhibitionArchives)
        val edit = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        val archive = MineHost.texts(edit)
        assertTrue(archive.toString(), archive.containsAll(listOf("Wang Lin", "Critical illness、Medical", "Anning Life Insurance Co.")))
        // Not under review (isLicense false): the archive is open to editing.
        assertTrue(archive.toString(), "审核中" !in archive)
        // Opens the address search; its result is carried back to the archive by hand below.
        AppHost.tap(edit.findViewById<View>(R.id.lvvo_common_address)!!)
        val poi = MineHost.next(edit, SearchPOIActivity::class.java)
        // Typing the query starts the search; settle lets the results load before one is tapped by
        // its name.
        poi.findViewById<EditText>(R.id.acet_search)!!.setText("Shenzhen Bay")
        AppHost.settle()
        JobSteps.tap(poi.window.decorView, "Shenzhen Bay Park")
        // The search screen's result is delivered to the archive by hand, using the search's own
        // intent as the request and its stored result code and data.
        shadowOf(edit).receiveResult(poi.intent, shadowOf(poi).resultCode, shadowOf(poi).resultIntent)
        AppHost.settle(300)
        // A certificate: its type, its name and a picture from the gallery, uploaded as the app uploads files.
        AppHost.tap(edit.findViewById<View>(R.id.acb_up)!!)
        AppHost.settle()
        val upload = MineHost.shown(edit, CertificateUploadFragment::class.java)
        AppHost.tap(upload.binding.rbQualification)
        upload.binding.tvInputName.setText("Practising licence")
        // Save stays disabled while no picture is set, even with a type and a name chosen.
        assertFalse(upload.binding.acbSave.isEnabled)
        val app = RuntimeEnvironment.getApplication()
        // Granting both storage permissions lets the picker open without the permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val picture = File(app.cacheDir, "licence.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The image control's id comes from the shared library's R, not this module's.
        AppHost.tap(upload.requireView().findViewById<View>(com.velbeto.dongbaohui.mylibrary.R.id.aciv_image)!!)
        AppHost.settle()
        // The gallery is the next activity the application started; its answer goes to edit, the
        // activity that hosts the fragment.
        val gallery = shadowOf(app).nextStartedActivity!!
        val media = LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png" }
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        AppHost.settle()
        AppHost.tap(upload.binding.acbSave)
        AppHost.settle()
        assertTrue(MineHost.texts(edit).containsAll(listOf("资质证书", "Practising licence")))
        // A third business expertise, picked in its dialog, goes into the saved archive.
        AppHost.tap(edit.findViewById<View>(R.id.lvvo_business_expertise)!!)
        AppHost.settle()
        // Picking one more entry in the dialog adds the third expertise before the dialog is
        // confirmed.
        JobSteps.tap(AppHost.latestDialog()!!.window!!.decorView, "Life")
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tv_ok)!!)
        val form = MineHost.shown(edit, ExhibitionArchivesFragment::class.java)
        AppHost.tap(form.saveButton!!)
        AppHost.settle()
        // The form's model keeps the company name taken from the archive shown above.
        assertEquals("Anning Life Insurance Co.", form.model.saveBean.companyName)
        val saved = BackendServer.store().find("users", "uid", "10001")
        // specialty is compared as raw JSON text, so order and quoting both count: three ids after
        // the third pick.
        assertEquals("[\"1\",\"2\",\"3\"]", saved["specialty"].toString())
        // The address starts with the picked place's name and the city is stored in its own field.
        assertTrue(saved.toString(), saved["address"].asString.startsWith("Shenzhen Bay Park") && saved["city"].asString == "Shenzhen")
        val certificate = saved["certificate"].asJsonArray.single().asJsonObject
        // Maps each field name to its stored string so all three fields compare in one assertion;
        // enclosureType is stored as a string too.
        assertEquals(listOf("资质证书", "Practising licence", "1"), listOf("enclosureTypeName", "enclosureName", "enclosureType").map { certificate[it].asString })
        val file = BackendServer.store().all("uploads").single()
        // single fails unless exactly one file was uploaded, and the certificate's path must end
        // with that upload's path.
        assertTrue(certificate.toString(), file["path"].asString.endsWith("licence.png") && certificate["enclosurePath"].asString.endsWith(file["path"].asString))
    }

    @Test
    fun `J58 the agent's moments library shows the share counts and each category's cards, and a card's material is shared to WeChat moments`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.businessEmpowermentView.binding.tvMomentsLibrary)
        val be = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        // The business empowerment screen opens the moments library on its own, so the next
        // activity is taken from be rather than from main.
        val moments = MineHost.next(be, MomentsActivity::class.java)
        val texts = MineHost.texts(moments)
        // The category label carries its share counts in parentheses and is matched by prefix.
        assertTrue(texts.toString(), texts.any { it.startsWith("Morning greetings (0/1)") })
        assertTrue(texts.toString(), texts.containsAll(listOf("Good morning, stay covered", "Daily greeting card")))
        JobSteps.tap(moments.window.decorView, "Good morning, stay covered")
        val page = MineHost.next(moments, WebViewActivity::class.java)
        // The material's H5 page hands the app its share data through the bridge (the page's script does not run here).
        val web = MineHost.find(page) { it is WebView } as WebView
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/#/material?id=1"))
        val bridge = shadowOf(web).getJavascriptInterface("androidMethod")!!
        // Hands the app the share data the page would send; this is what lets the more button
        // offer sharing.
        bridge.javaClass.getMethod("getData", String::class.java).invoke(bridge, """{"canShare":1,"shareId":"1","shareType":1,"shareAgentId":"10001"}""")
        AppHost.settle()
        AppHost.tap(page.findViewById<View>(com.velbeto.dongbaohui.R.id.iv_more)!!)
        AppHost.settle()
        // The share dialog's option is found by its exact text; find looks only at shown views.
        AppHost.tap(MineHost.find(AppHost.latestDialog()!!.window!!.decorView) { it is TextView && it.text.toString() == "去分享" }!!)
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.window!!.decorView.findViewById<View>(com.velbeto.dongbaohui.R.id.tv_share_wechat_moments)!!)
        AppHost.settle()
        // Exactly one share by 10001 with shareId 1 must exist, since the list comparison also
        // checks size.
        assertEquals(listOf("1"), BackendServer.store().where("shares") { it["uid"].asString == "10001" }.map { it["shareId"].asString })
        // The categories are chosen again from the title's menu: the submit opens the moments library once.
        AppHost.tap(moments.findViewById<View>(R.id.menu_type)!!)
        val select = MineHost.next(moments, SelectMomentsTypeActivity::class.java)
        AppHost.tap(select.findViewById<View>(R.id.tvCommit)!!)
        AppHost.settle(1000)
        // Drains every activity select started and counts those of MomentsActivity; exactly one
        // must be found.
        assertEquals(1, generateSequence { shadowOf(select).nextStartedActivity }.count { it.component?.className == MomentsActivity::class.java.name })
    }

    @Test
    fun `J59 the agent's visitor track counts each kind of visit, today's and in all`() {
        MineHost.start(MineHost.AGENT)
        // A visitor opened the agent's home page today, as the page's tracking reports it.
        BackendServer.store().all("events").add(JsonObject().apply {
            addProperty("agentUid", "10001"); addProperty("kind", "home"); addProperty("time", "${LocalDate.now()} 09:00")
        })
        val main = MineHost.mineTab()
        // No control on the app's screens opens it (its callers, the old mine page and the old agent home, are not reached):
        // opened as they open it.
        ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(Bundle().apply { putString("key_label", "TrackFragment") }).navigation(main)
        val track = MineHost.next(main, BusinessEmpowermentActivity::class.java)
        assertTrue("客户追踪" in MineHost.texts(track))
        // rows gives each list row's texts in order; the first row must read home visits with 1
        // today and 1 in all.
        val rows = AppHost.rows(MineHost.find(track) { it is RecyclerView } as RecyclerView)
        assertEquals(listOf("Home page visits", "今日新增", "1", "累计", "1次"), rows[0])
        // The remaining rows are matched by their first text only, in list order.
        assertEquals(listOf("Shared content reads", "Product views"), rows.drop(1).map { it[0] })
    }
}
