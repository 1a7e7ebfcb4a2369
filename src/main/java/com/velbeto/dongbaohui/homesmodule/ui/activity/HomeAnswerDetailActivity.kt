/*
 * Shows a question's detail screen: a header with the question, its author, its pictures and its
 * related communities and products, above a paged list of answers with pull-to-refresh and
 * load-more. Clicks call methods on HomeAnswerViewModel, and the results come back through the
 * LiveData observers registered in initBindObserver. Those observers update shared fields such as
 * collection, authorFollow and the list rows. refresh() requests both the question detail and the
 * first answer page, and smartType tells the answer observer whether to replace the list or append
 * to it. The scroll offset drives the title bar, which shows the title text and swaps its
 * right-hand buttons, and page open and close are reported to tracking from onResume and onPause.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.load
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeAnswerDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.homesmodule.bean.LikeResultBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAAnswerDetailBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAnswerDetailViewFootBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIAnswerDetailQuestionHeaderBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeTitleBarBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeAnswerDetailListAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeQuerstionDetailCommunityAdapter
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeQuerstionDetailProductAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeAnswerViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.main.ui.activity.binding
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.vh.setCanExpand
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * The ARouter path differs from the class name, so callers must navigate with this exact string.
 */
@Route(path = "/home/QuestionDetailActivity")
class HomeAnswerDetailActivity : BaseActivity(R.layout.home_a_answer_detail) {

    /**
     * The Koin-provided view model, which also stores querstionDetailBean; click handlers check
     * that bean to see whether the question detail has arrived.
     */
    private val model: HomeAnswerViewModel by viewModel()
    val binding: HomeAAnswerDetailBinding by binding()
    /**
     * Inflated in initData and added to the title bar's middle slot; as a lateinit property, any
     * listener or observer that reads it before initData assigns it throws.
     */
    private lateinit var homeTitleBarBinding: HomeTitleBarBinding
    /**
     * Added as the answer adapter's header, so adapter positions of answers are offset by
     * headerLayoutCount while data indexes are not.
     */
    private lateinit var answerHeaderBinding: HomeIAnswerDetailQuestionHeaderBinding

    // 0: refresh, 1: load more
    @CommonContant.SmartType
    var smartType = 0
    /**
     * 1-based. refresh() resets it to 1, and load-more increments it before requesting, and a
     * failed load-more steps it back.
     */
    private var pageIndex = 1
    /**
     * Index into answerDetailListAdapter.data, not an adapter position. The follow result
     * observers write to this row, so a follow result always lands on the most recently clicked answer.
     * They add headerLayoutCount when notifying.
     */
    private var clickDetailPosition = 0

    /**
     * The answer object whose like was last toggled. The like observers find its row by reference
     * (===), so the result lands on that object even after more pages were appended, and it is
     * ignored once a refresh has replaced the list.
     */
    private var likeAnswer: Any? = null

    /**
     * Related communities in the header, filled with setList from the question detail.
     */
    private val answerDetailCommunityAdapter by lazy { HomeQuerstionDetailCommunityAdapter() }

    /**
     * Related products in the header, filled the same way; an item click opens the product's
     * jumpUrl.
     */
    private val answerDetailProductAdapter by lazy { HomeQuerstionDetailProductAdapter() }

    /**
     * Read once, on first use, from the "questionId" extra, and an empty string when the extra is
     * missing; it keys the question and answer requests, the edit and answer pages, sharing and
     * tracking.
     */
    private val questionKey by lazy {
        intent.extras?.getString("questionId") ?: ""
    }
    /**
     * Collected state of the question, set from the question detail and from the collect results;
     * both collect buttons read it to choose between the collect and uncollect requests.
     */
    private var collection = false
    /**
     * Whether the user follows the question's author; it picks follow or unfollow for tvFollow,
     * and the follow observers flip it.
     */
    private var authorFollow = false
    private val answerDetailListAdapter by lazy { HomeAnswerDetailListAdapter() }
    /**
     * Scroll distance, in pixels, at which tvGoAnswer reaches the status bar; getScrollHeight sets
     * it and onScrolled compares scrollY with it.
     */
    private var heightView = 0
    /**
     * A running sum of dy from onScrolled rather than a value read from the RecyclerView;
     * refresh() zeroes it while scrolling to the top, so the two stay in step.
     */
    private var scrollY: Int = 0
    /**
     * The question title, copied into the title bar only after the list has scrolled past 45dp.
     */
    private var title = ""
    /**
     * Passed to AnimHelper.showOrHideRightEdit; it stays 0 until the first scroll back above
     * heightView and is 330 for every call after that.
     */
    private var time = 0L

