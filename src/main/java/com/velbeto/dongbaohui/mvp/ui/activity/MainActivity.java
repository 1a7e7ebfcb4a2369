/*
 * Hosts the app's main screen: a bottom tab bar fragment over a content area holding five page
 * fragments that are added once and then shown or hidden by index. init registers with EventBus,
 * registers a vendor push token and stores a device id. initData then requests permissions, starts
 * Tencent location updates, builds the tab bar and pages, and wires the tab listeners. EventBus
 * events from elsewhere switch tabs, open the publish popup, restart location, or release the
 * startup popup chain (update prompt, then gift dialogs), which hasShowed limits to one run.
 * Location fixes go to ConstantCache, and the first fix after each request posts CommonEvent 11.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.heytap.msp.push.HeytapPushManager;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.communitymodule.ui.fragment.CommunityHomeFragment;
import com.velbeto.dongbaohui.editmodule.ui.view.PublishPopupWindow;
import com.velbeto.dongbaohui.main.ui.fragment.HomeMainFragment;
import com.velbeto.dongbaohui.minemodule.ui.fragment.MineFragment;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.MainActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MainActivityPresenter;
import com.velbeto.dongbaohui.mvp.ui.fragment.BottomTabFragment;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShowEditDialogEventBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean;
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache;
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant;
import com.velbeto.dongbaohui.mylibrary.provider.HomeProvider;
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;
import com.velbeto.dongbaohui.mylibrary.provider.MineService;
import com.velbeto.dongbaohui.mylibrary.provider.RecommendProvider;
import com.velbeto.dongbaohui.mylibrary.provider.SearchService;
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper;
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil;
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils;
import com.velbeto.dongbaohui.mylibrary.tools.thirdpush.OPPOPushImpl;
import com.velbeto.dongbaohui.trackmodule.TrackEvent;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.utils.XInstallUtils;
import com.velbeto.insure.ui.fragment.InsureHomeNewFragment;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.orhanobut.dialogplus.DialogPlus;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mmkv.MMKV;
import com.vivo.push.PushClient;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so other modules can open it by route instead of by
 * class.
 */
