/*
 * Lets the user write or edit a remark that starts from the "content" extra and is tied to the
 * "socialId" extra. A "complete" text view added to the toolbar sends the field's text through the
 * view model. When the remark live data reports an empty-data state, the page posts a
 * HomeFindCounselorRemarkEvent on the application-scope event bus and finishes. The close button
 * and the back key compare the field with the starting text and show a confirmation dialog before
 * discarding edits.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.AgentRemarkQuest
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAFindCounselorAddRemarkBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.event.HomeFindCounselorRemarkEvent
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/home/HomeFindCounselorRemarkActivity")
class HomeFindCounselorRemarkActivity : BaseActivity(R.layout.home_a_find_counselor_add_remark) {

    // Inflates the binding reflectively and installs its root as the content view
    val binding by lazy {
        val viewBinding = HomeAFindCounselorAddRemarkBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeAFindCounselorAddRemarkBinding
        setContentView(viewBinding.root)
        if ((this as Any) is ViewDataBinding) {
            (this as ViewDataBinding).lifecycleOwner = this
        }
        viewBinding
    }

    val model: HomeFindCounselorViewModel by viewModel()

    /**
     * A missing extra becomes an empty string, which editContent treats as a new remark.
     */
    private val content by lazy { intent.getStringExtra("content") ?: "" }

    private val remarkId by lazy { intent.getIntExtra("socialId", 0) }

    private lateinit var completeTv: TextView

    override fun initData() {
        pageName = "RemarkInFindCounselor"
        KeyboardUtils.showSoftInput(binding.usefulExpressionsEt)
        binding.tbBar.addRightLayout(createExpendLayout())
        binding.tbBar.tvTitle.text = getString(R.string.base_remark)
    }

    /**
     * The view is built with apply and also stored in completeTv.
     */
    private fun createExpendLayout() = TextView(this).apply {
        this@apply.stateListAnimator = null
        this@apply.text = getString(R.string.im_complete)
        this@apply.textSize = 15f
        this@apply.setTextColor(ContextCompat.getColor(this@apply.context, R.color.base_4a87ff))
        this@apply.setOnClickListener {
            // This local content shadows the property, and the string template turns the Editable
            // into a String.
            val content = binding.usefulExpressionsEt.text
            model.agentUidRemark(AgentRemarkQuest(remarkId, "$content"))
        }
    }.also { completeTv = it }

    override fun initBindObserver() {
        model.agentRemarkLiveData.observe(this, object : IStateObserver<Any>() {
            override fun onDataEmpty() {
                super.onDataEmpty()
                // Only the empty-data state closes the page. Other states get IStateObserver's
                // default handling.
                closePage()
            }
        })
    }

    private fun closePage() {
        val eventBusCore = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
        // The event key is the event class name, and the delay is 0.
        eventBusCore.postEvent(
            HomeFindCounselorRemarkEvent::class.java.name,
            HomeFindCounselorRemarkEvent(true),
            0L
        )
        finish()
    }


    override fun initNetWorkRequest() {}

    override fun initListener() {
        binding.tbBar.ivClose.setOnClickListener {
            // Finishes directly when nothing is edited and either an original remark existed or
            // the field is empty. For example, with content "" and the text "  ", editContent is
            // false because the text is blank, but the text is not empty, so the dialog still
            // appears.
            if (!editContent() && (content.isNotEmpty() || binding.usefulExpressionsEt.text.toString().isEmpty())) {
                finish()
            } else {
                handleBack()
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            val params = binding.maxCountTv.getLayoutParams() as ConstraintLayout.LayoutParams
            // The 20dp base margin plus the keyboard height keeps the counter above the keyboard.
            // When the keyboard hides, the height is 0 and the counter drops back to 20dp.
            params.bottomMargin = SizeUtils.dp2px(20f) + height
            binding.maxCountTv.setLayoutParams(params)
        }

        binding.usefulExpressionsEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.countTv.text = "${s?.length ?: 0}"
            }
        })
        // Prefilling after the watcher is registered makes countTv show the initial length right
        // away.
        if (content.isNotEmpty()) {
            binding.usefulExpressionsEt.setText(content)
            // Puts the cursor at the end of the prefilled text.
            binding.usefulExpressionsEt.setSelection(content.length)
        }
    }

    /**
     * Returns true for a new remark with non-blank text, or for an existing remark whose text
     * differs. For example, content "hi" with text "" gives true.
     */
    private fun editContent(): Boolean {
        if (content.isEmpty() && !binding.usefulExpressionsEt.text.isNullOrBlank()) {
            return true
        }
        if (content.isNotEmpty() && content != binding.usefulExpressionsEt.text.toString()) {
            return true
        }
        return false
    }

    private fun handleBack() {
        // The right button discards the edits and finishes, while the cancel button keeps the page
        // open.
        commonHintDialog(this, getString(R.string.im_useful_express_back_tips), leftTxt = getString(R.string.base_cancel), rightBlock = {
            finish()
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The extra not-empty check means an existing remark cleared to "" leaves by the default
        // back handling without a prompt, whereas the close button would prompt in that case.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.usefulExpressionsEt.text?.isNotEmpty() == true && editContent()) {
            handleBack()
            // Skipping super keeps the default back handling from running for this press.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
