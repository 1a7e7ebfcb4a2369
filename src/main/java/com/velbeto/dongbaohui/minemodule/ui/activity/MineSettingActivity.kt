/*
 * Drives a settings screen: initData fills the view from login state, a stored recommendation flag
 * and the image cache size, and initListener wires each row to navigation, storage, sign-out or
 * cache clearing. The binding is created lazily, so whichever method first touches it also sets
 * the content view. Cache clearing has two paths: a background task that deletes the app's
 * internal and external cache files and reports the freed bytes, and a direct call that clears the
 * web view and image caches and resets the size label. clearCacheTask is kept between clicks so
 * only one background clear runs at a time.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineASettingBinding
import com.velbeto.dongbaohui.minemodule.tools.GlideCacheUtil
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import java.io.File

class MineSettingActivity : BaseActivity(R.layout.mine_a_setting) {
    // Inflates the binding through its static inflate method and uses its root as the content view
    private val binding: MineASettingBinding by lazy {
        val activity: ComponentActivity = this
        // Calls the generated static inflate(LayoutInflater) by reflection, which is why the
        // receiver passed to invoke is null.
        val inflated = MineASettingBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as MineASettingBinding
        activity.setContentView(inflated.root)
        val bound: Any = inflated
        // Only a data binding takes a lifecycle owner, which it needs for LiveData expressions in
        // the layout to update; a plain view binding skips this.
        if (bound is ViewDataBinding) {
            bound.lifecycleOwner = activity
        }
        inflated
    }

    override fun initData() {
        binding.titleBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.titleBar.tvTitle.text = getString(R.string.mine_setting)

        // A null login provider counts as logged out, which hides both the account-safety row and
        // the sign-out button.
        if (getLoginProvider()?.isLogin() == true) {
            binding.lvvoAccountSafe.visibility = View.VISIBLE
            binding.acbSignOut.visibility = View.VISIBLE
        } else {
            binding.lvvoAccountSafe.visibility = View.GONE
            binding.acbSignOut.visibility = View.GONE
        }
        //个性化推荐开关
        val isChecked = MMKV.defaultMMKV().decodeBool("key_recommend_switch_type", true)
        // The switch shows the stored flag, which reads as true when nothing has been saved yet.
        binding.svBtn.isChecked = isChecked

        // A size text whose number is zero is shown as "0.00 MB", the same text clearCache writes
        // after clearing.
        sizeStr = if (Regex("0(\\.0*)?\\s*\\D*").matches(GlideCacheUtil.getInstance()!!.getCacheSize(this))) "0.00 MB"
        else GlideCacheUtil.getInstance()!!.getCacheSize(this)
        // The size goes in the fifth slot, the same one clearCache resets. For example, "0.0 KB"
        // matches the pattern above and shows as "0.00 MB", while "0.5 MB" keeps its own text
        // because only zeros may follow the point.
        binding.lvvoClearCache.updateAllData("", "", "", "", sizeStr, "", "")
    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener { finish() }

        binding.lvvoClearCache.itemClickCallback = clear@{
            // An existing task that is not yet done means a clear is still running, so a second
            // click is refused rather than starting another deletion.
            if (null != clearCacheTask && clearCacheTask?.isDone == false) {
                ToastUtils.showShort("Cleaning...")
                return@clear
            }
            // The field keeps the new task so the check above sees it on the next click.
            clearCacheTask = createClearCacheTask()
            ThreadUtils.executeByIo(clearCacheTask)
        }
        // This path runs on the main thread and clears the web view and image caches, not the
        // cache directories.
        binding.lvvoClearCache.rightTextView.setOnClickListener { clearCache() }

        // Global debouncing drops rapid repeat clicks across all debounced views, not only this
        // row.
        ClickUtils.applyGlobalDebouncing(binding.lvvoInfoCollect) {
            H5JumplNativePageUtils.jumpPage("https://app.example/#/personInfoChecklist", Bundle(),  pageName)
        }
        ClickUtils.applyGlobalDebouncing(binding.lvvoInfoThird) {
            H5JumplNativePageUtils.jumpPage("https://app.example/#/thirdPartyInfo", Bundle(), pageName)
        }
        // Each toggle is written straight to storage, and initData reads this same key on the next
        // visit.
        binding.svBtn.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("key_recommend_switch_type", isChecked)
        }
        ClickUtils.applyGlobalDebouncing(binding.lvvoAboutUs) {
            val bundle = Bundle()
            bundle.putString("key_label", "AboutUsFragment")
            ARouter.getInstance().build("/Mine/MineActivity")
                .with(bundle)
                .navigation()
        }
        // Returning true consumes the long press, so the row's normal click handler does not also
        // fire.
        binding.lvvoAboutUs.setOnLongClickListener {
            binding.fragmentContainer.visibility = View.VISIBLE
            (ARouter.getInstance().build("/Mine/DevicesInfoFragment")
                .navigation() as BaseFragment).apply {
                // commitAllowingStateLoss lets the replace go through even after state has been
                // saved, though the change can then be lost on restore.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, this)
                    .commitAllowingStateLoss()
            }
            true
        }
        ClickUtils.applyGlobalDebouncing(binding.lvvoAccountSafe) {
            val bundle = Bundle()
            bundle.putString("key_label", "AccountAndSecurityFragment")
            ARouter.getInstance().build("/Mine/MineActivity")
                .with(bundle)
                .navigation()
        }
        ClickUtils.applyGlobalDebouncing(binding.acbSignOut) {
            // Login is checked again at click time because the button's visibility is set only
            // once, in initData.
            if (getLoginProvider()?.isLogin() == true) {
                commonHintDialog(
                    this, getString(R.string.mine_sure_quit), getString(R.string.base_hint),
                    getString(R.string.base_cancel), getString(R.string.base_ok), {},
                    {
                        // The cancel lambda does nothing. On confirm, the provider signs out, and
                        // the screen closes only in its completion callback.
                        ARouter.getInstance().navigation(LoginProvider::class.java).loginOut(this){
                            ToastUtils.showShort(BaseApp.instance?.getString(R.string.mine_login_out_succ))
                            finish()
                        }
                    }
                )
            }
        }
    }

    private fun clearCache() {
        QbSdk.clearAllWebViewCache(this, false)
        GlideCacheUtil.getInstance()!!.clearImageAllCache(this)
        binding.lvvoClearCache.updateAllData("", "", "", "", "0.00 MB", "", "")
        ToastUtils.showShort("所有缓存已删除")
    }

    private fun createClearCacheTask(): ThreadUtils.SimpleTask<Long> {
        return object : ThreadUtils.SimpleTask<Long>() {
            override fun doInBackground(): Long {
                return try {
                    // Each entry's length is added before it is deleted, so the total is the bytes
                    // removed. For example, entries of 2048 and 1024 bytes plus a 512-byte
                    // external directory give 3584.
                    var size: Long = 0
                    val filesDir = File(PathUtils.getInternalAppCachePath())
                    if (filesDir.exists()) {
                        // A null listing, such as for an unreadable directory, is treated as
                        // empty.
                        for (file in filesDir.list() ?: emptyArray()) {
                            // Every entry in the internal cache directory is deleted except "lib".
                            if ("lib" != file) {
                                val file1 = File(filesDir, file)
                                size += FileUtils.getLength(file1)
                                FileUtils.delete(file1)
                            }
                        }
                    }
                    // The external cache directory is deleted whole rather than entry by entry.
                    val cacheDir = PathUtils.getExternalAppCachePath()
                    size += FileUtils.getLength(cacheDir)
                    FileUtils.delete(cacheDir)
                    LogUtils.i("「" + cacheDir + "」" + " was deleted.")
                    size
                } catch (e: Exception) {
                    // Any failure returns -1 as a marker, so onSuccess skips its size toast.
                    ToastUtils.showLong(e.toString())
                    -1
                }
            }

            override fun onSuccess(result: Long) {
                if (result == -1L) return
                ToastUtils.showLong("Clear Cache: " + ConvertUtils.byte2FitMemorySize(result))
            }
        }
    }

    /**
     * Null until the first clear, and kept after the task ends so its isDone can still be checked.
     */
    private var clearCacheTask: ThreadUtils.SimpleTask<Long>? = null
    private var sizeStr: String = "0.00 MB"

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }
}
