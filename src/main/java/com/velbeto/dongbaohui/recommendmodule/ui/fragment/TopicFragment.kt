/*
 * Shows one topic: a collapsing header with the topic's picture, name and introduction above a
 * paged list of cards. On refresh or first load, TopicViewModel fetches the topic detail and page
 * 1 of the cards, and load-more fetches later pages. The two LiveData observers fill the header
 * and the shared dataList, which is then handed to the CardAdapter. The app bar's collapse offset
 * drives the title bar's colours. The list's estimated scroll distance decides whether the
 * back-to-top button shows. The clicked card's position is kept in jumpPosition so onResume can
 * redraw that card.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadImage
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SmartRefreshBean
import com.velbeto.dongbaohui.mylibrary.base.BaseSmartRefreshFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardAdapter
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.bean.SpecialBean
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendFTopicBinding
import com.velbeto.dongbaohui.recommendmodule.viewmodel.TopicViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 *
 * @Description: 圈子话题页
 *
 */
class TopicFragment() : BaseSmartRefreshFragment(R.layout.recommend_f_topic) {
    /**
     * View binding for recommend_f_topic, created lazily by the binding delegate on first access.
     */
    val binding by binding<RecommendFTopicBinding>()
    /**
     * View model obtained through Koin; specialKey must hold the topic id before its requests run.
     */
    val model: TopicViewModel by viewModel()

    var adapterCard: CardAdapter? = null

    /**
     * Starting state for the expanded header: a fully transparent white bar with white title text
     * and a white back icon.
     */
    private var backgroundColor = Color.argb(0, 255, 255, 255)
    private var titleTxtColor = Color.argb(255, 255, 255, 255)
    private var backIconImgId = R.drawable.base_back_white

    //页面滚动的距离
    private var rvScrollY = 0
    //跳转的位置
    var jumpPosition = 0

    /**
     * Single backing list for the adapter; pages are appended to it and it is cleared only on a
     * refresh.
     */
    var dataList: MutableList<CardBean> = arrayListOf()

