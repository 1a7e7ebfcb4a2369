/*
 * Robolectric tests that run the IM module's user journeys end to end. Each journey logs a seeded
 * user in through LoginHelper, moves through the real screens by tapping, and checks what the
 * screens show, what BackendServer.store() holds, and what the IM SDK's message and blacklist
 * calls report. Every test begins with AppHost.newProcess() and ends with endProcess().
 * consultAdviser, myClients, bookFromChat and messageCentre are the entry paths, while sendFrom,
 * postAs and history act as other users. AppHost.settle() follows each step so that queued work
 * has run before anything is read.
 */
package com.velbeto.dongbaohui.immodule

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorActivity
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.immodule.ui.fragment.*
import com.velbeto.dongbaohui.loginmodule.tools.LoginHelper
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.search.JobSteps
import github.xuqk.kdtablayout.KDTabLayout
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every test starts from a fresh process state, so logins, MMKV values and store rows from one
 * test do not carry into the next.
 */
@RunWith(RobolectricTestRunner::class)
class ImJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() {
        // bookFromChat sets this property. It is cleared before the process ends so that a later
        // test does not see a phone position.
        System.clearProperty("tencent.location")
        AppHost.endProcess()
    }

    /** Logs in as a finished login does (LoginHelper.loginSucc: token, IM account, then the user read from the server). */
    private fun login(uid: String, role: String) {
        // The token takes the "seed-token-<uid>" form that postAs sends, and the IM pair is
        // "im<uid>" with "sig-im<uid>". For uid 10004 that gives im10004 and sig-im10004, the same
        // pair sendFrom("im10004", ...) logs in with.
        LoginHelper.loginSucc(null, LoginResultBean("seed-token-$uid", LoginIMBean("im$uid", "sig-im$uid"), UserInfoBean(uId = uid, role = role)))
        // The longer settle gives the login's follow-up work time to finish before callers start
        // navigating.
        AppHost.settle(500)
    }

    /** The activity a tap started last, built and shown. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> opened(type: Class<T>): T {
        // The short settle lets the tap's activity start be recorded before the last started
        // intent is read.
        AppHost.settle(300)
        val intent = HomeHost.started().last()
        // Checking the class name here makes a wrong navigation fail at the tap that caused it,
        // rather than later on an unrelated view lookup.
        assertEquals(type.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume with the real intent, and
        // the settle after it lets the first load finish.
        return Robolectric.buildActivity(type, intent).setup().get().also { AppHost.settle() }
    }

    /**
     * Takes the first match in depth-first order from root. first() throws NoSuchElementException
     * when no view of that type exists.
     */
    private inline fun <reified T : View> find(root: View): T = all(root).filterIsInstance<T>().first()

    /**
     * Lists the view itself before its children, recursing through ViewGroups. A plain view yields
     * only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The messages [uid] holds from [peer] in the IM stand-in, as its own client would load them. */
    private fun history(uid: String, peer: String): List<V2TIMMessage> {
        // The list is returned right after the calls, so it only holds data if the SDK calls its
        // callbacks before returning.
        var out: List<V2TIMMessage> = emptyList()
        // Logging in switches the SDK to uid's account so that the history is read from that side.
        // A login error is ignored, and any failure then shows up in the history call.
        V2TIMManager.getInstance().login(uid, "sig-$uid", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        // A history error fails the test through AssertionError instead of returning an empty list
        // that would hide it.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { out = t }
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        return out
    }

    /** A user's way to an adviser: the home tab's "Find an adviser", then the [row]th adviser's 预约咨询, into the chat. */
    private fun consultAdviser(row: Int): IMActivity {
        // The consulting user is uid 10004 with the ordinary role, so the adviser's history is
        // read with peer im10004.
        login("10004", "ordinary")
        HomeHost.click(HomeHost.runApp(), "Find an adviser")
        val counselors = opened(HomeFindCounselorActivity::class.java).findViewById<RecyclerView>(com.velbeto.dongbaohui.R.id.comm_rv)!!
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view and settled first.
        counselors.scrollToPosition(row)
        AppHost.settle(300)
        AppHost.tap(counselors.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(com.velbeto.dongbaohui.R.id.appointment_consulting_sv)!!)
        return opened(IMActivity::class.java)
    }

    @Test
    fun `J43 chat with an adviser shows the adviser, sends a typed text and opens the chat settings`() {
        val chat = consultAdviser(1)
        val screen = chat.window.decorView
        // The assertion message carries every text on the screen, which shows what was there when
        // the adviser's name is missing.
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Chen Yu"))
        // The inner EditText of the chat's InputLayout is the field that send_btn reads.
        find<EditText>(find<InputLayout>(screen)).setText("Is P001 renewable?")
        AppHost.settle(300)
        AppHost.tap(screen.findViewById<View>(R.id.send_btn)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(screen).contains("Is P001 renewable?"))
        // Reads the adviser's side (im10002 with peer im10004) to show that the text reached the
        // other account and not only the local list.
        assertTrue(history("im10002", "im10004").mapNotNull { it.textElem?.text }.contains("Is P001 renewable?"))
        // top(chat) is read again after the tap because the settings screen replaces the chat on
        // top.
        AppHost.tap(top(chat).requireView().findViewById<View>(R.id.iv_right)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(top(chat).requireView()).toString(), AppHost.texts(top(chat).requireView()).containsAll(listOf("Chen Yu", "Huaxin.5年经验")))
    }

    /** An adviser's way to a client's chat: the home tab's 我的客户 page, then the client's row. */
    /** The adviser's clients tab; with [vip] the adviser has bought VIP (no seeded user has, and no payment passes here). */
    private fun myClients(vip: Boolean = false): MainActivity {
        // isVip is written to the adviser's user row before login, so the user data read at login
        // already carries it.
        if (vip) BackendServer.store().find("users", "uid", "10001").addProperty("isVip", 1)
        // uid 10001 with the agency role is the adviser that sendFrom(..., "im10001", ...)
        // messages.
        login("10001", "agency")
        val main = HomeHost.runApp()
        // Tab index 1 of the home KDTabLayout holds the adviser's clients page.
        AppHost.tap(find<KDTabLayout>(main.window.decorView).getTab(1)!!)
        AppHost.settle()
        return main
    }

    /**
     * Takes the first MyClientFragment among the fragments MineHost.fragments returns for the
     * activity, and gives back its conversation list.
     */
    private fun clientList(main: MainActivity) = MineHost.fragments(main.supportFragmentManager.fragments).filterIsInstance<MyClientFragment>().first()
        .binding.conversationLayout.conversationList

    @Test
    fun `J50 an adviser's clients are listed by name and a row opens the chat`() {
        // The message is sent before the app starts, so the conversation already exists when the
        // clients list first loads.
        sendFrom("im10005", "im10001", "Can you check my plan?")
        val main = myClients()
        val rows = AppHost.texts(clientList(main))
        assertTrue(rows.toString(), rows.containsAll(listOf("Sun Qi", "Can you check my plan?")))
        // JobSteps.tap finds the row by its visible text rather than by position.
        JobSteps.tap(clientList(main), "Sun Qi")
        val chat = opened(IMActivity::class.java)
        assertTrue(top(chat) is ChatFragment)
        assertTrue(AppHost.texts(chat.window.decorView).contains("Can you check my plan?"))
    }

    @Test
    fun `J32 products picked from the chat's product panel arrive as cards`() {
        // The earlier message creates the client's conversation, which gives the adviser a row to
        // open.
        sendFrom("im10004", "im10001", "Which cover suits me?")
        val main = myClients(vip = true)
        JobSteps.tap(clientList(main), "Li Hua")
        val screen = opened(IMActivity::class.java).window.decorView
        // more_btn opens the input's extra panel, where the "产品" entry opens the product picker
        // dialog.
        AppHost.tap(screen.findViewById<View>(R.id.more_btn)!!)
        AppHost.settle(300)
        JobSteps.tap(screen, "产品")
        AppHost.settle()
        val picker = AppHost.latestDialog()!!.window!!.decorView
        // One product is picked from the first list and a second one after searching, so both must
        // still be selected when tvCommit is tapped.
        JobSteps.tap(picker, "Anning Guard 2024")
        // The search is triggered by the keyboard's search action on the dialog's first EditText,
        // not by a button.
        find<EditText>(picker).apply { setText("Care") }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHost.settle()
        JobSteps.tap(picker, "Kangning Care")
        AppHost.tap(picker.findViewById<View>(com.velbeto.insure.R.id.tvCommit)!!)
        AppHost.settle()
        val shown = AppHost.texts(screen)
        // Checks with endsWith because a shown card line may have other text before the product
        // name.
        assertTrue(shown.toString(), listOf("Anning Guard 2024", "Kangning Care").all { name -> shown.any { it.endsWith(name) } })
        // Custom element payloads are decoded to strings and read from the client's side (im10004
        // with peer im10001).
        val cards = history("im10004", "im10001").mapNotNull { it.customElem?.data?.let { d -> String(d) } }
        // Each chosen product must appear as a card whose JSON carries its productCode, here P001
        // and P004.
        assertTrue(cards.toString(), listOf("P001", "P004").all { code -> cards.any { "\"productCode\":\"$code\"" in it } })
    }

    /** Another user's client sends [text] to [to] through the IM cloud stand-in. */
    private fun sendFrom(from: String, to: String, text: String) {
        // Switches the SDK to the sender's account, using the same "sig-<id>" form the history
        // helper uses. Login errors are ignored.
        V2TIMManager.getInstance().login(from, "sig-$from", object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String?) {}
        })
        // The null callback makes this send fire-and-forget, so a failed send only shows in later
        // assertions.
        V2TIMManager.getInstance().sendC2CTextMessage(text, to, null)
    }

    /** Another user's action on the backend stand-in (POST with that user's token). */
    private fun postAs(token: String, path: String, json: String) {
        // Goes straight to BackendServer's local port over HTTP, bypassing the app, as another
        // user's own client would.
        val c = URL("http://127.0.0.1:${BackendServer.port()}$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // The db-token header carries the acting user's token, for example "seed-token-10004", the
        // token login() gives uid 10004.
        c.setRequestProperty("db-token", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // HttpURLConnection's inputStream throws IOException on an error status. check() then
        // throws IllegalStateException when the body lacks "code":200, so a refused action stops
        // the test here.
        check(c.inputStream.use { String(it.readBytes()) }.contains("\"code\":200"))
    }

    /** The screen on top of IMActivity's navigation host. */
    private fun top(activity: IMActivity): Fragment =
        activity.supportFragmentManager.fragments.last { it.id == R.id.fragment_repair && it !is NavHostFragment && it.isVisible }

    /**
     * Returns the adviser-centre rows of the messages table for one uid and one kind, such as
     * "system", "like" or "fans".
     */
    private fun notices(uid: String, kind: String) = BackendServer.store().where("messages") { it["uid"].asString == uid && it["kind"].asString == kind }

    /**
     * The adviser's message centre: the home tab's head opens the adviser's own H5 home page, whose message entry
     * hands the app's bridge its MessageCenter link (the host runs no page script, so the test makes that call).
     */
    private fun messageCentre(): IMActivity {
        // The message centre is reached as the adviser, uid 10001 with the agency role.
        login("10001", "agency")
        val main = HomeHost.runApp()
        AppHost.tap(main.findViewById<View>(com.velbeto.dongbaohui.R.id.ivHead)!!)
        val page = opened(WebViewActivity::class.java)
        // Robolectric's shadow returns the object the page registered under the name
        // "androidMethod". !! fails if the WebView registered none.
        val bridge = shadowOf(find<WebView>(page.window.decorView)).getJavascriptInterface("androidMethod")!!
        // jumpNewPage is called by reflection because the bridge's class is not referenced here.
        // The argument is a route followed by an empty JSON parameter object.
        bridge.javaClass.getMethod("jumpNewPage", String::class.java).invoke(bridge, "dongbaohui/MessageCenter?{}")
        return opened(IMActivity::class.java)
    }

    @Test
    fun `J45 the message centre draws, names a new chat's client at once and shows the notice counts`() {
        // The client's message is sent first, so the centre opens with one new conversation in it.
        sendFrom("im10004", "im10001", "Hello, are you free today?")
        val im = messageCentre()
        val list = top(im) as ConversationListFragment
        val screen = im.window.decorView
        // Drawing the decor view into a bitmap runs the views' draw-time code. createBitmap throws
        // IllegalArgumentException if the window had no size after layout.
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
        val rows = AppHost.texts(list.binding.conversationLayout.conversationList)
        assertTrue(rows.toString(), rows.containsAll(listOf("Li Hua", "Hello, are you free today?")))
        // Both badges are expected to read "1" from the notice counts the backend reports for the
        // adviser.
        assertEquals("1", list.systemMsgBadgeView?.text?.toString())
        assertEquals("1", list.replyBadgeView?.text?.toString())
        // Tapping the conversation row replaces the list with ChatFragment as the top screen.
        JobSteps.tap(list.requireView(), "Li Hua")
        assertTrue(top(im) is ChatFragment)
    }

    @Test
    fun `J46 system notices list the user's notices and reading them clears the unread count`() {
        val im = messageCentre()
        // tv_system_msg opens the system notices list.
        AppHost.tap(im.findViewById<View>(R.id.tv_system_msg)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(top(im).requireView()).contains("Your adviser profile was approved."))
        // Opening the list marks every system notice of the logged-in adviser as read.
        assertTrue(notices("10001", "system").all { it["read"].asBoolean })
        // Another user's system notices stay unread, so marking them read is limited to uid 10001.
        assertTrue(notices("10004", "system").none { it["read"].asBoolean })
    }

    @Test
    fun `J47 likes and new fans notices show who acted and a fan is followed back`() {
        // User 10004 likes resource 3004 and user 10003 follows 10001 before the centre opens,
        // which gives the adviser one like notice and one new-fan notice.
        postAs("seed-token-10004", "/v1/resource/like", """{"resourceId":"3004"}""")
        postAs("seed-token-10003", "/v1/user/follow", """{"followUid":"10001"}""")
        val im = messageCentre()
        AppHost.tap(im.findViewById<View>(R.id.tv_favorites)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(top(im).requireView()).contains("Li Hua"))
        // The like withdrawn, a pull leaves the empty list with no row (the stand-in keeps a notice, so the test takes it out)
        postAs("seed-token-10004", "/v1/resource/cancel/like", """{"resourceId":"3004"}""")
        // pulledWithout deletes the adviser's like notices and refreshes, so after the refresh the
        // withdrawn liker's name must be gone from the list.
        assertFalse(pulledWithout(im, "like").contains("Li Hua"))
        // Back returns to the centre, where tv_add_fans can be tapped.
        im.onBackPressed()
        AppHost.settle()
        AppHost.tap(im.findViewById<View>(R.id.tv_add_fans)!!)
        AppHost.settle()
        val fans = top(im).requireView()
        assertTrue(AppHost.texts(fans).contains("Zhao Min"))
        // The follow button is chosen as the one whose parent row contains the fan's name, not
        // simply the first acb_follow.
        AppHost.tap(all(fans).first { it.id == R.id.acb_follow && "Zhao Min" in AppHost.texts(it.parent as View) })
        AppHost.settle()
        // Following back must write a follows row from uid 10001 to target 10003.
        assertTrue(BackendServer.store().where("follows") { it["uid"].asString == "10001" && it["target"].asString == "10003" }.isNotEmpty())
        // Likewise the new fans list once its only notice is gone
        assertFalse(pulledWithout(im, "fans").contains("Zhao Min"))
    }

    /** Takes the adviser's [kind] notices out of the stand-in, then pulls the list on top to refresh: the texts it then shows. */
    private fun pulledWithout(im: IMActivity, kind: String): List<String> {
        // removeAll takes out the exact row objects that notices() returned from the same table,
        // so only this adviser's rows of that kind are deleted.
        BackendServer.store().all("messages").removeAll(notices("10001", kind))
        // autoRefresh starts the same pull-to-refresh load a finger pull would.
        find<SmartRefreshLayout>(top(im).requireView()).autoRefresh()
        AppHost.settle()
        return AppHost.texts(top(im).requireView())
    }

    @Test
    fun `J48 common phrases are listed in the chat, and one is added, edited and deleted`() {
        sendFrom("im10004", "im10001", "Which cover suits me?")
        val main = myClients(vip = true)
        JobSteps.tap(clientList(main), "Li Hua")
        val im = opened(IMActivity::class.java)
        val screen = im.window.decorView
        // A seeded phrase is already on the chat's phrase panel before anything is added.
        assertTrue(AppHost.texts(screen).contains("Could you tell me your age and budget?"))
        // add_tv opens ImUsefulExpressionsEditFragment on top.
        AppHost.tap(screen.findViewById<View>(R.id.add_tv)!!)
        AppHost.settle()
        // The system back with a phrase typed asks first, and 确定 keeps the page and the phrase
        (top(im) as ImUsefulExpressionsEditFragment).binding.usefulExpressionsEt.setText("I will send you a quote.")
        // With text typed, system back shows a confirm dialog instead of leaving, and btn_right on
        // that dialog keeps the editor open.
        im.onBackPressed()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.btn_right)!!)
        AppHost.settle()
        assertEquals("I will send you a quote.", (top(im) as ImUsefulExpressionsEditFragment).binding.usefulExpressionsEt.text.toString())
        complete(im, "I will send you a quote.")
        val words = BackendServer.store().where("commonWords", "uid", "10001")
        // After the add the adviser has 3 phrase rows, and the new one is stored last.
        assertEquals(3, words.size)
        assertEquals("I will send you a quote.", words.last()["wordContent"].asString)

        // manager_tv opens CommonWordsFragment, the list where phrases are edited and deleted.
        AppHost.tap(screen.findViewById<View>(R.id.manager_tv)!!)
        AppHost.settle()
        val list = find<RecyclerView>((top(im) as CommonWordsFragment).requireView())
        // The first row's edit button opens the editor on that phrase.
        AppHost.tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actv_edit)!!)
        AppHost.settle()
        complete(im, "Hello, which cover are you looking at?")
        // The phrase shown in row 0 is the store row with id 1, which must hold the edited text.
        assertEquals("Hello, which cover are you looking at?", BackendServer.store().find("commonWords", "id", 1)["wordContent"].asString)
        // The editor closes and the list shows the new text
        assertTrue(AppHost.texts((top(im) as CommonWordsFragment).requireView()).contains("Hello, which cover are you looking at?"))
        // 删除 takes it off the list, and off the chat's phrase panel
        val manage = (top(im) as CommonWordsFragment).requireView()
        // Row 0 now holds the edited phrase, and its delete button removes it.
        AppHost.tap(find<RecyclerView>(manage).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.actv_delete)!!)
        AppHost.settle()
        assertFalse(AppHost.texts(manage).contains("Hello, which cover are you looking at?"))
        // Back returns to the chat, where the panel must still show the seeded phrase but no
        // longer the deleted one.
        im.onBackPressed()
        AppHost.settle()
        val panel = AppHost.texts(screen)
        assertTrue(panel.contains("Could you tell me your age and budget?") && !panel.contains("Hello, which cover are you looking at?"))
    }

    /** Writes [text] in the phrase editor on top and taps its title bar's done button. */
    private fun complete(im: IMActivity, text: String) {
        // Casting the top screen makes the call fail right away if the editor is not the screen on
        // top.
        val edit = top(im) as ImUsefulExpressionsEditFragment
        edit.binding.usefulExpressionsEt.setText(text)
        // The done button is found by its text, matched against the im_complete string resource.
        AppHost.tap(all(edit.requireView()).first { it is TextView && it.text == edit.getString(R.string.im_complete) })
        AppHost.settle()
    }

    @Test
    fun `J49 chat settings put the client on the IM blacklist, which lists the client by name`() {
        // A message from im10005 puts that client in the adviser's centre.
        sendFrom("im10005", "im10001", "Can you check my plan?")
        val im = messageCentre()
        // Tapping the client's row in the centre opens the chat, and iv_right on the chat opens
        // its settings.
        JobSteps.tap(top(im).requireView(), "Sun Qi")
        AppHost.tap(top(im).requireView().findViewById<View>(R.id.iv_right)!!)
        AppHost.settle()
        val settings = top(im) as ChatSettingFragment
        // The settings screen shows the client's name and profile line.
        assertTrue(AppHost.texts(settings.requireView()).containsAll(listOf("Sun Qi", "女·Hangzhou·34")))
        // Tapping scBlacklist adds the client to the IM blacklist.
        AppHost.tap(settings.binding.scBlacklist)
        AppHost.settle()
        var black: List<String> = emptyList()
        // As in history(), black only holds a value if the SDK answers before the call returns.
        V2TIMManager.getFriendshipManager().getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) { black = t.map { it.userID } }
            override fun onError(code: Int, desc: String?) = throw AssertionError(desc)
        })
        // The blacklist must hold exactly the client's IM id and nothing else.
        assertEquals(listOf("im10005"), black)
        // Two backs go from settings to chat and then to the centre, whose iv_right opens the
        // blacklist screen.
        im.onBackPressed()
        im.onBackPressed()
        AppHost.settle()
        AppHost.tap(top(im).requireView().findViewById<View>(R.id.iv_right)!!)
        AppHost.settle()
        assertTrue(top(im) is BlackListFragment)
        // The blacklist screen's ContactListView shows only the blocked client's name.
        assertEquals(listOf("Sun Qi"), AppHost.texts(find<ContactListView>(top(im).requireView())))
    }

    /** A user not yet booked with the first adviser consults them; the phone's position names the city. */
    private fun bookFromChat(): android.app.Dialog {
        // The property gives a position as latitude, longitude, province and city. The city field
        // is what ends up in the stored appointment, and end() clears the property again.
        System.setProperty("tencent.location", "22.54,113.93,Guangdong,Shenzhen")
        // Adviser row 0 is the adviser with uid 10001, as appointments() filters, and opening that
        // chat shows the booking dialog.
        consultAdviser(0)
        val dialog = AppHost.latestDialog()!!
        // sure_sv confirms the dialog. The dialog is returned so callers can check whether it is
        // still showing.
        AppHost.tap(dialog.findViewById<View>(R.id.sure_sv)!!)
        AppHost.settle()
        return dialog
    }

    /**
     * Returns the appointment rows of user 10004 with adviser 10001, the pair that bookFromChat
     * books.
     */
    private fun appointments() = BackendServer.store().where("appointments") { it["uid"].asString == "10004" && it["agentUid"].asString == "10001" }

    @Test
    fun `J44 an appointment booked in chat is stored and its payment stays unpaid`() {
        val first = bookFromChat()
        assertEquals(1, appointments().size)
        // The city stored with the appointment comes from the position set in bookFromChat.
        assertEquals("Shenzhen", appointments()[0]["city"].asString)
        // 姓名 opened with the user's own name (Li Hua), not the adviser's (Wang Lin)
        assertEquals("Li Hua", appointments()[0]["nickName"].asString)
        // Booking in chat stores the appointment but never marks it paid.
        assertTrue(appointments().none { it["paid"].asBoolean })
        // One booking raises the MMKV counter consultLimit to 1.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("consultLimit"))
        // Booked again within the minute under another name, the chat opened again shows that name
        val reopen = { Robolectric.buildActivity(IMActivity::class.java, (first.findViewById<View>(R.id.sure_sv)!!.context as IMActivity).intent).setup(); AppHost.settle(); AppHost.latestDialog()!! }
        reopen().findViewById<EditText>(R.id.name_edit).setText("Li Na")
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.sure_sv)!!)
        AppHost.settle()
        // A second booking under a new name adds a row instead of replacing the first one.
        assertEquals(2, appointments().size)
        // The name field of a third opening is filled with the name entered last.
        assertEquals("Li Na", reopen().findViewById<EditText>(R.id.name_edit).text.toString())
    }

    @Test
    fun `J44 a user who has booked five times is refused another appointment`() {
        // With the counter already at 5, a booking is refused.
        MMKV.defaultMMKV().encode("consultLimit", 5)
        val dialog = bookFromChat()
        // Refusal leaves the dialog showing and stores nothing.
        assertTrue(dialog.isShowing)
        assertTrue(appointments().isEmpty())
    }
}
