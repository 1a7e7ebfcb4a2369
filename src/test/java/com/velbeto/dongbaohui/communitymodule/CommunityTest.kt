/*
 * Drives the community screens under Robolectric and checks both what they show and what they
 * save. Each test starts a fresh app process and often logs user 10004 in. It then moves through
 * the screens with JobSteps and AppHost taps, and lets queued work run with AppHost.settle before
 * it asserts. BackendServer's store is the state shared by app and test. The test reads it back to
 * confirm that a follow or a collect was saved. It also adds question and collect records to it
 * directly before a list is reloaded. A view id can have a hidden twin, so views are found through
 * their shown copy only.
 */
package com.velbeto.dongbaohui.communitymodule

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityDetailActivity
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityQuestionActivity
import com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityTopicDetailActivity
import com.velbeto.dongbaohui.communitymodule.ui.adapter.CommunityAnswerAdapter
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityMineFragment
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityQuestionCollectFragment
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityQuestionRecommendFragment
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoDetailActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.recommendmodule.ui.fragment.RecommendCommunityFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.search.JobSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import github.xuqk.kdtablayout.KDTabLayout
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J33 community home, J34 community detail, J35 topic detail, J36 Q&A home. */
@RunWith(RobolectricTestRunner::class)
class CommunityTest {

    /**
     * Ends the process a test started, failing tests included, before the next test calls
     * AppHost.newProcess again.
     */
    @After
    fun end() = AppHost.endProcess()

    /** The one view with [id] the user sees (the title bar holds a hidden twin of some). */
    private fun shownView(root: View, id: Int): View = shownViews(root, id).single()

    /**
     * Walks the tree depth first: a parent is checked before its children, and children go in
     * index order, so first() on the result is the earliest match in tree order. isShown is false
     * when the view or any ancestor is hidden, which drops hidden twins and the views of tabs not
     * on screen.
     */
    private fun shownViews(root: View, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id && v.isShown) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * True when at least one follows record links uid to target; several such records still give
     * true.
     */
    private fun follows(uid: String, target: String) =
        BackendServer.store().where("follows") { it["uid"].asString == uid && it["target"].asString == target }.isNotEmpty()

    @Test
    fun `J33 the community tab shows the recommended communities and, under mine, the user and the communities they follow`() {
        AppHost.newProcess()
        // Login comes before JobSteps.mainTab, so the community tab is built for a logged-in user.
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(1)
        // "recommended": the hot communities and topics
        val recommended = MineHost.shown(main, RecommendCommunityFragment::class.java).requireView()
        // containsAll ignores order and any other texts on the page; on failure the message prints
        // every text found.
        assertTrue(AppHost.texts(recommended).toString(), AppHost.texts(recommended).containsAll(listOf("Critical illness circle",
            "Medical cover circle", "Family planning circle", "How much cover is enough")))
        // A video in the recommended list opens in the app's video page
        JobSteps.tap(recommended, "A claim story")
        AppHost.settle(300)
        // nextStartedActivity takes the oldest start intent not yet read, so this expects the
        // video tap's start to be the first unread one.
        assertEquals(HomeVideoDetailActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.component!!.className)

        // "mine": the user's name and posts, and the community they follow with its newest content
        AppHost.tap(((shownView(main.window.decorView, R.id.tab_layout) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0))
        AppHost.settle()
        val mine = MineHost.shown(main, CommunityMineFragment::class.java).requireView()
        // getGlobalVisibleRect is true only when part of the view lies on screen, so the mine page
        // is shown and not merely created.
        assertTrue(mine.getGlobalVisibleRect(Rect()))
        assertTrue(AppHost.texts(mine).toString(), AppHost.texts(mine).containsAll(listOf("Li Hua", "发布2篇内容", "Critical illness circle", "A claim story")))
    }

    @Test
    fun `J34 a community shows its title and posts, and following it is stored, for a logged-in user only`() {
        AppHost.newProcess()
        // No login here: the first follow tap is made as a guest.
        val main = JobSteps.mainTab(1)
        val detail = JobSteps.subject(main, R.id.hot_community_rv, "Medical cover circle", CommunityDetailActivity::class.java)
        val shown = AppHost.texts(detail.window.decorView)
        assertTrue(shown.toString(), "Medical cover circle" in shown)
        AppHost.tap(shownView(detail.window.decorView, R.id.tv_follow))
        AppHost.settle()
        assertEquals(LoginActvity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity!!.component!!.className)
        // No follows record for 102 may exist yet, whatever its uid; 102 is the target the
        // logged-in tap must store for this community.
        assertTrue(BackendServer.store().where("follows") { it["target"].asString == "102" }.isEmpty())

        // Login happens on the detail page that is already open; the same button is tapped again
        // without reopening the page.
        AppHost.loginAs("10004", "")
        AppHost.tap(shownView(detail.window.decorView, R.id.tv_follow))
        AppHost.settle()
        assertTrue(follows("10004", "102"))
    }

    @Test
    fun `J35 a topic shows its discussion and following it is stored`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        val main = JobSteps.mainTab(1)
        val topic = JobSteps.subject(main, R.id.hot_talk_rv, "My first claim", CommunityTopicDetailActivity::class.java)
        // joinToString lets the title match as part of a longer text, not only as a whole text.
        assertTrue("My first claim" in AppHost.texts(topic.window.decorView).joinToString())
        AppHost.tap(shownView(topic.window.decorView, R.id.tv_follow))
        AppHost.settle()
        assertTrue(follows("10004", "202"))
    }

