/*
 * Shows one count card with a total, an optional today figure and a label. Inflation binds the
 * three text views, then XML attributes can set a stored text size and an initial label. Each of
 * the three setters reads its own pair of fields from HomeAgentSimpleBean: main records, share
 * reads or tracked customers. Each setter writes the total, restyles it, shows or hides the today
 * figure, and replaces the label with a fixed string. The last setter called decides what the card
 * shows.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.bean.HomeAgentSimpleBean
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils

/**
 * 我的推荐信息总条数+当天条数
 */
class AgentInfoCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(
    context,
    attrs, defStyleAttr
) {
    private lateinit var tvCount: AppCompatTextView
    private lateinit var tvTodayCount: AppCompatTextView
    private lateinit var tvCountLabel: AppCompatTextView
    /**
     * Default 14; when ai_textSize is given, the pixel dimension read from XML is converted to sp
     * and stored here.
     */
    private var textSize = 14
    private var text: CharSequence = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.base_agent_info_count, this).apply {
            tvCount = findViewById(R.id.tv_count)
            tvTodayCount = findViewById(R.id.tv_today_count)
            tvCountLabel = findViewById(R.id.tv_count_label)
        }
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AgentInfoStyle,
            defStyleAttr,
            0
        ).apply {
            // getDimension returns pixels, so px2sp turns it back into sp; for example 42px at a
            // scale of 3 gives 14.
            if (hasValue(R.styleable.AgentInfoStyle_ai_textSize)) {
                getDimension(R.styleable.AgentInfoStyle_ai_textSize, textSize.toFloat()).toInt()
                    .also { textSize = SizeUtils.px2sp(it.toFloat()) }
            }
            // Sets the initial label from XML; any of the setters below later overwrites
            // tvCountLabel with its own string.
            if (hasValue(R.styleable.AgentInfoStyle_ai_text)) {
                getString(R.styleable.AgentInfoStyle_ai_text).toString()
                    .also { text = it; tvCountLabel.text = text }
            }

        }.recycle()
    }


    /**
     * A null or empty total name shows "0". The today view is hidden only when homePageTodayRecord
     * is exactly 0. With a null bean that comparison is false, so the today view stays visible
     * with its text set to null.
     */
    fun setMainCountData(agentSimpleBean: HomeAgentSimpleBean?) {
        if (TextUtils.isEmpty(agentSimpleBean?.homePageTotalRecordName))
            tvCount.text = "0"
        else
            tvCount.text = agentSimpleBean?.homePageTotalRecordName
        // The typeface is set on every call, so the total uses it even if the XML declares
        // another.
        tvCount.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        if (agentSimpleBean?.homePageTodayRecord == 0) {
            tvTodayCount.isVisible = false
        } else {
            tvTodayCount.isVisible = true
            tvTodayCount.text = agentSimpleBean?.homePageTodayRecordName
        }
        // Replaces any label that came from ai_text.
        tvCountLabel.text = getString(R.string.base_main_count)
    }

    /**
     * Same steps as setMainCountData, using the shareRead fields and the read-count label.
     */
    fun setReadCountData(agentSimpleBean: HomeAgentSimpleBean?) {
        if (TextUtils.isEmpty(agentSimpleBean?.shareReadTotalRecordName))
            tvCount.text = "0"
        else
            tvCount.text = agentSimpleBean?.shareReadTotalRecordName
        tvCount.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        if (agentSimpleBean?.shareReadTodayRecord == 0) {
            tvTodayCount.isVisible = false
        } else {
            tvTodayCount.isVisible = true
            tvTodayCount.text = agentSimpleBean?.shareReadTodayRecordName
        }
        tvCountLabel.text = getString(R.string.base_read_count)
    }

    /**
     * Same steps as setMainCountData, using the track fields and the customer-count label.
     */
    fun setCustomerCountData(agentSimpleBean: HomeAgentSimpleBean?) {
        if (TextUtils.isEmpty(agentSimpleBean?.trackTotalRecordName))
            tvCount.text = "0"
        else
            tvCount.text = agentSimpleBean?.trackTotalRecordName
        tvCount.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        if (agentSimpleBean?.trackTodayRecord == 0) {
            tvTodayCount.isVisible = false
        } else {
            tvTodayCount.isVisible = true
            tvTodayCount.text = agentSimpleBean?.trackTodayRecordName
        }
        tvCountLabel.text = getString(R.string.base_customer_count)
    }
}
