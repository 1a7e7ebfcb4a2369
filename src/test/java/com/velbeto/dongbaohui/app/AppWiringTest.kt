/*
 * Checks under Robolectric that the app's wiring resolves once its App has started. Each ARouter
 * path in routes is completed through LogisticsCenter and matched to the class name expected for
 * it, and each provider interface, looked up by type, is matched to its implementation. A second
 * test navigates to one guarded path twice through open, first with LoginContant.token cleared and
 * then with it set. It expects the interceptor to hand back the postcard only in the first case,
 * and an activity to start only in the second. A third test asks Koin's global context for every
 * class listed in injected. The @Before and @After hooks keep router tables and login state from
 * leaking from one test into the next.
 */
package com.velbeto.dongbaohui.app

import android.os.Looper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The app as Android starts it: every ARouter path the code opens and every provider it asks for finds the class
 * the route table names, the login interceptor stops a guarded path while logged out, and Koin gives every class
 * the screens inject.
 */
@RunWith(RobolectricTestRunner::class)
class AppWiringTest {

    /**
     * Each pair is an ARouter path and the fully qualified class its route entry must lead to. The
     * expected name cannot be derived from the path: /home/QuestionDetailActivity leads to
     * HomeAnswerDetailActivity, while /app/QuestionDetailActivity leads to a different class with
     * the same last segment. ARouter files routes by the first path segment as group, so the list
     * spans /app, /home, /Mine, /insure and the other groups. A path whose group nothing registers
     * fails at completion, not at assertion.
     */
    private val routes = listOf(
        "/app/AnswerQuestionActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity",
        "/app/BranchCommunityActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.BranchCommunityActivity",
        "/app/group_community" to "com.velbeto.dongbaohui.common.router.CommunityImpl",
        "/app/group_login" to "com.velbeto.dongbaohui.common.router.LoginImpl",
        "/app/mainActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.MainActivity",
        "/app/MineSettingActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.MineSettingActivity",
        "/app/MyFansActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.MyFansActivity",
        "/app/PhotoActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.PhotoActivity",
        "/app/PublishArticleActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.PublishArticleActivity",
        "/app/PublishImageAndShortTextActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.PublishImageAndShortTextActivity",
        "/app/PublishQuestionActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.PublishQuestionActivity",
        "/app/QuestionDetailActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.QuestionDetailActivity",
        "/app/QuestionSearchActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.QuestionSearchActivity",
        "/app/SelectCommunityActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.SelectCommunityActivity",
        "/app/SelectHotTalkActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.SelectHotTalkActivity",
        "/app/SelectProductActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.SelectProductActivity",
        "/app/SplashActivity" to "com.velbeto.dongbaohui.main.ui.activity.SplashActivity",
        "/app/TopicDetailActivity" to "com.velbeto.dongbaohui.mvp.ui.activity.TopicDetailActivity",
        "/app/WebViewActivity" to "com.velbeto.dongbaohui.main.ui.webview.WebViewActivity",
        "/CommunityModule/CommunityDetailActivity" to "com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityDetailActivity",
        "/CommunityModule/CommunityTopicDetailActivity" to "com.velbeto.dongbaohui.communitymodule.ui.activity.CommunityTopicDetailActivity",
        "/editModule/PublishAnswerEditActivity" to "com.velbeto.dongbaohui.editmodule.ui.activity.PublishAnswerEditActivity",
        "/editModule/PublishArticleEditActivity" to "com.velbeto.dongbaohui.editmodule.ui.activity.PublishArticleEditActivity",
        "/editModule/PublishCoverEditActivity" to "com.velbeto.dongbaohui.editmodule.ui.activity.PublishCoverEditActivity",
        "/editModule/PublishVideoEditActivity" to "com.velbeto.dongbaohui.editmodule.ui.activity.PublishVideoEditActivity",
        "/editModule/QuestionAnswerListActivity" to "com.velbeto.dongbaohui.editmodule.ui.activity.QuestionAnswerListActivity",
        "/home/FollowListFragment" to "com.velbeto.dongbaohui.homesmodule.ui.fragment.FollowListFragment",
        "/home/HomeCircleFriendsMaterialFragment" to "com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeCircleFriendsMaterialFragment",
        "/home/HomeConsultActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeConsultActivity",
        "/home/HomeFindCounselorActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorActivity",
        "/home/HomeFindCounselorRemarkActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorRemarkActivity",
        "/home/HomeFindCounselorTalkActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeFindCounselorTalkActivity",
        "/home/HomeInsureActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeInsureActivity",
        "/home/HomeLiveActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveActivity",
        "/home/HomeLiveListActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveListActivity",
        "/home/HomeLivePayActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLivePayActivity",
        "/home/HomeLiveSettingActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeLiveSettingActivity",
        "/home/HomeMessageNotificationActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeMessageNotificationActivity",
        "/home/HomeQuestionAnswerActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeQuestionAnswerActivity",
        "/home/HomeSixAppraisalActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeSixAppraisalActivity",
        "/home/HomeUnderstandInsureActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeUnderstandInsureNewActivity",
        "/home/HomeVideoActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoActivity",
        "/home/HomeVideoDetailActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoDetailActivity",
        "/home/QuestionDetailActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.HomeAnswerDetailActivity",
        "/home/RecommendFollowActivity" to "com.velbeto.dongbaohui.homesmodule.ui.activity.RecommendFollowActivity",
        "/immodule/ConversationListFragment" to "com.velbeto.dongbaohui.immodule.ui.fragment.ConversationListFragment",
        "/immodule/IMActivity" to "com.velbeto.dongbaohui.immodule.ui.activity.IMActivity",
        "/immodule/MainActivity" to "com.velbeto.dongbaohui.immodule.debug.MainActivity",
        "/immodule/MyClientFragment" to "com.velbeto.dongbaohui.immodule.ui.fragment.MyClientFragment",
        "/immodule/SecondActivity" to "com.velbeto.dongbaohui.immodule.debug.SecondActivity",
        "/insure/group_insure" to "com.velbeto.common.router.InsureImpl",
        "/insure/InsureHomeActivity" to "com.velbeto.insure.ui.activity.InsureHomeActivity",
        "/insure/InsureSixAppraisalSelectProductActivity" to "com.velbeto.insure.ui.activity.InsureSixAppraisalSelectProductActivity",
        "/insure/ScoreRankingActivity" to "com.velbeto.insure.ui.activity.ScoreRankingActivity",
        "/login/LoginActvity" to "com.velbeto.dongbaohui.loginmodule.ui.activity.LoginActvity",
        "/Mine/BusinessEmpowermentActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.BusinessEmpowermentActivity",
        "/Mine/ChooseProvinceActivity" to "com.velbeto.dongbaohui.minemodule.ui.amap.ChooseProvinceActivity",
        "/Mine/ClassDetailActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDetailActivity",
        "/Mine/ClueDetailActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.ClueDetailActivity",
        "/Mine/ClueHelpActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.ClueHelpActivity",
        "/Mine/DevicesInfoFragment" to "com.velbeto.dongbaohui.minemodule.ui.fragment.DevicesInfoFragment",
        "/Mine/group_mine" to "com.velbeto.dongbaohui.minemodule.tools.MineImpl",
        "/Mine/MineActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MineActivity",
        "/Mine/MineAttentionActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MineAttentionActivity",
        "/Mine/MineClassDiscountCouponActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MineClassDiscountCouponActivity",
        "/Mine/MineOrderDetailActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MineOrderDetailActivity",
        "/Mine/MinePayActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MinePayActivity",
        "/Mine/MinePayResultActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.MinePayResultActivity",
        "/Mine/NoticeSettingActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.NoticeSettingActivity",
        "/Mine/QualificationCertificationResultActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.QualificationCertificationResultActivity",
        "/Mine/VideoSharePosterActivity" to "com.velbeto.dongbaohui.minemodule.ui.activity.VideoSharePosterActivity",
        "/recommend/RecommendActivity" to "com.velbeto.dongbaohui.recommendmodule.ui.activity.RecommendActivity",
        "/recommend/RecommendHomeFragment" to "com.velbeto.dongbaohui.recommendmodule.ui.fragment.RecommendHomeFragment",
        "/search/group_search" to "com.velbeto.common.router.SearchImpl",
    )

