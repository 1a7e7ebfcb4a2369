/*
 * Shows a consultation screen whose root is padded below the status bar and whose title-bar close
 * button finishes the activity. A debounced tap on the consult view opens a centered dialog. In
 * that dialog, the confirm text dismisses it, and a long press on the QR image asks for storage
 * permissions and then saves the bundled QR bitmap to the album, with a toast for success or
 * failure. The binding is inflated and set as the content view the first time any hook reads it.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAConsultBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

@Route(path = "/home/HomeConsultActivity")
class HomeConsultActivity:BaseActivity(R.layout.home_a_consult) {

    // Inflates the binding reflectively and installs its root as the content view
    private val binding by lazy {
        val viewBinding = HomeAConsultBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeAConsultBinding
        setContentView(viewBinding.root)
        if ((this as Any) is ViewDataBinding) {
            (this as ViewDataBinding).lifecycleOwner = this
        }
        viewBinding
    }

    override fun initData() {
        pageName = "ConsultPage"
        // Top padding equals the status bar height, so the content starts below the status bar.
        binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
    }

    override fun initBindObserver() {

    }


    override fun initListener() {
        // Global debouncing ignores repeat clicks within a short interval, so rapid taps cannot
        // stack several dialogs.
        ClickUtils.applyGlobalDebouncing(binding.consultRightNowSv) {
            consultDialog()
        }
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds a dialog at 80% of the screen width, cancelable by back or by an outside touch.
     * convertView wires its views each time the dialog's view is created.
     */
    private fun consultDialog(): LDialog {
        val remarkDialog = LDialog.init(supportFragmentManager)
            .setLayoutRes(R.layout.home_d_consult)
            .setBackgroundDrawableRes(com.velbeto.dongbaohui.mylibrary.R.drawable.base_bg_white_r16)
            .setGravity(Gravity.CENTER)
            .setWidthScale(0.8f)
            .setAnimStyle(com.velbeto.dongbaohui.mylibrary.R.style.Animation_AppCompat_DropDownUp)
            .setCancelableAll(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    ClickUtils.applyGlobalDebouncing(holder.getView<TextView>(R.id.know_sv)) {
                        dialog.dismiss()
                    }
                    holder.getView<AppCompatImageView>(R.id.qr_code_iv).setOnLongClickListener {
                        // The callback decodes the QR resource and saves it as a PNG. The true
                        // flag recycles the decoded bitmap after saving.
                        PermissionUtil.requestPermission(
                            this@HomeConsultActivity, false,
                            mutableListOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        ) { permissionGrant ->
                            val resultFile = ImageUtils.save2Album(
                                BitmapFactory.decodeResource(resources, R.mipmap.home_consult_qrcode_iocn),
                                Bitmap.CompressFormat.PNG, true
                            )
                            // save2Album returns null when saving fails, so both a null result and
                            // a missing file show the failure toast.
                            if (resultFile?.exists() == true) {
                                ToastUtils.showShort(com.velbeto.dongbaohui.mylibrary.common.ext.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture))
                            } else {
                                ToastUtils.showShort(com.velbeto.dongbaohui.mylibrary.common.ext.getString(com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture_fail))
                            }
                        }
                        // Returning true consumes the long press, so no ordinary click follows it.
                        true
                    }
                }
            })
            .show()
        return remarkDialog
    }

    override fun initNetWorkRequest() {

    }


}
