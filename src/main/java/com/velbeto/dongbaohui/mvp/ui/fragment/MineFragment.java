/*
 * Renders the user's profile page, first from beans cached in preferences under "userBaseInfo" and
 * "userSummaryInfo", then from fresh presenter data. On every resume it asks the presenter for new
 * data, and the presenter answers through the contract callbacks, which cache the results and
 * redraw. Login state is read from Constants.TOKEN throughout: when it is empty, each render
 * method falls back to a logged-out layout and most navigation goes to the login service instead.
 * EventBus login results trigger either a full refetch or a logout reset. The message badge adds
 * the IM unread count from IMProvider to the notice count from the presenter.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.MineCommunityDapter;
import com.velbeto.dongbaohui.adapter.MineTopicDapter;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.contract.MineFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.entity.UserCommunityFollowEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserInfoStateEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserSummaryAccountEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserTopicFollowEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.MineFragmentPresenter;
import com.velbeto.dongbaohui.mvp.ui.activity.BranchCommunityActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.MineSettingActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.MyFansActivity;
import com.velbeto.dongbaohui.mvp.ui.activity.TopicDetailActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.velbeto.dongbaohui.mylibrary.contant.URLContant;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinArouterExtHelperKt;
import com.velbeto.dongbaohui.mylibrary.ext.KotlinCommonTopFunHelperKt;
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider;
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils;
import com.velbeto.dongbaohui.mylibrary.view.BadgeView;
import com.velbeto.dongbaohui.trackmodule.UmsAgent;
import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.utils.SPUtils;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.Utils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract View for MineFragmentPresenter, which is built in createPresenter and
 * reached through pagePresenter; every show/update method below is a presenter callback.
 */
