/*
 * Searches lessons by keyword and pages through the results, showing the search history while the
 * box is empty. A search starts from the keyboard's search action or from a tap on a history
 * entry. Both store the term in keywords and call requestLessons, and handleSearchResult then
 * replaces or extends the list with the result. The server's paging flag, kept in pagingFlag, is
 * the cursor loadMore sends back each time the list is scrolled to its end; a negative value ends
 * paging. The text watcher swaps between history and results as the box fills or empties.
 */
package com.android.gxela.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivitySearchBinding;
import app.error.ErrorConsumer;

import com.android.gxela.data.eventbus.DataCacheCleanEvent;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqLessonListParams;
import com.android.gxela.data.model.net.RespLessonList;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.ui.adapter.list.LessonListAdapter;
import com.android.gxela.ui.adapter.list.SearchHistoryAdapter;
import com.android.gxela.ui.widget.EmptyLoadMoreView;
import com.android.gxela.utils.KeyboardUtils;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity {

    private ActivitySearchBinding binding;
    private SearchHistoryAdapter historyAdapter;
    private BaseLoadMoreModule loadMoreModule;
    private LessonListAdapter lessonAdapter;
    private LessonClient apiClient;
    /**
     * Paging cursor from the last response; a negative value means no more pages.
     */
    private int pagingFlag;
    /**
     * Current search term; loadMore reuses it so later pages match the first.
     */
    private String keywords;

    private boolean handleEditorAction(TextView view, int actionId, KeyEvent event) {
        // Only the search action is consumed, and returning false leaves other actions to the
        // default handling. A non-empty term is added to history and requested with flag 1, which
        // handleSearchResult treats as a first page.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            KeyboardUtils.hideKeyboard(view.getContext(), view);

            String key = binding.searchEdit.getText().toString();
            if (!StringUtils.isEmpty(key)) {
                keywords = key;
                DataCacheManager.getInstance().addSearchHistory(keywords);
                requestLessons(1, key);
            }
            return true;
        }
        return false;
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        String text = historyAdapter.getItem(position);
        binding.searchEdit.setText(text);
        binding.searchEdit.setSelection(text.length());
        keywords = text;
        // Flag 0 also counts as a first page, so the list is replaced, not extended.
        requestLessons(0, text);
        KeyboardUtils.hideKeyboard(binding.searchEdit.getContext(), binding.searchEdit);
    }

    private void loadMore() {
        requestLessons(pagingFlag, keywords);
    }

    private void onLessonItemClick(BaseQuickAdapter adapter, View view, int position) {
        LessonModel model = lessonAdapter.getItem(position);
        RouteModel route = model.route;
        if (route == null || StringUtils.isEmpty(route.name)) {
            // 如果没有路由信息使用默认的路由信息
            Gson g = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            // Only fields with an Expose annotation are copied. The model is written to JSON and
            // read back as a Map, where Gson gives numbers as Double, and that map becomes the
            // route params.
            Map<String, Object> map = g.fromJson(g.toJson(model), Map.class);
            route = new RouteModel();
            route.loginRequired = true;
            route.name = "LessonDetail";
            route.routeParamsMap = map;
        }
        RouteNavigator.getInstance().openRouteWithCallback(this, route, null);
    }

    private void handleSearchResult(int pagingFlag, BaseRespData<RespLessonList> data) throws Exception {
        // Here pagingFlag is the flag of this request, not the field. A load-more request, meaning
        // flag above 1, is marked complete before the body is checked, even when data is null.
        if (pagingFlag > 1) {
            loadMoreModule.loadMoreComplete();
        }
        RespLessonList result = data.data;
        // A null result leaves the field unchanged, so the next loadMore sends the same cursor
        // again.
        if (result == null) {
            return;
        }

        // Example: a search sent with 1 returns 2 and replaces the list. loadMore then sends 2,
        // and that page is appended. A later response of -1 calls loadMoreEnd.
        this.pagingFlag = result.pagingFlag;

        if (pagingFlag <= 1) {
            lessonAdapter.setList(result.lessonList);
            binding.searchResultList.setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.GONE);
        } else if (result.lessonList != null) {
            lessonAdapter.addData(result.lessonList);
        }
        if (this.pagingFlag < 0) {
            loadMoreModule.loadMoreEnd();
        }
    }

    @SuppressLint("CheckResult")
    private void requestLessons(int pagingFlag, String keywords) {
        ReqLessonListParams params = new ReqLessonListParams();
        params.pagingFlag = pagingFlag;
        params.keywords = keywords;
        // The lambdas use the pagingFlag argument, so each response is handled with the flag it
        // was sent with, even if the field has changed since. The error handler runs
        // ErrorConsumer's own handling first, and marks load-more failed only for paged requests.
        apiClient.getLessonList(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(data -> handleSearchResult(pagingFlag, data), new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        if (pagingFlag > 1) {
                            loadMoreModule.loadMoreFail();
                        }
                    }
                });
    }

    public void cancelListener(View v) {
        finish();
    }

    public void cleanHistoryListener(View v) {
        DataCacheManager.getInstance().clearSearchHistory();
        historyAdapter.setList(new ArrayList<>());
    }

    public void cleanSearchEditListener(View v) {
        // Emptying the box fires the text watcher, which hides the results and shows the history
        // again.
        binding.searchEdit.setText("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void historyCleanedUp(DataCacheCleanEvent event) {
        // Keeps the shown history in step when the cache is cleared elsewhere and this event is
        // posted.
        historyAdapter.setList(new ArrayList<>());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered first in onCreate so historyCleanedUp can receive DataCacheCleanEvent.
        registerEventBus();

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        apiClient = new LessonClient();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 不做处理
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int length = charSequence.length();
                // Any text shows the results list and hides every history view, and empty text
                // does the reverse. The results list shows even before a search has run.
                if (length > 0) {
                    if (binding.cleanKeyBtn.getVisibility() == View.GONE) {
                        binding.cleanKeyBtn.setVisibility(View.VISIBLE);
                    }
                    binding.searchResultList.setVisibility(View.VISIBLE);
                    binding.historyTipsTv.setVisibility(View.GONE);
                    binding.cleanHistoryBtn.setVisibility(View.GONE);
                    binding.historyList.setVisibility(View.GONE);
                } else {
                    binding.cleanKeyBtn.setVisibility(View.GONE);
                    binding.searchResultList.setVisibility(View.GONE);
                    binding.historyTipsTv.setVisibility(View.VISIBLE);
                    binding.cleanHistoryBtn.setVisibility(View.VISIBLE);
                    binding.historyList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 不做处理
            }
        });

        binding.searchEdit.setOnEditorActionListener((view, actionId, event) -> handleEditorAction(view, actionId, event));

        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.historyList.setLayoutManager(historyLayoutManager);
        historyAdapter = new SearchHistoryAdapter();
        binding.historyList.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener((adapter, view, position) -> this.onHistoryItemClick(adapter, view, position));

        LinearLayoutManager lessonLayoutManager = new LinearLayoutManager(getApplicationContext(),
                RecyclerView.VERTICAL, false);
        binding.searchResultList.setLayoutManager(lessonLayoutManager);
        lessonAdapter = new LessonListAdapter();
        loadMoreModule = lessonAdapter.getLoadMoreModule();
        // Load-more does not trigger while the first page is too short to fill the list.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        loadMoreModule.setOnLoadMoreListener(() -> SearchActivity.this.loadMore());
        loadMoreModule.setLoadMoreView(new EmptyLoadMoreView());
        lessonAdapter.setOnItemClickListener((adapter, view, position) -> this.onLessonItemClick(adapter, view, position));
        binding.searchResultList.setAdapter(lessonAdapter);

        // History is read from the cache once, here. Terms searched later go into the cache but
        // not into this adapter.
        ArrayList<String> history = DataCacheManager.getInstance().getSearchHistory();
        historyAdapter.setList(history);

        binding.searchEdit.requestFocus();
    }
}
