/*
 * Shows one branch community: its name, description and follower count in the header, follow and
 * unfollow, and three pages of its posts (hotest, newest published, newest replied) under a
 * TabIndictor. The community id comes from the "communityId" extra and goes to every request.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.ScreenSlidePagerAdapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.BranchCommunityActivityPresenter;
import com.velbeto.dongbaohui.mvp.ui.component.TabIndictor;
import com.velbeto.dongbaohui.mvp.ui.fragment.BranchCommunityHotestListFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.BranchCommunityNewPublishListFragment;
import com.velbeto.dongbaohui.mvp.ui.fragment.BranchCommunityNewReplyListFragment;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector;
import com.velbeto.dongbaohui.mylibrary.view.listener.AppBarStateChangeListener;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.velbeto.dongbaohui.utils.Utils;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens the page by this path. Callers must put the community id under "communityId" and
 * may put a name under "title"; that name shows until the info reply replaces it.
 */
@Route(path = "/app/BranchCommunityActivity")
public class BranchCommunityActivity extends BaseActivity<BranchCommunityActivityPresenter> implements BranchCommunityActivityContract.View {

    @BindView(R.id.RL_community_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_indictor_community)
    TabIndictor tabIndictor;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_comm_name)
    TextView tvCommName;
    @BindView(R.id.tv_comm_content)
    TextView tvCommContent;
    @BindView(R.id.tv_comm_follow)
    TextView tvCommFollow;
    @BindView(R.id.LL_follow)
    LinearLayout llFollow;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.add_new_click)
    ImageView addIcon;
    @BindView(R.id.tv_branch_title_name)
    TextView tvTitleName;

    /**
     * Read once from the intent in init. It is passed to each tab fragment and sent with the info,
     * follow and unfollow requests.
     */
    private String communityId;
    /**
     * Starts as the "title" extra and is overwritten by the server name in
     * showBranchCommunityInfo; addArticle passes whichever value is current.
     */
    private String communityName;
    /**
     * Mirrors the button's shown state. Only setFollowStyle writes it, and dofollow reads it to
     * choose between follow and unfollow.
     */
    private boolean isFollowed = false;
    /**
     * Kept in a field so onDestroy can remove the same listener that initListener added.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Public so the album result can dismiss the edit dialog that addArticle opened; it stays null
     * until then.
     */
    public DialogPlus dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_branch_community_layout;
    }

    @Override
    public void createPresenter() {
        // Each activity builds its own DataManager over the ApiService created from
        // RetrofitManager's Retrofit.
        DataManager dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit()
                .create(ApiService.class));
        pagePresenter = new BranchCommunityActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //改变文字颜色
        // The decor lays out full screen under the status bar, so this padding by the bar height
        // keeps the header below the bar.
        contentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        Intent intent = getIntent();
        communityId = intent.getStringExtra("communityId");
        communityName = intent.getStringExtra("title");
        tvTitleName.setText(communityName);
        // INVISIBLE rather than GONE, so the name keeps its space in the title bar until the
        // header collapses.
        tvTitleName.setVisibility(View.INVISIBLE);

        List<String> titles = new ArrayList<>();
        titles.add("最热");
        titles.add("最新发布");
        titles.add("最新回复");
        // Titles and fragments share index order: 0 is hottest, 1 is newest published and 2 is
        // newest replied. Adding a tab needs both lists changed together.
        tabIndictor.initData(titles);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new BranchCommunityHotestListFragment(communityId));
        fragmentList.add(new BranchCommunityNewPublishListFragment(communityId));
        fragmentList.add(new BranchCommunityNewReplyListFragment(communityId));
        // Each fragment gets the community id when it is built and loads its own list.
        viewPager.setAdapter(new ScreenSlidePagerAdapter(this, fragmentList));
        initListener();
        // The reply arrives asynchronously in showBranchCommunityInfo, which fills the header and
        // the follow button.
        pagePresenter.getBranchCommunityInfo(communityId);
    }

    private void initListener() {
        // Tabs and pager stay in step in both directions: a tap moves the pager, and
        // onPageSelected below marks the tab.
        tabIndictor.setTabSelect(index -> viewPager.setCurrentItem(index));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Runs for swipes and for pager moves started by a tab tap alike.
                tabIndictor.setSelect(position);
            }
        });
        // The title bar name shows only while the header is collapsed.
        onOffsetChangedListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // States between collapsed and expanded leave the visibility as it was. For
                // example, dragging halfway open from collapsed keeps the name shown.
                if (state == State.COLLAPSED) {
                    tvTitleName.setVisibility(View.VISIBLE);
                } else if (state == State.EXPANDED) {
                    tvTitleName.setVisibility(View.INVISIBLE);
                }
            }
        };
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops the app bar from holding the anonymous listener, and through
        // it this activity, after destruction.
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        super.onDestroy();
    }

    @OnClick({R.id.iv_return})
    public void doback() {
        finish();
    }

    @OnClick({R.id.iv_share})
    public void doshare() {
    }

    @OnClick({R.id.LL_follow})
    public void dofollow() {
        // Without a token the login flow opens and no request is sent.
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(this);
        } else if (isFollowed) {
            pagePresenter.doBranchCommunityUnfollow(communityId);
        } else {
            pagePresenter.doBranchCommunityFollow(communityId);
        }
    }

    @OnClick({R.id.add_new_click})
    public void addArticle() {
        Bundle bundle = new Bundle();
        // The publishing dialog receives the id and the current name, which may already be the
        // server's name rather than the intent title.
        bundle.putString("community_id", communityId);
        bundle.putString("community_name", communityName);
        dialog = Utils.showEditDialog(this, 0, bundle, null);
    }

    @Override
    public void showBranchCommunityInfo(BranchCommunityEntity result) {
        // A null body leaves the header exactly as init set it.
        if (result == null) return;
        communityName = result.getName();
        tvCommName.setText(result.getName());
        tvTitleName.setText(result.getName());
        tvCommContent.setText(result.getDescription());
        // For example, a follow count of 128 shows as 128人关注.
        tvCommFollow.setText(result.getFollowNum() + "人关注");
        // Sets both the button look and isFollowed, so later taps act on the server's follow
        // state.
        setFollowStyle(result.getFollowed());
    }

    @Override
    public void showBranchCommunityFollowState(boolean isFollowed) {
        // A false value is ignored: the button and flag stay as they were and no toast shows.
        if (isFollowed) {
            setFollowStyle(true);
            ToastUtils.showShort("已关注");
        }
    }

    @Override
    public void showBranchCommunityUnfollowState(boolean isUnfollowed) {
        // A successful unfollow reports true, so the following state is its negation.
        if (isUnfollowed) {
            setFollowStyle(false);
            ToastUtils.showShort("已取消关注");
        }
    }

    /**
     * The single place that changes isFollowed, which keeps the flag matched with the button's
     * text, colour and background.
     */
    private void setFollowStyle(boolean followed) {
        isFollowed = followed;
        if (followed) {
            llFollow.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
            tvFollow.setText("已关注");
            tvFollow.setTextColor(Color.parseColor("#B0B6C4"));
        } else {
            llFollow.setBackgroundResource(R.drawable.button_red_16radius_background);
            tvFollow.setText("+关注");
            tvFollow.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result of picking images from the album, as on the topic page
        if (3355 == requestCode && resultCode == RESULT_OK && data != null) {
            // The picked paths travel as a JSON array string under imgListJson, with type "Image",
            // for the publishing page to read.
            List<String> picList = ImgSelector.INSTANCE.getAlbumList(data);
            Intent intent = new Intent(this, PublishImageAndShortTextActivity.class);
            intent.putExtra("type", "Image");
            intent.putExtra("imgListJson", JsonFactory.INSTANCE.toJson(picList));
            startActivity(intent);
            // The edit dialog from addArticle is closed only after the publishing page has
            // started; it is still null if the dialog was never opened.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
