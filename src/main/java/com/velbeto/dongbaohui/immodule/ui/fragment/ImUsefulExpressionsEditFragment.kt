/*
 * Lets the user add a new common phrase or edit an existing one, picking the mode from the
 * navigation argument: a bean with non-empty wordContent means edit, an empty one means add. The
 * Complete button built for the title bar either sends the edited bean as a one-item update list
 * or sends an add request with the typed text. A text watcher keeps the character count and the
 * button colour in step with the input. Back handling compares the field with the content captured
 * at first read and asks for confirmation when there are unsaved edits. When either request
 * succeeds, a shared update event is posted and the page closes.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFUsefulExpressionsEditBinding
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.AddCommonWordBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UpdateCommonWordsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.ImUserFulExpressUpdateEvent
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImUsefulExpressionsEditFragment : BaseFragment(R.layout.im_f_useful_expressions_edit) {
    val binding: ImFUsefulExpressionsEditBinding by binding()
    val model: IMViewModel by viewModel()
    private val args: ImUsefulExpressionsEditFragmentArgs by navArgs()
    private var completeTv: TextView? = null
    /**
     * Lazy, so it keeps whatever wordContent holds at first read. The Complete click overwrites
     * that field, so this must be read before then; the check at the end of initListener reads it
     * first.
     */
    private val originalWordContent: String by lazy { args.usefulExpressItemBean.wordContent }

    override fun initNetWorkRequest() {

    }

    override fun initData() {
        KeyboardUtils.showSoftInput(binding.usefulExpressionsEt)
    }

    override fun initTitleTxt(): CharSequence {
        // The same non-empty test decides the mode everywhere below, so the title and the request
        // sent always agree.
        return if (args.usefulExpressItemBean.wordContent.isNotEmpty()) {
            getString(R.string.im_edit_useful_expressions)
        } else {
            getString(R.string.im_add_useful_expressions)
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        delegate?.addRightLayout(createExpendLayout())
    }

    /**
     * 标题栏右侧的“完成”按钮
     */
    private fun createExpendLayout(): TextView {
        // The title text starts grey and turns blue once the field has text (see
        // afterTextChanged). completeTv keeps a reference so the watcher can recolour it.
        val textView = TextView(context)
        textView.stateListAnimator = null
        textView.text = requireContext().getString(R.string.im_complete)
        textView.textSize = 15f
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.base_a3a8b1
            )
        )
        textView.setOnClickListener {
            // Null or empty text both count as no input, so only a toast is shown and no request
            // is sent.
            if (binding.usefulExpressionsEt.text?.isNotEmpty() != true) {
                ToastUtils.showLong(getString(R.string.im_no_input))
            } else {
                if (args.usefulExpressItemBean.wordContent.isNotEmpty()) {
                    val list = arrayListOf<UsefulExpressItemBean>()
                    // Edit mode changes the navigation argument's bean in place and sends that
                    // same object, so its other fields go with the update unchanged.
                    args.usefulExpressItemBean.wordContent =
                        binding.usefulExpressionsEt.text.toString()
                    list.add(args.usefulExpressItemBean)
                    model.commonWordUpdate(UpdateCommonWordsBean(list))
                } else {
                    model.addCommonWord(AddCommonWordBean(binding.usefulExpressionsEt.text.toString()))
                }
            }

        }
        completeTv = textView
        return textView
    }

    override fun initListener() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            //键盘展示底边距
            val layoutParams = binding.maxCountTv.layoutParams as ConstraintLayout.LayoutParams
            // Raises the count label above the keyboard: a 20 dp gap plus the reported keyboard
            // height, e.g. 60 px for 20 dp at density 3 plus 800 px gives an 860 px margin.
            layoutParams.bottomMargin = SizeUtils.dp2px(20f) + it
            binding.maxCountTv.layoutParams = layoutParams
        }
        binding.usefulExpressionsEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The label shows the length after each edit, and 0 for a null Editable.
                binding.countTv.text = (s?.length ?: 0).toString()
                if ((s?.length ?: 0) > 0) {
                    completeTv?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_4a87ff
                        )
                    )
                } else {
                    completeTv?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_a3a8b1
                        )
                    )
                }
            }

        })
        // Fills the field in edit mode, which also fires the watcher above, so the count and the
        // blue button are set from the start.
        if (originalWordContent.isNotEmpty()) {
            binding.usefulExpressionsEt.setText(args.usefulExpressItemBean.wordContent)
        }
    }

    override fun backClick(): Boolean {
        // Leaves without asking when nothing would be lost. In edit mode with original "abc" and
        // field "abc" it leaves; with "abd" it shows the dialog. In add mode it leaves only when
        // the field is empty.
        if (!editContent() && (args.usefulExpressItemBean.wordContent.isNotEmpty() || binding.usefulExpressionsEt.text.toString()
                .isEmpty())
        ) {
            // navigateUp returns false when there is no back-stack entry to pop, so the hosting
            // activity is finished instead.
            if (!findNavController().navigateUp()) {
                requireActivity().finishAfterTransition()
            }
            return true
        }
        handleBack()
        return true
    }

    private fun editContent(): Boolean {
        // Always false in add mode, because the original content there is empty; add mode relies
        // on the empty-field test in the callers.
        return originalWordContent.isNotEmpty() && originalWordContent != binding.usefulExpressionsEt.text.toString()
    }

    private fun handleBack() {
        // Choosing the left option throws the edits away by leaving the page through the same
        // navigateUp-or-finish path.
        commonHintDialog(
            context as AppCompatActivity,
            getString(R.string.im_useful_express_back_tips),
            leftTxt = getString(R.string.base_cancel),
            leftBlock = {
                if (!findNavController().navigateUp()) {
                    requireActivity().finishAfterTransition()
                }
            }
        )
    }

    override fun onBackPressed(): Boolean {
        // Uses the same test as backClick: true with no dialog when nothing would be lost,
        // otherwise the dialog is shown and false is returned.
        if (!editContent() && (args.usefulExpressItemBean.wordContent.isNotEmpty() || binding.usefulExpressionsEt.text.isNullOrEmpty())) {
            return true
        }
        handleBack()
        return false
    }

    override fun initBindObserver() {
        model.usefulExpressItemBeanLiveData.observe(this, object :
            IStateObserver<UsefulExpressItemBean>() {
            // The add request reports success as data, while the update request below reports it
            // as an empty result; both close the page.
            override fun onDataChange(data: UsefulExpressItemBean?) {
                super.onDataChange(data)
                closePage()

            }

        })
        model.usefulExpressUpdateLiveData.observe(this, object :
            IStateObserver<Any>() {
            override fun onDataEmpty() {
                super.onDataEmpty()
                closePage()
            }
        })
    }

    private fun closePage() {
        val event = ImUserFulExpressUpdateEvent(true)
        // Posted application-wide under the event class name with no delay, so other screens can
        // reload the list.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(ImUserFulExpressUpdateEvent::class.java.name, event, 0L)
        // Navigation is posted through the field's handler and runs 200 ms after the event is
        // sent.
        binding.usefulExpressionsEt.postDelayed({
            if (!findNavController().navigateUp()) {
                requireActivity().finishAfterTransition()
            }
        }, 200)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Removes the keyboard listener registered in initListener, using the same activity's
        // window.
        KeyboardUtils.unregisterSoftInputChangedListener((requireActivity().window))
    }
}