    @Test
    fun `J36 the QA home lists questions and a collect is stored and listed under collected`() {
        AppHost.newProcess()
        AppHost.loginAs("10004", "")
        // No control, route or caller in the app opens the Q&A home: it is built from its manifest entry
        val app = RuntimeEnvironment.getApplication()
        // setup runs create, start and resume and makes the window visible, as a normal launch
        // would.
        val qa = Robolectric.buildActivity(CommunityQuestionActivity::class.java, Intent(app, CommunityQuestionActivity::class.java)).setup().get()
        AppHost.settle(2000)
        // Every tab's list shares this id, so several may be found; first() takes the earliest in
        // tree order, and getChildAt(0) is its top row on screen.
        val list = shownViews(qa.window.decorView, R.id.message_list).first() as RecyclerView
        val row = list.getChildAt(0)
        val title = AppHost.texts(row).first { it.endsWith("?") }
        // The question's key is looked up by the row's title; !! fails the test when no question
        // has that title.
        val key = BackendServer.store().find("questions", "title", title)!!["questionKey"].asString
        AppHost.tap(row.findViewById<View>(R.id.answer_collect_button)!!)
        AppHost.settle()
        assertTrue(BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["target"].asString == key }.isNotEmpty())

        // Under collected, with more than a page of questions, the next page follows the first without repeating it
        for (i in 1..10) {
            // i from 1 to 10 gives keys "491" to "4910"; each new question also gets a collect by
            // 10004, so that user's collects grow by ten.
            BackendServer.store().all("questions").add(JsonParser.parseString("""{"questionKey":"49$i","title":"Extra question $i?","authorUid":"10005","time":"2024-01-01 10:00"}""").asJsonObject)
            BackendServer.store().all("collects").add(JsonParser.parseString("""{"uid":"10004","type":"question","target":"49$i"}""").asJsonObject)
        }
        AppHost.tap((MineHost.find(qa) { it is KDTabLayout } as KDTabLayout).getTab(1)!!)
        AppHost.settle()
        val collected = MineHost.shown(qa, CommunityQuestionCollectFragment::class.java).requireView()
        val refresh = collected.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        // Refresh loads the first page and one load-more the next. The count check below holds
        // only if those two pages hold every collect, and at least eleven exist: the tapped one
        // plus ten.
        refresh.autoRefresh()
        AppHost.settle()
        refresh.autoLoadMore()
        AppHost.settle()
        val ids = (collected.findViewById<RecyclerView>(R.id.message_list)!!.adapter as CommunityAnswerAdapter).data.map { it.question.id }
        assertEquals(BackendServer.store().where("collects") { it["uid"].asString == "10004" && it["type"].asString == "question" }.size, ids.size)
        // A list and its set of the same size mean no question id appears twice.
        assertEquals(ids.size, ids.toSet().size)

        // On the first tab, a load-more that fails (the network drops) and the one after it: no page of questions is skipped
        AppHost.tap((MineHost.find(qa) { it is KDTabLayout } as KDTabLayout).getTab(0)!!)
        AppHost.settle()
        val recommend = MineHost.shown(qa, CommunityQuestionRecommendFragment::class.java).requireView()
        val more = recommend.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        more.autoRefresh()
        AppHost.settle()
        // The port is kept so the server can come back at the same address; the load-more made
        // while it is stopped gets no answer.
        val port = BackendServer.port()
        BackendServer.stop()
        more.autoLoadMore()
        AppHost.settle(2000)
        BackendServer.start(port)
        // Ten question records with keys 491 to 4910 are added after the restart, before the
        // second load-more.
        for (i in 1..10) BackendServer.store().all("questions").add(JsonParser.parseString("""{"questionKey":"49$i","title":"Extra question $i?","authorUid":"10005","time":"2024-01-01 10:00"}""").asJsonObject)
        more.autoLoadMore()
        AppHost.settle()
        val shownIds = (recommend.findViewById<RecyclerView>(R.id.message_list)!!.adapter as CommunityAnswerAdapter).data.map { it.question.id }
        // Every question record in the store must be among the distinct ids shown. A page skipped
        // after the failed load-more would leave this count short.
        assertEquals(BackendServer.store().all("questions").size, shownIds.toSet().size)
    }
}
