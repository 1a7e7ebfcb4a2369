/*
 * Builds the settings screen. On init it reads the stored recommendation switch, shows or hides
 * the account and sign-out rows by login state, and puts the image cache size into the cache row.
 * Row taps route through ARouter to other screens or open web pages. The switch writes its state
 * back to MMKV under the same key it was read from, and the cache row clears the WebView and Glide
 * caches and resets the shown size. Sign-out asks for confirmation before calling the login
 * service and closing the screen, and a separate background task that deletes app data and
 * external cache files and reports the bytes freed is also built here.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.minemodule.tools.GlideCacheUtil;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.MineSettingActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MineSettingActivityPresent;
import com.velbeto.dongbaohui.mylibrary.base.BaseApp;
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils;
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne;
import com.velbeto.dongbaohui.mylibrary.view.SwitchView;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

@Route(path = "/app/MineSettingActivity")
public class MineSettingActivity extends BaseActivity<MineSettingActivityPresent> implements MineSettingActivityContract.View {

    /**
     * Built in createPresenter from an ApiService proxy that Retrofit creates off the shared
     * RetrofitManager instance, then handed to the presenter as its data source.
     */
    private DataManager dataManager;

    /**
     * Same task type getClearCacheTask builds, whose result is the number of bytes freed or -1 on
     * failure.
     */
    private ThreadUtils.SimpleTask<Long> clearCacheTask;

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MineSettingActivityPresent(dataManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_setting;
    }

    /**
     * pageName is passed to jumpPage by the two web-page rows. Views are filled before listeners
     * are attached, so the setChecked call in initView does not fire the MMKV write.
     */
    @Override
    public void init() {
        pageName = "Setting";
        initView();
        initListener();
    }

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.LL_sign_out)
    LinearLayout LLSignOut;

    @BindView(R.id.LL_account_safe)
    LinearLayout LLAccountSafe;

    @BindView(R.id.LL_autoplay_video)
    LinearLayout LLAutoplayVideo;

    @BindView(R.id.tv_play_type)
    TextView tvPlayType;

    @BindView(R.id.LL_clear_cache)
    LinearLayout LLClearCache;

    @BindView(R.id.tv_cache_count)
    TextView tvCacheCount;

    @BindView(R.id.LL_about_us)
    LinearLayout LLAboutUs;

    @BindView(R.id.ll_info_collect)
    LinearLayout llInfoCollect;

    @BindView(R.id.ll_info_third)
    LinearLayout llInfoThird;

    @BindView(R.id.lvvo_clear_cache)
    LabelValueViewOne lvvoAgentAuth;

    @BindView(R.id.lvvo_notice_remind)
    LabelValueViewOne lvvoNoticeRemind;

    @BindView(R.id.fragment_container)
    FragmentContainerView fragmentContainerView;

    @BindView(R.id.sv_btn)
    SwitchView switchView;

    /**
     * Reads the stored switch state with a default of true, so a first run with nothing saved
     * shows the switch on.
     */
    public void initView(){
        boolean isSwitch = MMKV.defaultMMKV().decodeBool("key_recommend_switch_type", true);
        switchView.setChecked(isSwitch);

        // Login state comes from the LoginProvider service that ARouter looks up; both rows are
        // hidden when logged out and shown otherwise.
        if(!ARouter.getInstance().navigation(LoginProvider.class).isLogin()){
            LLAccountSafe.setVisibility(View.GONE);
            LLSignOut.setVisibility(View.GONE);
        }else {
            LLAccountSafe.setVisibility(View.VISIBLE);
            LLSignOut.setVisibility(View.VISIBLE);
        }
        // A size text whose value is zero is shown as "0.00 MB", the same text clearCache writes
        // after clearing.
        if (GlideCacheUtil.getInstance().getCacheSize(this).trim().matches("0+(\\.0*)?\\s*[A-Za-z]*")) {
            // For example "0.0 KB" or "0Byte" match the pattern, while "0.5 MB" does not, because
            // only zeros may follow the point.
            sizeStr = "0.00 MB";
        } else {
            // Any other size text is shown as returned; the cache size is read a second time here
            // rather than reused from the test above.
            sizeStr = GlideCacheUtil.getInstance().getCacheSize(this);
        }
        // Only the fifth slot of updateAllData carries a value here, the same slot clearCache
        // writes "0.00 MB" into.
        lvvoAgentAuth.updateAllData("", "", "", "", sizeStr, "", "");
    }

    private void initListener() {

        // Both info rows open a web page through H5JumplNativePageUtils with an empty Bundle and
        // this screen's pageName.
        llInfoCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5JumplNativePageUtils.INSTANCE.jumpPage("https://app.example/#/personInfoChecklist", new Bundle(), pageName);
            }
        });

        llInfoThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5JumplNativePageUtils.INSTANCE.jumpPage("https://app.example/#/thirdPartyInfo", new Bundle(), pageName);
            }
        });

        // Each toggle is stored immediately under the key initView reads, so the next visit starts
        // from the last choice.
        switchView.setOnCheckedChangeListener((view, checked) -> MMKV.defaultMMKV().encode("key_recommend_switch_type", checked));

        // A tap on the cache row clears at once unless clearCacheTask holds a task that is not yet
        // done, in which case only a toast is shown.
        lvvoAgentAuth.setItemClickCallback(() -> {
            if (clearCacheTask != null && !clearCacheTask.isDone()) {
                ToastUtils.showShort("Cleaning...");
            } else {
                clearCache();
            }
            return null;
        });

        // Tapping the size text on the right calls clearCache directly, without the running-task
        // check the row callback makes.
        lvvoAgentAuth.getRightTextView().setOnClickListener(v -> clearCache());

        // The notice row opens the notice settings screen by its ARouter path and passes no
        // extras.
        lvvoNoticeRemind.setItemClickCallback(()->{
            ARouter.getInstance().build("/Mine/NoticeSettingActivity").navigation();
            return null;
        });
    }

    @OnClick(R.id.iv_return)
    public void back(){
        finish();
    }

    /**
     * Passes the label "AboutUsFragment" under key_label, the same extra openMineActivity sets for
     * other labels.
     */
    @OnClick(R.id.LL_about_us)
    public void aboutUs(){
        Bundle bundle = new Bundle();
        bundle.putString("key_label","AboutUsFragment");
        ARouter.getInstance().build("/Mine/MineActivity").with(bundle).navigation();
    }

    /**
     * A long press makes the fragment container visible and fills it with the fragment ARouter
     * returns for the device-info path. commitAllowingStateLoss lets the transaction run even
     * after the activity state has been saved, where commit would throw.
     */
    @OnLongClick(R.id.LL_about_us)
    public void checkAndroidId(){
        fragmentContainerView.setVisibility(View.VISIBLE);
        BaseFragment fragment = (BaseFragment) ARouter.getInstance().build("/Mine/DevicesInfoFragment").navigation();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.LL_account_safe)
    public void accountSafe(){
        openMineActivity("AccountAndSecurityFragment");
    }

    private void openMineActivity(String string) {
        Bundle bundle = new Bundle();
        bundle.putString("key_label", string);
        ARouter.getInstance().build("/Mine/MineActivity").with(bundle).navigation();
    }

    /**
     * Same request as openMineActivity, but started with navigation(this, requestCode) so the
     * outcome comes back to onActivityResult under that code.
     */
    private void openMineActivityForResult(String string, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("key_label", string);
        ARouter.getInstance().build("/Mine/MineActivity").with(bundle).navigation(this, requestCode);
    }

    /**
     * Does nothing when the user is logged out. On confirm, loginOut runs with a callback that,
     * once logout completes, sets Tencent location's privacy agreement to true, shows the logout
     * toast from app resources and closes this screen; the cancel action does nothing.
     */
    @OnClick(R.id.LL_sign_out)
    public void signout(){
        if (ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
            Common_dialogKt.commonHintDialog(this, "\u786e\u5b9a\u8981\u9000\u51fa\u767b\u5f55\u5417\uff1f",
                    "\u63d0\u793a", "\u53d6\u6d88", "\u786e\u8ba4", () -> null, () -> {
                ARouter.getInstance().navigation(LoginProvider.class).loginOut(MineSettingActivity.this, result -> {
                    TencentLocationManager.setUserAgreePrivacy(true);
                    ToastUtils.showShort(BaseApp.Companion.getInstance().getString(R.string.mine_login_out_succ));
                    finish();
                    return null;
                });
                return null;
            }, 3, true);
        }
    }

    /**
     * Starts as "0.00 MB" and is overwritten in initView; field initializers run at construction,
     * before init.
     */
    private String sizeStr = "0.00 MB";

    /**
     * Clears the QbSdk WebView cache and Glide's image cache, then sets the row to "0.00 MB"
     * without measuring the cache again.
     */
    private void clearCache() {
        QbSdk.clearAllWebViewCache(MineSettingActivity.this, false);
        GlideCacheUtil.getInstance().clearImageAllCache(MineSettingActivity.this);
        lvvoAgentAuth.updateAllData("", "", "", "", "0.00 MB", "", "");
        ToastUtils.showShort("\u6240\u6709\u7f13\u5b58\u5df2\u5220\u9664");
    }

    /**
     * Builds a ThreadUtils task whose doInBackground runs off the main thread and whose onSuccess
     * runs on it. Each entry in the internal app data directory except "lib" has its length added
     * to the total before it is deleted, and then the external app cache directory is measured and
     * deleted the same way.
     */
    private ThreadUtils.SimpleTask<Long> getClearCacheTask() {

        return new ThreadUtils.SimpleTask<Long>() {

            @Override
            public Long doInBackground() throws Throwable {
                long clearValue = 0L;
                try {
                    File file = new File(PathUtils.getInternalAppDataPath());
                    if (file.exists()) {
                        String[] fileList = file.list();
                        // For example, entries of 2048 and 1024 bytes plus a 512-byte external
                        // cache give 3584, which onSuccess shows in a fitted unit.
                        for (String fileName : fileList) {
                            // keep native libraries
                            if (fileName.equals("lib")) continue;
                            File f = new File(file, fileName);
                            clearValue += FileUtils.getLength(f);
                            FileUtils.delete(f);
                            LogUtils.i("\u300c" + f + "\u300d was deleted.");
                        }
                    }
                    String cachePath = PathUtils.getExternalAppCachePath();
                    clearValue += FileUtils.getLength(cachePath);
                    FileUtils.delete(cachePath);
                    LogUtils.i("\u300c" + cachePath + "\u300d was deleted.");
                    return clearValue;
                } catch (Exception e) {
                    ToastUtils.showLong(e.toString());
                    return -1L;
                }
            }

            @Override
            public void onSuccess(Long result) {
                if (result != -1L) {
                    ToastUtils.showLong("Clear Cache: " + ConvertUtils.byte2FitMemorySize(result));
                }
            }
        };
    }

    /**
     * Only request code 1000 with RESULT_OK shows the result dialog; every other result is ignored
     * apart from the superclass call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1000 && resultCode == RESULT_OK){
            Common_dialogKt.commonHintDialog(this,
                        "\u8ba4\u8bc1\u6750\u6599\u4e0a\u4f20\u6210\u529f\uff01\u9884\u8ba1\u5c06\u57282\u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u5ba1\u6838\u5e76\u544a\u77e5\u7ed3\u679c\u3002\u611f\u8c22\u60a8\u7684\u652f\u6301\uff01",
                        "\u5ba1\u6838\u4e2d", "", getString(R.string.base_i_know), ()->null, ()->null,3,true);
        }
    }
}
