/*
 * Runs a question-search screen. The top bar turns into a back arrow and a text field, a
 * QuestionSearchFragment goes into the result container, and past keywords are loaded from shared
 * preferences and shown as tappable chips. The search button, a history chip and a keyword passed
 * in the launching intent all end in searchAction. That method moves the keyword to the front of
 * the history, saves the history as JSON and asks the fragment to search. hdata is the in-memory
 * copy of that history. The history panel and the result container swap visibility when the field
 * is emptied or a search runs.
 */
package com.velbeto.dongbaohui.mvp.ui.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mvp.base.BaseActivity;
import com.velbeto.dongbaohui.mvp.ui.component.UpDownTextView;
import com.velbeto.dongbaohui.mvp.ui.fragment.QuestionSearchFragment;
import com.velbeto.dongbaohui.utils.DensityUtil;
import com.velbeto.dongbaohui.utils.SPUtils;
import com.velbeto.dongbaohui.utils.StatusBarUtils;
import com.velbeto.dongbaohui.utils.StringUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path. An optional "keyWord" string extra starts a search right
 * after launch.
 */
@Route(path = "/app/QuestionSearchActivity")
public class QuestionSearchActivity extends BaseActivity {
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.message_icon)
    ImageView messageIcon;
    @BindView(R.id.delete_icon)
    ImageView editDeleteIcon;
    @BindView(R.id.search_text)
    UpDownTextView searchText;
    @BindView(R.id.search_input_text)
    EditText searchInput;
    @BindView(R.id.searchHistory)
    FlexboxLayout searchHistory;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.search_result)
    FrameLayout searchResult;


    /**
     * Holds the most recent keyword first, capped at 20 entries after each search, and is mirrored
     * into the question_search_history preference as a JSON array.
     */
    List<String> hdata = new ArrayList<>();
    /**
     * Created in init() and used by searchAction, so no search may run before init().
     */
    QuestionSearchFragment searchFragment;
    private String keyWord = null;

    @Override
    public void init() {
        keyWord = this.getIntent().getStringExtra("keyWord");
        StatusBarUtils.StatusBarLightMode(this, 2);
        addIcon.setVisibility(View.GONE);
        messageIcon.setImageResource(R.drawable.base_back_black);
        searchText.setVisibility(View.GONE);
        searchInput.setVisibility(View.VISIBLE);
        // commit() is asynchronous, so the fragment is not yet attached when the rest of init()
        // runs.
        searchFragment = new QuestionSearchFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.search_result, searchFragment);
        transaction.commit();
        initData();
        initListener();

        // Setting the text fires the TextWatcher, which shows the clear icon. The search itself is
        // posted 300 ms later on the main thread, which gives the queued fragment transaction time
        // to run before searchFragment.search is called.
        if (keyWord != null && !keyWord.isEmpty()) {
            searchInput.setText(keyWord);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    goserach();
                }
            }, 300);
        }
    }

    private void initListener() {

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty text only reveals the clear icon; visible results stay until another
                // search runs. An empty field hides the results and shows the history panel again.
                if (s.toString().length() > 0) {
                    editDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    editDeleteIcon.setVisibility(View.GONE);
                    historyLayout.setVisibility(View.VISIBLE);
                    searchResult.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void initData() {
        initSearchHistoryData();
    }

    private void initSearchHistoryData() {

        // An empty stored string means there is no history, and deleteAll writes exactly that
        // value.
        String historyJson = (String) SPUtils.get(this, "question_search_history", "");
        if (StringUtils.isNotEmpty(historyJson)) {
            List<String> data = new Gson().fromJson(historyJson, new TypeToken<List<String>>() {
            }.getType());
            // This appends to hdata instead of replacing it, so the load is meant to run once,
            // from init().
            hdata.addAll(data);
            initSearchHistory();
        } else {
            historyLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void initSearchHistory() {
        // Rebuilds every chip from hdata on each call, so the chip order always matches the list
        // order, newest first.
        searchHistory.removeAllViews();
        for (String item : hdata) {
            TextView tv = new TextView(this);
            tv.setText(item);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tv.setTextColor(Color.parseColor("#111E36"));
            tv.setBackgroundResource(R.drawable.gray_background);
            tv.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 4));
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setLines(1);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(this, 30));
            layoutParams.setMargins(DensityUtil.dip2px(this, 12), DensityUtil.dip2px(this, 12), 0, 0);
            tv.setLayoutParams(layoutParams);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chip's text fills the field, focus is cleared, and searchAction is
                    // called directly. This skips goserach's trim and empty check; stored keywords
                    // were already trimmed on their first search.
                    searchInput.setText(((TextView) v).getText().toString());
                    searchInput.clearFocus();
                    searchAction(((TextView) v).getText().toString());
                }
            });
            searchHistory.addView(tv);
        }
        // Using INVISIBLE rather than GONE keeps the panel's space in the layout when there is no
        // history.
        if (hdata.isEmpty()) {
            historyLayout.setVisibility(View.INVISIBLE);
        }else {
            historyLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.search_button})
    public void goserach() {
        // Called by the search button and by the delayed launch search. Input that is empty or
        // only whitespace is ignored.
        String keyWord = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            return;
        }
        searchAction(keyWord);
    }

    public void searchAction(String keyWord) {
        // Removing the keyword first keeps entries unique. With history [a, b, c], searching b
        // gives [b, a, c]. With 20 distinct entries, a new keyword makes 21 and the last, oldest
        // one is dropped.
        hdata.remove(keyWord);
        hdata.add(0, keyWord);
        if (hdata.size() > 20) {
            hdata.remove(hdata.size() - 1);
        }
        initSearchHistory();

        // History is saved on every search, so it survives restarts.
        SPUtils.put(this, "question_search_history", new Gson().toJson(hdata));
        searchFragment.search(keyWord);
        // This must come after initSearchHistory, which sets the panel VISIBLE whenever hdata is
        // non-empty. Reversing the order would leave the history showing over the results.
        historyLayout.setVisibility(View.GONE);
        searchResult.setVisibility(View.VISIBLE);
        KeyboardUtils.hideSoftInput(searchInput);
    }

    @OnClick({R.id.delete_history})
    public void deleteAll() {
        // Asks for confirmation first; only the sure_delete button clears anything.
        DialogPlus dialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(R.layout.delete_history_dialog_layout))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.sure_delete:
                                hdata.clear();
                                initSearchHistory();
                                // Stores an empty string rather than "[]", which
                                // initSearchHistoryData then reads as no history.
                                SPUtils.put(QuestionSearchActivity.this, "question_search_history", "");
                                dialog.dismiss();
                                break;
                            case R.id.cancle_delete:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .setContentWidth(DensityUtil.dip2px(this, 310))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.dialog_login_background)
                .create();
        dialogPlus.show();
    }

    /**
     * No presenter is created; this screen works with its fragment directly.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_search;
    }


    @OnClick({R.id.message_icon})
    public void goBack() {
        finish();
    }

    @OnClick({R.id.delete_icon})
    public void deleteEditText() {
        // The empty text triggers the TextWatcher, which hides the clear icon and switches from
        // the results back to the history panel.
        searchInput.setText("");
    }
}
