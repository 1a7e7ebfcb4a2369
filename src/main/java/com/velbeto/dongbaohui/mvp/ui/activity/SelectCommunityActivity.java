/*
 * Lets the user tick communities from a paged, searchable list, with the current picks shown as
 * removable chips in a header row. init merges any picks passed in through the intent, builds the
 * header, installs listeners and asks the presenter for page 1. showCommunity receives each page,
 * ticks rows whose socialId is already picked, and then replaces the list on page 1 or appends
 * otherwise. The selection is kept in two places: the hasSelectCommunity list and each row's
 * hasSelect flag. Every tap handler updates both. Refresh and search reset the page to 1, while
 * load-more reuses the page number that showCommunity has already advanced.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.SelectCommunityDapter;
import com.velbeto.dongbaohui.adapter.SelectCommunityTopDapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.SelectCommunityContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SelectCommunityActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityListBean;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking the communities to publish into. The pick is returned under "result" with
 * result code 1007 when the bottom bar is tapped, as the publish screens read it.
 */
@Route(path = "/app/SelectCommunityActivity")
public class SelectCommunityActivity extends BaseActivity<SelectCommunityActivityPresenter> implements SelectCommunityContract.View {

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

    SelectCommunityDapter adapter;
    List<HotCommunityEntity> communityList = new ArrayList<>();
    /**
     * pageSize also detects the end of the data: a page with fewer than 10 rows stops load-more.
     */
    private final int pageSize = 10;
    /**
     * currentPageNum is the page the next request asks for. showCommunity increments it after
     * every response, and refresh and search set it back to 1.
     */
    public int currentPageNum = 1;
    /**
     * Current selection, shown as the header chips.
     */
    List<HotCommunityEntity> hasSelectCommunity = new ArrayList<>();
    private SelectCommunityTopDapter topDapter;
    private RecyclerView selectRecyclerView;
    /**
     * keyWord stays null until the search button is used, and is passed to the presenter as it
     * stands.
     */
    public String keyWord;

    @Override
    public void createPresenter() {
        // The presenter is stored in pagePresenter, which initData uses for every request.
        DataManager dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SelectCommunityActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        StatusBarUtils.StatusBarLightMode(this, 2);
        addIcon.setVisibility(View.GONE);
        messageIcon.setImageResource(R.drawable.base_back_black);
        searchInput.setVisibility(View.VISIBLE);
        showSearchText.setVisibility(View.GONE);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SelectCommunityDapter(R.layout.select_community_item_layout, communityList);
        listRecyclerView.setAdapter(adapter);
        adapter.setAnimationEnable(false);
        // The old publish screens pass the list itself, the edit screens a HotCommunityListBean.
        if (getIntent().getSerializableExtra("selectCommunity") != null) {
            hasSelectCommunity.addAll((List<HotCommunityEntity>) getIntent().getSerializableExtra("selectCommunity"));
        }
        if (getIntent().getSerializableExtra("selectCommunityEdit") != null) {
            HotCommunityListBean listBean = (HotCommunityListBean) getIntent().getSerializableExtra("selectCommunityEdit");
            hasSelectCommunity.addAll(listBean.getSelectHotCommunityBeanList());
        }
        // The label is set after the picks are merged, so a passed-in selection shows its count at
        // once. prepareHead runs before initListener, so topDapter exists before any row tap uses
        // it.
        setButtonText();
        prepareHead();
        initListener();
        initData();
    }