public class MineFragment extends BaseFragment<MineFragmentPresenter> implements MineFragmentContract.View {

    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.user_age)
    TextView userAge;
    @BindView(R.id.user_follow)
    TextView userFollow;
    @BindView(R.id.user_fans)
    TextView userFans;
    @BindView(R.id.user_publish)
    TextView userPublish;
    @BindView(R.id.user_favorite)
    TextView userFavorite;
    @BindView(R.id.user_video)
    TextView userVideo;
    @BindView(R.id.user_bio)
    TextView userBio;
    @BindView(R.id.rv_community)
    RecyclerView rvCommunity;
    @BindView(R.id.rv_topic)
    RecyclerView rvTopic;
    @BindView(R.id.LL_user_bio)
    ConstraintLayout LLUserBio;
    @BindView(R.id.LL_user_info)
    LinearLayout LLUserInfo;
    @BindView(R.id.LL_hint_user_login)
    LinearLayout LLHintUserLogin;
    @BindView(R.id.LL_user_login_hint)
    LinearLayout LLUserLoginHint;
    @BindView(R.id.LL_user_edit_button)
    LinearLayout LLUserEditButton;
    @BindView(R.id.user_view)
    TextView userView;
    @BindView(R.id.user_draft_num)
    TextView userDraftNum;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.tv_business_empowerment)
    TextView tvBusinessEmpowerment;
    @BindView(R.id.llc_score)
    LinearLayoutCompat llcScore;
    @BindView(R.id.llc_business_empowerment)
    LinearLayoutCompat llBusinessEmpowerment;
    @BindView(R.id.ll_footprint)
    LinearLayout LLFootprint;
    @BindView(R.id.mine_content_layout)
    LinearLayout mineContentLayout;
    @BindView(R.id.tv_score)
    ImageView tvScore;
    @BindView(R.id.check_view_report)
    AppCompatTextView checkViewReport;
    @BindView(R.id.actv_score)
    AppCompatTextView actvScore;
    @BindView(R.id.bt_user_login)
    Button btUserLogin;
    /**
     * Created lazily by updateNotice on its first call and reused afterwards, so only one badge is
     * ever attached to messageIcon.
     */
    BadgeView badgeView;
    MineCommunityDapter mineCommunityDapter;
    MineTopicDapter mineTopicDapter;
    /**
     * Both lists are only the initial (empty) data given to the adapters; later updates go through
     * setNewInstance, which replaces the adapter's data rather than adding to these lists.
     */
    List<UserCommunityFollowEntity> userCommunityFollowList = new ArrayList<>();
    List<UserTopicFollowEntity> userTopicFollowList = new ArrayList<>();
    private DataManager dataManager;
    private Disposable disposable;
    //当前用户信息
    private UserInfoStateEntity userInfo;
    /**
     * noticeNum comes from the presenter and imUnreadNum from the IM callback; the badge always
     * shows their sum.
     */
    private int noticeNum = 0;
    private int imUnreadNum=0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    @Override
    public void createPresenter() {
        // The presenter gets its data through a DataManager that wraps the Retrofit ApiService,
        // and this fragment keeps a reference to the same manager.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new MineFragmentPresenter(dataManager);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so changes made on pages opened from here show up on return;
        // requestUserInfo does nothing while logged out.
        requestUserInfo();
    }

    @Override
    public void init() {

        // Top padding equal to the status bar height keeps the content below the system status
        // bar.
        int top = StatusBarUtils.getStatusBarHeight(requireContext());
        mineContentLayout.setPadding(0, top, 0, 0);
        // Registration here is paired with unregister in onDestroy; onMessageEvent only receives
        // events between the two.
        EventBus.getDefault().register(this);

        //用户基本信息
        doShowUserInfoState((UserInfoStateEntity) SPUtils.getBeanFromSp(getContext(), "userBaseInfo"));
        //获取用户账户信息数据
        doShowUserAccountSummary((UserSummaryAccountEntity) SPUtils.getBeanFromSp(getContext(), "userSummaryInfo"));

        // The adapters must exist before initListener runs, because it attaches click listeners to
        // them.
        mineCommunityDapter = new MineCommunityDapter(R.layout.item_mine_community_layout, userCommunityFollowList);
        rvCommunity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvCommunity.setAdapter(mineCommunityDapter);
        mineTopicDapter = new MineTopicDapter(R.layout.item_user_topic_layout, userTopicFollowList);
        rvTopic.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTopic.setAdapter(mineTopicDapter);
        initListener();
    }

    private void initListener() {
        //点击进入 业态社区详情
        mineCommunityDapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, which is whatever the last
                // setNewInstance call supplied.
                String communityId = ((UserCommunityFollowEntity) adapter.getData().get(position)).getSocialId();
                Intent intent = new Intent(getActivity(), BranchCommunityActivity.class);
                intent.putExtra("communityId", communityId);
                startActivity(intent);
            }
        });
        //点击进入 话题圈子详情
        mineTopicDapter.setOnItemClickListener(new OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String topicId = ((UserTopicFollowEntity) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                // The topic id is passed under the same "communityId" extra key as the community
                // page uses.
                intent.putExtra("communityId", topicId);
                startActivity(intent);
            }
        });
        LLUserEditButton.setOnClickListener(view -> openMineActivity("EditInfoFragment",0));
        userPublish.setOnClickListener(view -> openMineActivity("MyReleaseFragment",0));
        userVideo.setOnClickListener(view -> openMineActivity("MyReleaseFragment",3));
        userFavorite.setOnClickListener(view ->  openMineActivity("MyCollectionFragment",0));
        LLFootprint.setOnClickListener(view ->  openMineActivity("FootprintFragment",0));

        // Registers under the key "mainFragment"; each call stores the latest IM unread count and
        // recomputes the badge, so the total stays current without the presenter.
        ARouter.getInstance().navigation(IMProvider.class).addUnReadMsgCountCallBack("mainFragment", new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer integer) {
                imUnreadNum = integer;
                updateNotice();
                return null;
            }
        });
    }
    private void updateNotice(){
        // For example, 3 unread IM messages plus 2 notices gives a badge of 5; the logged-out
        // branch zeroes both counts, giving 0.
        int noticeCount = imUnreadNum+noticeNum;
        if(badgeView == null){
            badgeView = KotlinCommonTopFunHelperKt.createBadgeView(messageIcon,0,0);
        }
        badgeView.setBadgeCount(noticeCount);
    }

    private void openMineActivity(String key,int index){
        // Without a token the user is sent to login. Otherwise MineActivity opens on the page
        // named by key_label, with default_index choosing a tab, e.g. the video count opens
        // "MyReleaseFragment" at index 3.
        if(StringUtils.isEmpty(Constants.TOKEN)){
            RouterManager.Companion.build().getLoginService().login(requireActivity());
        }  else {
            Bundle bundle = new Bundle();
            bundle.putString("key_label",key);
            bundle.putInt("default_index",index);
            ARouter.getInstance().build("/Mine/MineActivity").with(bundle).navigation();
        }
    }


    //请求用户信息数据
    public void requestUserInfo() {
        // Issues the requests one after another without waiting, and each reply arrives through
        // its own callback, so the sections may redraw in any order.
        if (!TextUtils.isEmpty(Constants.TOKEN)) {
            //用户基本信息
            pagePresenter.getUserInfoState();
            //用户有消息未读
            pagePresenter.getNoticeCount();
            //获取用户账户信息数据
            pagePresenter.getUserAccountSummary();
            //获取用户关注社区
            pagePresenter.getUserCommunityFollow();
            //获取用户话题
            pagePresenter.getUserUserTopic();
            // Only the "ordinary" role fetches a score, so only those users can see llcScore
            // through updateScore. Reading the role here requires Constants.gLoginUser to be
            // populated whenever TOKEN is non-empty.
            if(Constants.gLoginUser.getRole().equals("ordinary")){
                pagePresenter.getUserScore();
            }
        }
    }


    @Override
    public void showUserInfoState(UserInfoStateEntity data) {
        // userInfo is assigned before the null check, so a null reply clears it while leaving the
        // cache and the screen as they were.
        userInfo = data;
        if (data == null) {
            return;
        }
        //保存数据到本地
        SPUtils.saveBean2Sp(getContext(), data, "userBaseInfo");
        doShowUserInfoState(data);
    }

    @SuppressLint("SetTextI18n")
    public void doShowUserInfoState(UserInfoStateEntity data) {
        // Either a missing token or missing data selects the logged-out layout, which is how
        // showLogout resets the page by passing null.
        userInfo = data;
        if (TextUtils.isEmpty(Constants.TOKEN) || data == null) {
            //显示登录数据
            noticeNum = 0;
            imUnreadNum = 0;
            updateNotice();

            tvBusinessEmpowerment.setVisibility(View.GONE);
            llBusinessEmpowerment.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
            LLUserInfo.setVisibility(View.GONE);
            LLUserEditButton.setVisibility(View.GONE);
            LLUserLoginHint.setVisibility(View.VISIBLE);
            LLHintUserLogin.setVisibility(View.VISIBLE);
            llcScore.setVisibility(View.GONE);
            // The listener is set again on each logged-out render; it opens the login flow from
            // the hint row.
            LLUserLoginHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RouterManager.Companion.build().getLoginService().login(getActivity());
                }
            });
            userIcon.setImageResource(R.drawable.icon_default_portrait);
            LLUserBio.setVisibility(View.GONE);

        } else {
            //显示具体用户个人信息
            LLUserInfo.setVisibility(View.VISIBLE);
            LLHintUserLogin.setVisibility(View.GONE);
            //代理进来的显示 经销商业务赋能 和 隐藏修改个人信息按钮
            if (userInfo.getRole().equals("agency")) {
                tvBusinessEmpowerment.setVisibility(View.VISIBLE);
                llBusinessEmpowerment.setVisibility(View.VISIBLE);
                LLUserEditButton.setVisibility(View.GONE);
            } else {
                tvBusinessEmpowerment.setVisibility(View.GONE);
                llBusinessEmpowerment.setVisibility(View.GONE);
                LLUserEditButton.setVisibility(View.VISIBLE);
            }
            LLUserLoginHint.setVisibility(View.GONE);
            // Glide.with(this) ties the load to this fragment's lifecycle; the avatar is
            // circle-cropped, and the default portrait shows while it loads.
            Glide.with(this)
                    .load(data.getAvatarUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.drawable.icon_default_portrait)
                    .into(userIcon);
            userName.setText(data.getNickName());
            userSex.setVisibility(View.VISIBLE);

            // Only the exact strings for male and female pick an icon; any other value, including
            // null, hides the gender icon.
            if ("男".equals(data.getGender())) {
                userSex.setImageResource(R.drawable.icon_sex_man);
            } else if ("女".equals(data.getGender())) {
                userSex.setImageResource(R.drawable.icon_sex_woman);
            } else {
                userSex.setVisibility(View.GONE);
            }

            // When city and province match (e.g. a province-level city), the city is shown once
            // followed by "·"; otherwise province and city are joined, then "·".
            if (data.getCity().equals(data.getProvince())) {
                userAddress.setText(data.getCity() + "·");
            } else {
                userAddress.setText(data.getProvince() + data.getCity() + "·");
            }

            userAge.setText(data.getAge() + "岁");
            userFollow.setText(data.getFollowCount() + " 关注 · ");
            userFans.setText(data.getFansCount() + " 粉丝");
            //显示签名 有就是显示 签名没有就是隐藏
            if (StringUtils.isEmpty(data.getBio())) {
                LLUserBio.setVisibility(View.GONE);
            } else {
                LLUserBio.setVisibility(View.VISIBLE);
                userBio.setText(data.getBio());
            }
        }
    }

    @Override
    public void showUserAccountSummary(UserSummaryAccountEntity data) {
        // A null reply is ignored, keeping the previous display and the cached copy.
        if (data == null) {
            return;
        }
        SPUtils.saveBean2Sp(getContext(), data, "userSummaryInfo");
        doShowUserAccountSummary(data);
    }

    /**
     * 显示用户账户数据
     *
     * @param data 数据实体
     */
    @SuppressLint("SetTextI18n")
    public void doShowUserAccountSummary(UserSummaryAccountEntity data) {
        // Logged out, every count shows "0" and the video column is hidden, whatever the previous
        // state was.
        if (TextUtils.isEmpty(Constants.TOKEN) || data == null) {
            //走没有登录显示数据
            userView.setText("0");
            userDraftNum.setText("0");
            userVideo.setVisibility(View.GONE);
            SpanUtils.with(userPublish)
                    .append("0")
                    .append(" 发布")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                    .setFontSize(12, true)
                    .create();
            SpanUtils.with(userFavorite)
                    .append("0")
                    .append(" 收藏")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                    .setFontSize(12, true)
                    .create();

        } else {
            // The counts are converted with toString, so the reply must carry non-null publish and
            // favourite counts.
            String finalPublish = data.getPublishCount().toString();
            String finalFavorite = data.getFavouriteCount().toString();
            userView.setText("" + data.getViewCount());
            userDraftNum.setText("" + data.getDraftCount());
            //若代理则展示视频
            if (Constants.gLoginUser!=null&&Constants.gLoginUser.getRole().equals("agency")) {
                userVideo.setVisibility(View.VISIBLE);
                String finalVideo = data.getVideoCount().toString();
                // In each span chain, the grey colour and 12dp size (true means dp) are set after
                // the label is appended, so they style the label and the count keeps the view's
                // default style.
                SpanUtils.with(userPublish)
                        .append(finalPublish)
                        .appendLine()
                        .append(" 发布")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                        .setFontSize(12, true)
                        .create();
                SpanUtils.with(userFavorite)
                        .append(finalFavorite)
                        .appendLine()
                        .append(" 收藏")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                        .setFontSize(12, true)
                        .create();
                SpanUtils.with(userVideo)
                        .append(finalVideo)
                        .appendLine()
                        .append(" 视频")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                        .setFontSize(12, true)
                        .create();
            } else {
                userVideo.setVisibility(View.GONE);
                SpanUtils.with(userPublish)
                        .append(finalPublish)
                        .append(" 发布")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                        .setFontSize(12, true)
                        .create();
                SpanUtils.with(userFavorite)
                        .append(finalFavorite)
                        .append(" 收藏")
                        .setForegroundColor(ContextCompat.getColor(context, R.color.base_666d7f))
                        .setFontSize(12, true)
                        .create();
            }
        }
        // Runs after either branch, so the three count views always get the same condensed medium
        // typeface, even when logged out.
        userPublish.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Condensed_Medium());
        userFavorite.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Condensed_Medium());
        userVideo.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Condensed_Medium());
    }

    @Override
    public void showUserCommunityFollow(List<UserCommunityFollowEntity> data) {
        // A null reply leaves the list unchanged. A reply that arrives after logout clears the
        // list instead of showing stale follows.
        if (null == data) {
            return;
        }
        if (!TextUtils.isEmpty(Constants.TOKEN)) {
            mineCommunityDapter.setNewInstance(data);
        } else {
            mineCommunityDapter.setNewInstance(null);
        }
    }

    @Override
    public void showUserTopicFollow(List<UserTopicFollowEntity> data) {
        // Same rule as the community list: null is ignored, and a missing token clears the list.
        if (null == data) {
            return;
        }
        if (!TextUtils.isEmpty(Constants.TOKEN)) {
            mineTopicDapter.setNewInstance(data);
        } else {
            mineTopicDapter.setNewInstance(null);
        }
    }

    @Override
    public void showLogout() {
        //退出登录
        Utils.clearTokenInfo(getContext());
        doShowUserInfoState(null);
        doShowUserAccountSummary(null);
        // Passing null to setNewInstance empties both lists, so no followed community or topic
        // stays visible after logout.
        mineCommunityDapter.setNewInstance(null);
        mineTopicDapter.setNewInstance(null);
    }

    @Override
    public void updateNotice(int counts) {
        // Stores the presenter's notice count and redraws the badge together with the IM count
        // last received.
        noticeNum = counts;
        updateNotice();
    }

    @Override
    public void updateScore(String score) {
        // The section becomes visible on any call. An empty score shows "???" with the "去看看"
        // prompt; otherwise it shows the score with the full-report text and the medium typeface.
        llcScore.setVisibility(View.VISIBLE);
        if (StringUtils.isEmpty(score)) {
            actvScore.setText("???");
            checkViewReport.setText("去看看");
        } else {
            actvScore.setText(score);
            checkViewReport.setText("查看完整报告");
            actvScore.setTypeface(TypeFaceUtils.INSTANCE.getHarmonyOS_Sans_Medium());
        }
    }

    @OnClick(R.id.user_icon)
    public void userIcon() {
        if (userInfo != null) {
            String pageUrl = "";
            // The role picks the home-page URL builder, both taking the user id; the resulting
            // page is opened through ARouter's web path helper.
            if (userInfo.getRole().equals("ordinary")) {
                pageUrl = URLContant.INSTANCE.URL_USER_HOME_PAGE(userInfo.getuId());
            } else if (userInfo.getRole().equals("agency")) {
                pageUrl = URLContant.INSTANCE.URL_USER_AGENT_HOME(userInfo.getuId());
            }
            KotlinArouterExtHelperKt.openArouterWebPath(pageUrl,new Bundle(),true);

        }
    }

    @OnClick(R.id.user_follow)
    public void follow() {
        // Tab 0 of the attention page; the community and topic list clicks below open tabs 1 and 2
        // of the same page.
        openMineActivity("MyAttentionFragment",0);
    }

    @OnClick(R.id.check_view_report)
    public void checkViewReport() {
        // Opens the risk-evaluation web page without a token check.
        KotlinArouterExtHelperKt.openArouterWebPath(
                URLContant.INSTANCE.URL_RISK_EVALUATION(),
                new Bundle(),false);
    }

    private void goToAttentionPage(int index) {
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_label", "MyAttentionFragment");
            bundle.putInt("default_index", index);
            ARouter.getInstance().build("/Mine/MineActivity").with(bundle).navigation();
        }
    }

    @OnClick(R.id.mine_setting_layout)
    public void mineSetting() {
        // Settings opens without a login check, unlike most other entries on this page.
        startActivity(new Intent(getContext(), MineSettingActivity.class));
    }

    /**
     * im消息跳转
     */
    @OnClick(R.id.mine_IM_layout)
    public void mineIM() {
        Log.e("system","*********");
        // The IM page needs a token; without one the user is sent to login instead.
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            ARouter.getInstance().build("/immodule/MainActivity").with(new Bundle()).navigation();
        }
    }

    @OnClick(R.id.user_fans)
    public void myFans() {
        // The fans page opens directly, with no token check.
        startActivity(new Intent(getActivity(), MyFansActivity.class));
    }

    @OnClick(R.id.bt_user_login)
    public void login() {
        RouterManager.Companion.build().getLoginService().login(getActivity());
    }

    @OnClick(R.id.rv_community)
    public void doFollowCommunity() {
        // Opens the attention page at tab 1, the community tab.
        openMineActivity("MyAttentionFragment",1);
    }

    @OnClick(R.id.rv_topic)
    public void doFollowTopic() {
        // Opens the attention page at tab 2, the topic tab.
        openMineActivity("MyAttentionFragment",2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResultEntity loginResultEntity) {
        if (loginResultEntity != null && !TextUtils.isEmpty(loginResultEntity.getToken())) {
            //仅仅刷新用户数据，其他的一同去执行
            requestUserInfo();
        } else {
            //退出登录
            showLogout();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跳转到经销商业务赋能页面->档案
     */
    @OnClick(R.id.llc_business_empowerment)
    public void exhibitionArchives() {
        // The four business-empowerment entries share the same login guard and route, and differ
        // only in the key_label that chooses the page inside BusinessEmpowermentActivity.
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("key_label", "ExhibitionArchivesFragment");
            ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation();
        }
    }

    /**
     * 跳转到经销商业务赋能页面->朋友圈素材
     */
    @OnClick(R.id.llc_moments_library)
    public void momentsLibrary() {
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            Bundle bundle = new Bundle();
            // Opens the page labelled "Moments" inside BusinessEmpowermentActivity.
            bundle.putString("key_label", "Moments");
            ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation();
        }
    }

    /**
     * 跳转到经销商业务赋能页面->成长课堂
     */
    @OnClick(R.id.llc_growth_classroom)
    public void growthClassroom() {
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            Bundle bundle = new Bundle();
            // Opens the page labelled "ClassFragment" inside BusinessEmpowermentActivity.
            bundle.putString("key_label", "ClassFragment");
            ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation();
        }
    }

    /**
     * 跳转到经销商业务赋能页面->客户追踪
     */
    @OnClick(R.id.llc_customer_tracking)
    public void customerTracking() {
        if (Constants.TOKEN == null || Constants.TOKEN.isEmpty()) {
            RouterManager.Companion.build().getLoginService().login(getActivity());
        } else {
            Bundle bundle = new Bundle();
            // Opens the page labelled "TrackFragment" inside BusinessEmpowermentActivity.
            bundle.putString("key_label", "TrackFragment");
            ARouter.getInstance().build("/Mine/BusinessEmpowermentActivity").with(bundle).navigation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(MineFragment.class.getSimpleName() + " onHiddenChanged " + hidden);
        // Reports a page view only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            // 页面展现，仅显示
            UmsAgent.postMainExposeClick(getContext(), 3, "pv");
        }

    }
}
