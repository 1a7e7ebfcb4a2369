/*
 * Shows a user header (profile when logged in, login prompt otherwise) above a paged list of
 * followed communities and topics. init first shows cached user info from SPUtils; onResume and
 * login events then ask the presenter for fresh info, which arrives in showCommunityUserInfo, is
 * cached, and redraws the header, while showLogout redraws the logged-out state. Unlike the
 * presenter-driven header, the list is fetched here directly through DataManager with RxJava on
 * the io scheduler, and each response is routed to showCareListData or showError by its code.
 * currentPageNum is shared between refresh, load-more and showCareListData. EventBus is registered
 * in init and unregistered, along with disposing the request, in onDetach.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.CommunityCareDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mvp.contract.CommunityCareListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.ArticleEntity;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityCareEntity;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityUserEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.CommunityCareListFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.TopicDetailActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.SPUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityCareListFragment extends BaseListFragment<CommunityCareListFragmentPresenter> implements CommunityCareListFragmentContract.View , OnItemChildClickListener {
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.user_portrait)
    ImageView ivUserPortrait;
    @BindView(R.id.user_name)
    TextView tvUserName;
    @BindView(R.id.user_useapp_day)
    TextView tvUserAppDay;
    @BindView(R.id.user_articles)
    TextView tvUserArticles;
    @BindView(R.id.LL_user_logined_info)
    LinearLayout llUserLoginedInfo;
    @BindView(R.id.LL_user_no_login)
    LinearLayout llUserNoLogin;
    private  boolean isSignificantDelta = false;
    /**
     * Holds only the most recent list request's subscription, since each new request overwrites
     * it; onDetach disposes it.
     */
    private Disposable disposable;
    CommunityCareDapter communityCareDapter;
    private CommunityFragment.ScrollViewVisible scrollViewVisible;
    /**
     * The last user info shown or received; it can be null.
     */
    private CommunityUserEntity  userInfo;

    /**
     * A page with fewer than 10 items ends load-more.
     */
    private final int pageSize = 10;
    /**
     * The page to request next; a value of 1 makes the next result replace the list.
     */
    public int currentPageNum = 1;
    private DataManager dataManager;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_care_list_layout;
    }
    public void setScrollViewVisible(CommunityFragment.ScrollViewVisible scrollViewVisible) {
        this.scrollViewVisible = scrollViewVisible;
    }

    @Override
    public void createPresenter() {
        // The same DataManager serves both the presenter (user info) and getCommunityCareList
        // (list pages).
        dataManager  = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter =  new CommunityCareListFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        // Shows the copy saved by an earlier showCommunityUserInfo right away; when nothing is
        // saved or the token is empty, the logged-out header is shown.
        CommunityUserEntity userCommunityInfo =(CommunityUserEntity) SPUtils.getBeanFromSp(getContext(), "userCommunityInfo");
        doShowCommunityUserInfo(userCommunityInfo);
        communityCareDapter = new CommunityCareDapter(R.layout.community_care_item_layout);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(communityCareDapter);
        ((SimpleItemAnimator)messageList.getItemAnimator()).setSupportsChangeAnimations(false);
        initListener();
        initData();//初始化关注列表

    }
    private void initData(){
        // Goes through this fragment's own Rx request, not through the presenter.
        getCommunityCareList(currentPageNum,pageSize);
    }

    private void initListener(){
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动绝对值大于10，认为发生滑动
                isSignificantDelta = Math.abs(dy) > 10;
                // For example, dy = 12 notifies the callback, while dy = 5 does not; positive dy
                // passes true and negative passes false.
                if (isSignificantDelta) {
                    if (dy > 0) {
                        //向下滑动
                        scrollViewVisible.onScrollViewVisible(true);
                    } else {
                        //向上滑动
                        scrollViewVisible.onScrollViewVisible(false);
                    }
                }
            }

        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reset makes showCareListData replace the list instead of appending to it.
                currentPageNum = 1;
                initData();//刷新列表
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Uses currentPageNum as it was left by the last non-empty page.
                    initData();
            }
        });
        // These two ids are dispatched to the listener set just below.
        communityCareDapter.addChildClickViewIds(R.id.detail_player,R.id.community_care_image2 );
        communityCareDapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The second image opens article index 1 and the player opens index 0; the size
                // checks make taps do nothing when a row has too few articles.
                List<ArticleEntity> articles = communityCareDapter.getData().get(position).articles;

                switch (view.getId()) {
                    case R.id.community_care_image2: {
                        if (articles != null&&articles.size()>1) {
                            // Opens the article's jump URL through the route helper with an empty
                            // Bundle.
                            KotlinArouterExtHelperKt.openArouterWebPath(articles.get(1).getJumpUrl(),new Bundle(), true);
                        }
                        break;
                    }
                    case R.id.detail_player:{
                        if (articles != null&&articles.size()>0) {
                            KotlinArouterExtHelperKt.openArouterWebPath(articles.get(0).getJumpUrl(),new Bundle(), true);//视频
                        }
                        break;
                    }

                    default:
                        CommunityCareListFragment.this.onItemChildClick(adapter, view, position);
                        break;
                }
            }
        });
        communityCareDapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a click arriving when the adapter holds no data.
                if(adapter.getData() ==null ||adapter.getData().size()<=0){
                    return;
                }
                CommunityCareEntity communityCareEntityList = (CommunityCareEntity) adapter.getData().get(position);
                String id = communityCareEntityList.getId();
                // Type "community" navigates by ARouter path with id and title; any other type,
                // including null, opens TopicDetailActivity with the same id under "communityId".
                if("community".equals(communityCareEntityList.type)){
                    ARouter.getInstance()
                            .build("/app/BranchCommunityActivity")
                            .withString("communityId", id)
                            .withString("title", communityCareEntityList.getName())
                            .navigation();
                }else{
                    Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                    intent.putExtra("communityId", id);
                    startActivity(intent);
                }
            }
        });
        // Registers three more child ids for click dispatch, on top of the two above.
        communityCareDapter.addChildClickViewIds(R.id.zan_layout,R.id.share_layout ,R.id.comment_layout );
    }
    /**
     * Unlike the answer list, the counter advances only on a non-empty page; for example, page 1
     * with 10 items moves it to 2, then an empty page 2 leaves it at 2 and ends load-more because
     * 0 < 10.
     */
    public void showCareListData(List<CommunityCareEntity> data) {
        if (currentPageNum == 1) {
            communityCareDapter.setNewInstance(data);
            refreshLayout.finishRefresh();
        } else{
            if (data != null) communityCareDapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        if(data!=null&&data.size()>0){
            currentPageNum++;
        }
        if(data==null||data.size()<pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty placeholder gets its text replaced with the care-list message.
        if(communityCareDapter.getData() ==null ||communityCareDapter.getData().size()==0){
            View empView = LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_empty, null, false);
            AppCompatTextView tv_empty =  empView.findViewById(R.id.tv_empty);
            tv_empty.setText(getString(R.string.community_care_empty));
            communityCareDapter.setEmptyView(empView);
        }
    }
    /**
     * Shows a short toast of the action and row position; for example, a share tap on row 3 gives
     * "share3".
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.comment_layout: {
                ToastUtils.showShort("common"+position);
                break;
            }
            case R.id.share_layout:{
                ToastUtils.showShort("share"+position);
                break;
            }
            case R.id.zan_layout:{
                ToastUtils.showShort("zan"+position);
                break;
            }

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches the header every time the fragment resumes, such as after returning from the
        // login screen.
        pagePresenter.getCommunityUserInfo();//获取用户信息
    }

    /**
     * Same fetch as in onResume, exposed so the login event can trigger it.
     */
    public void requestUserInfo(){
        pagePresenter.getCommunityUserInfo();//获取用户信息
    }
    public void getCommunityCareList(int currentPageNum, int pageSize) {
        // The request runs on the io scheduler and is observed on the main thread, so onNext and
        // onError may touch views.
        dataManager.getCommunityCare(currentPageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponseWithPageNew<List<CommunityCareEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponseWithPageNew<List<CommunityCareEntity>> response) {
                // Code 200 unwraps the page's nested data list; code 403 passes the fixed string
                // "LOGIN_ERROR" to showError; any other code passes the server message.
                if(response.getCode() ==200){
                    showCareListData(response.getData().getData());
                }else if(response.getCode() ==403){
                    showError("LOGIN_ERROR");
                }else{
                    showError(response.getMsg());
                }

            }
            @Override
            public void onError(Throwable e) {
                // Network or parse failures also end both spinners through showError.
                showError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });

    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters here rather than in onDestroy; disposing stops a pending list request from
        // calling into the views after detach.
        EventBus.getDefault().unregister(this);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
    @Override
    public void onRefresh() {
        // autoRefresh fires the refresh listener, which reloads page 1.
        currentPageNum = 1;
        refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LoginResultEntity loginResultEntity) {
        LogUtils.d("onGetMessage ");
        // A non-empty token means login succeeded, so the header is refetched and the list
        // reloaded from page 1; a null event or empty token shows the logged-out header.
        if(loginResultEntity!=null&&!TextUtils.isEmpty(loginResultEntity.getToken())){
            LogUtils.d("onGetMessage loginResultEntity "+loginResultEntity.toString());
            requestUserInfo();

            onRefresh();

        }else{
            showLogout();
        }
    }
    public void doShowCommunityUserInfo(CommunityUserEntity communityUserEntityInfo) {
        userInfo = communityUserEntityInfo;
        // The profile header needs both a non-empty global token and a non-null entity; if either
        // is missing, the login prompt is shown.
        if(!TextUtils.isEmpty(Constants.TOKEN)&&communityUserEntityInfo!=null){
            llUserLoginedInfo.setVisibility(View.VISIBLE);
            llUserNoLogin.setVisibility(View.GONE);
            tvUserName.setText(communityUserEntityInfo.getNickName());
            // The register-day and content counts are joined into fixed labels by string
            // concatenation.
            tvUserAppDay.setText("来到懂保汇"+communityUserEntityInfo.getRegisterDays()+"天");
            tvUserArticles.setText( communityUserEntityInfo.getPublishContents()+"篇内容");
            // Removes the login click that the logged-out branch set on the avatar.
            ivUserPortrait.setOnClickListener(null);
            Glide.with(this).load(communityUserEntityInfo.getAvatarUrl()).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    placeholder(R.drawable.icon_default_portrait).into(ivUserPortrait);
        }else{
            llUserNoLogin.setVisibility(View.VISIBLE);
            llUserLoginedInfo.setVisibility(View.GONE);

            // Both the prompt row and the avatar open login through RouterManager.
            llUserNoLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.Companion.build().getLoginService().login(getActivity());
                }
            });
            ivUserPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterManager.Companion.build().getLoginService().login(getActivity());
                }
            });
            // Resets the avatar so an earlier loaded portrait does not stay visible after logout.
            ivUserPortrait.setImageResource(R.drawable.icon_default_portrait);

        }
    }
    @Override
    public void showCommunityUserInfo(CommunityUserEntity data) {
        LogUtils.e("----showCommunityUserInfo------data="+data);
        userInfo = data;
        // A null result clears userInfo but leaves the header and the cache unchanged.
        if(userInfo ==null){
            return;
        }
        // Cached so the next init can show this header before any network call.
        SPUtils.saveBean2Sp(getContext(), data,"userCommunityInfo");// 优先显示之前登陆的
        doShowCommunityUserInfo(data);
    }

    @Override
    public void showLogout() {
        // Passing null forces the logged-out branch whatever the token holds.
        doShowCommunityUserInfo(null);
    }

    @Override
    public void showError(String message) {
        // Either spinner may be running, so both are finished before the inherited two-argument
        // showError presents the message with the adapter.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        showError(message,communityCareDapter);
    }
}
