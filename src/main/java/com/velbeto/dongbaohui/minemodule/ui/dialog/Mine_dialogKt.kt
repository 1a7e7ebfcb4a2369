/*
 * Builds the mine module's LDialog pop-ups: a full-screen signature editor, a two-button gold-bean
 * prompt, a course-poster share sheet and a coupon-picking bottom sheet. Each function sets up an
 * LDialog through its builder chain and fills the inflated views inside convertView. It reports
 * the user's choice back through lambdas the caller passes in. The share sheet hands off to
 * ShareUtils, shareTrack and savePic; savePic downloads an image on an IO coroutine and copies it
 * into a media folder. The coupon sheet loads coupons through BusinessViewModel, keeps a running
 * total of the picked prices, and writes the final picks back into the caller's list on submit.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.InputFilter
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineIPreferentialActivitiesHeaderBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.PreferentialActivitiesAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.SavePathUtil
import com.velbeto.dongbaohui.mylibrary.tools.ShareUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.TitleBar
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeView
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import java.lang.ref.WeakReference
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * @apiNote 个性签名弹窗
 */
fun mineSignDialog(
        context: Fragment,
        lastSignature: String,
        isEnableEmpty: Boolean,
        block: ((String) -> Unit)
) {
    // The dialog goes on the fragment's child fragment manager, so it is attached to that fragment
    // rather than to the activity.
    val dialog = LDialog.init(context.childFragmentManager)
    // setStyle must run before the dialog is shown, because DialogFragment reads it when it
    // creates the window; this gives a frameless full-screen window that the bottom animation
    // slides in.
    dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.setLayoutRes(R.layout.mine_d_signature)
            .setGravity(Gravity.BOTTOM)
            .setHeightScale(1f)
            .setWidthScale(1f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Runs once the layout is inflated; every view lookup and listener below is wired
                // against that one holder.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val countView = holder.getView<TextView>(R.id.tv_input_num)
                    val titleBar = holder.getView<TitleBar>(R.id.tb_bar)
                    val inputView = holder.getView<EditText>(R.id.et_content)
                    val barView = holder.getView<View>(R.id.bar_view)
                    // On Android 7.x and lower, and on the listed ROMs, the placeholder bar_view
                    // is given the status bar's height; on other devices it keeps the size from
                    // the layout.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N
                            || RomUtils.isMeizu() || RomUtils.isLenovo() || RomUtils.isSmartisan()) {
                        val layoutParams = LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                BarUtils.getStatusBarHeight()
                        )
                        barView.layoutParams = layoutParams
                    }
                    // Prefills the previous signature and its counter, e.g. a 12-character
                    // signature shows "12/30". The filters are attached further down, so this
                    // prefilled text is not cut to 30 characters or stripped of newlines.
                    if (lastSignature.isNotEmpty()) {
                        inputView.setText(lastSignature)
                        countView.text = "${inputView.length()}/30"
                    }
                    // Closing from the title bar dismisses without calling block, so the caller
                    // sees no result.
                    titleBar.initListener {
                        dialog.dismiss()
                        true
                    }
                    // The confirm button is built in code and placed in the title bar's right
                    // slot; it starts selected, and the text watcher below keeps that state in
                    // step with the input.
                    val rightBtn = Button(context.requireContext()).apply {
                        stateListAnimator = null
                        isSelected = true
                        text = context.requireContext().getString(R.string.base_ok)
                        textSize = 12f
                        setTextColor(
                                ContextCompat.getColor(
                                        context.requireContext(),
                                        R.color.base_btn_txt_color_gray_white_select
                                )
                        )
                        // These padding values are raw pixels, while the width and height below
                        // are converted from 56dp and 32dp.
                        this.setPadding(16, 16, 16, 16)
                        val layoutParams =
                                LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                        layoutParams.width = SizeUtils.dp2px(56f)
                        layoutParams.height = SizeUtils.dp2px(32f)
                        gravity = Gravity.CENTER
                        setBackgroundResource(R.drawable.base_btn_bg_in_red_r16_select)
                        this.layoutParams = layoutParams
                        // Empty text is accepted only when isEnableEmpty is true. Otherwise a
                        // toast is shown and the dialog stays open. Whitespace such as "  " is not
                        // empty here, so it passes.
                        setOnClickListener {
                            val inputText = inputView.text.toString()
                            if (StringUtils.isEmpty(inputText) && !isEnableEmpty) {
                                ToastUtils.showShort(context.getString(R.string.mine_sign_not_null))
                            } else {
                                // block gets the text before the dismiss, so the caller sees the
                                // value while the dialog still exists.
                                block.invoke(inputText)
                                dialog.dismiss()
                            }
                        }
                    }
                    titleBar.addRightLayout(rightBtn)
                    // 输入时刷新字数和确认按钮状态
                    inputView.addTextChangedListener(afterTextChanged = { editable ->
                        countView.text = "${editable?.length ?: 0}/30"
                        rightBtn.isSelected = !editable.isNullOrEmpty()
                    })
                    // Moves the caret to the end on focus, but only when a previous signature was
                    // prefilled.
                    inputView.setOnFocusChangeListener { _, hasFocus ->
                        // 当为真实数据时设置光标在最后
                        if (hasFocus && lastSignature.isNotEmpty()) {
                            inputView.setSelection(inputView.length())
                        }
                    }
                    // Assigning filters replaces any filters set in the layout. The length cap of
                    // 30 matches the "/30" counter.
                    inputView.filters =
                            arrayOf(object : InputFilter {
                                // 不允许输入换行
                                override fun filter(
                                        source: CharSequence?,
                                        start: Int,
                                        end: Int,
                                        dest: Spanned?,
                                        dstart: Int,
                                        dend: Int
                                ): CharSequence? {
                                    // Returning "" drops the insert and returning null keeps it.
                                    // Only an insert that is exactly one newline is blocked, so
                                    // pasted text that contains a newline among other characters
                                    // passes.
                                    return if (source?.toString() == "\n") "" else null
                                }
                            }, InputFilter.LengthFilter(30))
                }
            })
            .show()
}