    /** navigation(XProvider::class.java): the interface in mylibrary.provider and the class that answers it. */
    private val providers = listOf(
        "AppProvider" to "com.velbeto.dongbaohui.utils.tools.AppProviderImpl",
        "EditProvider" to "com.velbeto.dongbaohui.editmodule.tools.EditProviderServiceImp",
        "HomeProvider" to "com.velbeto.dongbaohui.homesmodule.tools.HomeServiceImp",
        "IMProvider" to "com.velbeto.dongbaohui.immodule.tools.IMProviderServiceImp",
        "InsureProvider" to "com.velbeto.insure.tools.InsureProviderImpl",
        "LoginProvider" to "com.velbeto.dongbaohui.loginmodule.tools.LoginProviderImpl",
        "MineProvider" to "com.velbeto.dongbaohui.minemodule.tools.MineProviderImpl",
        "RecommendProvider" to "com.velbeto.dongbaohui.recommendmodule.tools.RecommendProviderServiceImpl",
        "TrackProvider" to "com.velbeto.dongbaohui.trackmodule.tools.TrackProviderServiceImp",
    )

    /**
     * What the screens, repositories and providers get through Koin (by viewModel/inject/get/getViewModel), by the
     * start-up class of ModuleConfig (or App, for BaseApp's and App's own modules) whose Koin module declares it.
     */
    private val injected = mapOf(
        "app.App" to listOf(
            "main.vm.WebViewModel", "mylibrary.api.HomedApi", "mylibrary.api.InsureApi", "mylibrary.api.InsureNewApi",
            "mylibrary.api.MineApi", "mylibrary.common.request.CommApi",
        ),
        "homesmodule.debug.HomeApp" to listOf(
            "homesmodule.viewmodel.AgentHomeViewModel", "homesmodule.viewmodel.AgentInfoViewModel",
            "homesmodule.viewmodel.AnalysisViewModel", "homesmodule.viewmodel.CommentViewModel",
            "homesmodule.viewmodel.FollowListViewModel", "homesmodule.viewmodel.HomeAgentViewModel",
            "homesmodule.viewmodel.HomeAnswerViewModel", "homesmodule.viewmodel.HomeFestivalGiftViewModel",
            "homesmodule.viewmodel.HomeFindCounselorViewModel", "homesmodule.viewmodel.HomeLiveViewModel",
            "homesmodule.viewmodel.HomeSixAppraisalViewModel", "homesmodule.viewmodel.HomeUserViewModel",
            "homesmodule.viewmodel.UnderstandInsureViewModel", "homesmodule.viewmodel.VideoViewModel",
            "homesmodule.repo.HomeRepo",
        ),
        "communitymodule.debug.CommunityApp" to listOf(
            "communitymodule.viewmodel.CommunityAnswerViewModel", "communitymodule.viewmodel.CommunityDetailViewModel",
            "communitymodule.viewmodel.CommunityViewModel",
        ),
        "recommendmodule.debug.RecommendApp" to listOf(
            "recommendmodule.viewmodel.CommunityRecommendViewModel", "recommendmodule.viewmodel.TopicViewModel",
        ),
        "minemodule.debug.MineApp" to listOf(
            "minemodule.viewmodel.AMapViewModel", "minemodule.viewmodel.BusinessViewModel",
            "minemodule.viewmodel.ClueViewModel", "minemodule.viewmodel.EditInfoViewModel",
            "minemodule.viewmodel.ExhibitionArchivesViewModel", "minemodule.viewmodel.MineViewModel",
            "minemodule.viewmodel.MomentsViewModel", "minemodule.viewmodel.MyFansViewModel",
            "minemodule.viewmodel.MyListViewModel", "minemodule.viewmodel.QualificationCertificationViewModel",
            "minemodule.viewmodel.SecurityViewModel",
        ),
        "immodule.debug.IMApp" to listOf("immodule.viewmodel.IMViewModel", "immodule.viewmodel.MsgViewModel", "mylibrary.api.IMApi"),
        "editmodule.debug.EditApp" to listOf("editmodule.viewmodel.EditViewModel"),
        "loginmodule.debug.LoginApp" to listOf("loginmodule.viewmodel.LoginViewModel"),
    ).mapKeys { "com.velbeto.dongbaohui.${it.key}" }.mapValues { (_, names) -> names.map { "com.velbeto.dongbaohui.$it" } } +
        ("com.velbeto.insure.InsureApplication" to listOf("com.velbeto.insure.vm.InsureNewViewModel", "com.velbeto.insure.vm.ScoreRankingViewModel"))

