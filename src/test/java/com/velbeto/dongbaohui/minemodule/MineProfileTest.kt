/*
 * Robolectric tests that drive the mine tab from end to end. Each test logs in through
 * MineHost.start with the agent account, the plain user account or no token, finds the mine tab's
 * fragment and taps one of its entries. It then follows the activity that tap starts through
 * MineHost.next. The tests read the rendered texts or a list page's data, and after a write they
 * also read the stubbed BackendServer store, so a case passes only when the screen and the stored
 * record agree. The private titles and pullUp helpers switch a list screen's tab and drag a list
 * to load its next page.
 */
package com.velbeto.dongbaohui.minemodule

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineAttentionActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.EditInfoFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineAttentionFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MyCollectionFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MyReleaseFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MyFansActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseCardFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.MoreTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J52-J55: the mine tab, editing the profile, my posts and collections, follows and fans. */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {
    /**
     * Ends the app process after each test, whether it passed or failed, because every test starts
     * its own login through MineHost.start.
     */
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J52 mine tab shows the agent's name, signature, counts and certified state`() {
        // The agent account is seeded with the name, the certified state and the signature that
        // the assertions below look for.
        MineHost.start(MineHost.AGENT)
        val texts = AppHost.texts(MineHost.mine(MineHost.mineTab()).requireView())
        assertTrue(texts.toString(), "Wang Lin" in texts)
        assertTrue(texts.toString(), "已认证" in texts)
        assertTrue(texts.toString(), "Critical illness and medical cover, 8 years" in texts)
        // A count and its label sit in one text view joined by a newline, so the text checked is
        // "2\n粉丝" rather than two separate strings.
        assertTrue(texts.toString(), "2\n粉丝" in texts)
    }

    @Test
    fun `J52 logged out the mine tab shows no counts and its login entry opens the login`() {
        // A null token starts the app logged out.
        MineHost.start(null)
        val main = MineHost.mineTab()
        val top = MineHost.mine(main).binding.topView.binding
        // Logged out, the view that later shows the nickname (see the nickname check in J53) holds
        // the login prompt instead.
        assertEquals("点击一键登录", top.actvLoginIn.text.toString())
        assertTrue(AppHost.texts(top.root).toString(), "0\n粉丝" in AppHost.texts(top.root))
        AppHost.tap(top.actvLoginIn)
        // MineHost.started gives the class name of the activity that main was asked to start, so
        // the tap must route to the login screen.
        assertEquals(LoginActvity::class.java.name, MineHost.started(main))
    }

    @Test
    fun `J53 edit profile picks an area down to the county, saves a new nickname and gender, and the mine tab shows them`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        val top = MineHost.mine(main).binding.topView.binding
        // A man's age and city are drawn in blue, a woman's in red (selected).
        assertFalse(top.actvCompanyName.isSelected)
        AppHost.tap(top.ivOpened)
        // The edit page is a MineActivity that hosts EditInfoFragment. The check on its texts
        // covers both the labels and the current values, with the area shown as province, city and
        // county run together.
        val edit = MineHost.next(main, MineActivity::class.java)
        assertTrue(MineHost.texts(edit).containsAll(listOf("昵称", "Li Hua", "性别", "1995-07-07", "GuangdongShenzhenFutian")))
        val page = MineHost.shown(edit, EditInfoFragment::class.java)
        assertTrue(page.binding.acrbMen.isChecked)
        AppHost.tap(page.binding.lvvoArea)
        // The wait lets the area picker's dialog show before the search below looks for its 确定
        // button.
        AppHost.settle(300)
        AppHost.tap(MineHost.find(AppHost.latestDialog()!!.window!!.decorView) { it is android.widget.TextView && it.text == "确定" }!!)
        // Confirming at once moves the county from the stored Futian to Nanshan, and that change
        // is what gets saved.
        assertEquals("GuangdongShenzhenNanshan", page.binding.lvvoArea.valueTxt.toString())
        page.binding.lvvoNickname.acetInputView.setText("Li Hua Jr")
        AppHost.tap(page.binding.acrbWomen)
        MineHost.click(edit, "保存")
        // The wait covers the save request and the activity finishing.
        AppHost.settle(1500)
        val saved = BackendServer.store().find("users", "uid", "10004")
        // The stored user keeps the gender as its Chinese text and the county on its own, not the
        // joined area string.
        assertEquals(listOf("Li Hua Jr", "女", "Nanshan"), listOf("nickName", "gender", "county").map { saved[it].asString })
        assertTrue(edit.isFinishing)
        MineHost.backToMineTab(main)
        // top was captured before the edit page opened, so these checks prove that the mine tab
        // refreshed its existing views in place.
        assertEquals("Li Hua Jr", top.actvLoginIn.text.toString())
        assertTrue(top.actvCompanyName.isSelected)
    }

    @Test
    fun `J54 my posts and my collections list what the user wrote and kept, each kind under its tab`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        val mine = MineHost.mine(main)
        AppHost.tap(mine.binding.topView.binding.actvRelease)
        val posts = MineHost.next(main, MineActivity::class.java)
        // fragments holds one page per tab, in the same order as the tab strip, which is what
        // titles relies on.
        val release = MineHost.shown(posts, MyReleaseFragment::class.java).fragments
        // Tab 0 shows everything the user released, the post and the question together.
        assertEquals(listOf("Which accident plan covers cycling?", "Is a critical illness plan worth it at 30?"), titles(posts, release, 0))
        // 图文 lists the post, 视频 nothing (the user has no video; not the question), 问答 the question
        assertEquals(listOf("Which accident plan covers cycling?"), titles(posts, release, 2))
        assertEquals(listOf<String>(), titles(posts, release, 3))
        assertEquals(listOf("Is a critical illness plan worth it at 30?"), titles(posts, release, 4))
        AppHost.tap(mine.binding.typeItemView.binding.atvCollect)
        val kept = MineHost.next(main, MineActivity::class.java)
        val collection = MineHost.shown(kept, MyCollectionFragment::class.java).fragments
        // Tab 0 of the collections holds all three kept items: the product, the article and the
        // question.
        assertEquals(3, titles(kept, collection, 0).size)
        // 产品 shows the collected product's row, 文章 the article, 视频 nothing, 问答 the question
        assertEquals(listOf("Huaxin Medical Plus million medical"), titles(kept, collection, 1))
        // The product row joins the company and the amount with " | ".
        assertTrue(AppHost.texts(collection[1].requireView()).toString(), "Huaxin | 3,000,000" in AppHost.texts(collection[1].requireView()))
        assertEquals(listOf("Five questions before buying medical cover"), titles(kept, collection, 2))
        assertEquals(listOf<String>(), titles(kept, collection, 4))
        assertEquals(listOf("Can my mother still buy medical cover at 60?"), titles(kept, collection, 5))
    }

    /** Drags [v] up by half its height, as a thumb pulls a list past its end. */
    private fun pullUp(v: View) {
        // The touch starts at 80% of the view's height and at its horizontal middle.
        val x = v.width / 2f
        val y = v.height * 0.8f
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            // Each of the ten moves lifts the finger by 5% of the height, 20 ms apart. For a
            // height of 1000 the finger goes 800, 750, … down to 300, half the height in all.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, y - i * v.height * 0.05f, 0))
            // The wait between moves gives the view time to handle each move before the next
            // arrives.
            AppHost.settle(50)
        }
        // The release comes 20 ms after the last move, at that same final point.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y - v.height * 0.5f, 0))
    }

    /** Taps tab [i] of the list screen [a] and gives the titles of that tab's list. */
    private fun titles(a: MineActivity, tabs: List<BaseFragment>, i: Int): List<String?> {
        // The tab is tapped on the MoreTabFragment shown in the activity, while the data is read
        // from tabs[i]. The two only match while the list keeps the tab order, and getTab(i)!!
        // fails if tab i does not exist.
        AppHost.tap(MineHost.shown(a, MoreTabFragment::class.java).binding.kdtlTab.getTab(i)!!)
        // The wait gives the chosen page time to load its list before dataList is read.
        AppHost.settle(1000)
        // A title can be null, which is why the result is a List<String?>.
        return (tabs[i] as BaseCardFragment).dataList.map { it.title }
    }

    @Test
    fun `J55 my follows list the followed users page by page and a fan can be followed back`() {
        MineHost.start(MineHost.AGENT)
        // Ten readers followed before Chen Yu: eleven users, one more than a page of ten.
        for (i in 1..10) {
            // Makes users 20001 to 20010, named Reader 1 to Reader 10.
            BackendServer.store().all("users").add(JsonObject().apply { addProperty("uid", "${20000 + i}"); addProperty("nickName", "Reader $i") })
            BackendServer.store().all("follows").add(JsonObject().apply {
                // Each follow comes from 10001, the logged-in agent, and i fills the day with two
                // digits. For example, i = 3 gives day 03, so a higher i means a later follow.
                addProperty("uid", "10001"); addProperty("type", "user"); addProperty("target", "${20000 + i}"); addProperty("time", "2024-03-%02d 10:00".format(i))
            })
        }
        val main = MineHost.mineTab()
        val top = MineHost.mine(main).binding.topView.binding
        AppHost.tap(top.actvFollow)
        val attention = MineHost.next(main, MineAttentionActivity::class.java)
        val follows = MineHost.texts(attention)
        assertTrue(follows.toString(), follows.containsAll(listOf("Chen Yu", "Family planning and life cover", "已关注")))
        // The 用户 tab shows the first ten; pulling up past the last loads the eleventh, the reader followed first.
        AppHost.tap(attention.binding.tabLayout.getTab(1)!!)
        AppHost.settle(1000)
        // The 用户 tab is tab 1, but its fragment is the MineAttentionFragment whose "type" argument
        // is 0.
        val users = MineHost.shown(attention, MineAttentionFragment::class.java) { it.requireArguments().getInt("type") == 0 }
        val list = users.requireView().findViewById<RecyclerView>(com.velbeto.dongbaohui.minemodule.R.id.recycler_view)
        // The expected order is newest follow first: Chen Yu, then Reader 10 down to Reader 1.
        val names = listOf("Chen Yu") + (10 downTo 1).map { "Reader $it" }
        // The first page holds ten rows, so only Reader 1, the oldest, is missing. A row's last
        // text is the name.
        assertEquals(names.dropLast(1), AppHost.rows(list).map { it.last() })
        // Scrolling to the tenth row puts the list at its end, so the pull that follows asks for
        // the next page.
        list.scrollToPosition(9)
        AppHost.settle(100)
        pullUp(users.requireView())
        AppHost.settle(1500)
        assertEquals(names, AppHost.rows(list).map { it.last() })
        // top still belongs to the mine tab under the attention screen, so its fans entry can be
        // tapped directly.
        AppHost.tap(top.actvFans)
        val fans = MineHost.next(main, MyFansActivity::class.java)
        val texts = MineHost.texts(fans)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sun Qi", "回粉")))
        val row = MineHost.find(fans) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // The follow-back button has an id from the app module's R, not minemodule's.
        AppHost.tap(row.getChildAt(0).findViewById<android.view.View>(com.velbeto.dongbaohui.R.id.LL_fans_follow_button)!!)
        AppHost.settle(1000)
        // Following back stores a follow from 10001 to the fan 10005.
        assertTrue(BackendServer.store().where("follows") { it["uid"].asString == "10001" && it["target"].asString == "10005" }.isNotEmpty())
    }

    @Test
    fun `J54 a video under my posts shows its own length`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        AppHost.tap(MineHost.mine(main).binding.topView.binding.actvRelease)
        val posts = MineHost.next(main, MineActivity::class.java)
        val release = MineHost.shown(posts, MyReleaseFragment::class.java).fragments
        // 视频 lists the agent's three-minute video as 03:00
        assertEquals(listOf("Critical illness in three minutes"), titles(posts, release, 3))
        val shown = AppHost.texts(release[3].requireView())
        assertTrue(shown.toString(), "03:00" in shown)
    }
}
