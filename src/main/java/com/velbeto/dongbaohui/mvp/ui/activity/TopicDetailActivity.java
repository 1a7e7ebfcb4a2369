/*
 * Shows one topic's header and a paged list of its posts, with a presenter fetching data and
 * calling back into the show methods. init reads the topic id from the launching intent and
 * requests the header info and page 1. Pull-to-refresh resets currentPageNum to 1 and repeats both
 * requests, while load-more requests the current page. showTopicDetailListData replaces or appends
 * rows depending on currentPageNum and then advances it, so the page counter is state shared by
 * the request side and the result side. Follow and unfollow go through the presenter, and their
 * results flip isFollowed and restyle the follow button.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.TopicDetailListAdapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector;
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.TopicDetailActivityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.TopicDetailActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.view.listener.AppBarStateChangeListener;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.velbeto.dongbaohui.utils.Utils;
import com.orhanobut.dialogplus.DialogPlus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

@Route(path = "/app/TopicDetailActivity")
public class TopicDetailActivity extends BaseActivity<TopicDetailActivityPresenter> implements TopicDetailActivityContract.View {

    @BindView(R.id.topic_detail_list)
    RecyclerView topicList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    TopicDetailListAdapter topicDetailListAdapter;

    private DataManager dataManager;


    /**
     * Rows requested per page; showTopicDetailListData treats a page shorter than this as the last
     * one.
     */
    private final int pageSize = 10;
    /**
     * Page number the next list request asks for: it starts at 1, refresh resets it to 1, and each
     * list result increments it, so after pages 1 and 2 have loaded it holds 3.
     */
    public int currentPageNum = 1;
    /**
     * Read from the "communityId" intent extra in init; it is null if the extra is absent, and it
     * is passed as-is to every presenter call.
     */
    private String topicId;

    @BindView(R.id.RL_topic_detail_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.iv_return)
    ImageView ivReturn;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.tv_topic_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_topic_info_name)
    TextView tvInfoName;

    @BindView(R.id.tv_topic_content)
    TextView tvTopicContent;

    @BindView(R.id.LL_follow)
    LinearLayout llFollow;

    @BindView(R.id.tv_topic_follow)
    TextView tvTopicFollow;

    @BindView(R.id.add_new_click)
    ImageView addIcon;

    /**
     * Follow state from the last header result or the last successful follow or unfollow; dofollow
     * uses it to choose which request to send.
     */
    private boolean isFollowed = false;
    /**
     * Kept in a field so onDestroy can remove the same instance that initListener added.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_detail_layout;
    }

    @Override
    public void createPresenter() {
        // Builds the network-backed data source that the presenter reads from; the rest of the
        // activity reaches it only through pagePresenter.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit()
                .create(ApiService.class));
        pagePresenter = new TopicDetailActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        // Lets content draw under the status bar with dark icons; the padding below moves the root
        // layout down by the status bar height so the header does not sit under it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR); //改变文字颜色
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        contentLayout.setPadding(0,statusBarHeight,0,0);
        // The adapter must exist before initListener runs, because initListener registers click
        // ids and listeners on it.
        topicDetailListAdapter = new TopicDetailListAdapter(this);
        topicList.setLayoutManager(new LinearLayoutManager(this));
        topicList.setAdapter(topicDetailListAdapter);
        initListener();
        Intent intent =  getIntent();
        // topicId must be set before the header and list requests below, since both send it.
        topicId = intent.getStringExtra("communityId");
        pagePresenter.getTopicDetailInfo(topicId);
        initData();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(referenceRefreshLayout -> {
            // Going back to page 1 makes the list result replace the rows instead of appending to
            // them.
            currentPageNum = 1;
            pagePresenter.getTopicDetailInfo(topicId);
            initData();
        });
        refreshLayout.setOnLoadMoreListener(referenceRefreshLayout -> {
            // No increment here: currentPageNum was already advanced when the previous page
            // arrived.
            initData();
        });

        topicDetailListAdapter.addChildClickViewIds(R.id.message_title);

        topicDetailListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RecommendEntity item = topicDetailListAdapter.getData().get(position);
            KotlinArouterExtHelperKt.openArouterWebPath(item.getJumpUrl(), new Bundle(), true);
        });

        topicDetailListAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendEntity item = topicDetailListAdapter.getData().get(position);
            String urlPath = item.getJumpUrl();
            // An item whose jump URL is null or empty is opened with an empty path.
            KotlinArouterExtHelperKt.openArouterWebPath((TextUtils.isEmpty(urlPath) ? "" : urlPath), new Bundle(), true);
        });

        // The toolbar title is shown only when the app bar is fully collapsed and hidden when it
        // is fully expanded; other states leave it unchanged.
        onOffsetChangedListener = new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                LogUtils.i("--------onOffsetChangedListener-------state="+state);
                if (state == State.COLLAPSED) {
                    tvTitleName.setVisibility(View.VISIBLE);
                }else if(state == State.EXPANDED){
                    tvTitleName.setVisibility(View.INVISIBLE);
                }
            }
        };
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener added in initListener so the app bar no longer holds a reference
        // to this activity.
        appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        super.onDestroy();
    }

    /**
     * Asks for page currentPageNum with pageSize rows; the result arrives in
     * showTopicDetailListData.
     */
    public void initData() {
        pagePresenter.getTopicDetailList(topicId,currentPageNum,pageSize);
    }


    @OnClick({R.id.iv_return})
    public void doback(){
        finish();
    }

    @OnClick({R.id.iv_share})
    public void doshare() {
    }


    @OnClick({R.id.LL_follow})
    public void dofollow() {
        // Without a token the login flow opens and no request is sent. With a token, isFollowed is
        // not changed here; the presenter's callback updates it.
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()){
            RouterManager.Companion.build().getLoginService().login(this);
        }else {
            if (isFollowed){
                pagePresenter.doTopicDetailUnfollow(topicId);
            }else {
                pagePresenter.doTopicDetailFollow(topicId);
            }
        }
    }

    @OnClick({R.id.add_new_click})
    public void addArticle(){
        showAddDialog();
    }

    public DialogPlus dialog;

    public void showAddDialog(){
        String topicName = "";
        // This local shadows the topicId field, so the dialog gets the id from the list data, not
        // from the intent.
        String topicId = "";

        // Prefills the dialog with the first topic of the first loaded row; if there are no rows
        // or that row has no topics, both values stay empty.
        if (topicDetailListAdapter.getData().size() > 0 && topicDetailListAdapter.getData().get(0).getTopics() != null
                && topicDetailListAdapter.getData().get(0).getTopics().size() > 0) {
            topicName = topicDetailListAdapter.getData().get(0).getTopics().get(0).getName();
            topicId = topicDetailListAdapter.getData().get(0).getTopics().get(0).getId();
        }

        Bundle bundle = new Bundle();
        bundle.putString("topic_id", topicId);
        bundle.putString("topic_name", topicName);

        // Kept in a field so onActivityResult can dismiss it after images are picked.
        dialog = Utils.showEditDialog(this, 0, bundle, null);
    }

    @Override
    public void showTopicDetailInfo(TopicDetailEntity result) {

        // A null result leaves the header as it was.
        if (result == null) return;
        LogUtils.i("--------showTopicDetailInfo-------data="+result.toString());
        tvInfoName.setText(result.getName());
        tvTitleName.setText(result.getName());
        // The title starts hidden to match the expanded app bar; the offset listener reveals it
        // when the bar collapses.
        tvTitleName.setVisibility(View.INVISIBLE);
        String content = result.getTalkCountStr();
        tvTopicContent.setText(content);
        // Uses the same button styles as the follow and unfollow callbacks, so the server state
        // and later toggles look the same.
        isFollowed = result.getFollowed();
        if (isFollowed){
            llFollow.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
            tvTopicFollow.setText("已关注");
            tvTopicFollow.setTextColor(Color.parseColor("#B0B6C4"));
        }else {
            llFollow.setBackgroundResource(R.drawable.button_red_16radius_background);
            tvTopicFollow.setText("+关注");
            tvTopicFollow.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public void showTopicDetailListData(TopicDetailListData result) {
        LogUtils.i("------TopicDetailActivity----showTopicDetailListData----data="+result);

        // Page 1 replaces the rows and stops the refresh indicator; later pages append rows and
        // stop the load-more indicator.
        if (currentPageNum == 1){
            topicDetailListAdapter.setNewInstance(result == null ? null : result.getAttentionList());
            refreshLayout.finishRefresh();
        }else {
            if (result != null && result.getAttentionList() != null) topicDetailListAdapter.addData(result.getAttentionList());
            refreshLayout.finishLoadMore();
        }
        // Advanced after every result, so a refresh loads page 1 and leaves 2 for the next
        // load-more.
        currentPageNum ++;
        // A missing list or a short page, for example 7 rows with pageSize 10, marks the end, so
        // load-more stops firing.
        if (result == null || result.getAttentionList() == null || result.getAttentionList().size() < pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The empty placeholder is attached only when no rows are loaded.
        if (topicDetailListAdapter.getData() == null || topicDetailListAdapter.getData().size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false);
            topicDetailListAdapter.setEmptyView(view);
        }
    }

    @Override
    public void showTopicDetailFollowState(boolean ok) {
        // When ok is false, neither the state nor the button changes.
        if (ok){
            isFollowed = true;
            llFollow.setBackgroundResource(R.drawable.button_gray_16radius_solid_background);
            tvTopicFollow.setText("已关注");
            tvTopicFollow.setTextColor(Color.parseColor("#B0B6C4"));
            ToastUtils.showShort("已关注");
        }
    }

    @Override
    public void showTopicDetailUnfollowState(boolean ok) {
        if (ok){
            isFollowed = false;
            llFollow.setBackgroundResource(R.drawable.button_red_16radius_background);
            tvTopicFollow.setText("+关注");
            tvTopicFollow.setTextColor(Color.parseColor("#FFFFFF"));
            ToastUtils.showShort("已取消关注");
        }

    }

    @Override
    public void showError(String msg) {
        // Stops both indicators so a failed request leaves no spinner, then passes the message to
        // the two-argument showError along with the adapter.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(msg, topicDetailListAdapter);
    }

    /**
     * autoRefresh plays the refresh animation and fires the refresh listener, which requests the
     * header and page 1 again.
     */
    public void onRefresh() {
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result of picking images from the album
        if (3355 == requestCode && resultCode == RESULT_OK && data != null) {
            // The picked paths are passed to the publish screen as a JSON string under
            // "imgListJson", with type "Image".
            List<String> picList = ImgSelector.INSTANCE.getAlbumList(data);
            //goto 发布
            Intent intent = new Intent(this, PublishImageAndShortTextActivity.class);
            intent.putExtra("type", "Image");
            intent.putExtra("imgListJson", JsonFactory.INSTANCE.toJson(picList));
            startActivity(intent);
            // Closes the add dialog opened by showAddDialog once the publish screen has been
            // started.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
