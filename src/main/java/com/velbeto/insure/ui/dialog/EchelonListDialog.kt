/*
 * Shows a full-width dialog at the bottom of the screen that lists up to three tiers of names from
 * an EchelonBean. Each tier is one text view with a bold heading followed by the short names of
 * its entries. The layout is filled in inside the LDialog view handler. A post on one text view
 * runs after layout, so the measured container height can cap the dialog window at 800dp. A null
 * bean leaves all three text views without content or visibility changes.
 */
package com.velbeto.insure.ui.dialog

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.EchelonBean
import com.velbeto.insure.R
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener

/**
 * cancelableAll is passed straight to setCancelableAll and defaults to true.
 */
fun echelonListDialog(activity: FragmentActivity, bean: EchelonBean?, cancelableAll: Boolean = true) {
    LDialog.init(activity.supportFragmentManager)
        //设置弹窗布局
        .setLayoutRes(R.layout.insure_d_echelon_list)
        //设置弹窗内容背景
        .setBackgroundDrawableRes(R.drawable.base_white_bg_fill_r8)
        //设置弹窗显示位置
        .setGravity(Gravity.BOTTOM)
        //设置弹窗宽度
        .setWidthScale(1f)
        //点击弹窗外部是否可取消
        .setCancelableAll(cancelableAll)
        //设置要处理的弹窗内事件
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(viewHolder: ViewHolder, baseLDialog: BaseLDialog<*>) {
           // The measured height of this container decides, after layout, whether the window
           // height is capped.
           val container =  viewHolder.getView<LinearLayoutCompat>(R.id.llc_contanier)
            viewHolder.setOnClickListener(R.id.aciv_close){
                baseLDialog.dismiss()
            }

            val actvEchelonOne =  viewHolder.getView<AppCompatTextView>(R.id.actv_echelon_one)
            val actvEchelonTwo =  viewHolder.getView<AppCompatTextView>(R.id.actv_echelon_two)
            val actvEchelonThree =  viewHolder.getView<AppCompatTextView>(R.id.actv_echelon_three)
            val oneStr = StringBuilder()
            val  twoStr = StringBuilder()
            val  threeStr = StringBuilder()
            // The attributes are captured here and written back in the post below; if the dialog
            // or its window is null, attributes is null and no cap is applied.
            val attributes =baseLDialog.dialog?.window?.attributes
            bean?.let {
                // A tier is rendered only when its list is non-null and non-empty; each short name
                // is followed by four spaces, so names A and B give "A    B    " under the
                // heading.
                if(it.one!=null&&it.one.isNotEmpty()){
                    it.one.forEach { echelon->
                        oneStr.append(echelon.shortName).append("    ")
                    }
                    // SpanUtils writes the built text into the view on create(): the heading line
                    // at 17sp in bold, then the names in the view's own style.
                    SpanUtils.with(actvEchelonOne).append("第一梯队\n")
                        .setFontSize(17,true)
                        .setBold()
                        .append(oneStr).create()
                    actvEchelonOne.visibility =View.VISIBLE
                }

                if(it.two!=null&&it.two.isNotEmpty()){
                    it.two.forEach { echelon->
                        twoStr.append(echelon.shortName).append("    ")
                    }

                    SpanUtils.with(actvEchelonTwo).append("第二梯队\n")
                        .setFontSize(17,true)
                        .setBold()
                        .append(twoStr).create()
                    actvEchelonTwo.visibility =View.VISIBLE
                }

                if(it.three!=null&&it.three.isNotEmpty()){
                    it.three.forEach { echelon->
                        threeStr.append(echelon.shortName).append("    ")
                    }
                    // Unlike the first two tiers, this heading ends with two newlines, which
                    // leaves a blank line before the names.
                    SpanUtils.with(actvEchelonThree).append("第三梯队\n\n")
                        .setFontSize(17,true)
                        .setBold()
                        .append(threeStr).create()
                    actvEchelonThree.visibility =View.VISIBLE
                }

            }

            // Posting defers the check until the view has been laid out, when container.height
            // holds the measured value rather than 0.
            actvEchelonOne.post {
                LogUtils.e(container.height)
                // Example: on a screen with density 3.0 the cap is 2400px; a container measuring
                // 2600px sets the window height to 2400px, while one measuring 2000px leaves the
                // captured height as it was.
                val maxHeight = SizeUtils.dp2px(800f)
                if(container.height>maxHeight){
                    attributes?.height = maxHeight
                }
                // Reassigning the attributes is what makes the window apply the changed height.
                baseLDialog.dialog?.window?.attributes =attributes
            }
            }
        })
        .show()
}
