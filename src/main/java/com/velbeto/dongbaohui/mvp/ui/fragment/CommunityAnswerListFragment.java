/*
 * Shows a paged list of answers fetched through the presenter, with pull-to-refresh and load-more,
 * plus follow toggling and links to question detail and answering. init registers for EventBus,
 * builds the adapter and listeners, then asks the presenter for page currentPageNum; results come
 * back in showAnswerListData or showError. currentPageNum is the shared paging state: refresh
 * resets it to 1, each delivered page advances it, and its value decides whether a page replaces
 * or appends to the list. Follow and detail taps remember the row index, so the later presenter
 * result or activity result updates that same row. Incoming QuestionEventEntity events bump a
 * row's answer count, and the EventBus registration made in init is released in onDestroy.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityAnswerDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.communitymodule.bean.QuestionEventEntity;
import com.velbeto.dongbaohui.mvp.contract.CommunityAnswerFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.CommunityAnswerFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionDetailActivity;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityAnswerListFragment extends BaseListFragment<CommunityAnswerFragmentPresenter> implements CommunityAnswerFragmentContract.View , OnItemChildClickListener {
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Recomputed from dy on every scroll callback and only read inside that same callback.
     */
    private  boolean isSignificantDelta = false;
    CommunityAnswerDapter adapter;
    /**
     * onScrolled calls this without a null check, so setScrollViewVisible must be called before
     * the list can scroll.
     */
    private CommunityFragment.ScrollViewVisible scrollViewVisible;
    /**
     * Row that the next follow or unfollow result will update; it is overwritten on every
     * follow-button tap.
     */
    private int clickPosition =0;
    /**
     * Row opened in question detail; onActivityResult writes the returned follow flag back into
     * it.
     */
    private int clickDetailPosition=0;

    /**
     * A page with fewer than 10 items tells the refresh layout there is no more data.
     */
    private final int pageSize = 10;
    /**
     * Page to request next; a value of 1 makes the next result replace the list instead of
     * appending to it.
     */
    public int currentPageNum = 1;

    private DataManager dataManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }
    public void setScrollViewVisible(CommunityFragment.ScrollViewVisible scrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible;
    }
    @Override
    public void createPresenter() {
        // pagePresenter is inherited; it gets a DataManager built around the Retrofit-created
        // ApiService.
        dataManager  = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter =  new CommunityAnswerFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        // Required for onMessageEvent to receive events; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // The adapter starts with no data; the first page is installed by setNewInstance.
        adapter = new CommunityAnswerDapter(R.layout.coummunity_answer_item_layout_card, null);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        // initListener attaches listeners to the adapter, so it must run after the adapter is
        // created.
        initListener();
        initData();
    }
    private void initData(){
        // The result arrives asynchronously in showAnswerListData or showError.
        pagePresenter.getAnswerList(currentPageNum,pageSize);
    }
    private void initListener(){
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动绝对值大于10，认为发生滑动
                isSignificantDelta = Math.abs(dy) > 10;
                // For example, dy = 12 counts as a scroll and notifies the callback, while dy = 5
                // is ignored.
                if (isSignificantDelta) {
                    if (dy > 0) {
                        //向下滑动
                        scrollViewVisible.onScrollViewVisible(true);
                    } else {
                        scrollViewVisible.onScrollViewVisible(false);
                    }
                }
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reset makes showAnswerListData replace the list instead of appending to it.
                currentPageNum = 1;
                initData();
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // currentPageNum was already advanced by the last delivered page, so this
                    // fetches the following page.
                    initData();
            }
        });
        adapter.setOnItemChildClickListener(this);
        // Registering this id makes taps on the follow button reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.answer_collect_button );
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                clickDetailPosition = position;
                // The question id goes to the detail screen; request code 1002 is matched in
                // onActivityResult.
                String id =((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                Intent intent = new Intent(getActivity(), QuestionDetailActivity.class);
                intent.putExtra("questionId", id);
                startActivityForResult(intent, 1002);

            }
        });

    }

    /**
     * 返回时
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the returned intent lacks "change", the default false marks the row as unfollowed.
        if(data!=null&&requestCode==1002){
            boolean isFollowed = data.getBooleanExtra("change", false);
            adapter.getData().get(clickDetailPosition).getUserAction().setFollowed(isFollowed);
            adapter.notifyItemChanged(clickDetailPosition);
        }
    }

    @Override
    public void showAnswerListData(List<AnswerBean> data) {
        // Example: after a refresh, page 1 replaces the list and the counter becomes 2; the next
        // load-more fetches page 2 and appends it.
        if(currentPageNum==1){
            adapter.setNewInstance(data);
            refreshLayout.finishRefresh();

        } else{
            if (data != null) adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        // Advances on every delivered page, including an empty or null one.
        currentPageNum++;//一页成功才加
        // For example, a page of 7 items is less than 10, so load-more is marked finished.
        if(data==null||data.size()<pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty placeholder is inflated only when the adapter ends up with no rows.
        if(adapter.getData() ==null ||adapter.getData().size()==0){
            View empView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            adapter.setEmptyView(empView);
        }
    }

    @Override
    public void showFollowResult(boolean success) {
        if(success){
            //关注成功
            ToastUtils.showShort(getString(R.string.community_collect_success_tips));
            adapter.getData().get(clickPosition).getUserAction().setFollowed(true);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void showUnFollowResult(boolean success) {
        // On failure nothing changes and no message is shown.
        if(success){
            ToastUtils.showShort(getString(R.string.community_collect_cancel_success_tips));//取消关注成功
            adapter.getData().get(clickPosition).getUserAction().setFollowed(false);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.answer_collect_button:{
                // Saved so the asynchronous follow result can find this row again.
                clickPosition = position;
                String id =((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                boolean isFollowed =((AnswerBean) adapter.getData().get(position)).getUserAction().isFollowed();
                LogUtils.i("----pagePresenter Followlist----id="+id);
                // The current state picks the call: a followed row is unfollowed, otherwise it is
                // followed.
                if(isFollowed){
                    pagePresenter.answerUnFollow(id);
                }else{
                    pagePresenter.answerFollow(id);
                }
                break;
            }
            case R.id.answer_button:{
                // An empty global token sends the user to login instead of the answer screen.
                if(TextUtils.isEmpty(Constants.TOKEN)) {
                    RouterManager.Companion.build().getLoginService().login(getActivity());
                }else{
                    String id =((AnswerBean) adapter.getData().get(position)).getQuestion().getId();
                    Intent intent  = new Intent(getActivity(), AnswerQuestionActivity.class);
                    intent.putExtra("id",id);
                    startActivity(intent);
                }
                break;
            }

            default:
                break;
        }
    }
    @Override
    public void showError(String message) {
        // Either spinner may be running, so both are finished before the inherited two-argument
        // showError presents the message with the adapter.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(message,adapter);
    }

    @Override
    public void onRefresh() {
        // autoRefresh fires the OnRefreshListener, which resets the page again and loads it.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuestionEventEntity eventEntity) {
        LogUtils.e("event " + eventEntity);
        // Events without a question id are ignored.
        if(eventEntity==null||TextUtils.isEmpty(eventEntity.getQuestionID())){
            return;
        }
        LogUtils.e("event " + eventEntity.getQuestionID());
        // Only the first row whose question id matches gets its count raised by one; the loop then
        // stops.
        for(int i=0;i<adapter.getData().size();i++){
            AnswerBean  answerEntity = adapter.getData().get(i);
            if(eventEntity.getQuestionID().equals(answerEntity.getQuestion().getId())) {
                answerEntity.setAnswerCount(answerEntity.getAnswerCount()+1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }
}