@Route(path = "/app/mainActivity")
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View, TencentLocationListener {

    @BindView(R.id.bottom_layout)
    FrameLayout bottomLayout;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.tab_plus)
    AppCompatImageView tabPlus;
    @BindView(R.id.tab_publish)
    AppCompatImageView tabPublish;

    /**
     * Built in createPresenter from the Retrofit ApiService and handed to the presenter.
     */
    private DataManager dataManager;
    /**
     * Public so other code can reach the tab bar; mainTabSwitch drives its mTabLayout directly.
     */
    public BottomTabFragment bottomTabFragment;
    HomeMainFragment holdFragment;
    CommunityHomeFragment comFragment;
    MineFragment mineFragment;
    /**
     * mySpaceFragment and comFragment are two separate instances of the same class; tab index 1
     * maps to mySpaceFragment and index 2 to comFragment.
     */
    CommunityHomeFragment mySpaceFragment;
    InsureHomeNewFragment investigateFragment;
    FragmentManager fm;
    /**
     * Dismissed on every tab selection when non-null; this class only reads it.
     */
    public DialogPlus dialog;
    /**
     * Makes showApp run its body at most once per activity instance, although showApp is reachable
     * from the permission callback, onActivityResult and event type 24.
     */
    private boolean hasShowed = false;
    /**
     * Tab positions index this list, so the add order in initFragment (0 home, 1 mySpace, 2 com, 3
     * investigate, 4 mine) defines which page each tab shows.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    public static final String TAG = "MainActivity";

    @Override
    protected synchronized void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state means the fragment manager restores no earlier
        // fragments, so the pages built later start fresh.
        super.onCreate(null);
    }

    @Override
    public void createPresenter() {
        // initData tolerates a null pagePresenter and simply skips the area request in that case.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MainActivityPresenter(dataManager);
    }


    @Override
    public void init() {
        // onDestroy unregisters; until then the @Subscribe methods below receive CommonEvent,
        // MainTabSwitchEvent and ShowEditDialogEventBean posts.
        EventBus.getDefault().register(this);
        getTPNSToken();
        initGiftParam();// 设置设备id
        initData();
        // The callback ignores the refreshed user info and returns null, because a Kotlin
        // Function1 typed to Unit must return a value when implemented from Java.
        ARouter.getInstance().navigation(LoginProvider.class).updateLocalUserInfo(false, new Function1<UserInfoBean, Unit>() {
            @Override
            public Unit invoke(UserInfoBean userInfoBean) {
                return null;
            }
        });
        CommonHelper.INSTANCE.setRunning(true);

        //获取InstallParam
        XInstallUtils.Companion.build().getInstallParam(this);
    }

    /**
     * 注册厂商推送并上报 token
     */
    private void getTPNSToken() {
        // Only one branch runs: Huawei is checked first, then any device the Heytap SDK supports,
        // then vivo; other devices register no push here.
        if (RomUtils.isHuawei()) {//如果是华为手机
            // getToken blocks, so it runs on a new background thread; the token is passed to
            // IMProvider from that thread, and an ApiException is only printed.
            new Thread(() -> {
                try {
                    String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                    String pushToken = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                    ARouter.getInstance().navigation(IMProvider.class).onNewToken(pushToken);
                } catch (ApiException e) {
                    e.printStackTrace();
                }
            }).start();
        } else if (HeytapPushManager.isSupportPush()) {//是否OPPO手机
            // The notification channel is created before init and register; oppoPush is also
            // passed as the registration callback.
            OPPOPushImpl oppoPush = new OPPOPushImpl();
            oppoPush.createNotificationChannel(MainActivity.this);
            HeytapPushManager.init(this, false);//初始化推送
            HeytapPushManager.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", oppoPush);//开启推送
        } else if (RomUtils.isVivo()) {//是否vivo手机
            LogUtils.i(TAG, "vivo support push: " + PushClient.getInstance(getApplicationContext()).isSupport());
            // Delivery is asynchronous: only state 0 leads to reading the regId and forwarding it
            // to IMProvider, and any other state is just logged.
            PushClient.getInstance(getApplicationContext()).turnOnPush(state -> {
                if (state == 0) {
                    String regId = PushClient.getInstance(getApplicationContext()).getRegId();
                    LogUtils.i(TAG, "vivopush open vivo push success regId = " + regId);
                    ARouter.getInstance().navigation(IMProvider.class).onNewToken(regId);
                } else {
                    LogUtils.i(TAG, "vivopush open vivo push fail state = " + state);
                }
            });
        }
    }

    /**
     * Order matters: the tab bar must be added and fm set before initFragment and initListen,
     * which both use them.
     */
    private void initData() {
        // The area list is requested only when UmsContents holds no area yet and a presenter
        // exists.
        if (UmsContents.customAreaBean == null && pagePresenter != null) {
            pagePresenter.requestArea();   //如果没有加载过区域 则加载
        }

        TrackEvent.INSTANCE.postAppOpen(this);
        initPermission(); //初始化权限

        initLocation();
        fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        bottomTabFragment = new BottomTabFragment();
        fragmentTransaction.add(R.id.bottom_layout, bottomTabFragment);
        fragmentTransaction.commit();
        initFragment();
        initListen();

        goXInstallJumpUrl();
    }

    /**
     * The Android id is written under key_device_id only when the stored value is null or empty,
     * so an existing id is never overwritten.
     */
    private void initGiftParam() {
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("key_device_id"))) { // 为空时写入设备id
            MMKV.defaultMMKV().encode("key_device_id", OtherUtils.INSTANCE.getAndroidId());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        goXInstallJumpUrl();
    }

    private void goXInstallJumpUrl() {
        // The check runs 500 ms (1000/2) after the call on the main looper; when the stored URL is
        // null or empty nothing happens.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!TextUtils.isEmpty(CommonContant.INSTANCE.getXInstallUo())) { // 假如xInstall的 jumpUrl 不为空，跳转
                XInstallUtils.Companion.build().goJumpPage(this, CommonContant.INSTANCE.getXInstallUo());
            }
        }, 1000/2);
    }

    /**
     * All five pages are added to content_layout in one transaction and only the home page is
     * shown, so later tab switches toggle visibility and each page keeps its state; the add order
     * here differs from fragmentList, but only the list order maps tabs to pages.
     */
    private void initFragment() {
        holdFragment = new HomeMainFragment();
        mySpaceFragment = new CommunityHomeFragment();
        comFragment = new CommunityHomeFragment();
        investigateFragment = new InsureHomeNewFragment();
        mineFragment = new MineFragment();
        // Cleared first so the list holds exactly these five fragments in index order.
        fragmentList.clear();
        fragmentList.add(holdFragment);
        fragmentList.add(mySpaceFragment);
        fragmentList.add(comFragment);
        fragmentList.add(investigateFragment);
        fragmentList.add(mineFragment);
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.add(R.id.content_layout, mineFragment);
        fragmentTransaction.add(R.id.content_layout, investigateFragment);
        fragmentTransaction.add(R.id.content_layout, holdFragment);
        fragmentTransaction.add(R.id.content_layout, mySpaceFragment);
        fragmentTransaction.add(R.id.content_layout, comFragment);
        fragmentTransaction.hide(mineFragment);
        fragmentTransaction.hide(investigateFragment);
        fragmentTransaction.hide(mySpaceFragment);
        fragmentTransaction.hide(comFragment);
        fragmentTransaction.show(holdFragment);
        fragmentTransaction.commit();
    }

    /**
     * Asks for repeating updates every 30000 ms with GPS and indoor mode allowed; the request is
     * kept in mLocationRequest so startLocaling can reuse it.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(MainActivity.this);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setIndoorLocationMode(true);
        request.setInterval(30000);
        mLocationRequest = request;
        startLocaling(0);
    }

    /**
     * Bottom 控制
     */
    private void initListen() {
        // Reselecting the current tab does nothing.
        bottomTabFragment.setTabReselect(new BottomTabFragment.TabReselect() {
            @Override
            public void OnTabReselect(int position) {
            }
        });
        bottomTabFragment.setTabSelectListener(new BottomTabFragment.TabSelectListener() {
            @Override
            public void OnTabSelect(final int position) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                showFragment(position);
                // Caches the selected position in ConstantCache so other code can read the current
                // main page.
                ConstantCache.INSTANCE.setMainPage(position);
                if (position == 0) { // 切换到首页更新首页数据
                    CommonHelper.INSTANCE.postCommonEvent(new CommonEvent(40));
                }
            }
        });


        // The publish button records a tracking event, then opens the popup with no topic.
        tabPublish.setOnClickListener((v) -> {
            TrackEvent.INSTANCE.postMainPublish(this);
            showAddDialog("", "");
        });
    }

    /**
     * Shows the page at position and hides every other page in one transaction; for example,
     * position 2 shows comFragment and hides indexes 0, 1, 3 and 4. A position outside 0..4 hides
     * all pages. Position 4 also asks mineFragment to reload its data.
     */
    public void showFragment(int position) {
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        for (int i = 0; i < fragmentList.size(); i++) {
            if (position == i) {
                fragmentTransaction.show(fragmentList.get(position));
            } else {
                fragmentTransaction.hide(fragmentList.get(i));
            }
        }
        fragmentTransaction.commit();
        if (position == 4) {
            mineFragment.initNetWorkRequest(); // 调用我的界面接口
        }
    }

    /**
     * Time of the last back press that showed the exit toast; 0 before the first press.
     */
    long OnBackTime = 0;

    /**
     * Exits only on a second press within 2000 ms. A press at t=5000 shows the toast and stores
     * 5000; a press at 6500 (difference 1500) exits, while one at 7100 (difference 2100) shows the
     * toast again.
     */
    public void exitApp() {
        long TimeNow = System.currentTimeMillis();
        if (TimeNow - OnBackTime > 2000) {
            ToastUtils.INSTANCE.showLong("再按一次退出懂保汇");
            OnBackTime = TimeNow;
        } else {
            AppUtils.exitApp();
        }
    }

    @Override
    public void onBackPressed() {
        exitApp();
    }

    /**
     * The result callback ignores whether the permissions were granted. If notification service is
     * on, or isSameTime matches key_notice_permission_date, showApp runs now. Otherwise the
     * notification tip is shown, its callback stores the current time under that key, and showApp
     * is left to onActivityResult code 1314 or CommonEvent type 24.
     */
    private void initPermission() {
        String[] permList = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                .ACCESS_FINE_LOCATION, Manifest.permission
                .READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtil.INSTANCE.requestPermission(this, false, permList, aBoolean -> {  //依次申请权限
            if (PermissionUtil.INSTANCE.hasNoticeService() || ConstantCache.INSTANCE.isSameTime("key_notice_permission_date")) {
                showApp();
            } else {
                PermissionUtil.INSTANCE.showNoticeTip(MainActivity.this, () -> {
                    ConstantCache.INSTANCE.putCurrTime("key_notice_permission_date");
                    return null;
                });
            }
            return null;
        });
    }


    /**
     * Waits 200 ms, then asks MineService to show the update prompt; nextShow runs from its
     * callback, so the gift dialogs follow it. The service is looked up before the delay, and when
     * it is null nothing is shown.
     */
    private void showApp() {
        if (hasShowed) {
            return;
        }
        hasShowed = true;

        MineService mineService = RouterManager.Companion.build().getMineService();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (mineService != null) {
                mineService.showUpdateApp(this, () -> {
                    nextShow();
                    return null;
                });
            }
        }, 200);

    }

    /**
     * Passes publish_type 1 and the given topic (empty strings when none) to the popup anchored on
     * tabPublish, and rotates tabPlus while the popup is open; the dismiss listener ends the
     * rotation.
     */
    public void showAddDialog(String topicId, String topicName) {
        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        bundle.putString("topic_name", topicName);
        bundle.putInt("publish_type", 1);
        AnimHelper.INSTANCE.startRotateAnim(tabPlus);
        PublishPopupWindow.Companion.build().setBundle(bundle).create(tabPublish).setOnWindowDismissListener(() -> {
            AnimHelper.INSTANCE.endRotateAnim(tabPlus);
            return null;
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (1315 == requestCode) {
            startLocaling(2);
        } else if (1314 == requestCode) {
            showApp();
        }
    }


    @Override
    protected void onDestroy() {
        // Removing location updates stops the Tencent manager from calling this listener after the
        // activity is gone.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ARouter.getInstance().navigation(IMProvider.class).destroyConversation();
        mLocationManager.removeUpdates(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Set in initLocation, which init reaches through initData; startLocaling and onDestroy
     * dereference it.
     */
    private TencentLocationManager mLocationManager;
    private TencentLocationRequest mLocationRequest;

    /**
     * When location service is available, it clears hasLocation and re-requests updates on the
     * main looper, so the next fix posts CommonEvent 11 again; for from 2 with the jump-search
     * flag set, SearchService.noCheckJump runs first. Without location service, only from 0 clears
     * the jump-search flag and shows the location tip, and from 2 does nothing.
     */
    private void startLocaling(int from) {
        if (PermissionUtil.INSTANCE.hasLocalService(MainActivity.this)) {
            if (from == 2 && CommonHelper.INSTANCE.isJumpSearch()) {
                SearchService searchService = RouterManager.Companion.build().getSearchService();
                if (searchService != null) {
                    searchService.noCheckJump();
                }
            }
            hasLocation = false;
            mLocationManager.requestLocationUpdates(mLocationRequest, MainActivity.this, getMainLooper());
        } else if (from == 0) {
            CommonHelper.INSTANCE.isJumpSearch(false);
            PermissionUtil.INSTANCE.showLocalTip(MainActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalThread(CommonEvent commonEvent) {
        switch (commonEvent.getType()) {
            case 24: {
                showApp();
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mainTabSwitch(MainTabSwitchEvent event) {
        bottomTabFragment.mTabLayout.setCurrentTab(event.getIndex());
        contentLayout.postDelayed(() -> {
            showFragment(event.getIndex());
        }, 300);
        LogUtils.e("event.getId() " + event.getId());
        switch (event.getIndex()) {
            case 0: { // 首页tab 切换子tab
                holdFragment.switchTab(event.getId(), event.getSecondIndex(), event.getThirdIndex());
            }
            break;
            case 1: { // 社区tab 切换子tab
                mySpaceFragment.switchTab(event.getSecondIndex());
            }
            break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showEditDialogEventBean(ShowEditDialogEventBean showEditDialogEventBean) {
        // A null event still opens the popup, with an empty topic id and name.
        if (showEditDialogEventBean != null) {
            showAddDialog(showEditDialogEventBean.getTopicId(), showEditDialogEventBean.getTopicName());
        } else {
            showAddDialog("", "");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLocationEvent(CommonEvent event) {
        switch (event.getType()) {
            case 12: {  // 重新定位
                startLocaling(0);
                break;
            }
        }
    }

    /**
     * Reset to false by each startLocaling request; the first successful fix posts CommonEvent 11
     * and sets it, so later fixes in the 30 s cycle only update the cache.
     */
    private boolean hasLocation = false;

    /**
     * Only error 0 is handled; any other code leaves the cached location unchanged.
     */
    private void initLocal(int error, TencentLocation location) {
        if (error == 0) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            location.getExtra().getDouble("direction");

            LocationBean locationBean = new LocationBean(lat, lng);
            ConstantCache.INSTANCE.setLocal(locationBean);
            if (!hasLocation) {
                EventBus.getDefault().post(new CommonEvent(11));
            }
            hasLocation = true;
        }
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        initLocal(error, location);
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }

    /**
     * 下一个弹窗展示
     */
    private void nextShow() {
        // Logged-out users get only the gift-activity dialog. Logged-in agents get the festival
        // gift dialog once, guarded by a CommonContant flag that is set before the dialog shows.
        // Other logged-in users get nothing more.
        if (!ARouter.getInstance().navigation(LoginProvider.class).isLogin()) {
            ARouter.getInstance().navigation(RecommendProvider.class).recommendActivityGiftDialog(this);  // 派发礼包活动弹窗
            return;
        }
        boolean isAgent = ARouter.getInstance().navigation(LoginProvider.class).isAgent();
        if (isAgent && !CommonContant.INSTANCE.getUpdateVersionShowFestivalGiftFlag()) {
            CommonContant.INSTANCE.setUpdateVersionShowFestivalGiftFlag(true);
            ARouter.getInstance().navigation(HomeProvider.class).festivalGiftDialog(this);
        }
    }
}