/**
 * @apiNote 领取金豆对话框
 */
fun getGoldBeanDialog(
        activity: FragmentActivity,
        title: String = "",
        content: String,
        remark: String,
        leftTxt: String = activity.getString(R.string.base_cancel),
        rightTxt: String = activity.getString(R.string.mine_immediately_receive),
        leftBlock: (() -> Unit) = {},
        rightBlock: (() -> Unit) = {},
        gravity: Int = Gravity.LEFT,
        cancelableAll: Boolean = true
): LDialog {
    // Returns the LDialog so the caller can keep a handle on it; cancelableAll controls whether a
    // back press or outside tap can close it.
    return LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.mine_d_get_gold_bean)
            .setBackgroundDrawableRes(R.drawable.base_bg_transparent)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.8f)
            .setCancelableAll(cancelableAll)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Fills the content and remark, then shows or hides each optional part depending
                // on whether its text is empty.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.setText(R.id.tv_content, content)
                    holder.setText(R.id.tv_remark, remark)
                    // The title is filled and made visible only when it is non-empty; otherwise it
                    // keeps whatever visibility the layout gives it.
                    if (title.isNotEmpty()) {
                        holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_title).gravity = gravity
                        holder.setText(R.id.tv_title, title)
                    }
                    // An empty leftTxt hides the left button. A click runs leftBlock first and
                    // then dismisses.
                    if (!StringUtils.isEmpty(leftTxt)) {
                        holder.setText(R.id.btn_left, leftTxt)
                        holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.VISIBLE
                        holder.setOnClickListener(R.id.btn_left) {
                            leftBlock.invoke()
                            dialog.dismiss()
                        }
                    } else {
                        holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.GONE
                    }
                    // gravity is always applied to the content, but to the title only when a title
                    // is shown.
                    holder.getView<TextView>(R.id.tv_content).gravity = gravity
                    // Same rule as the left button: an empty rightTxt hides the button, and a
                    // click runs rightBlock and then dismisses.
                    if (!StringUtils.isEmpty(rightTxt)) {
                        holder.setText(R.id.btn_right, rightTxt)
                        holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.VISIBLE
                        holder.setOnClickListener(R.id.btn_right) {
                            rightBlock.invoke()
                            dialog.dismiss()
                        }
                    } else {
                        holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.GONE
                    }
                }
            })
            .show()
}