    /**
     * tvMore sets it to true and an answer row's more button sets it to false; moreDialog reads it
     * only to choose the report label.
     */
    private var moreForQuestion = false  //当前点击的分享是问题还是答案

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Pushes the title bar below the translucent status bar by using the status bar's height
        // as its top margin.
        val layoutParams = binding.titleBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()
        binding.titleBar.layoutParams = layoutParams
        homeTitleBarBinding = HomeTitleBarBinding.inflate(LayoutInflater.from(this))
        // The middle slot is made full width and 48dp tall, with 15dp of left padding for the
        // inflated title content.
        val lp = binding.titleBar.getMiddleLayout()
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        lp.height = SizeUtils.dp2px(48f)
        homeTitleBarBinding.root.setPadding(SizeUtils.dp2px(15f), 0, 0, 0)
        homeTitleBarBinding.root.layoutParams = lp
        binding.titleBar.addMiddleLayout(homeTitleBarBinding.root)
        // The header must be inflated before addHeaderView below and before initListener attaches
        // its click handlers.
        answerHeaderBinding = HomeIAnswerDetailQuestionHeaderBinding.inflate(LayoutInflater.from(this))

        answerHeaderBinding.rvCommunity.adapter = answerDetailCommunityAdapter
        answerHeaderBinding.rvProduct.adapter = answerDetailProductAdapter
        // The header is added before the adapter is attached, so the first layout already contains
        // it.
        answerDetailListAdapter.addHeaderView(answerHeaderBinding.root)
        binding.rvAnswers.adapter = answerDetailListAdapter
        // Puts the refresh layout into its refreshing state; the refresh listener set in
        // initListener responds by calling refresh().
        binding.srlRefresh.autoRefresh()
        binding.rvAnswers.removeAnim()

    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
        binding.rvAnswers.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Worked example: at density 3, 45dp is 135 px, so a scrollY of 100 clears the
                // title and a scrollY of 150 shows it.
                scrollY += dy
                LogUtils.e("scrollY $scrollY heightView $heightView")
                if (scrollY > SizeUtils.dp2px(45f)) {
                    homeTitleBarBinding.tvTitle.text = title
                } else {
                    homeTitleBarBinding.tvTitle.text = ""
                }
                // Once scrollY passes heightView (where the header's go-answer row leaves view),
                // the collect icon is synced to collection and the right-side buttons are
                // switched; scrolling back above it switches them again.
                if (scrollY > heightView) {
                    homeTitleBarBinding.ivCollect.isSelected = collection
                    AnimHelper.showOrHideRightEdit(false, time, homeTitleBarBinding.tvMore, homeTitleBarBinding.ivEdit, homeTitleBarBinding.ivCollect)
                } else {
                    AnimHelper.showOrHideRightEdit(true, time, homeTitleBarBinding.tvMore, homeTitleBarBinding.ivEdit, homeTitleBarBinding.ivCollect)
                    time = 330L
                }
            }
        })
        // Toggles the collection from the title bar. Nothing happens until the question detail has
        // loaded, and a logged-out user (including one with no login provider) is sent to the
        // login page.
        homeTitleBarBinding.ivCollect.setOnClickListener {
            if (getLoginProvider()?.isLogin() == true) {
                model.querstionDetailBean?.let {
                    if (collection) {
                        // Uses the key from the loaded bean rather than the intent's questionKey.
                        model.questionUnCollect(model.querstionDetailBean?.questionKey)
                    } else {
                        model.questionCollect(model.querstionDetailBean?.questionKey)
                    }
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        // Opens the answer page only after the question detail has loaded; bgGoAnswer below does
        // the same without waiting for it.
        homeTitleBarBinding.ivEdit.setOnClickListener {
            if (getLoginProvider()?.isLogin() == true) {
                model.querstionDetailBean?.let {
                    val bundle = Bundle()
                    bundle.putString("id", questionKey)
                    ARouter.getInstance().build("/app/AnswerQuestionActivity").with(bundle).navigation()
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        homeTitleBarBinding.tvMore.setOnClickListener {
            moreForQuestion = true
            moreDialog()
        }
        // The three header image views map to indexes 0, 1 and 2 of picUrls, matching the order in
        // which the detail observer fills them.
        answerHeaderBinding.sivOne.setOnClickListener {
            model.querstionDetailBean?.let {
                model.querstionDetailBean?.picUrls?.let { picUrls -> toPhotoActivity(picUrls, 0) }
            }
        }
        answerHeaderBinding.sivTwo.setOnClickListener {
            model.querstionDetailBean?.let {
                model.querstionDetailBean?.picUrls?.let { picUrls -> toPhotoActivity(picUrls, 1) }
            }
        }
        answerHeaderBinding.sivThree.setOnClickListener {
            model.querstionDetailBean?.let {
                model.querstionDetailBean?.picUrls?.let { picUrls -> toPhotoActivity(picUrls, 2) }
            }
        }
        // Follows or unfollows the question's author depending on authorFollow; the request is
        // skipped when the bean or the author uid is null.
        answerHeaderBinding.tvFollow.setOnClickListener {
            if (getLoginProvider()?.isLogin() == true) {
                if (authorFollow) {
                    model.querstionDetailBean?.authors?.uid?.let { uid -> model.unFollow(uid) }
                } else {
                    model.querstionDetailBean?.authors?.uid?.let { uid -> model.follow(uid) }
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        // Same toggle as the title bar's collect icon, reached from the header.
        answerHeaderBinding.bgCollect.setOnClickListener {
            if (getLoginProvider()?.isLogin() == true) {
                model.querstionDetailBean?.let {
                    if (collection) {
                        model.questionUnCollect(model.querstionDetailBean?.questionKey)
                    } else {
                        model.questionCollect(model.querstionDetailBean?.questionKey)
                    }
                }
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        answerHeaderBinding.bgGoAnswer.setOnClickListener {
            if (getLoginProvider()?.isLogin() == true) {
                val bundle = Bundle()
                bundle.putString("id", questionKey)
                ARouter.getInstance().build("/app/AnswerQuestionActivity").with(bundle).navigation()
            } else {
                openArouterPath("/login/LoginActvity")
            }
        }
        // Opens the author's jumpUrl as a web path; nothing happens when the detail or the URL is
        // null.
        answerHeaderBinding.ivAvatar.setOnClickListener {
            model.querstionDetailBean?.let {
                val authors = model.querstionDetailBean?.authors
                val bundle = Bundle()
                authors?.jumpUrl?.let { url -> openArouterWebPath(url, bundle) }
            }
        }
        answerDetailCommunityAdapter.setOnItemClickListener { adapter, view, position ->
            var path = "/CommunityModule/CommunityDetailActivity"
            // Subject type "community" opens the community page; every other type opens the topic
            // page, and both receive the key as "communityId".
            if (answerDetailCommunityAdapter.data[position].subjectType != "community") {
                path = "/CommunityModule/CommunityTopicDetailActivity"
            }
            val bundle = Bundle()
            bundle.putString("communityId", answerDetailCommunityAdapter.data[position].subjectKey)
            bundle.putString("title", answerDetailCommunityAdapter.data[position].title)
            openArouterPath(path, bundle)
        }
        answerDetailProductAdapter.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            openArouterWebPath(answerDetailProductAdapter.data[position].jumpUrl, bundle)
        }
        // Only child views registered here are reported to setOnItemChildClickListener.
        answerDetailListAdapter.addChildClickViewIds(
                R.id.atv_head,
                R.id.atv_name,
                R.id.atv_share,
                R.id.atv_like,
                R.id.atv_follow,
                R.id.atv_more,
                R.id.atv_one,
                R.id.atv_two,
                R.id.atv_three
        )
        answerDetailListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val answer = answerDetailListAdapter.getItem(position)
            // Records the clicked row before dispatching, so that the answer-author follow
            // observers can write back to this row.
            clickDetailPosition = position
            when (view.id) {
                R.id.atv_one -> {
                    toPhotoActivity(answer.pics, 0)
                }
                R.id.atv_two -> {
                    toPhotoActivity(answer.pics, 1)
                }
                R.id.atv_three -> {
                    toPhotoActivity(answer.pics, 2)
                }
                // Tapping the avatar or the name opens the same author card URL.
                R.id.atv_head, R.id.atv_name -> {
                    val bundle = Bundle()
                    openArouterWebPath(answer.answerCardVO.jumpUrl, bundle)
                }
                R.id.atv_follow -> {
                    if (getLoginProvider()?.isLogin() == true) {
                        val clickedAnswer = answerDetailListAdapter.data[position]
                        // The request is skipped when the answer has no author uid, so no follow
                        // observer fires.
                        if (!TextUtils.isEmpty(answer.answerCardVO.uid)) {
                            if (answer.authorFollow) {
                                model.userAnswerUnFollow(answer.answerCardVO.uid)
                            } else {
                                model.userAnswerFollow(answer.answerCardVO.uid)
                            }
                        }
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                R.id.atv_like -> {
                    if (getLoginProvider()?.isLogin() == true) {
                        val clickedAnswer = answerDetailListAdapter.data[position]
                        // The clicked answer object is stored so the like result can find its row
                        // by reference.
                        likeAnswer = clickedAnswer
                        if (answer.like) {
                            model.questionUnLike(answer.answerKey)
                        } else {
                            model.questionLike(answer.answerKey)
                        }
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                // The share info is returned through answerDetailShareLiveData, and its observer
                // opens the share dialog.
                R.id.atv_share -> {
                    model.getAnswerDetailShare(questionKey, 3)
                }
                R.id.atv_more -> {
                    moreForQuestion = false
                    moreDialog()
                }
            }
        }

        binding.srlRefresh.setOnRefreshListener {
            refresh()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            // smartType is set before the request so the answer observer appends instead of
            // replacing.
            smartType = 1
            pageIndex++
            model.queryAnswerDetails(questionKey, pageIndex)
        }
    }

    /**
     * Passes the full picture list under "url" and the tapped index under "position" to the photo
     * viewer.
     */
    private fun toPhotoActivity(picList: List<String>, position: Int) {
        val bundle = Bundle()
        bundle.putStringArrayList("url", picList as ArrayList<String>)
        bundle.putInt("position", position)
        openArouterPath("/app/PhotoActivity", bundle)
    }

    override fun initBindObserver() {
        // Listens for login changes while at least STARTED, on the main thread; a successful login
        // reloads everything so that the follow, collect and like flags match the new user.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .observeEvent(this, LoginStatusChangeEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: LoginStatusChangeEvent ->
                    if (event.loginSucc) {
                        refresh()
                    }
                }
        model.followStatusLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            // The header author was followed; the response body is not read, and the button is
            // only switched to the followed state.
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                authorFollow = true
                answerHeaderBinding.tvFollow.isSelected = true
                answerHeaderBinding.tvFollow.text = getString(R.string.base_followed)
            }
        })
        model.unfollowStatusLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            // The reverse of the follow observer: it clears authorFollow and restores the follow
            // label.
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                authorFollow = false
                answerHeaderBinding.tvFollow.isSelected = false
                answerHeaderBinding.tvFollow.text = getString(R.string.base_attention)
            }
        })

        model.querstionDetailLiveData.observe(this, object : IStateObserver<HomeQuerstionDetailBean>() {
            @SuppressLint("SetTextI18n")
            override fun onDataChange(data: HomeQuerstionDetailBean?) {
                super.onDataChange(data)
                // Stored in the model so the click handlers can tell that the detail has loaded
                // and can read the question key, the pictures and the author.
                model.querstionDetailBean = data
                data?.authors?.let {
                    answerHeaderBinding.ivAvatar.load(it.avatarUrl)
                    if (it.nickName.isNotEmpty()) {
                        answerHeaderBinding.tvName.text = it.nickName
                    }
                }
                if (data?.createdStime?.isNotEmpty() == true) {
                    answerHeaderBinding.tvTime.text = data.createdStime
                    answerHeaderBinding.tvTime.visibility = View.VISIBLE
                }

                // `== true` turns a null detail or flag into false.
                authorFollow = data?.authorFollow == true

                answerHeaderBinding.tvFollow.isSelected = data?.authorFollow == true
                if (data?.authorFollow == true) {
                    answerHeaderBinding.tvFollow.text = getString(R.string.base_followed)
                } else {
                    answerHeaderBinding.tvFollow.text = getString(R.string.base_attention)
                }
                answerHeaderBinding.tvAnswerTitle.text = data?.title
                title = data?.title.toString()
                if (!TextUtils.isEmpty(data?.description)) {
                    answerHeaderBinding.tvContent.visibility = View.VISIBLE
                    answerHeaderBinding.tvContent.setContent(data?.description)
                    answerHeaderBinding.tvContent.setCanExpand(true, null)
                    answerHeaderBinding.tvContent.setContractString("")
                }
                // Sizes 1, 2 and 3 show the picture row and fill children 0 through size-1 in
                // order; a null size, 0 or more than 3 hides the row.
                val size = data?.picUrls?.size
                if (size == 1) {
                    answerHeaderBinding.llImgs.visibility = View.VISIBLE
                    for ((index, value) in data!!.picUrls!!.withIndex()) {
                        val img: ShapeableImageView = answerHeaderBinding.llImgs.getChildAt(index) as ShapeableImageView
                        img.visibility = View.VISIBLE
                        img.load(value)
                    }
                } else if (size == 2 || size == 3) {
                    answerHeaderBinding.llImgs.visibility = View.VISIBLE
                    for ((index, value) in data!!.picUrls!!.withIndex()) {
                        val img: ShapeableImageView = answerHeaderBinding.llImgs.getChildAt(index) as ShapeableImageView
                        img.visibility = View.VISIBLE
                        img.load(value)
                    }
                } else {
                    answerHeaderBinding.llImgs.visibility = View.GONE
                }
                // The community and product lists are replaced with each new detail, and each
                // view's visibility follows whether its list is empty.
                answerDetailCommunityAdapter.setList(data?.questionDetailSubjectDtos)
                answerDetailProductAdapter.setList(data?.questionDetailProductLists)
                if (data?.questionDetailSubjectDtos?.isEmpty() == true) {
                    answerHeaderBinding.rvCommunity.visibility = View.GONE
                } else {
                    answerHeaderBinding.rvCommunity.visibility = View.VISIBLE
                }
                if (data?.questionDetailProductLists?.isEmpty() == true) {
                    answerHeaderBinding.tvProductLabel.visibility = View.GONE
                    answerHeaderBinding.rvProduct.visibility = View.GONE
                } else {
                    answerHeaderBinding.tvProductLabel.visibility = View.VISIBLE
                    answerHeaderBinding.rvProduct.visibility = View.VISIBLE
                }
                // The collected state chooses the label and the left drawable of tvCollect; the
                // title bar icon is synced from collection on scroll.
                collection = data?.collection == true
                answerHeaderBinding.tvCollect.isSelected = data?.collection == true
                if (collection) {
                    answerHeaderBinding.tvCollect.text = getString(R.string.base_collected)
                    answerHeaderBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collected), null, null, null)
                } else {
                    answerHeaderBinding.tvCollect.text = getString(R.string.base_collect)
                    answerHeaderBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collect), null, null, null)
                }
                answerHeaderBinding.tvAllAnswerCount.text = "${getString(R.string.base_all_answer)}  ${data?.answerNum}"
                answerHeaderBinding.tvViewsCount.text = "${getString(R.string.base_views)}  ${data?.viewNum}"
            }
        })

        model.answerDetailLiveData.observe(this, object : IStateObserver<HomeAnswerDetailBean>() {
            // Handles each answer page; smartType 0 replaces the list and 1 appends to it, so a
            // load-more page never clears earlier rows.
            override fun onDataChange(data: HomeAnswerDetailBean?) {
                super.onDataChange(data)
                if (smartType == 0) {
                    binding.srlRefresh.finishRefresh()
                    answerDetailListAdapter.setNewInstance(data?.answers)
                } else if (smartType == 1) {
                    data?.answers?.let { answerDetailListAdapter.addData(it) }
                    binding.srlRefresh.finishLoadMore()
                }
                val itemCount = answerDetailListAdapter.data.size
                if (data != null) {
                    // Stops load-more only on an exact match. Example: with total 23, the list
                    // holds 23 rows after the last page and no more loads are offered.
                    if (itemCount == data.total) {
                        binding.srlRefresh.finishLoadMoreWithNoMoreData()
                    }
                }
                // Rebuilds the footers for the new data, then measures heightView again because
                // the header layout may have changed.
                setRvError(false)
                getScrollHeight()
            }

            // The observer does not know which request failed, so it ends both the refresh and
            // load-more states; the error view is shown only when the list is empty.
            override fun onDataError(data: BaseResp<HomeAnswerDetailBean>) {
                super.onDataError(data)
                if (smartType == 1) pageIndex--
                binding.srlRefresh.finishLoadMore()
                binding.srlRefresh.finishRefresh()
                setRvError(true)
            }
        })

        model.answerCancelLikeLiveData.observe(this, object : IStateObserver<LikeResultBean>() {
            override fun onDataChange(data: LikeResultBean?) {
                super.onDataChange(data)
                // The row is found by identity with likeAnswer. If a refresh replaced the list,
                // the index is -1 and the result is dropped.
                val index = answerDetailListAdapter.data.indexOfFirst { it === likeAnswer }
                if (index < 0) return
                answerDetailListAdapter.data[index].like = false
                answerDetailListAdapter.data[index].likeCount = data?.likeCount
                // The header count is added because notifyItemChanged takes an adapter position,
                // not a data index.
                answerDetailListAdapter.notifyItemChanged(index + answerDetailListAdapter.headerLayoutCount)
            }
        })

        model.answerLikeLiveData.observe(this, object : IStateObserver<LikeResultBean>() {
            override fun onDataChange(data: LikeResultBean?) {
                super.onDataChange(data)
                // Same lookup as the unlike observer, but it marks the answer as liked and stores
                // the returned count.
                val index = answerDetailListAdapter.data.indexOfFirst { it === likeAnswer }
                if (index < 0) return
                answerDetailListAdapter.data[index].like = true
                answerDetailListAdapter.data[index].likeCount = data?.likeCount
                answerDetailListAdapter.notifyItemChanged(index + answerDetailListAdapter.headerLayoutCount)
            }
        })
        model.answerDetailShareLiveData.observe(this, object : IStateObserver<H5ShareBean>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                // The share dialog opens only when data is non-null; see share().
                share(data)
            }
        })
        model.questionUnFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                // On true, sets collection to false and puts both the header button and the title
                // bar icon into the not-collected look.
                if (data == true) {
                    collection = false
                    answerHeaderBinding.tvCollect.isSelected = collection
                    answerHeaderBinding.tvCollect.text = getString(R.string.base_collect)
                    answerHeaderBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collect), null, null, null)
                    homeTitleBarBinding.ivCollect.background = ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collect)
                }
            }
        })
        model.questionFollowLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                // On true, sets collection to true and puts both collect controls into the
                // collected look.
                if (data == true) {
                    collection = true
                    answerHeaderBinding.tvCollect.isSelected = collection
                    answerHeaderBinding.tvCollect.text = getString(R.string.base_collected)
                    answerHeaderBinding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collected), null, null, null)
                    homeTitleBarBinding.ivCollect.background = ContextCompat.getDrawable(this@HomeAnswerDetailActivity, R.drawable.base_icon_collected)
                }
            }
        })
        model.userAnswerUnFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                // Writes to the most recently clicked row, then converts its data index into an
                // adapter position with the header count.
                answerDetailListAdapter.data[clickDetailPosition].authorFollow = false
                answerDetailListAdapter.notifyItemChanged(clickDetailPosition + answerDetailListAdapter.headerLayoutCount)
            }
        })
        model.userAnswerFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                answerDetailListAdapter.data[clickDetailPosition].authorFollow = true
                answerDetailListAdapter.notifyItemChanged(clickDetailPosition + answerDetailListAdapter.headerLayoutCount)
            }
        })

        model.shareAddGoldBeanLiveData.observe(this, object : IStateObserver<ShareAddGoldBean>() {
            override fun onDataChange(data: ShareAddGoldBean?) {
                super.onDataChange(data)
                // Runs after a completed share requests the gold reward; see share().
                showGoldenView(data?.goldBeanTips, data?.goldBeanCount)
            }
        })
    }

    /**
     * Shows "+count" as a toast only when tips is true and count is non-null; launchWhenCreated
     * holds the block until the activity is at least CREATED.
     */
    private fun showGoldenView(tips: Boolean?, count: Int?) {
        lifecycleScope.launchWhenCreated {
            if (tips == true && count != null) {
                ToastUtils.showShort("+$count")
            }
        }
    }

    private fun getScrollHeight() {
        // Posted so the header has been laid out. Example: tvGoAnswer at screen y 900, a 60 px
        // status bar and a scrollY of 100 give a heightView of 940.
        answerHeaderBinding.tvAllAnswerCount.post {
            // A detached view has no valid screen position, so heightView keeps its old value in
            // that case.
            if (answerHeaderBinding.tvGoAnswer.isAttachedToWindow) {
                val location = IntArray(2)
                answerHeaderBinding.tvGoAnswer.getLocationOnScreen(location)
                heightView = location[1] - BarUtils.getStatusBarHeight() + scrollY
                LogUtils.e("heightView $heightView")
            }
        }
    }

    /**
     * Rebuilds every footer. With an empty list, an error gives [service error view, foot view]
     * and success gives [empty view, foot view]; with rows present, only the foot view is added.
     */
    private fun setRvError(isError: Boolean) {
        answerDetailListAdapter.removeAllFooterView()
        if (answerDetailListAdapter.data.isEmpty()) {
            val emptyView: View
            if (isError) {
                emptyView = LayoutInflater.from(this).inflate(R.layout.lib_layout_service_error, null, false)
                emptyView.findViewById<LinearLayoutCompat>(R.id.ll_error).background = ContextCompat.getDrawable(this, R.color.base_f8f8f8)
            } else {
                emptyView = LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false)
                emptyView.findViewById<LinearLayoutCompat>(R.id.ll_empty).background = ContextCompat.getDrawable(this, R.color.base_f8f8f8)
            }
            // Both the empty and the error layout must contain tv_empty inside a LinearLayout, or
            // this cast fails.
            val layoutParams = emptyView.findViewById<AppCompatTextView>(R.id.tv_empty).layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = SizeUtils.dp2px(100f)
            layoutParams.bottomMargin = SizeUtils.dp2px(100f)
            answerDetailListAdapter.addFooterView(emptyView)
        }
        val footerBinding = HomeAnswerDetailViewFootBinding.inflate(LayoutInflater.from(this))
        answerDetailListAdapter.notifyDataSetChanged()
        answerDetailListAdapter.addFooterView(footerBinding.root)
    }

    /**
     * Loads the first page of the question and its answers.
     */
    override fun initNetWorkRequest() {
        refresh()
    }

    @SuppressLint("SetTextI18n")
    private fun refresh() {
        // Resetting scrollY and scrolling to the top together keeps the accumulated scroll offset
        // consistent with the list.
        scrollY = 0
        binding.rvAnswers.scrollToPosition(0)
        pageIndex = 1
        smartType = 0
        model.queryQuerstionDetails(questionKey)
        // Both requests are sent together, and smartType 0 makes the answer result replace the
        // list.
        model.queryAnswerDetails(questionKey, pageIndex)
    }

    private fun share(h5shareBean: H5ShareBean?) {
        // The bundled logo bitmap is kept only when there is no share image; with a share image,
        // the bitmap passed on is null.
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_logo_5_4)
        if (!TextUtils.isEmpty(h5shareBean?.shareImg)) {
            bitmap = null
        }
        // The return link embeds the question key and share type 3 and is handed to ConstantCache
        // with the web page URL.
        val backUrl = "app.example/QuestionAnswerDetailPage?{id:$questionKey,shareType:3}"
        if (h5shareBean != null) {
            val url = ConstantCache.getXInstallJumpUrl(h5shareBean.webPageUrl, 3, backUrl)
            // Share channel "2" sends the share as "WEBPAGE"; any other value sends it as
            // "WXMINIPROGRAM".
            val shareBean = ShareBean(h5shareBean.shareTitle, h5shareBean.shareRemark,
                    url, h5shareBean.shareImg, h5shareBean.wxmpPath, bitmap,
                    if ("2"
                            == h5shareBean.shareChannel) "WEBPAGE" else "WXMINIPROGRAM")
            // After the dialog's share callback, the gold reward request is sent; its result goes
            // to showGoldenView.
            shareDialog(this, shareBean, 3) { _, _ ->
                model.getShareAddGoldBeanNum(questionKey, 3)
            }
        }
    }

    private fun moreDialog() {
        // Opens a full-width bottom sheet with cancel, share and report items; share sends the
        // same request as an answer row's share button.
        LDialog.init(supportFragmentManager)
                .setLayoutRes(R.layout.home_answer_detail_more_item)
                .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
                .setGravity(Gravity.BOTTOM)
                .setWidthScale(1f)
                .setAnimStyle(R.style.LDialogBottomAnimation)
                .setViewHandlerListener(object : ViewHandlerListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                        val tvReport = holder.getView<AppCompatTextView>(R.id.tv_report)
                        if (moreForQuestion) {
                            tvReport.text = getString(R.string.base_question_report)
                        } else {
                            tvReport.text = getString(R.string.base_answer_report)
                        }
                        holder.setOnClickListener(R.id.tv_cancel) {
                            dialog.dismiss()
                        }
                        holder.setOnClickListener(R.id.tv_share) {
                            dialog.dismiss()
                            model.getAnswerDetailShare(questionKey, 3)
                        }
                        // Report shows a success toast and dismisses the dialog without calling
                        // the model.
                        holder.setOnClickListener(R.id.tv_report) {
                            ToastUtils.showShort(getString(R.string.base_report_success))
                            dialog.dismiss()
                        }
                    }
                })
                .show()
    }

    override fun onResume() {
        super.onResume()
        // Together with onPause, this brackets each visible period of the page with open and close
        // events under the same sessionId.
        trackPage("app-wenda-openTime")
    }

    override fun onPause() {
        super.onPause()
        trackPage("app-wenda-closeTime")
    }

    /**
     * Created once per activity instance, so every open and close event from this screen instance
     * carries the same id.
     */
    private val sessionId: String = CommonUtil.generateSessionID()

    private fun trackPage(action: String) {
        // Reports the page action with the question key and this instance's sessionId.
        TrackEvent.postPageOpenCloseDetail(this, "wenda", "wenda", action, questionKey, sessionId)
    }

}