    override fun initData() {
        // Copies topic_id from the hosting activity's intent. If the extra is missing, specialKey
        // keeps whatever the view model already holds.
        val bundle = requireActivity().intent.extras
        if (bundle != null && bundle.containsKey("topic_id")) {
            model.specialKey = requireActivity().intent.extras?.getString("topic_id")
        }

        //状态栏高度
        binding.llcTitlebar.setPadding(
            SizeUtils.dp2px(20f),
            BarUtils.getStatusBarHeight() + SizeUtils.dp2px(8f),
            SizeUtils.dp2px(8f),
            SizeUtils.dp2px(20f),
        )
        // The adapter is created here, so initListener must run after initData or its
        // adapterCard?. calls do nothing.
        adapterCard = CardAdapter()
        binding.rvTab.adapter = adapterCard
        binding.rvTab.addItemDecoration(SpacesItemDecoration(12))
        binding.rvTab.removeAnim()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the last clicked card when it is a question card, so it shows whatever its data
        // holds after the user comes back from the opened page.
        if ((adapterCard?.data?.size ?: 0) > 0 && adapterCard?.data?.size
                ?.let { it > jumpPosition } == true && dataList[jumpPosition].questionCardVO != null
        ) {
            adapterCard?.notifyItemChanged(jumpPosition)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    override fun initListener() {


        ClickUtils.applySingleDebouncing(binding.acivBack) {
            requireActivity().finishAfterTransition()
        }

        // Back to top: sends a tracking event with code 11, expands the app bar, jumps the list to
        // item 0 and hides the button again.
        ClickUtils.applySingleDebouncing(binding.aivTop) {
            getTrackProvider()?.postTopButtonClick(requireContext(), 11)

            binding.ablParent.setExpanded(true)
            binding.rvTab.scrollToPosition(0)
            binding.aivTop.visibility = View.GONE
        }

        // verticalOffset is zero when fully expanded and grows negative as the bar collapses, so
        // abs gives the collapsed distance in pixels.
        binding.ablParent.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            update(abs(verticalOffset), 0)
        })

        binding.rvTab.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            var scrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (dy == 0) scrollY = 0
                scrollY += dy

                // About one screen of content: the screen height minus the status bar and a 56dp
                // bar. Once the estimated scroll reaches it, the back-to-top button appears.
                val height =
                    ScreenUtils.getAppScreenHeight() - StatusBarUtils.getStatusBarHeight() - SizeUtils.dp2px(56f)
                LogUtils.e("scrollY------" + getScrollDistance() + " --dy-" + dy)
                if (getScrollDistance() >= height)
                    binding.aivTop.visibility = View.VISIBLE
                else
                    binding.aivTop.visibility = View.GONE
            }
        })

        // Picks the target by card type, in the order product, question, resource. Product and
        // resource open as web paths, and a question goes through H5JumplNativePageUtils. A card
        // with none of the three falls through to an empty path.
        adapterCard?.setOnItemClickListener { adapter, view, position ->
            jumpPosition = position
            val bean = (adapter.getItem(position) as CardBean)
            if (bean.productCardVO != null) {
                return@setOnItemClickListener openArouterWebPath(
                    bean.productCardVO?.jumpUrl ?: "", pageName = pageName
                )
            } else if (bean.questionCardVO != null) {
                return@setOnItemClickListener H5JumplNativePageUtils.jumpPage(
                    bean.questionCardVO?.jumpUrl, pageName = pageName
                )
            } else if (bean.resourceCardVO != null) {
                return@setOnItemClickListener openArouterWebPath(
                    bean.resourceCardVO?.jumpUrl ?: "",
                    pageName = pageName
                )
            }

            openArouterWebPath("", pageName = pageName)
        }

        // These ids are the child views the when block below handles; each click also records
        // jumpPosition for onResume.
        adapterCard?.addChildClickViewIds(
            R.id.siv_head,
            R.id.atv_name,
            R.id.acb_question,
            R.id.llc_question,
            R.id.cl_answer,
        )
        adapterCard?.setOnItemChildClickListener { adapter, view, position ->
            jumpPosition = position
            val bean = (adapter.getItem(position) as CardBean)
            when (view.id) {
                R.id.siv_head, R.id.atv_name -> {
                    bean.answerUser?.jumpUrl?.let {
                        openArouterWebPath(it)
                    }
                }

                R.id.acb_question -> {
                    // Answering needs a login. Logged-in users go to the answer editor with the
                    // question key and key_answer_back set to true; others go to the login route.
                    if (getLoginProvider()?.isLogin() == true) {
                        val bundle = Bundle()
                        bundle.putString("id", bean.questionCardVO?.questionKey)
                        bundle.putBoolean("key_answer_back", true)
                        ARouter.getInstance().build("/editModule/PublishAnswerEditActivity")
                            .with(bundle)
                            .navigation()
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }

                R.id.llc_question -> {
                    bean.questionCardVO?.jumpUrl?.let {
                        H5JumplNativePageUtils.jumpPage(it, pageName = pageName)
                    }
                }

                R.id.cl_answer -> {
                    bean.answer?.jumpUrl?.let {
                        H5JumplNativePageUtils.jumpPage(it, pageName = pageName)
                    }
                }
            }
        }
    }

    /**
     * The back icon comes from the backIconImgId field, which update sets before calling this.
     */
    private fun updateTitleBarColor(backgroundColor: Int, titleTxtColor: Int) {
        binding.llcTitlebar.setBackgroundColor(backgroundColor)
        binding.tvTitle.setTextColor(titleTxtColor)
        binding.acivBack.setImageResource(backIconImgId)
    }

    /**
     * 根据页面滑动的距离，改变Toolbar透明度
     */
    private fun update(scrollY: Int, oldScrollY: Int) {
        // While the bar is collapsed less than 255px, the offset becomes the background alpha. For
        // example, an offset of 100 gives white at alpha 100, with white text and a white icon.
        if (scrollY in 0..254) {
            titleTxtColor = Color.argb(255, 255, 255, 255)
            backgroundColor = Color.argb(scrollY, 255, 255, 255)
            backIconImgId = R.drawable.base_back_white
            updateTitleBarColor(backgroundColor, titleTxtColor)
        } else if ((scrollY != 0 || scrollY != 255) && (scrollY - oldScrollY) > 10) {
            backIconImgId = R.drawable.base_title_bar_back
            if (scrollY < oldScrollY) {//上滑
                titleTxtColor = Color.argb(255, 255, 255, 255)
                backgroundColor = Color.argb(0, 255, 255, 255)
            } else {
                titleTxtColor = Color.argb(255, 17, 30, 54)
                backgroundColor = Color.argb(255, 255, 255, 255)
            }
            updateTitleBarColor(backgroundColor, titleTxtColor)
        }
    }

    override fun refresh(smartType: Int, pageIndex: Int) {
        // A pull-to-refresh reloads both the header and page 1, not only the list.
        initNetWorkRequest()
    }

    override fun loadMore(smartType: Int, pageIndex: Int) {
        // Load-more fetches only the requested list page; the header is left as it is.
        model.specialList(pageIndex)
    }

    override fun initNetWorkRequest() {
        model.specialDetail()
        model.specialList(1)
    }

    /**
     * 获取滑动距离
     */
    private fun getScrollDistance(): Int {
        // Estimates the offset by assuming every item is as tall as the first visible one. For
        // example, first position 3, height 200 and decorated bottom 150 give 4 × 200 − 150 = 650.
        // It returns 0 when no child is laid out.
        val layoutManager = binding.rvTab.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // 获取第一个可见view
        val firstVisibleView = layoutManager.getChildAt(0)
        // 获取可见view的大小
        val itemHeight = firstVisibleView?.height
        // 获取第一个可见view底部的位置
        val bottomEdge =
            firstVisibleView?.let { layoutManager.getDecoratedBottom(it) }
        return if (itemHeight != null && bottomEdge != null) {
            (firstVisibleItemPosition + 1) * itemHeight - bottomEdge
        } else {
            0
        }
    }

    override fun initBindObserver() {
        // Fills the header; a null SpecialBean sets null image, title and text.
        model.specialLiveData.observe(this, object : IStateObserver<SpecialBean>() {
            override fun onDataChange(data: SpecialBean?) {
                super.onDataChange(data)
                binding.acivBg.loadImage(data?.specialPicUrl)
                binding.tvTitle.text = data?.specialName
                binding.atvContent.text = data?.specialIntroduction
            }
        })

        model.cardListLiveData.observe(this, object :
                    IStateObserver<BasePagingResp<List<CardBean>>>(binding.srlSwipe) {
                override fun onDataChange(data: BasePagingResp<List<CardBean>>?) {
                    super.onDataChange(data)
                    // Counts the pages remaining after this one. For example, totalPage 5 and
                    // pageIndex 2 give 3. A page index past the total gives a negative count, and
                    // that response is ignored; a null response counts as 0 and goes through.
                    val pagesLeft = if (data == null) 0 else data.totalPage - data.pageIndex
                    if (pagesLeft >= 0) {
                        // smartType 0 means a refresh, so the old cards are dropped; any other
                        // type appends the new page.
                        if (smartType == 0) {
                            dataList.clear()
                        }
                        data?.data?.run { dataList.addAll(this) }
                        adapterCard?.setList(dataList)
                    }
                }

                override fun onChanged(t: BaseResp<BasePagingResp<List<CardBean>>>) {
                    super.onChanged(t)
                    // Posts every response to refreshLiveData, wrapped in a SmartRefreshBean,
                    // including responses that onDataChange ignored.
                    refreshLiveData.postValue(SmartRefreshBean(t.data))
                }
            })

        model.collecLiveData.observe(this, object : IStateObserver<Boolean>() {

        })
    }

}