/**
 * @apiNote 课程分享
 */
fun mineVideoSharePosterDialog(
        activity: FragmentActivity,
        shareParams: ShareBean?,
        jumpUrl: String?,
        block: ((String) -> Unit)
) {
    // Uses the same full-screen, frameless, bottom-sliding setup as the signature dialog; setStyle
    // again has to come before show.
    val dialog = LDialog.init(activity.supportFragmentManager)
    dialog.setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    dialog.setLayoutRes(R.layout.mine_a_video_share_poster)
            .setGravity(Gravity.BOTTOM)
            .setHeightScale(1f)
            .setWidthScale(1f)
            .setAnimStyle(R.style.LDialogBottomAnimation)
            .setViewHandlerListener(object : ViewHandlerListener() {
                // Wires the cancel button and the three share targets; each target is debounced so
                // that rapid taps start only one share.
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    val root = holder.getView<ConstraintLayout>(R.id.root_layout)
                    val cancelSv = holder.getView<ShapeView>(R.id.cancel_sv)
                    val topView = holder.getView<View>(R.id.top_view)
                    val tvShareWechat = holder.getView<TextView>(R.id.tv_share_wechat)//微信好友
                    val tvShareWechatMoments = holder.getView<TextView>(R.id.tv_share_wechat_moments)//朋友圈
                    val tvSaveLocal = holder.getView<TextView>(R.id.tv_save_local)//保存到本地

                    // Top padding equal to the status bar height keeps the content below the
                    // status bar in this full-screen window.
                    topView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
                    cancelSv.setOnClickListener {
                        dialog.dismiss()
                    }
                    //微信好友
                    ClickUtils.applyGlobalDebouncing(tvShareWechat) {
                        // A share type of "WXMINIPROGRAM" sends a mini-program card built from
                        // wxmpPath; any other value, including a null shareParams, sends a web
                        // page. Both paths use shareParams.jumpUrl, and their callbacks are empty,
                        // so success or failure is not reported.
                        if (shareParams?.shareType == "WXMINIPROGRAM") {
                            ShareUtils.shareWebPageToWechatMinApp(shareParams?.title,
                                    shareParams?.subTitle,
                                    shareParams?.wxmpPath,
                                    shareParams?.jumpUrl,
                                    shareParams?.imageUrl,
                                    shareParams?.imageData,
                                    Wechat.NAME,
                                    { _, _, _ -> },
                                    { _, _, _ -> },
                                    { _, _ -> })
                        } else {
                            ShareUtils.shareWebPageToWechat(shareParams?.imageData,
                                    shareParams?.title,
                                    shareParams?.subTitle,
                                    shareParams?.jumpUrl,
                                    shareParams?.imageUrl,
                                    Wechat.NAME,
                                    { _, _, _ -> },
                                    { _, _, _ -> },
                                    { _, _ -> })
                        }
                    }
                    //朋友圈
                    ClickUtils.applyGlobalDebouncing(tvShareWechatMoments) {
                        // Only the moments button posts a share-click event (type 2); a missing
                        // resourceId is sent as "".
                        shareTrack(activity, 2, shareParams?.resourceId ?: "")
                        // The moments share links to the jumpUrl argument of this function, not to
                        // shareParams.jumpUrl.
                        ShareUtils.shareWebPageToWechat(
                                shareParams?.imageData,
                                shareParams?.title,
                                shareParams?.subTitle,
                                jumpUrl,
                                shareParams?.imageUrl,
                                WechatMoments.NAME,
                                { _, _, _ -> },
                                { _, _, _ -> },
                                { _, _ -> }
                        )
                    }
                    //保存到本地
                    ClickUtils.applyGlobalDebouncing(tvSaveLocal) {
                        // Asks for storage write permission through PermissionUtil and passes a
                        // callback that saves the poster image.
                        PermissionUtil.requestPermission(activity, false, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            savePic(activity, "http://images.example/resource/poster.png?random=1")
                        }
                    }
                }
            })
            .show()
}

