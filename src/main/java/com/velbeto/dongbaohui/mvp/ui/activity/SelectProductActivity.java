/*
 * Lets the user pick up to three products from a paged, searchable product list and returns the
 * picks to the caller. Selections passed in the starting intent seed hasSelectProductList, which
 * drives both the bottom button's count and a horizontal RecyclerView attached as a header of the
 * main list. Each page requested through the presenter arrives in showProductResult, where
 * prepareData marks entries whose product code is already picked. Tapping a row toggles its
 * hasSelect flag and adds it to or removes it from the selection, while a close button in the
 * header removes a pick and unflags the matching row. The bottom bar hands the selection back
 * through setResult with code 1008.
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
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.PublishProductListDapter;
import com.velbeto.dongbaohui.adapter.SelectProductListDapter;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.contract.SelectPorductContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SelectProductActivityPresenter;
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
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

/**
 * Registered with ARouter under this path; the starting intent may carry a "selectProduct" list or
 * a "selectProductEdit" bean.
 */
@Route(path = "/app/SelectProductActivity")
public class SelectProductActivity extends BaseActivity<SelectProductActivityPresenter> implements SelectPorductContract.View {

    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.button_text)
    TextView buttonText;
    @BindView(R.id.list_recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_input_text)
    EditText searchInput;
    @BindView(R.id.search_text)
    UpDownTextView showSearchText;
    private DataManager dataManager;
    /**
     * Horizontal strip of picked products, built in prepareHead and attached as a header of the
     * main list, which shifts main-list positions by one.
     */
    private RecyclerView selectRecyclerView;
    PublishProductListDapter adapter;
    /**
     * Backing list for adapter; showProductResult may replace this reference with the fetched page
     * list.
     */
    List<ProductListEntity> productListData = new ArrayList<>();
    /**
     * Sent with every request; a response shorter than this ends paging.
     */
    private final int pageSize = 10;
    /**
     * Next page to request: reset to 1 by refresh and search, and advanced after every response,
     * so load-more asks for the page after the last one received.
     */
    public int currentPageNum = 1;
    /**
     * Null until the search button is pressed; refresh and load-more reuse the last value.
     */
    public String keyWord;
    /**
     * Current picks, limited to three by the row click handler; passed to selectProductListDapter
     * as its data, and each change here is followed by notifyDataSetChanged on that adapter.
     */
    List<ProductListEntity> hasSelectProductList = new ArrayList<>();
    SelectProductListDapter selectProductListDapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_product;
    }

    @Override
    public void createPresenter() {
        // Builds the API-backed data source from the Retrofit instance before the presenter that
        // loads product pages is created with it.
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SelectProductActivityPresenter(dataManager);
    }

    @Override
    public void init() {
        StatusBarUtils.StatusBarLightMode(this, 2);
        this.addIcon.setVisibility(View.GONE);
        messageIcon.setImageResource(R.drawable.base_back_black);
        searchInput.setVisibility(View.VISIBLE);
        showSearchText.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PublishProductListDapter(
                R.layout.base_i_product_select_layout,
                productListData
        );
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Preselected products seed the selection and button label before any page arrives, so
        // prepareData can mark them as pages load.
        List<ProductListEntity> selectSource = (List<ProductListEntity>) getIntent().getSerializableExtra("selectProduct");
        if (selectSource != null) {
            hasSelectProductList.addAll(selectSource);
            setButtonText();
        }
        // When editing, the picks stored in a ProductListBean are appended too; both extras may
        // add to the same list.
        if (getIntent().getSerializableExtra("selectProductEdit") != null) {
            ProductListBean productListBean = (ProductListBean) getIntent().getSerializableExtra("selectProductEdit");
            if (productListBean != null) {
                hasSelectProductList.addAll(productListBean.getSelectProductBeanList());
                setButtonText();
            }
        }

        initData();
        initListener();

        // prepareHead must run first because showHead uses selectRecyclerView and
        // selectProductListDapter, which it creates.
        prepareHead();
        showHead();
    }

    /**
     * With no picks only the strip adapter's flag is cleared and the header stays attached;
     * otherwise the header is re-added if the main adapter has none, and the flag is set.
     */
    private void showHead() {
        selectRecyclerView.setVisibility(View.VISIBLE);
        if (hasSelectProductList.size() == 0) {
            selectProductListDapter.setFlag(false);
        } else {
            if (adapter.getHeaderLayoutCount() <= 0) {
                adapter.addHeaderView(selectRecyclerView);
            }
            selectProductListDapter.setFlag(true);
        }
    }

    /**
     * Builds the picked-product strip with 16dp side padding and white 8dp dividers, wires its
     * close buttons, and attaches it as the main list's header at once, even when nothing is
     * picked.
     */
    private void prepareHead() {
        selectRecyclerView = new RecyclerView(this);
        selectRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        selectProductListDapter = new
                SelectProductListDapter(
                R.layout.item_public_hot_talk_layout,
                hasSelectProductList
        );
        selectRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, DensityUtil.dip2px(this, 8f), Color.parseColor("#ffffff")));
        selectRecyclerView.setAdapter(selectProductListDapter);
        selectRecyclerView.setPadding(DensityUtil.dip2px(this, 16f), 0, DensityUtil.dip2px(this, 16f), 0);
        selectProductListDapter.setFlag(false);

        selectProductListDapter.setCloseOnClickedListener(new onCloseClickedListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes the strip adapter's data; the pick is removed by product
                // code, then every loaded row with the same code is unflagged so list and strip
                // agree.
                ProductListEntity productListEntity = selectProductListDapter.getData().get(position);
                deleteHotEntity(productListEntity);
                selectProductListDapter.notifyDataSetChanged();

                for (ProductListEntity productList : productListData) {
                    if (productList.getProductCode().equals(productListEntity.getProductCode())) {
                        productList.setHasSelect(false);
                    }
                }

                // Counts flagged rows among loaded rows only; when none remain, showHead updates
                // the strip flag.
                int selectedCount = 0;
                for (ProductListEntity productList : productListData) {
                    if (productList.isHasSelect()) {
                        selectedCount++;
                    }
                }
                if (selectedCount == 0) {
                    showHead();
                }

                setButtonText();
                adapter.notifyDataSetChanged();
            }
        });
        adapter.addHeaderView(selectRecyclerView);

    }

    private void initData() {
        // Requests page currentPageNum for keyWord; the presenter answers through
        // showProductResult.
        pagePresenter.getProductList(keyWord, currentPageNum, pageSize);
    }

    private void initListener() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page one makes showProductResult clear the list before filling it.
                currentPageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses currentPageNum as it stands, already advanced past the last page received.
                initData();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A picked product is unflagged and removed by code; an unpicked one is added only
                // while fewer than three are chosen, otherwise a toast is shown and nothing
                // changes. For example, with picks at 3/3, tapping a fourth row leaves the count
                // at 3/3.
                ProductListEntity productListEntity = (ProductListEntity) adapter.getData().get(position);
                if (productListEntity.isHasSelect()) {
                    ((ProductListEntity) adapter.getData().get(position)).setHasSelect(false);
                    deleteHotEntity(productListEntity);
                    selectProductListDapter.notifyDataSetChanged();
                    setButtonText();
                } else {
                    if (hasSelectProductList.size() == 3) {
                        ToastUtils.showShort("关联产品不能大于3个");
                    } else {
                        ((ProductListEntity) adapter.getData().get(position)).setHasSelect(true);
                        hasSelectProductList.add(productListEntity);
                        selectProductListDapter.notifyDataSetChanged();
                        setButtonText();
                    }
                }
                // Runs after every tap so the header's flag follows the first pick or the last
                // removal.
                showHead();
                // offset by one for the header view
                adapter.notifyItemChanged(position + 1);

            }
        });

        // Closes without setting a result.
        messageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Finds the last selection entry whose product code matches and removes it; nothing happens
     * when none match.
     */
    public void deleteHotEntity(ProductListEntity hotEntity) {
        int pos = -1;
        for (int i = 0; i < hasSelectProductList.size(); i++) {
            if (hasSelectProductList.get(i).getProductCode().equals(hotEntity.getProductCode())) {
                pos = i;
            }
        }
        if (pos > -1) {
            hasSelectProductList.remove(pos);
        }
    }

    /**
     * The bottom bar returns the selection under "result" with code 1008 and closes; search takes
     * the trimmed input as keyWord and reloads from page one.
     */
    @OnClick({R.id.bottom_layout, R.id.message_icon, R.id.search_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.bottom_layout:
                Intent intent = new Intent();
                intent.putExtra("result", (Serializable) hasSelectProductList);
                setResult(1008, intent);
                finish();
                break;
            case R.id.search_button:
                keyWord = searchInput.getText().toString().trim();
                currentPageNum = 1;
                pagePresenter.getProductList(keyWord, currentPageNum, pageSize);
                break;
            case R.id.message_icon:
                finish();
                break;
        }
    }

    /**
     * Marks each incoming product whose code matches a pick, so picks stay visible across refresh,
     * search and paging. It only sets flags to true, and does nothing when list is null or nothing
     * is picked.
     */
    public void prepareData(List<ProductListEntity> list) {

        if (list != null && hasSelectProductList != null && hasSelectProductList.size() > 0) {

            for (ProductListEntity productListEntity : list) {
                for (ProductListEntity hasSelectProduct : hasSelectProductList) {
                    if (productListEntity.getProductCode().equals(hasSelectProduct.getProductCode())) {
                        productListEntity.setHasSelect(true);
                    }
                }
            }
        }
    }

    /**
     * Implemented in prepareHead; the position is read as an index into selectProductListDapter's
     * data.
     */
    public interface onCloseClickedListener {
        void onClick(View v, int potion);
    }

    /**
     * Shows the count against the cap of three, e.g. two picks give 确定(2/3); with none the label
     * has no count.
     */
    public void setButtonText() {
        if (hasSelectProductList.size() == 0) {
            buttonText.setText("确定");
        } else {
            buttonText.setText("确定(" + hasSelectProductList.size() + "/3)");
        }
    }

    @Override
    public void showProductResult(List<ProductListEntity> list) {
        prepareData(list);
        if (currentPageNum == 1) {
            productListData.clear();
            if (list == null || list.size() == 0) {
                View emptyView = LayoutInflater.from(this).inflate(R.layout.lib_layout_empty, null, false);
                adapter.setEmptyView(emptyView);
            } else {
                productListData = list;
            }
            adapter.setNewInstance(productListData);
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        } else {
            if (list != null) adapter.addData(list);
            refreshLayout.finishLoadMore();
        }

        currentPageNum++;

        if (list == null || list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
