/*
 * Lets the user pick up to five hot topics from a paged, searchable list and returns the picks to
 * the calling screen. Topics chosen earlier arrive in the intent extras "selectHot" or
 * "selectHotEdit" and are copied into hasSelectHotTalk. That same list instance backs the
 * horizontal header adapter, so any change to it followed by a notify call also updates the
 * header. The presenter is asked for pages and answers through showHotTalk, which marks loaded
 * items already selected and advances currentPageNum. The bottom button returns the selection with
 * result code 1006.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublicHotTalkDapter;
import com.velbeto.dongbaohui.adapter.SelectListDapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.SelectHotTalkContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SelectHotTalkActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkListBean;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/SelectHotTalkActivity")
public class SelectHotTalkActivity extends BaseActivity<SelectHotTalkActivityPresenter> implements SelectHotTalkContract.View {


    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.button_text)
    TextView buttonText;
    @BindView(R.id.list_recycle_view)
    RecyclerView listRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_input_text)
    EditText searchInput;
    @BindView(R.id.search_text)
    UpDownTextView showSearchText;

    /**
     * Main list adapter; prepareHead gives it the selection strip as a header, so its adapter
     * positions are one more than data indexes.
     */
    SelectListDapter adapter;
    /**
     * Loaded topics; replaced by the first-page result in showHotTalk, so code iterating it sees
     * only the latest search or refresh.
     */
    List<HotTalkEntity> hotTalkEntityList = new ArrayList<>();
    private final int pageSize = 10;
    /**
     * Number of the next page to request: reset to 1 on refresh or search, and incremented after
     * each result.
     */
    public int currentPageNum = 1;
    /**
     * Selected topics, at most five when added by tapping; also the backing list of hotTalkDapter.
     */
    List<HotTalkEntity> hasSelectHotTalk = new ArrayList<>();
    private DataManager dataManager;
    private Context mContext;
    private PublicHotTalkDapter hotTalkDapter;
    private RecyclerView selectHotRecyclerView;
    /**
     * Stays null until the first search, so the first requests pass a null keyword.
     */
    public String keyWord;

    @Override
    public void createPresenter() {
        // The presenter must exist before init, which calls initData through pagePresenter.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SelectHotTalkActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        mContext = this;
        StatusBarUtils.StatusBarLightMode(this, 2);
        addIcon.setVisibility(View.GONE);
        messageIcon.setImageResource(R.drawable.base_back_black);
        searchInput.setVisibility(View.VISIBLE);
        showSearchText.setVisibility(View.GONE);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectListDapter(R.layout.select_hot_talk_item_layout, hotTalkEntityList);
        listRecyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) listRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setAnimationEnable(false);
        // Both extras are read; if both are present, their lists are appended in that order and
        // duplicates are kept.
        if (getIntent().getSerializableExtra("selectHot") != null) {
            List<HotTalkEntity> unSelectList = (List<HotTalkEntity>) getIntent().getSerializableExtra("selectHot");
            if (unSelectList != null) {
                hasSelectHotTalk.addAll(unSelectList);
                setButtonText();
            }
        }
        if (getIntent().getSerializableExtra("selectHotEdit") != null) {
            HotTalkListBean hotTalkListBean = (HotTalkListBean) getIntent().getSerializableExtra("selectHotEdit");
            if (hotTalkListBean != null) {
                hasSelectHotTalk.addAll(hotTalkListBean.getSelectHotBeanList());
                setButtonText();
            }
        }

        // prepareHead must run before showHead, because showHead uses the header view and adapter
        // that prepareHead creates.
        initData();
        initListener();
        prepareHead();
        showHead();
    }

    private void showHead() {
        selectHotRecyclerView.setVisibility(View.VISIBLE);
        // Passes whether any topic is selected; with none, the flag is false, the value
        // prepareHead starts with.
        hotTalkDapter.setFlag(hasSelectHotTalk.size() != 0);
    }

    // Horizontal list of the selected topics, shown as the header of the main list
    private void prepareHead() {
        selectHotRecyclerView = new RecyclerView(this) ;
        ((SimpleItemAnimator) selectHotRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        selectHotRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        selectHotRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.HORIZONTAL, false));
        hotTalkDapter = new PublicHotTalkDapter(R.layout.item_public_hot_talk_layout, hasSelectHotTalk);
        // Adds 8dp white gaps between chips; the 16dp side padding set below is converted to
        // pixels in the same way.
        selectHotRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8f), Color.parseColor("#ffffff")));
        selectHotRecyclerView.setAdapter(hotTalkDapter);
        selectHotRecyclerView.setPadding(DensityUtil.dip2px(this, 16f), 0, DensityUtil.dip2px(this, 16f), 0);
        hotTalkDapter.setFlag(false);

        hotTalkDapter.setCloseOnClickedListener(new onCloseClickedListener() {
            @Override
            public void onClick(View view, int position) {
                // position is an index into the header adapter, whose data is hasSelectHotTalk.
                HotTalkEntity hotTalk = hotTalkDapter.getData().get(position);
                deleteHotEntity(hotTalk);
                hotTalkDapter.notifyDataSetChanged();
                // Clears the selected mark by id, not by reference, because items from a reload
                // are new objects.
                for (HotTalkEntity hotTalkEntity : hotTalkEntityList) {
                    if (hotTalkEntity.getId().equals(hotTalk.getId())) {
                        hotTalkEntity.setHasSelect(false);
                    }
                }

                // Counts only loaded items still marked, so showHead runs here only when none of
                // the visible rows stay selected.
                int length = 0;
                for (HotTalkEntity hotTalkEntity : hotTalkEntityList) {
                    if (hotTalkEntity.isHasSelect())
                        length++;
                }
                if (length == 0)
                    showHead();
                setButtonText();
                adapter.notifyDataSetChanged();
            }
        });
        // Adding the header shifts every data row down by one adapter position.
        adapter.addHeaderView(selectHotRecyclerView);
    }

    private void initData() {
        pagePresenter.getHotTalk(keyWord, currentPageNum, pageSize);
    }

    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from page 1 and keeps the current keyWord, so it reloads the
                // current search results.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests currentPageNum, which showHotTalk has already moved to the
                // next page.
                initData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HotTalkEntity hotTalkEntity = (HotTalkEntity) adapter.getData().get(position);
                if (hotTalkEntity.isHasSelect()) {
                    ((HotTalkEntity) adapter.getData().get(position)).setHasSelect(false);
                    deleteHotEntity(hotTalkEntity);
                    hotTalkDapter.notifyDataSetChanged();
                    setButtonText();
                } else {
                    // Limit of five: a sixth tap only shows a toast and leaves the row unselected.
                    if (hasSelectHotTalk.size() == 5)
                        ToastUtils.showShort("热门话题不能大于5个");
                    else {
                        ((HotTalkEntity) adapter.getData().get(position)).setHasSelect(true);
                        hasSelectHotTalk.add(hotTalkEntity);
                        hotTalkDapter.notifyDataSetChanged();
                        setButtonText();
                    }
                }
                showHead();
                // +1 for the header view
                adapter.notifyItemChanged(position + 1);

            }
        });
    }

    /**
     * Removes at most one entry, the last one whose id matches; does nothing if none matches.
     */
    public void deleteHotEntity(HotTalkEntity hotTalkEntity) {
        int index = -1;
        for (int i = 0; i < hasSelectHotTalk.size(); i++) {
            if (hasSelectHotTalk.get(i).getId().equals(hotTalkEntity.getId())) {
                index = i;
            }
        }
        if (index > -1)
            hasSelectHotTalk.remove(index);
    }

    @OnClick({R.id.bottom_layout, R.id.message_icon,R.id.search_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bottom_layout:
                Intent returnData = new Intent();
                // The list is sent as a Serializable extra, so the receiver gets the selection the
                // user confirmed.
                returnData.putExtra("result", (Serializable) hasSelectHotTalk);
                setResult(1006, returnData);
                finish();
                break;
            case R.id.message_icon:
                finish();
                break;
            case R.id.search_button:
                // A search restarts paging at 1; surrounding whitespace is trimmed from the
                // keyword.
                keyWord = searchInput.getText().toString().trim();
                currentPageNum = 1;
                pagePresenter.getHotTalk(keyWord, currentPageNum,pageSize);
                break;
        }

    }

    @Override
    public void showHotTalk(List<HotTalkEntity> result) {
        // Items are marked selected before they are shown, so rows loaded later still show earlier
        // picks.
        if (result != null)
            prepareData(result);
        // Page 1 replaces the list and shows the empty layout when the result is null or empty;
        // later pages are appended.
        if (currentPageNum == 1) {
            hotTalkEntityList.clear();
            if (result == null || result.size() == 0) {
                View view = LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false);
                adapter.setEmptyView(view);
            } else {
                hotTalkEntityList = result;
            }
            adapter.setNewInstance(hotTalkEntityList);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            if (result != null) adapter.addData(result);
            refreshLayout.finishLoadMore();
        }
        // Runs for every result, even an empty one. Example: 10 items on page 1 moves it to 2 and
        // load-more stays enabled; 7 items also moves it to 2 but ends load-more.
        currentPageNum++;
        if (result == null || result.size() < pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void prepareData(List<HotTalkEntity> hotTalks) {
        // Matches by id against every selected topic, so the cost is loaded count times selected
        // count.
        if (hasSelectHotTalk != null && hasSelectHotTalk.size() > 0)
            for (HotTalkEntity hotTalk : hotTalks) {
                for (HotTalkEntity hotTalkEntitye : hasSelectHotTalk) {
                    if (hotTalk.getId().equals(hotTalkEntitye.getId()))
                        hotTalk.setHasSelect(true);
                }
            }

    }

    public void setButtonText() {
        if (hasSelectHotTalk.size() == 0) {
            buttonText.setText("确定");
        } else {
            // Example: with three topics selected, the label gets "(3/5)" appended.
            buttonText.setText("确定" + "(" + hasSelectHotTalk.size() + "/5)");
        }

    }

    /**
     * Close callback for a chip in the header; position is the chip's index in hasSelectHotTalk.
     */
    public interface onCloseClickedListener {
        void onClick(View view, int position);
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        // The second call passes the list adapter, so the error is also handled for the list.
        showError(msg, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_hot_talk;
    }


}