/**
 * 分享点击
 */
fun shareTrack(context: Context, type: Int, resourceId: String) {
    // Looks up the TrackProvider service through ARouter; if none is resolved, the safe call skips
    // the report.
    ARouter.getInstance()
            .navigation(TrackProvider::class.java)?.postShareClick(context, type, resourceId)
}

/**
 * 保存圖片到本地
 */
fun savePic(activity: FragmentActivity, path: String) {
    // When offline, a toast is shown and the function returns before any coroutine is launched.
    if (!NetworkUtils.isConnected()) {
        ToastUtils.showLong(getString(R.string.base_net_fail))
        return
    }
    // The coroutine runs in GlobalScope on the IO dispatcher, so it is not cancelled with the
    // activity. Any exception from the download or the copy goes to the handler, which only logs
    // it.
    GlobalScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> LogUtils.e(e) }) {
        // submit() returns a Glide future, and get() blocks until the file is in Glide's cache;
        // blocking is acceptable here because this runs on an IO thread.
        val future = Glide.with(activity).asFile().load(path).submit()
        val file = future.get()
        LogUtils.e("---" + file.absolutePath + "--")
        // The target name is the current time in milliseconds plus ".png", so repeated saves
        // create separate files.
        val downpath = SavePathUtil.getPath(activity) + "${System.currentTimeMillis()}.png"
        //复制到新文件
        SavePathUtil.copyFile(file.path, downpath)
        // The boolean from the media insert alone decides which toast is shown; the toast switches
        // to the main thread because it touches UI.
        val insertMediaPic = SavePathUtil.insertMediaPic(activity, downpath)
        withContext(Dispatchers.Main) {
            ToastUtils.showShort(if (insertMediaPic) "保存成功" else "保存失败")
        }
    }
}


/**
 * @apiNote 优惠活动
 */
