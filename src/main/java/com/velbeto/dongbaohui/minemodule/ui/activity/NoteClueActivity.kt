/*
 * Lets the user edit the note text of a clue passed in as a JSON `ClueNote` under the "json"
 * extra. `initData` parses the JSON, fills the editor and sets up the title bar, whose right
 * "complete" action sends `NoteParam(noteId, content, uid)` through `ClueViewModel`. The
 * text-change listener keeps `hasContent` and the "n/100" counter up to date, and `updateText`
 * recolors the complete action from that flag. A success or empty response posts `CommonEvent(42)`
 * through the application-scoped `EventBusCore` and closes the screen. Back and the left icon ask
 * for confirmation when there is text.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.bean.ClueNote
import com.velbeto.dongbaohui.minemodule.databinding.MineANoteClueBinding
import com.velbeto.dongbaohui.minemodule.tools.MineHelper
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.NoteParam
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.initListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteClueActivity : BaseActivity(R.layout.mine_a_note_clue) {
    companion object {
        fun start(context: Context, json: String?) {
            val intent = Intent(context, NoteClueActivity::class.java)
            intent.putExtra("json", json)
            startIntent(context, intent)
        }
    }

    /**
     * Decides both whether "complete" submits or shows a toast and whether leaving asks for
     * confirmation.
     */
    private var hasContent = false
    private lateinit var titleHolder: TextTitle

    // Inflates the generated binding class by reflection and sets it as the content view
    private val dataBinding: MineANoteClueBinding by lazy {
        val binding = MineANoteClueBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineANoteClueBinding
        setContentView(binding.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        binding
    }
    private val model: ClueViewModel by viewModel()
    override fun initData() {
        val id = ConstantCache.uid
        val json = intent.getStringExtra("json")
        val clue = JsonFactory.toObj(json, ClueNote::class.java)
        // If parsing yields null, the note is sent with id 0.
        val noteId = clue?.id ?: 0
        // `titleHolder` is lateinit, so calling `updateText` before this assignment would throw
        // `UninitializedPropertyAccessException`.
        titleHolder = TextTitle(dataBinding.viewTitle)
        titleHolder
            .setTitle(getString(R.string.mine_clue_note))
            .hideStatus()
            .setRightTextColor(R.color.base_a3a8b1)
            .setLeftIcon { checkFinish() }
            .setRightText(getString(R.string.mine_clue_complete)) {
                // Blank content never reaches the network. The user gets a toast instead.
                if (hasContent){
                    val content = dataBinding.etContent.text.toString()
                    model.putClueNote(NoteParam(noteId,content,id))
                }else{
                    ToastUtils.showShort(getString(R.string.mine_clue_no_word))
                }
            }
        dataBinding.etContent.setText(clue?.remark ?: "")
        // The flag is set from the remark itself, so an existing note can be submitted unchanged.
        hasContent = !clue?.remark.isNullOrEmpty()
        // For example, a remark "hello" gives "5/100", and no remark gives "0/100".
        updateText("${clue?.remark?.length ?: 0}/100")
    }

    override fun initListener() {
        dataBinding.etContent.initListener(object : OnEditTextChangeListener {
            override fun changeText(s: String?) {
                // Clearing all text turns the flag off again, which greys the action and skips the
                // exit dialog.
                hasContent = !s.isNullOrEmpty()
                updateText("${s?.length?:0}/100")
            }

            override fun search(s: String?) {

            }
        })
    }

    private fun updateText(num: String) {
        // This keeps the right-text color in step with `hasContent`. Gray is the same color used
        // when the title is first built.
        if (hasContent) {
            titleHolder.setRightTextColor(R.color.base_4a87ff)
        } else {
            titleHolder.setRightTextColor(R.color.base_a3a8b1)
        }

        // The last four characters are always "/100", so only the limit is colored. For "12/100"
        // (length 6), the range 2 to 6 covers "/100".
        dataBinding.tvNum.setText(
            TextExt.build().init(num)
                .appendFontColor("#a3a8b1", num.length - 4, num.length)
                .toText()
        )
    }

    override fun initBindObserver() {
        model.getCommonLiveData().observe(getOwner(), object : IStateObserver<Any>() {
            // Success and an empty body are handled the same way. An error does nothing, so the
            // screen stays open with the text kept.
            override fun onDataChange(data: Any?) {
                noteClueSuccess()
            }

            override fun onDataEmpty() {
                noteClueSuccess()
            }

            override fun onDataError(data: BaseResp<Any>) {
            }
        })
    }

    private fun noteClueSuccess() {
        // The event is posted with a 0 delay under the `CommonEvent` class name as key, before
        // `finish()` closes this screen.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(CommonEvent::class.java.name, CommonEvent(42), 0L)
        finish()
    }

    override fun initNetWorkRequest() {
    }

    override fun onBackPressed() {
        checkFinish()
    }

    private fun checkFinish() {
        // With text present, the activity finishes only from the dialog's confirm callback.
        // Otherwise it closes at once.
        if (hasContent) {
            MineHelper.showCancelSaveDialog(getCurrActivity()) { finish() }
        } else {
            finish()
        }
    }
}