    /**
     * Loads the class by name through the test's class loader with initialize set to false, so its
     * static initialiser does not run and only its presence is checked. A name that does not
     * resolve throws ClassNotFoundException, and the failing test reports that name.
     */
    private fun built(name: String): Class<*> = Class.forName(name, false, javaClass.classLoader)

    /**
     * Robolectric ends each test's App with onTerminate, whose ARouter.destroy empties ARouter's tables only in
     * debug mode; so the next test's App loads them anew instead of twice.
     */
    @Before
    fun routerDebugMode() {
        // Debug mode only needs to be on by the time the test ends, so turning it on here, after
        // App has already started, is early enough for the teardown described above.
        ARouter.openDebug()
    }

    /**
     * The token is held on LoginContant, not on the test instance, so it outlives a single test.
     * The gate test sets it, and clearing it here keeps every other test starting logged out.
     */
    @After
    fun logOut() {
        LoginContant.token = null
    }

    /**
     * Both loops report a mismatch with the path or provider name as the assertion message, so a
     * failure names the entry that is wrong rather than only the two class names.
     */
    @Test
    fun everyRoutePathAndProviderFindsItsClass() {
        // Completion alone is enough to check a route: it resolves the destination class without
        // starting anything, so activities, fragments and providers in routes are all checked the
        // same way.
        for ((path, target) in routes) {
            val postcard = ARouter.getInstance().build(path)
            // completion looks the path up in ARouter's tables and fills in the postcard's
            // destination. For an unknown path it throws NoRouteFoundException instead of leaving
            // the destination null.
            LogisticsCenter.completion(postcard)
            assertEquals(path, target, postcard.destination.name)
        }
        // Providers are looked up by interface type, the way the app calls
        // navigation(XProvider::class.java). The safe calls turn a null answer into a null name,
        // which then fails assertEquals with the provider's short name as message instead of
        // throwing.
        for ((provider, target) in providers) {
            // The interface's full name is the short name from providers prefixed with the
            // provider package; built only checks that this interface exists.
            val service = built("com.velbeto.dongbaohui.mylibrary.provider.$provider")
            assertEquals(provider, target, ARouter.getInstance().navigation(service)?.javaClass?.name)
        }
    }