    // Horizontal list of the selected communities, shown as the header of the main list
    private void prepareHead() {
        selectRecyclerView = new RecyclerView(this);
        selectRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        topDapter = new SelectCommunityTopDapter(R.layout.item_public_hot_talk_layout, hasSelectCommunity);
        // The divider leaves an 8dp white gap between chips.
        selectRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8f), Color.parseColor("#ffffff")));
        selectRecyclerView.setAdapter(topDapter);
        selectRecyclerView.setPadding(DensityUtil.dip2px(this, 16f), 0, DensityUtil.dip2px(this, 16f), 0);
        // Closing a chip drops it from the selection and unchecks its row.
        topDapter.addChildClickViewIds(R.id.close_icon);
        topDapter.setOnItemChildClickListener((a, view, position) -> {
            // Rows are matched by socialId, because a chip passed in through the intent can be a
            // different object from the loaded row.
            HotCommunityEntity community = topDapter.getData().get(position);
            deleteCommunity(community);
            for (HotCommunityEntity entity : communityList) {
                if (entity.getSocialId().equals(community.getSocialId())) {
                    entity.setHasSelect(false);
                }
            }
            // Both lists are redrawn: the chip list has shrunk, and a row's tick may have cleared.
            topDapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            setButtonText();
        });
        adapter.addHeaderView(selectRecyclerView);
    }

    private void initData() {
        pagePresenter.getCommunityList(keyWord, currentPageNum, pageSize);
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes showCommunity replace the list instead of appending.
            currentPageNum = 1;
            initData();
        });
        // Load-more leaves currentPageNum alone, since it already points at the next page. After
        // page 1 arrives, for example, it is 2.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> initData());
        adapter.setOnItemClickListener((a, view, position) -> {
            // position indexes getData() without the header, which is why the change notice below
            // adds 1.
            HotCommunityEntity community = adapter.getData().get(position);
            if (community.isHasSelect()) {
                // Unticking removes by socialId, so a pick passed in through the intent is also
                // removed.
                community.setHasSelect(false);
                deleteCommunity(community);
            } else {
                community.setHasSelect(true);
                hasSelectCommunity.add(community);
            }
            topDapter.notifyDataSetChanged();
            setButtonText();
            // +1 for the header view
            adapter.notifyItemChanged(position + 1);
        });
    }

    /**
     * Matches by socialId, because entries passed in through the intent are other objects than the
     * loaded rows.
     */
    public void deleteCommunity(HotCommunityEntity community) {
        // The loop walks backwards so removing an entry does not skip the next one, and it removes
        // every match. For [A, B, A] with A tapped, index 2 goes, index 1 stays and index 0 goes.
        for (int i = hasSelectCommunity.size() - 1; i >= 0; i--) {
            if (hasSelectCommunity.get(i).getSocialId().equals(community.getSocialId())) {
                hasSelectCommunity.remove(i);
            }
        }
    }

    @OnClick({R.id.bottom_layout, R.id.message_icon, R.id.search_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bottom_layout:
                Intent returnData = new Intent();
                // The field is declared as List, so the cast is needed for putExtra. An ArrayList
                // is Serializable.
                returnData.putExtra("result", (Serializable) hasSelectCommunity);
                setResult(1007, returnData);
                finish();
                break;
            case R.id.message_icon:
                // The back icon finishes without setResult, so the caller receives RESULT_CANCELED
                // and no data.
                finish();
                break;
            case R.id.search_button:
                // An empty search box gives "" rather than null, and the list restarts from page
                // 1.
                keyWord = searchInput.getText().toString().trim();
                currentPageNum = 1;
                initData();
                break;
        }
    }

    @Override
    public void showCommunity(List<HotCommunityEntity> result) {
        // Rows selected earlier appear checked.
        if (result != null) {
            for (HotCommunityEntity community : result) {
                for (HotCommunityEntity selected : hasSelectCommunity) {
                    if (community.getSocialId().equals(selected.getSocialId())) {
                        community.setHasSelect(true);
                    }
                }
            }
        }
        if (currentPageNum == 1) {
            // A null result is treated as an empty page. The field is re-pointed, so the
            // chip-close loop walks the rows now shown.
            communityList = result == null ? new ArrayList<>() : result;
            if (communityList.isEmpty()) {
                // The empty view is inflated only when the first page has no rows.
                adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false));
            }
            adapter.setNewInstance(communityList);
            refreshLayout.finishRefresh();
        } else {
            if (result != null) adapter.addData(result);
            refreshLayout.finishLoadMore();
        }
        // The page number advances even when the page came back empty or null.
        currentPageNum++;
        // The end of the data is detected by a short page: 10 rows keep load-more open, while 7
        // rows or null close it.
        if (result == null || result.size() < pageSize)
            refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void setButtonText() {
        // The label shows the count in brackets once anything is picked; three picks give "确定(3)".
        if (hasSelectCommunity.size() == 0) {
            buttonText.setText("确定");
        } else {
            buttonText.setText("确定" + "(" + hasSelectCommunity.size() + ")");
        }
    }

    @Override
    public void showError(String msg) {
        super.showError(msg);
        showError(msg, adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_community;
    }
}