fun preferentialActivitiesDialog(
        activity: FragmentActivity,
        selectCouponList: MutableList<Long> = mutableListOf(),//选中的优惠券
        payAmount: BigDecimal,//需要支付的金额
        sureBlock: ((BigDecimal) -> Unit)
): LDialog {
    // Builds a bottom sheet that can be cancelled by a back press or an outside tap; the built
    // dialog is returned after show().
    val dialog = LDialog.init(activity.supportFragmentManager)
            .setLayoutRes(R.layout.mine_d_preferential_activities)
            .setBackgroundDrawableRes(R.drawable.base_white_top_left_right_r16)
            .setGravity(Gravity.BOTTOM)
            .setWidthScale(1.0f)
            .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
            .setCancelableAll(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // Running sum of the prices of the selected coupons; this value, not
                    // payAmount, is what sureBlock receives.
                    var payAmountTemp = BigDecimal.ZERO//已选优惠券的总额
                    val adapter = PreferentialActivitiesAdapter()
                    // Copies the caller's ids into a local list when the view is built, so changes
                    // to this list do not touch the caller's list.
                    val selectCouponListTemp = mutableListOf<Long>()
                    selectCouponList.forEachIndexed { _, id ->
                        selectCouponListTemp.add(id)
                    }
                    holder.setOnClickListener(R.id.aiv_close) {
                        dialog.dismiss()
                    }
                    // Submitting clears the caller's list and refills it from the adapter's
                    // selected rows, so on the next open the same list restores these picks.
                    // selectId keeps only the last selected id for tracking, or "" when nothing is
                    // selected.
                    holder.setOnClickListener(R.id.submit) {
                        selectCouponList.clear()
                        //优惠券ID
                        var selectId = ""
                        adapter.data.forEachIndexed { _, course ->
                            if (course.selectFlag) {
                                selectId = course.id.toString()
                                selectCouponList.add(course.id)
                            }
                        }
                        trackClick(activity, "submit", "mine-course-coupon-submit-click", selectId)
                        sureBlock.invoke(payAmountTemp)
                        dialog.dismiss()
                    }
                    // The header binding is inflated without a parent and added to the adapter as
                    // a header further down.
                    val inflate = MineIPreferentialActivitiesHeaderBinding.inflate(LayoutInflater.from(activity))

                    val weakReference = WeakReference(activity)

                    // Koin resolves the view model with the activity as its owner, so it is shared
                    // with other users of that activity's scope.
                    val businessViewModel: BusinessViewModel by (weakReference.get()!! as LifecycleOwner).viewModel()
                    // Requests the coupon list; the result arrives through the LiveData observed
                    // below.
                    businessViewModel.getCouponCourse(0, 1, 100, 1)
                    val rvActivities = holder.getView<RecyclerView>(R.id.rv_activities)
                    rvActivities.removeAnim()
                    rvActivities.adapter = adapter
                    // The header sits at adapter position 0, which is why the item clicks below
                    // index adapter.data directly but add headerLayoutCount when they refresh a
                    // row.
                    adapter.addHeaderView(inflate.root)
                    // Picking a new coupon is refused once the total already covers payAmount;
                    // removing a pick is always allowed. Example: with payAmount 50 and a total of
                    // 50, a tap on an unpicked coupon only shows a toast. With a total of 30,
                    // picking a 40 coupon is allowed and raises the total to 70.
                    adapter.setOnItemClickListener { _, _, position ->
                        if (!adapter.data[position].selectFlag && payAmount <= payAmountTemp) {
                            ToastUtils.showLong(getString(R.string.mine_coupon_used_tips))
                            return@setOnItemClickListener
                        }
                        // Toggles the row, then adds its price to the total or subtracts it, so
                        // the total always matches the selected rows.
                        adapter.data[position].selectFlag = !adapter.data[position].selectFlag
                        if (adapter.data[position].selectFlag) {
                            payAmountTemp = payAmountTemp.add(adapter.data[position].price)
                            selectCouponListTemp.add(adapter.data[position].id)
                        } else {
                            payAmountTemp = payAmountTemp.subtract(adapter.data[position].price)
                            selectCouponListTemp.remove(adapter.data[position].id)
                        }
                        trackClick(activity, "itemList", "mine-courseCoupon-ItemList-click", adapter.data[position].id.toString())
                        // headerLayoutCount shifts the data index to the adapter position, because
                        // the header occupies the first slot.
                        adapter.notifyItemChanged(adapter.headerLayoutCount + position)
                    }
                    // 回显已选中的优惠券并重新计算总额
                    businessViewModel.mineClassCouponListBeanLiveData.observe(dialog, Observer { resp ->
                        val coupons = resp?.data?.data ?: return@Observer
                        // Each emission rebuilds the selection from the caller's selectCouponList
                        // and resets the total. Example: caller ids [3] and coupons 3 at price 10
                        // and 5 at price 20 give a total of 10, with only coupon 3 marked.
                        payAmountTemp = BigDecimal.ZERO
                        coupons.forEach { coupon ->
                            coupon.selectFlag = selectCouponList.contains(coupon.id)
                            if (coupon.selectFlag) {
                                payAmountTemp = payAmountTemp.add(coupon.price)
                            }
                        }
                        // The adapter gets the whole list, with the selection flags and the total
                        // already set.
                        adapter.setList(coupons)
                    })
                }
            }).show()
    return dialog
}

/**
 * 优惠券点击埋点
 */
private fun trackClick(activity: FragmentActivity, areaId: String, eventId: String, resourceId: String) {
    // Posts a click event under the "mine" / "courseCoupon" page; the resource id is placed into a
    // small JSON string, e.g. id 42 gives {"resourceId":"42"}.
    TrackEvent.postCommClick(
            activity,
            "mine",
            "courseCoupon",
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId)
    )
}
