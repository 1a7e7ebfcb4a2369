/*
 * Shows a paged list of a community's answer entries and lets the user open a question, answer it,
 * or toggle whether it is followed. A DataManager built on the Retrofit ApiService is given to the
 * presenter, and initData asks it for one page using communityId, currentPageNum and pageSize.
 * Pages arrive through showAnswerListData, which replaces or appends rows and advances the page
 * counter. Follow toggles and returns from the detail screen write back to the rows saved in
 * clickPosition and clickDetailPosition, so that row must still be at the same index when the
 * result arrives.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityAnswerDapter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityAnswerFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.BranchCommunityAnswerFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionDetailActivity;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BranchCommunityAnswerListFragment extends BaseListFragment<BranchCommunityAnswerFragmentPresenter> implements BranchCommunityAnswerFragmentContract.View, OnItemChildClickListener {

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built once in createPresenter and kept only as the presenter's dependency.
     */
    private DataManager dataManager ;

    /**
     * Items requested per page; a shorter page marks the end of the list.
     */
    private final int pageSize = 10;
    /**
     * Next page to request, starting at 1. A refresh resets it to 1 and every delivery increments
     * it, so it always names the page the next load-more will fetch.
     */
    public int currentPageNum = 1;
    CommunityAnswerDapter communityAnswerDapter ;
    private String communityId;
    /**
     * Row of the last follow-button click, read by showFollowResult and showUnFollowResult.
     */
    private int clickPosition ;
    /**
     * Row of the last item opened in the question detail screen, read in onActivityResult.
     */
    private int clickDetailPosition;
    /**
     * The system recreates the fragment through this constructor; init then reads communityId
     * back from the arguments the other constructor saved.
     */
    public BranchCommunityAnswerListFragment(){

    }

    public BranchCommunityAnswerListFragment(String communityId) {
        this.communityId = communityId;
        Bundle args = new Bundle();
        args.putString("communityId", communityId);
        setArguments(args);
    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new BranchCommunityAnswerFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // A fragment the system recreates has only its arguments to take the community id from.
        if (getArguments() != null) communityId = getArguments().getString("communityId");
        // The adapter starts with no data; rows come only from showAnswerListData.
        communityAnswerDapter = new CommunityAnswerDapter(R.layout.coummunity_answer_item_layout,null);
        messageList.setLayoutManager(new LinearLayoutManager(this.getContext()));
        messageList.setAdapter(communityAnswerDapter);
        // Listeners are attached before the first request so that the refresh layout and the
        // adapter callbacks are ready when data arrives.
        initListener();
        initData();
    }

    private void initData() {
        pagePresenter.getAnswerList(this.communityId,currentPageNum,pageSize);
    }

    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 makes showAnswerListData replace the list instead of
                // appending to it.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter was already advanced by the last delivery, so this fetches the
                // following page.
                initData();
            }
        });

        communityAnswerDapter.setOnItemChildClickListener(this);
        // Registers the two child views whose clicks are routed to onItemChildClick.
        communityAnswerDapter.addChildClickViewIds(R.id.answer_button,R.id.answer_collect_button);
        communityAnswerDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Saved so the follow state returned by the detail screen can be written back to
                // this row.
                clickDetailPosition = position;
                String questionId = ((AnswerBean)adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra("questionId",questionId);
                // onActivityResult matches request code 1002 to sync the follow flag.
                startActivityForResult(intent,1002);
            }
        });
    }

    @Override
    public void showAnswerListData(List<AnswerBean> data) {
        LogUtils.i( "----showAnswerListData------data=" + data.toString());
        // Example: page 1 with 10 items replaces the list and sets the counter to 2. Page 2 with 4
        // items is appended and the counter becomes 3. Because 4 < 10, the footer is then switched
        // to no-more-data.
        if(currentPageNum == 1) {
            communityAnswerDapter.setNewInstance(data);
            refreshLayout.finishRefresh();
        }else {
            if (data != null) communityAnswerDapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        // The counter is incremented even for a short page.
        currentPageNum++;
        if (data == null || data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view is installed only when the adapter holds no rows after the update.
        if(communityAnswerDapter.getData() == null || communityAnswerDapter.getData().size() == 0){
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty,null,false);
            communityAnswerDapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showFollowResult(boolean success) {
        if(success){
            ToastUtils.showShort("收藏成功");
            // Updates the local model and redraws one row instead of reloading the list; a false
            // result leaves the row as it was.
            communityAnswerDapter.getData().get(clickPosition).getUserAction().setFollowed(true);
            communityAnswerDapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void showUnFollowResult(boolean success) {
        if(success){
            ToastUtils.showShort("取消收藏成功");
            communityAnswerDapter.getData().get(clickPosition).getUserAction().setFollowed(false);
            communityAnswerDapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()){
            case R.id.answer_button:
                String id = ((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), AnswerQuestionActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
            case R.id.answer_collect_button:
                // Saved before the request so the asynchronous result can find its row.
                clickPosition = position;
                String questionId = ((AnswerBean)adapter.getData().get(position)).getQuestion().getId();
                // The current flag decides the direction: a followed item is unfollowed, anything
                // else is followed.
                boolean isFollowed = ((AnswerBean)adapter.getData().get(position)).getUserAction().isFollowed();
                if(isFollowed){
                    pagePresenter.answerUnFollow(questionId);
                }else{
                    pagePresenter.answerFollow(questionId);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        currentPageNum = 1;
        // autoRefresh starts the layout's own refresh, and the listener set in initListener
        // reloads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(@NonNull String errorMsg) {
        // Both indicators are stopped, whichever request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(errorMsg,communityAnswerDapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent carries no extras, so nothing is synced.
        if(data != null){
            // Sync the follow state changed on the question detail screen
            if(requestCode == 1002){
                // A missing "change" extra defaults to false, which marks the row as not followed.
                boolean followed = data.getBooleanExtra("change", false);
                communityAnswerDapter.getData().get(clickDetailPosition).getUserAction().setFollowed(followed);
                communityAnswerDapter.notifyItemChanged(clickDetailPosition);
            }


        }
    }
}
