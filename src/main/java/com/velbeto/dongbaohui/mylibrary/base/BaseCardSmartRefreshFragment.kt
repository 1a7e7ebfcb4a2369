/*
 * Shows a feed of cards in a refreshable list and turns taps on a card or its child views into
 * navigation, network actions through CommViewModel, and tracking events. Every tap first stores
 * its row index in jumpPosition; the LiveData observers set up in initBindObserver later read that
 * same index to patch and redraw the row once the server answers. Sharing runs in stages: the tap
 * saves shareGoldId and shareGoldType and requests share data, the observer opens a share dialog,
 * and the dialog callback asks for the share reward. The reward result is then posted on the
 * application-scoped event bus. A successful-login event resets paging and reloads the list.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.Manifest
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendClickBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBeanEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeBool
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.getRecommendProvider
import com.velbeto.dongbaohui.mylibrary.ext.getTrackProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardAdapter
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers

/**
 * 共用逻辑 smartrefreash 列表展示
 */
abstract class BaseCardSmartRefreshFragment(contentLayoutId: Int) :
    BaseSmartRefreshFragment(contentLayoutId) {

    /**
     * Index into cardAdapter.data of the card tapped most recently. Click handlers and
     * asynchronous observers share it, so each response is applied to whichever card was tapped
     * last before it arrived.
     */
    var jumpPosition: Int = 0
    /**
     * Query fragment appended to a resource link so the opened page targets the comment section.
     */
    private val commentString: String = "&target=showcomment"

    /**
     * Built lazily on first use. Retrofit's CommApi service is therefore created only when a click
     * handler or initBindObserver first touches commModel.
     */
    private val commModel by lazy {
        CommViewModel(
            CommRepo(
                RetrofitManager.initRetrofit().getService(CommApi::class.java)
            )
        )
    }
    /**
     * Share id and share type are written by the share tap and read later by shareDialog and its
     * reward callback. followType and followUid record the follow state and uid of a follow tapped
     * while logged out.
     */
    var shareGoldId: String? = ""
    var shareGoldType: Int = 0
    var followType: Int = 0
    var followUid: String = ""
    /**
     * Passed unchanged to the home tracking calls below. It stays 0 unless a subclass sets it.
     */
    var trackType = 0
    /**
     * Ensures the location-permission path runs at most once per fragment instance.
     */
    private var isFirst = true

    val cardAdapter: CardAdapter by lazy {
        CardAdapter()
    }

    override fun initListener() {
        // Only taps on these ids reach the child click listener, and each id here has its own
        // branch below.
        cardAdapter.addChildClickViewIds(
            R.id.siv_head,
            R.id.atv_name,
            R.id.atv_describe,
            R.id.atv_follow,
            R.id.acb_question,
            R.id.llc_question,
            R.id.cl_answer,
            R.id.atv_share,
            R.id.atv_like,
            R.id.atv_comment,
            R.id.find_counselor_sv,
            R.id.compare_history_sv,
            R.id.delete_iv,
            R.id.pk_sv
        )
        // The position here is an index into cardAdapter.data, which getItem and the later
        // data[jumpPosition] lookups rely on.
        cardAdapter.setOnItemChildClickListener { _, view, position ->
            jumpPosition = position
            val cardBean = cardAdapter.getItem(position)
            when (view.id) {
                R.id.pk_sv -> {
                    H5JumplNativePageUtils.jumpPage(cardBean.jumpUrl, pageName = pageName)
                }

                R.id.delete_iv -> {
                    // Asks the server to stop recommending this product. On a true result, the
                    // searchNoRecommend observer removes the row.
                    commModel.searchNoRecommend(
                        cardBean.productCardVO?.productCode,
                        this@BaseCardSmartRefreshFragment.getLoginProvider()?.uid() ?: null
                    )
                }

                R.id.find_counselor_sv -> {
                    this.getTrackProvider()?.postHomeFindCounselorClick(requireContext(), trackType)

                    // Permission is requested only on the first tap in this instance, and only
                    // while the stored "LocationPermission" flag is true (true when unset). Every
                    // other tap opens the counselor dialog directly.
                    if (isFirst && this.decodeBool("LocationPermission", true)) {
                        isFirst = false
                        initPermission(cardBean)
                    } else {
                        findCounselorDialog(cardBean)
                    }
                }

                R.id.compare_history_sv -> {
                    this.getRecommendProvider()?.recommendCompareHistoryDialog(
                        requireActivity(),
                        cardBean.productCardVO?.shortName,
                        cardBean.productCardVO?.productCode
                    )
                }

                // When answerUser exists, avatar and name open the user's jumpUrl and the
                // description opens the answer's jumpUrl. Only when answerUser is null does the
                // elvis fall back to userCardVO's jumpUrl, passed with an empty bundle.
                R.id.siv_head, R.id.atv_name, R.id.atv_describe -> {
                    val bundle = Bundle()
                    cardBean.answerUser?.apply {
                        if (view.id != R.id.atv_describe) {
                            openArouterWebPath(jumpUrl, pageName = pageName)
                        } else {
                            cardBean.answer?.apply {
                                openArouterWebPath(jumpUrl, pageName = pageName)
                            }
                        }
                    } ?: cardBean.userCardVO?.apply {
                        jumpUrl?.let { openArouterWebPath(it, bundle, pageName = pageName) }
                    }
                }

                R.id.atv_follow -> {
                    if (view.id == R.id.atv_follow) {
                        if (this.getLoginProvider()?.isLogin() == true) {
                            // A followType of 0 sends a follow request and 1 sends an unfollow
                            // request. Any other value or a null userCardVO sends nothing.
                            if (cardBean.userCardVO?.followType == 0) {
                                // 未关注
                                cardBean.userCardVO?.uid?.apply { commModel.userFollow(this) }
                            } else if (cardBean.userCardVO?.followType == 1) {
                                // 已关注
                                cardBean.userCardVO?.uid?.apply { commModel.userUnFollow(this) }
                            }
                        } else {
                            // While logged out, the card's follow state and uid are saved before
                            // the login page opens. A missing value becomes 0 or an empty string.
                            followType = cardBean.userCardVO?.followType ?: 0
                            followUid = cardBean.userCardVO?.uid ?: ""
                            openArouterPath("/login/LoginActvity")
                        }
                    }
                }

                R.id.atv_like -> {
                    if (this.getLoginProvider()?.isLogin() == true) {
                        val bean = cardAdapter.data[position]
                        // A liked value of true cancels the like. False or null gives a thumbs-up.
                        // The matching observer then sets liked and the new count.
                        if (bean.actionsCardVO?.liked == true) {
                            commModel.cancelLike(bean.resourceCardVO?.resourceId ?: null)
                        } else {
                            commModel.giveThumbsUp(bean.resourceCardVO?.resourceId ?: null)
                        }
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }

                R.id.atv_share -> {
                    val bean = cardAdapter.data[position]
                    // Saves the id and type for the later dialog and reward request. shareType
                    // must be a numeric string for toInt; when it is null, shareGoldType keeps its
                    // previous value.
                    shareGoldId = bean.resourceCardVO?.resourceId
                    bean.actionsCardVO?.shareType?.let { shareGoldType = it.toInt() }
                    commModel.getShare(
                        bean.resourceCardVO?.resourceId ?: null,
                        bean.actionsCardVO?.shareType ?: null
                    )
                    this.getTrackProvider()?.postShareClick(requireContext(), 0, shareGoldId ?: "")
                }

                R.id.acb_question -> {
                    if (this.getLoginProvider()?.isLogin() == true) {
                        //跳转PublishAnswerEditActivity
                        val bundle = Bundle()
                        // Passes the question key, a flag for returning after answering, and the
                        // page to report as referrer to the answer editor.
                        bundle.putString("id", cardBean.questionCardVO?.questionKey)
                        bundle.putBoolean("key_answer_back", true)
                        bundle.putString("key_refer_page_name", pageName)
                        ARouter.getInstance().build("/editModule/PublishAnswerEditActivity").with(bundle).navigation()
                    } else {
                        openArouterPath("/login/LoginActvity")
                    }
                }
                R.id.llc_question -> {
                    cardBean.questionCardVO?.apply {
                        jumpUrl?.let { H5JumplNativePageUtils.jumpPage(it, pageName = pageName) }
                    }
                }
                R.id.cl_answer -> {
                    cardBean.answer?.apply {
                        jumpUrl?.let { H5JumplNativePageUtils.jumpPage(it, pageName = pageName) }
                    }
                }
                R.id.atv_comment -> {
                    // The link starts from the resource jumpUrl, or empty when it is absent. For
                    // example, "x?id=1" becomes "x?id=1&target=showcomment" whenever commentNum is
                    // null or does not contain the base_comment text.
                    val commentLink = StringBuffer(cardBean.resourceCardVO?.jumpUrl ?: "")
                    if ((cardAdapter.data[jumpPosition]).actionsCardVO?.commentNum
                            ?.contains(getString(R.string.base_comment)) != true
                    ) {
                        commentLink.append(commentString)
                    }
                    H5JumplNativePageUtils.jumpPage(commentLink.toString(), pageName = pageName)
                }
            }
        }
        // The target link is picked in priority order: pic, then productCardVO (which also posts a
        // product click), then resourceCardVO (which posts an article click when resourceId
        // exists). apply returns its receiver, so the elvis falls through only when the object
        // itself is null. If none of them is present, the empty string is opened.
        cardAdapter.setOnItemClickListener { _, _, position ->
            jumpPosition = position
            val cardBean = cardAdapter.getItem(position)
            var jumpUrl: String? = ""
            cardBean.pic?.apply {
                jumpUrl = cardBean.pic?.jumpUrl
            } ?: cardBean.productCardVO?.apply {
                jumpUrl = cardBean.productCardVO?.jumpUrl
                this@BaseCardSmartRefreshFragment.getTrackProvider()?.postHomeProductResourceClick(
                    requireContext(),
                    cardBean.productCardVO?.productCode ?: "",
                    trackType
                )
            } ?: cardBean.resourceCardVO?.apply {
                cardBean.resourceCardVO?.jumpUrl?.let { jumpUrl = it }
                cardBean.resourceCardVO?.resourceId?.let { it ->
                    this@BaseCardSmartRefreshFragment.getTrackProvider()?.postHomeArticleResourceClick(
                        requireContext(),
                        it,
                        trackType
                    )
                }
            }
            H5JumplNativePageUtils.jumpPage(jumpUrl, pageName = pageName)
            // The recommendation click track is sent only when pidRecommendSearch equals this
            // exact value.
            if (pidRecommendSearch == "200001") {
                clickTrack(cardBean)
            }
        }
    }

    /**
     * The callback handed to PermissionUtil stores false under "LocationPermission", so later
     * decodeBool checks skip this path, and then opens the counselor dialog for the same card.
     */
    private fun initPermission(cardBean: CardBean) {
        PermissionUtil.requestPermission(
            requireActivity(), false, mutableListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            MMKV.defaultMMKV().encode("LocationPermission", false)
            findCounselorDialog(cardBean)
        }
    }

    /**
     * 找投顾弹框
     */
    private fun findCounselorDialog(cardBean: CardBean) {
        // The provider builds the dialog from the whole card and the current pageName. If the
        // provider is absent, nothing opens.
        this.getRecommendProvider()?.recommendProductAgentDialog(
            requireActivity(),
            cardBean, pageName
        )
    }

    override fun initBindObserver() {
        // On success, a list that held only this card is reloaded through initNetWorkRequest, and
        // then the entry at jumpPosition offset by headerLayoutCount is removed.
        commModel.searchNoRecommendLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    if (cardAdapter.data.size == 1) {
                        initNetWorkRequest()
                    }
                    cardAdapter.removeAt(jumpPosition + cardAdapter.headerLayoutCount)
                }
            }
        })

        //建立eventbus通信，拿到验证码登录广播接收者变更
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                LoginStatusChangeEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: LoginStatusChangeEvent ->
                if (event.loginSucc) {
                    // Sets the base class paging state back to the first page before reloading.
                    // The observer runs on the main dispatcher only while the fragment is at least
                    // STARTED.
                    smartType = 0
                    pageIndex = 1
                    initNetWorkRequest()
                }
            }
        // Marks the card as not liked and takes the count from the response, so a null response
        // also clears likeNum. The redraw uses the adapter position: with 1 header and
        // jumpPosition 2, row 3 is refreshed.
        commModel.cancelLikeLiveData.observe(this, object : IStateObserver<LikeResponseBean>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                cardAdapter.data[jumpPosition].actionsCardVO?.liked = false
                cardAdapter.data[jumpPosition].actionsCardVO?.likeNum = data?.alikeNum ?: null
                cardAdapter.notifyItemChanged(
                    jumpPosition + cardAdapter.headerLayoutCount
                )
            }
        })
        // Mirror of the cancel observer. It sets liked to true and copies the count from the
        // response.
        commModel.thumbsUpLiveData.observe(this, object : IStateObserver<LikeResponseBean>() {
            override fun onDataChange(data: LikeResponseBean?) {
                super.onDataChange(data)
                cardAdapter.data[jumpPosition].actionsCardVO?.liked = true
                cardAdapter.data[jumpPosition].actionsCardVO?.likeNum = data?.alikeNum ?: null
                cardAdapter.notifyItemChanged(
                    jumpPosition + cardAdapter.headerLayoutCount
                )
            }
        })
        // The share data returned by getShare goes straight into the share dialog builder below.
        commModel.h5ShareBeanBottomLiveData.observe(this, object :
            IStateObserver<H5ShareBean>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                shareDialog(data)
            }
        })
        // Only a true result marks the card collected and redraws it. False or null leaves the row
        // unchanged.
        commModel.communityAnswerFollowLiveData.observe(this, object :
            IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    cardAdapter.data[jumpPosition].actionsCardVO?.collected = true
                    cardAdapter.notifyItemChanged(
                        jumpPosition + cardAdapter.headerLayoutCount
                    )
                }
            }
        })
        // Only a true result clears the collected flag.
        commModel.communityAnswerUnFollowLiveData.observe(this, object :
            IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    cardAdapter.data[jumpPosition].actionsCardVO?.collected = false
                    cardAdapter.notifyItemChanged(
                        jumpPosition + cardAdapter.headerLayoutCount
                    )
                }
            }
        })
        // Forwards the reward result app-wide as a ShareAddGoldBeanEvent with a first argument of
        // 1 and no delay. The result is passed on even when it is null.
        commModel.shareAddGoldBeanLiveData.observe(this, object :
            IStateObserver<ShareAddGoldBean>() {
            override fun onDataChange(data: ShareAddGoldBean?) {
                super.onDataChange(data)
                ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                    .postEvent(
                        ShareAddGoldBeanEvent::class.java.name,
                        ShareAddGoldBeanEvent(1, data),
                        0L
                    )
            }
        })
        // Any response marks the user as followed (followType 1), whatever its payload. The
        // unfollow observer below sets 0 the same way.
        commModel.userFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                cardAdapter.data[jumpPosition].userCardVO?.followType = 1
                cardAdapter.notifyItemChanged(
                    jumpPosition + cardAdapter.headerLayoutCount
                )
            }
        })
        commModel.userUnFollowLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                cardAdapter.data[jumpPosition].userCardVO?.followType = 0
                cardAdapter.notifyItemChanged(
                    jumpPosition + cardAdapter.headerLayoutCount
                )
            }
        })
    }

    /**
     * The bundled logo bitmap is kept only when shareImg is empty. Otherwise imageData is null and
     * the image comes from shareImg. A null bean shows no dialog. The host must be an
     * AppCompatActivity for the cast to succeed. A shareChannel of "2" selects WEBPAGE; any other
     * value selects WXMINIPROGRAM. The dialog callback requests the share reward using the
     * shareGoldId and shareGoldType saved by the share tap.
     */
    private fun shareDialog(h5shareBean: H5ShareBean?) {
        var defaultLogo = BitmapFactory.decodeResource(resources, R.drawable.icon_logo_5_4)
        if (!TextUtils.isEmpty(h5shareBean?.shareImg)) {
            //有分享图
            defaultLogo = null
        }
        h5shareBean?.let {
            val url = ConstantCache.getXInstallJumpUrl(
                it.webPageUrl,
                ConstantCache.getShareType(it.webPageUrl)
            )
            val shareBean = ShareBean(
                title = h5shareBean.shareTitle,
                subTitle = h5shareBean.shareRemark,
                jumpUrl = url,
                imageUrl = h5shareBean.shareImg,
                wxmpPath = h5shareBean.wxmpPath,
                imageData = defaultLogo,
                shareType = if ("2" == h5shareBean.shareChannel) "WEBPAGE" else "WXMINIPROGRAM",
                resourceId = shareGoldId
            )

            shareDialog((activity as AppCompatActivity), shareBean, shareGoldType) { _, _ ->
                commModel.getShareAddGoldBeanNum(shareGoldId, shareGoldType)
            }
        }
    }

    /**
     * Packs the card's business fields, together with pidRecommendSearch, into a
     * RecommendClickBean. fastjson serializes it, and the JSON string is posted to the track
     * provider. A null card sends all card fields as null.
     */
    private fun clickTrack(data: CardBean?) {
        this@BaseCardSmartRefreshFragment.getTrackProvider()?.postRecommendCardClick(
            requireContext(),
            JSONObject.toJSON(
                RecommendClickBean(
                    data?.bizId,
                    data?.bizType,
                    data?.cardType,
                    pidRecommendSearch,
                    data?.pvData,
                    data?.resourcePosition,
                    data?.uuid
                )
            ).toString()
        )
    }
}
