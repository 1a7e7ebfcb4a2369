package com.velbeto.dongbaohui.minemodule

import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.MineAttentionActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.EditInfoFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MyCollectionFragment
import com.velbeto.dongbaohui.minemodule.ui.fragment.MyReleaseFragment
import com.velbeto.dongbaohui.mvp.ui.activity.MyFansActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseCardFragment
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
    @After
    fun logOut() = AppHost.endProcess()

    @Test
    fun `J52 mine tab shows the agent's name, signature, counts and certified state`() {
        MineHost.start(MineHost.AGENT)
        val texts = AppHost.texts(MineHost.mine(MineHost.mineTab()).requireView())
        assertTrue(texts.toString(), "Wang Lin" in texts)
        assertTrue(texts.toString(), "已认证" in texts)
        assertTrue(texts.toString(), "Critical illness and medical cover, 8 years" in texts)
        assertTrue(texts.toString(), "2\n粉丝" in texts)
    }

    @Test
    fun `J52 logged out the mine tab shows no counts and its login entry opens the login`() {
        MineHost.start(null)
        val main = MineHost.mineTab()
        val top = MineHost.mine(main).binding.topView.binding
        assertEquals("点击一键登录", top.actvLoginIn.text.toString())
        assertTrue(AppHost.texts(top.root).toString(), "0\n粉丝" in AppHost.texts(top.root))
        AppHost.tap(top.actvLoginIn)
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
        val edit = MineHost.next(main, MineActivity::class.java)
        assertTrue(MineHost.texts(edit).containsAll(listOf("昵称", "Li Hua", "性别", "1995-07-07", "GuangdongShenzhenFutian")))
        val page = MineHost.shown(edit, EditInfoFragment::class.java)
        assertTrue(page.binding.acrbMen.isChecked)
        AppHost.tap(page.binding.lvvoArea)
        AppHost.settle(300)
        AppHost.tap(MineHost.find(AppHost.latestDialog()!!.window!!.decorView) { it is android.widget.TextView && it.text == "确定" }!!)
        assertEquals("GuangdongShenzhenNanshan", page.binding.lvvoArea.valueTxt.toString())
        page.binding.lvvoNickname.acetInputView.setText("Li Hua Jr")
        AppHost.tap(page.binding.acrbWomen)
        MineHost.click(edit, "保存")
        AppHost.settle(1500)
        val saved = BackendServer.store().find("users", "uid", "10004")
        assertEquals(listOf("Li Hua Jr", "女", "Nanshan"), listOf("nickName", "gender", "county").map { saved[it].asString })
        assertTrue(edit.isFinishing)
        MineHost.backToMineTab(main)
        assertEquals("Li Hua Jr", top.actvLoginIn.text.toString())
        assertTrue(top.actvCompanyName.isSelected)
    }

    @Test
    fun `J54 my posts and my collections list what the user wrote and kept`() {
        MineHost.start(MineHost.USER)
        val main = MineHost.mineTab()
        val mine = MineHost.mine(main)
        AppHost.tap(mine.binding.topView.binding.actvRelease)
        val posts = MineHost.shown(MineHost.next(main, MineActivity::class.java), MyReleaseFragment::class.java)
        assertEquals(listOf("Which accident plan covers cycling?", "Is a critical illness plan worth it at 30?"),
            (posts.fragments[0] as BaseCardFragment).dataList.map { it.title })
        AppHost.tap(mine.binding.typeItemView.binding.atvCollect)
        val kept = MineHost.shown(MineHost.next(main, MineActivity::class.java), MyCollectionFragment::class.java)
        assertEquals(2, (kept.fragments[0] as BaseCardFragment).dataList.size)
    }

    @Test
    fun `J55 my follows list the followed author as a user row and a fan can be followed back`() {
        MineHost.start(MineHost.AGENT)
        val main = MineHost.mineTab()
        val top = MineHost.mine(main).binding.topView.binding
        AppHost.tap(top.actvFollow)
        val follows = MineHost.texts(MineHost.next(main, MineAttentionActivity::class.java))
        assertTrue(follows.toString(), follows.containsAll(listOf("Chen Yu", "Family planning and life cover", "已关注")))
        AppHost.tap(top.actvFans)
        val fans = MineHost.next(main, MyFansActivity::class.java)
        val texts = MineHost.texts(fans)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sun Qi", "回粉")))
        val row = MineHost.find(fans) { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        AppHost.tap(row.getChildAt(0).findViewById<android.view.View>(com.velbeto.dongbaohui.R.id.LL_fans_follow_button)!!)
        AppHost.settle(1000)
        assertTrue(BackendServer.store().where("follows") { it["uid"].asString == "10001" && it["target"].asString == "10005" }.isNotEmpty())
    }
}
