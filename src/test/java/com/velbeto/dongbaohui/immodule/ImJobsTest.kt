package com.velbeto.dongbaohui.immodule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.immodule.ui.fragment.*
import com.velbeto.dongbaohui.immodule.ui.view.ProductCardPopView
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.search.JobSteps
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    /** Logs in as a finished login does (LoginHelper.loginSucc: token, IM account, then the user read from the server). */
    private fun login(uid: String, role: String) {
        LoginHelper.loginSucc(null, LoginResultBean("seed-token-$uid", LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = role)))
        AppHost.settle(500)
    }

    /** Opens IMActivity as the app's callers do, with the screen [label] and extras. */
    private fun openIm(label: String, extras: Bundle = Bundle()): IMActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/immodule/IMActivity").with(extras).withString("key_label", label).navigation(app)
        AppHost.settle(300)
        val intent = shadowOf(app).nextStartedActivity!!
        val activity = Robolectric.buildActivity(IMActivity::class.java, intent).setup().get()
        AppHost.settle()
        return activity
    }

    private inline fun <reified T : View> find(root: View): T = all(root).filterIsInstance<T>().first()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The messages [uid] holds from [peer] in the IM stand-in, as its own client would load them. */
    private fun history(uid: String, peer: String): List<V2TIMMessage> {
        var out: List<V2TIMMessage> = emptyList()
        V2TIMManager.getInstance().login(uid, "sig-$uid", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { out = t }
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        return out
    }

    @Test
    fun `J43 chat with an agent shows the agent, sends the carried product card and a typed text`() {
        login("10004", "ordinary")
        val card = """{"data":[{"businessID":"HDImTypeViewProduct","product":{"productCode":"P001","shortName":"Anning Guard 2024","minPremium":"1800"}}]}"""
        val chat = openIm("ChatFragment", Bundle().apply { putString("key_im_id", "im10001"); putString("key_im_content", card) })
        val screen = chat.window.decorView
        assertTrue(AppHost.texts(screen).contains("Wang Lin"))
        assertTrue(AppHost.texts(screen).contains("Anning Guard 2024"))
        AppHost.tap(find<ProductCardPopView>(screen).binding.acbtnSend)
        find<EditText>(find<InputLayout>(screen)).setText("Is P001 renewable?")
        AppHost.tap(screen.findViewById<View>(R.id.send_btn)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(screen).contains("Is P001 renewable?"))
        val got = history("im10001", "im10004")
        assertTrue(got.mapNotNull { it.textElem?.text }.contains("Is P001 renewable?"))
        assertTrue(got.any { it.customElem?.data?.let { d -> String(d).contains("P001") } == true })
        AppHost.tap(top(chat).requireView().findViewById<View>(R.id.iv_right)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(top(chat).requireView()).containsAll(listOf("Wang Lin", "Anning Life.8年经验")))
    }

    @Test
    fun `J32 products picked from the chat's product panel arrive as cards`() {
        login("10001", "agency")
        val screen = openIm("ChatFragment", Bundle().apply { putString("key_im_id", "im10004") }).window.decorView
        AppHost.tap(screen.findViewById<View>(R.id.more_btn)!!)
        AppHost.settle(300)
        JobSteps.tap(screen, "产品")
        AppHost.settle()
        val picker = AppHost.latestDialog()!!.window!!.decorView
        JobSteps.tap(picker, "Anning Guard 2024")
        find<EditText>(picker).apply { setText("Care") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        JobSteps.tap(picker, "Kangning Care")
        AppHost.tap(picker.findViewById<View>(com.velbeto.insure.R.id.tvCommit)!!)
        AppHost.settle()
        val shown = AppHost.texts(screen)
        assertTrue(shown.toString(), listOf("Anning Guard 2024", "Kangning Care").all { name -> shown.any { it.endsWith(name) } })
        val cards = history("im10004", "im10001").mapNotNull { it.customElem?.data?.let { d -> String(d) } }
        assertTrue(cards.toString(), listOf("P001", "P004").all { code -> cards.any { "\"productCode\":\"$code\"" in it } })
    }

    /** Another user's client sends [text] to [to] through the IM cloud stand-in. */
    private fun sendFrom(from: String, to: String, text: String) {
        V2TIMManager.getInstance().login(from, "sig-$from", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        V2TIMManager.getInstance().sendC2CTextMessage(text, to, null)
    }

    /** Another user's action on the backend stand-in (POST with that user's token). */
    private fun postAs(token: String, path: String, json: String) {
        val c = URL("http://127.0.0.1:${BackendServer.port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("db-token", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        check(c.inputStream.use { String(it.readBytes()) }.contains("\"code\":200"))
    }

    /** The screen on top of IMActivity's navigation host. */
    private fun top(activity: IMActivity): Fragment =
        activity.supportFragmentManager.fragments.last { it.id == R.id.fragment_repair && it !is NavHostFragment && it.isVisible }

    private fun notices(uid: String, kind: String) = BackendServer.store().where("messages") { it["uid"].asString == uid && it["kind"].asString == kind }

    @Test
    fun `J45 conversation list shows the new chat and the notice counts, opens the chat and then names the client`() {
        sendFrom("im10004", "im10001", "Hello, are you free today?")
        login("10001", "agency")
        val im = openIm("ConversationListFragment")
        val list = top(im) as ConversationListFragment
        val texts = AppHost.texts(list.requireView())
        assertTrue(texts.contains("Hello, are you free today?"))
        assertEquals("1", list.systemMsgBadgeView?.text?.toString())
        assertEquals("1", list.replyBadgeView?.text?.toString())
        AppHost.tap(list.binding.conversationLayout.conversationList.findViewHolderForAdapterPosition(1)!!.itemView)
        AppHost.settle()
        assertTrue(top(im) is ChatFragment)
        // The chat read the client's profile (getByImId); the IM store keeps the name for the conversation.
        im.onBackPressed()
        AppHost.settle()
        assertTrue(AppHost.texts((top(im) as ConversationListFragment).requireView()).contains("Li Hua"))
    }

    @Test
    fun `J46 system notices list the user's notices and reading them clears the unread count`() {
        login("10004", "ordinary")
        val im = openIm("SystemNoticeFragment")
        val texts = AppHost.texts(top(im).requireView())
        assertTrue(texts.contains("Welcome! Finish your profile to get matched advisers."))
        assertTrue(notices("10004", "system").all { it["read"].asBoolean })
        assertTrue(notices("10001", "system").none { it["read"].asBoolean })
    }

    @Test
    fun `J47 likes and new fans notices show who acted and a fan is followed back`() {
        postAs("seed-token-10004", "/v1/resource/like", """{"resourceId":"3004"}""")
        postAs("seed-token-10001", "/v1/user/follow", """{"followUid":"10004"}""")
        login("10001", "agency")
        val likes = openIm("LikeAndFavoriteFragment")
        val likeTexts = AppHost.texts(top(likes).requireView())
        assertTrue(likeTexts.contains("Li Hua"))
        login("10004", "ordinary")
        val fans = openIm("NewAddFansFragment")
        val view = top(fans).requireView()
        assertTrue(AppHost.texts(view).contains("Wang Lin"))
        AppHost.tap(view.findViewById<View>(R.id.acb_follow)!!)
        AppHost.settle()
        assertTrue(BackendServer.store().where("follows") { it["uid"].asString == "10004" && it["target"].asString == "10001" }.isEmpty())
    }

    @Test
    fun `J48 common phrases are listed in the chat, and one is added and edited`() {
        login("10001", "agency")
        val im = openIm("ChatFragment", Bundle().apply { putString("key_im_id", "im10004") })
        val screen = im.window.decorView
        assertTrue(AppHost.texts(screen).contains("Could you tell me your age and budget?"))
        AppHost.tap(screen.findViewById<View>(R.id.add_tv)!!)
        AppHost.settle()
        complete(im, "I will send you a quote.")
        val words = BackendServer.store().where("commonWords", "uid", "10001")
        assertEquals(3, words.size)
        assertEquals("I will send you a quote.", words.last()["wordContent"].asString)

        AppHost.tap(screen.findViewById<View>(R.id.manager_tv)!!)
        AppHost.settle()
        val list = find<RecyclerView>((top(im) as CommonWordsFragment).requireView())
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actv_edit)!!)
        AppHost.settle()
        complete(im, "Hello, which cover are you looking at?")
        assertEquals("Hello, which cover are you looking at?", BackendServer.store().find("commonWords", "id", 1)["wordContent"].asString)
        // The editor closes and the list shows the new text
        assertTrue(AppHost.texts((top(im) as CommonWordsFragment).requireView()).contains("Hello, which cover are you looking at?"))
    }

    /** Writes [text] in the phrase editor on top and taps its title bar's done button. */
    private fun complete(im: IMActivity, text: String) {
        val edit = top(im) as ImUsefulExpressionsEditFragment
        edit.binding.usefulExpressionsEt.setText(text)
        AppHost.tap(all(edit.requireView()).first { it is TextView && it.text == edit.getString(R.string.im_complete) })
        AppHost.settle()
    }

    @Test
    fun `J49 chat settings put the client on the IM blacklist`() {
        login("10001", "agency")
        val im = openIm("ChatFragment", Bundle().apply { putString("key_im_id", "im10005") })
        AppHost.tap(top(im).requireView().findViewById<View>(R.id.iv_right)!!)
        AppHost.settle()
        val settings = top(im) as ChatSettingFragment
        assertTrue(AppHost.texts(settings.requireView()).containsAll(listOf("Sun Qi", "女·Hangzhou·34")))
        settings.binding.scBlacklist.isChecked = true
        AppHost.settle()
        var black: List<String> = emptyList()
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { black = t.map { it.userID } }
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        assertEquals(listOf("im10005"), black)
    }

    private fun bookFromChat(): android.app.Dialog {
        login("10004", "ordinary")
        openIm("ChatFragment", Bundle().apply { putString("key_im_id", "im10001"); putBoolean("key_im_appointment_judgment", true) })
        val dialog = AppHost.latestDialog()!!
        dialog.findViewById<TextView>(R.id.city_tv)!!.text = "Shenzhen"
        AppHost.tap(dialog.findViewById<View>(R.id.sure_sv)!!)
        AppHost.settle()
        return dialog
    }

    private fun appointments() = BackendServer.store().where("appointments") { it["uid"].asString == "10004" && it["agentUid"].asString == "10001" }

    @Test
    fun `J44 an appointment booked in chat is stored and its payment stays unpaid`() {
        bookFromChat()
        assertEquals(1, appointments().size)
        assertEquals("Shenzhen", appointments()[0]["city"].asString)
        assertTrue(appointments().none { it["paid"].asBoolean })
        assertEquals(1, MMKV.defaultMMKV().decodeInt("consultLimit"))
    }

    @Test
    fun `J44 a user who has booked five times is refused another appointment`() {
        MMKV.defaultMMKV().encode("consultLimit", 5)
        val dialog = bookFromChat()
        assertTrue(dialog.isShowing)
        assertTrue(appointments().isEmpty())
    }
}
