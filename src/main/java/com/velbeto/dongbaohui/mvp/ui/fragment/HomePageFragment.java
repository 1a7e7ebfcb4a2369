/*
 * Hosts either the agent home page or the user home page as a child fragment, chosen from the
 * logged-in user's role. The root view is kept in a field, so a recreated view reuses it
 * after detaching it from its old parent. init calls initFragment, which adds, replaces, shows or
 * hides the children in the container. A login event runs initFragment again after 300 ms.
 * Visibility changes and tab switches are forwarded to the children.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeAgentFragment;
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeUserFragment;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.contract.HomepageContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.HomePagePresenter;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.trackmodule.UmsAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseFragment<HomePagePresenter> implements HomepageContract.View {

    /**
     * Kept by this instance until onDestroy clears it.
     */
    private View mRootView = null;

    String role = "ordinary";
    public HomePageFragment() {
        // Required empty public constructor
    }

    HomeAgentFragment homeAgentFragment;
    HomeUserFragment homeUserFragment;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Registration happens once per instance, and unregistration happens only once, in
        // onDestroy.
        synchronized (this) {
            if (mRootView == null) {
                mRootView = super.onCreateView(inflater, container, savedInstanceState);
            } else {
                ViewGroup parent = (ViewGroup) mRootView.getParent();
                if (parent != null) {
                    parent.removeView(mRootView);
                }
            }
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            return mRootView;
        }
    }
    @Override
    public int getLayoutId() {
		return R.layout.home_page_fragment_layout;
    }
    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new HomePagePresenter(dataManager);
    }
    private DataManager dataManager;
    @Override
    public synchronized void init() {

        initFragment();
    }

    private void initFragment() {
        // A missing login user counts as "ordinary".
        if(Constants.gLoginUser != null){
			role = Constants.gLoginUser.getRole();
        } else {
			role = "ordinary";
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // Only the exact value "agency" selects the agent page; any other role shows the user
        // page.
        if(role.equals("agency")){
			if (homeAgentFragment == null) {
				homeAgentFragment = new HomeAgentFragment();
			}
			// If the page is already attached, it is shown and the other page is hidden when that
			// one exists.
			if(homeAgentFragment.isAdded()){
                if(homeUserFragment != null){
					transaction.show(homeAgentFragment)
							.hide(homeUserFragment)
							.commitAllowingStateLoss();
                } else {
					transaction.show(homeAgentFragment)
							.commitAllowingStateLoss();
                }
			}else {
				// replace removes any fragment already in the container, as the user branch
				// does. commitAllowingStateLoss commits even
				// after the state is saved, so the change can be lost on restore.
				transaction.replace(R.id.home_contiar,homeAgentFragment)
						.commitAllowingStateLoss();
			}

        } else {
			if (homeUserFragment == null) {
				homeUserFragment = new HomeUserFragment();
			}
			if(homeUserFragment.isAdded()){
                if(homeAgentFragment != null){
					transaction.show(homeUserFragment)
							.hide(homeAgentFragment)
							.commitAllowingStateLoss();
                } else {
					transaction.show(homeUserFragment)
							.commitAllowingStateLoss();
                }
			} else {
				transaction.replace(R.id.home_contiar,homeUserFragment)
						.commitAllowingStateLoss();
			}
        }
    }
    @Override
    public void showError(String msg) {
        super.showError(msg);
    }

    /**
     * 获取角色
     */
    public void updateRole() {
        pagePresenter.getRole();
    }

    @Override
    public void onDestroy() {
        getChildFragmentManager().getFragments().clear();
        super.onDestroy();
        // Clearing the view drops this instance's reference to the inflated layout.
        mRootView = null;
        EventBus.getDefault().unregister(this);

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResultEntity event) {
        // The 300 ms delay goes through the base class view, and initFragment then reads the new
        // login user's role.
        view.postDelayed(this::initFragment,300);
    }
    /**
     * 根据接口返回值更新角色
     * @param agency
     */
    @Override
    public void updateRolePage(Boolean agency) {
        // Only the field changes here. initFragment overwrites role from the login user before
        // choosing a page.
        if(agency){
			role = "agency";
        } else {
			role = "ordinary";
        }
    }

    /**
     * fragment 显示隐藏时
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hidden state is passed on explicitly so each child can react to the parent being
        // shown or hidden.
        if(homeAgentFragment != null){
			homeAgentFragment.onHiddenChanged(hidden);
        }
        if(homeUserFragment != null){
			homeUserFragment.onHiddenChanged(hidden);
        }

        if(!hidden){
			// A page view is reported each time the page becomes visible.
			UmsAgent.postMainExposeClick(getContext(), 0, "pv");
        }

    }

    /**
     * 首页父类切换tab
     * @param tabId 动态下标
     */
    public void switchTab(int tabId){
        // Runs only for logged-out or "ordinary" users. Those users got homeUserFragment from
        // initFragment, so it is not null here.
        if(Constants.gLoginUser == null || Constants.gLoginUser.getRole().equals("ordinary")){
            homeUserFragment.switchTab(tabId);
        }
    }
}