    /** Navigates as the app does (interceptors on ARouter's pool, the start on the main thread). */
    private fun open(path: String): Postcard? {
        // Whichever callback ends the navigation counts the latch down. interrupted stays null
        // unless onInterrupt ran, so a null return from open means the navigation arrived, and a
        // non-null one is the postcard an interceptor stopped.
        val done = CountDownLatch(1)
        var interrupted: Postcard? = null
        // The navigation starts from the application context, so the started activity is recorded
        // on the application's shadow. The callback is the only way to learn the outcome, because
        // the interceptors run on ARouter's pool and navigation returns before they finish.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication(), object : NavCallback() {
            override fun onInterrupt(postcard: Postcard) {
                interrupted = postcard
                done.countDown()
            }

            override fun onArrival(postcard: Postcard) {
                done.countDown()
            }
        })
        // Polls at most 1000 times with a 10 ms wait each, about ten seconds in all. Between waits
        // the main looper is idled, because after the interceptors pass, ARouter posts the
        // activity start and onArrival to the main thread. The test itself runs on that thread, so
        // without idling those posted steps would never run and the latch would never open.
        for (tick in 1..1000) {
            if (done.await(10, TimeUnit.MILLISECONDS)) return interrupted
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Reached only when neither callback fired within the polling budget, for example when a
        // posted step was never run.
        throw AssertionError("no answer from the navigation to $path")
    }

    @Test
    fun loginGateStopsAGuardedPathWhileLoggedOut() {
        // The application's shadow records each activity started through it, and
        // nextStartedActivity takes the oldest one not yet taken, or null if there is none.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        LoginContant.token = null
        // With no token, the login interceptor stops the navigation. open returns the stopped
        // postcard, whose path is the one asked for, and no activity may have been started.
        assertEquals("/app/MyFansActivity", open("/app/MyFansActivity")?.path)
        assertNull(app.nextStartedActivity)

        // With a token set, the same path is let through: open returns null because onArrival
        // fired, and the one started intent names MyFansActivity.
        LoginContant.token = "t"
        assertNull(open("/app/MyFansActivity"))
        assertEquals("com.velbeto.dongbaohui.mvp.ui.activity.MyFansActivity", app.nextStartedActivity.component?.className)
    }

    /**
     * Every class must come from the Koin graph that App builds at start; the keys of injected
     * only group the names by declaring start-up class and are not read here.
     */
    @Test
    fun koinGivesEveryInjectedClass() {
        // GlobalContext.get returns the Koin instance started during App's boot, and throws if
        // Koin was never started.
        val koin = GlobalContext.get()
        for (names in injected.values) {
            for (name in names) {
                // get with the class's KClass builds or fetches an instance together with its
                // dependencies, so a missing definition or a missing dependency anywhere under it
                // fails here, not only a missing top-level entry.
                assertNotNull(name, koin.get<Any>(built(name).kotlin))
            }
        }
    }
}
