/*
 * Runs a search screen that sits between a list of hot search words passed in by the launching
 * intent and a SearchFragment that shows results. Tapping a hot word chip, a history chip or the
 * search button all go through searchAction. It moves the key to the front of the in-memory
 * history hdata, caps it at 20, redraws the history chips, saves the list as JSON under
 * search_history, and asks the fragment to search. hdata is loaded from that preference once in
 * init, and the history and result panes are swapped by visibility.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mvp.ui.fragment.SearchFragment;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.SPUtils;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.velbeto.dongbaohui.utils.TextInputUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchMiddleActivity extends BaseActivity {

    @BindView(R.id.add_icon)
    ImageView addIcon;

    @BindView(R.id.delete_icon)
    ImageView editDeleteIcon;

    @BindView(R.id.flexLayout)
    FlexboxLayout flexLayout;

    @BindView(R.id.history_layout)
    LinearLayout historyLayout;

    @BindView(R.id.tv_hot_search)
    TextView hotSearch;

    @BindView(R.id.message_icon)
    ImageView messageIcon;

    @BindView(R.id.searchHistory)
    FlexboxLayout searchHistory;

    @BindView(R.id.search_input_text)
    EditText searchInput;

    @BindView(R.id.search_result)
    FrameLayout searchResult;

    @BindView(R.id.search_text)
    UpDownTextView searchText;

    @BindView(R.id.viewHistory)
    View viewHistory;
    /**
     * Created and attached in init; searchAction calls into it, so it must be set before any chip
     * or button can start a search.
     */
    SearchFragment searchFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_middle;
    }

    @Override
    public void init() {
        StatusBarUtils.StatusBarLightMode(this, 2);
        // The shared title bar is repurposed: the add icon and history divider start hidden, the
        // left icon becomes a back arrow, and the editable input replaces the UpDownTextView.
        this.addIcon.setVisibility(View.GONE);
        this.viewHistory.setVisibility(View.GONE);
        this.messageIcon.setImageResource(R.drawable.base_title_bar_back);
        this.searchText.setVisibility(View.GONE);
        this.searchInput.setVisibility(View.VISIBLE);
        // The fragment is added into the search_result container, which stays hidden until the
        // first search makes it visible.
        this.searchFragment = new SearchFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.search_result, this.searchFragment);
        fragmentTransaction.commit();
        initData();
        initListener();
    }

    private void initListener() {
        // Consume every editor action
        this.searchInput.setOnEditorActionListener((v, actionId, event) -> true);
        //当关键字为空的时候删除键消失
        this.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    SearchMiddleActivity.this.editDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    // An empty input also switches back from results to the history pane; a
                    // non-empty one leaves the panes alone until searchAction runs.
                    SearchMiddleActivity.this.editDeleteIcon.setVisibility(View.GONE);
                    SearchMiddleActivity.this.historyLayout.setVisibility(View.VISIBLE);
                    SearchMiddleActivity.this.searchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Search history, most recent first, without duplicates and at most 20 entries; shared by the
     * chip rendering, the saved preference and searchAction.
     */
    List<String> hdata = new ArrayList<>();

    private void initData() {
        initHotSearchWord(getIntent().getStringArrayListExtra("hotSearchWord"));
        initSearchHistoryData();
    }

    // 设置搜索热词
    private void initHotSearchWord(ArrayList<String> hotSearchWord) {
        this.flexLayout.removeAllViews();
        // Calls size() directly, so the launching intent must carry the hotSearchWord list; an
        // empty list hides the heading and adds no chips.
        if (hotSearchWord.size() == 0) {
            this.hotSearch.setVisibility(View.GONE);
        } else {
            this.hotSearch.setVisibility(View.VISIBLE);
        }
        for (final String hot : hotSearchWord) {
            TextView textView = new TextView(this);
            textView.setText(hot);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(Color.parseColor("#FF514A"));
            textView.setBackgroundResource(R.drawable.pink_background);
            textView.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4));
            // Width WRAP_CONTENT and height 30dp, with 12dp left and top margins so the
            // chips wrap with spacing inside the FlexboxLayout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 30));
            lp.setMargins(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12), 0, 0);
            textView.setLayoutParams(lp);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    // Setting the text first makes the watcher show the delete icon, then the same
                    // word is searched and enters the history.
                    SearchMiddleActivity.this.searchInput.setText(((TextView) view).getText().toString());
                    SearchMiddleActivity.this.searchAction(((TextView) view).getText().toString());
                }
            });
            this.flexLayout.addView(textView);
        }
    }

    private void initSearchHistory() {
        // Rebuilds every history chip from hdata each time, so callers only change hdata and then
        // call this.
        this.searchHistory.removeAllViews();
        for (final String hot : this.hdata) {
            TextView textView = new TextView(this);
            textView.setText(hot);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setTextColor(Color.parseColor("#111E36"));
            textView.setBackgroundResource(R.drawable.gray_background);
            textView.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4));
            // Long entries are cut to a single line with a trailing ellipsis.
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLines(1);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 30));
            lp.setMargins(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12), 0, 0);
            textView.setLayoutParams(lp);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View view) {
                    SearchMiddleActivity.this.searchInput.setText(((TextView) view).getText().toString());
                    // Unlike the hot word chips, a history chip also clears the input's focus
                    // before searching.
                    SearchMiddleActivity.this.searchInput.clearFocus();
                    SearchMiddleActivity.this.searchAction(((TextView) view).getText().toString());
                }
            });
            this.searchHistory.addView(textView);
        }
        // Shows the history section once an entry exists; this method never hides it again.
        if (!this.hdata.isEmpty()) {
            this.viewHistory.setVisibility(View.VISIBLE);
        }
    }

    private void initSearchHistoryData() {
        // The history is stored as one JSON array string; the empty default, which deleteAll also
        // writes, skips parsing.
        String historyStr = (String) SPUtils.get(this, "search_history", "");
        if (StringUtils.isNotEmpty(historyStr)) {
            List<String> history = (List) new Gson().fromJson(historyStr, new TypeToken<List<String>>() {
            }.getType());
            // Appended to hdata, which is still empty here because this runs once from init.
            this.hdata.addAll(history);
            initSearchHistory();
        }
    }

    @OnClick({R.id.search_button})
    public void goserach() {
        // The input is trimmed first, so leading and trailing spaces never reach the history or
        // the fragment.
        String key = this.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        searchAction(key);
    }

    public void searchAction(String key) {
        // Removing and then inserting at index 0 moves a repeated key to the front. For example,
        // [a, b, c] searched with b becomes [b, a, c]. A new key on a 20-entry list makes 21
        // entries, and the oldest, last one is dropped.
        this.hdata.remove(key);
        this.hdata.add(0, key);
        if (this.hdata.size() > 20) {
            this.hdata.remove(this.hdata.size() - 1);
        }
        initSearchHistory();
        // Saved after every search, so the order is still there the next time this screen loads.
        SPUtils.put(this, "search_history", new Gson().toJson(this.hdata));
        this.searchFragment.search(key);
        this.historyLayout.setVisibility(View.GONE);
        this.searchResult.setVisibility(View.VISIBLE);
        // The keyboard is hidden last, after the result pane has replaced the history pane.
        TextInputUtils.hideKeyBoard(this, this.searchInput);
    }

    @OnClick({R.id.delete_history})
    public void deleteAll() {
        // Both dialog buttons report to one listener and are told apart by view id. Only
        // confirming clears hdata, redraws the now empty chip area and stores the empty string.
        // The dialog is 310dp wide and centred by gravity 17.
        DialogPlus.newDialog(this).setContentHolder(new ViewHolder(R.layout.delete_history_dialog_layout)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.cancle_delete) {
                    dialog.dismiss();
                } else if (id == R.id.sure_delete) {
                    SearchMiddleActivity.this.hdata.clear();
                    SearchMiddleActivity.this.initSearchHistory();
                    SPUtils.put(SearchMiddleActivity.this, "search_history", "");
                    dialog.dismiss();
                }
            }
        }).setContentWidth(DensityUtil.dip2px(this, 310.0f)).setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.dialog_login_background).create().show();
    }

    @OnClick({R.id.delete_icon})
    public void deleteEditText() {
        // Clearing the text fires the watcher's empty branch, which hides this icon and brings
        // back the history pane.
        this.searchInput.setText("");
    }

    @OnClick({R.id.message_icon})
    public void goBack() {
        finish();
    }

    /**
     * This screen uses no presenter, so nothing is created here.
     */
    @Override
    public void createPresenter() {
    }
}
