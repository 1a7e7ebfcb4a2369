/*
 * Runs keyword searches and shows the paged results. search stores the keyword and asks the
 * presenter for page 1, and load-more asks for the page in currentPageNum with the same keyword.
 * Each response first goes through prepareData, which rewrites every entry's bottom tags and
 * title. showSearchResult then replaces or appends the list and advances the page. search must run
 * before load-more so that a keyword is set.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.adapter.SearchResultAdapter;
import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.contract.SearchFragmentContract;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.BottomTagBean;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendEntity;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mvp.present.SearchtFragmentPresenter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchFragment extends BaseFragment<SearchtFragmentPresenter> implements SearchFragmentContract.View {

    private final int pageSize = 10;
    public int currentPageNum = 1;
    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    SearchResultAdapter adapter;
    private DataManager dataManager;
    /**
     * Holds the list shown after the latest first page.
     */
    private List<RecommendEntity> rData = new ArrayList<>();
    /**
     * Last searched keyword, reused by load-more and by the title highlighting.
     */
    private String keywords;

    @Override
    public int getLayoutId() {
        return R.layout.fragement_message_list_layout;
    }

    @Override
    public void createPresenter() {
        dataManager = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        pagePresenter = new SearchtFragmentPresenter(dataManager);
    }

    @Override
    public void init() {
        adapter = new SearchResultAdapter(getContext());
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));
        messageList.setAdapter(adapter);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.no_data_layout, null, false);
        // Set once up front, so an empty result shows the no-data layout.
        adapter.setEmptyView(view);
        initListener();
    }

    public void search(String key) {
        keywords = key;
        // A new keyword always starts from page 1 so the response replaces older results.
        currentPageNum = 1;
        pagePresenter.search(keywords, currentPageNum, pageSize);
    }

    private void initListener() {
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // No reset: currentPageNum already points past the last page loaded.
                pagePresenter.search(keywords, currentPageNum, pageSize);
            }
        });
    }


    // Merges each entry's bottom tag list into one object and highlights the keyword in the title
    public void prepareData(RecommendListData data) {
        // The bottom tags are serialized to a JSON array of single-key objects. The first key of
        // each element and its value, read as a string, are merged into one object, which is then
        // parsed as BottomTagBean. Example: [{"a":1},{"b":"x"}] becomes {"a":"1","b":"x"}. A key
        // seen twice keeps the later value.
        if (data.getFeedList() != null) {
            for (RecommendEntity re : data.getFeedList()) {
                try {
                    JSONArray jsonArray = new JSONArray(new Gson().toJson(re.getBottomTag()));
                    JSONObject obj = new JSONObject();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String key = jsonObject.keys().next();
                        obj.put(key, jsonObject.optString(key));
                    }
                    re.setBottomTagEntity(new Gson().fromJson(obj.toString(), BottomTagBean.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Every occurrence of the keyword in the title is wrapped in a red font tag.
                String replaceKeys = "<font color='#FF0000'>" + keywords + "</font>";
                re.setTitle(re.getTitle().replace(keywords, replaceKeys));
            }
        }
    }

    @Override
    public void showSearchResult(RecommendListData info) {
        prepareData(info);
        // Page 1 empties the previous list and shows the new one; later pages are appended.
        if (currentPageNum == 1) {
            rData.clear();
            rData = info.getFeedList() != null ? info.getFeedList() : new ArrayList<>();
            adapter.setNewInstance(rData);
            refreshLayout.finishRefresh();
        } else {
            if (info.getFeedList() != null) adapter.addData(info.getFeedList());
            refreshLayout.finishLoadMore();
        }
        // Advanced after every response; a page of fewer than 10 entries disables load-more.
        currentPageNum++;
        if (info == null || info.getFeedList() == null || info.getFeedList().size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
