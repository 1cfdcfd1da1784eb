/*
 * Shows a vertical list of lessons fetched for one source flag, and lets the user open a lesson or
 * close the panel. A caller sets a CloseListener and calls loadByFromFlag, which resets the page
 * cursor and asks LessonClient for the first page. Each reply goes to onPageLoaded, which stores
 * the server's paging flag in page and either replaces or appends the adapter's data. The
 * load-more module calls reloadPage, which asks for the page stored last. Tapping a lesson opens
 * its route and finishes the host activity when the navigator reports success.
 */
package com.android.gxela.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentRelatedLessonBinding;
import app.error.ErrorConsumer;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.RespLessonList;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.ui.adapter.list.LessonListAdapter;
import com.android.gxela.ui.widget.EmptyLoadMoreView;
import com.android.gxela.utils.KeyboardUtils;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

@SuppressWarnings("FieldCanBeLocal")
public class RelatedLessonFragment extends BaseFragment implements View.OnClickListener {
    private FragmentRelatedLessonBinding binding;
    private CloseListener closeListener;
    private LessonClient lessonApi;
    /**
     * Paging flag for the next request, taken from the last reply; 0 asks for the first page and a
     * negative value means the list has ended.
     */
    private int page;
    private String fromFlag;
    private BaseLoadMoreModule loadMoreModule;
    private LessonListAdapter lessonAdapter;

    public RelatedLessonFragment() {
        super(false);
    }

    /**
     * The request sends the page field, while pageNo only decides how the reply is applied; both
     * callers pass page itself, so the two agree. The subscription is dropped on DESTROY, so a
     * late reply does not touch a destroyed view.
     */
    @SuppressLint("CheckResult")
    private void loadPage(int pageNo) {
        lessonApi.getLessonListByFlag(page, fromFlag)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(data -> onPageLoaded(pageNo, data), new ErrorConsumer() {
                    @Override
                    public void accept(Throwable throwable) {
                        super.accept(throwable);
                        Logger.logException("RelatedLessonFragment", "获取数据失败", throwable);
                        // A failed first page leaves the list as it was; only a failed follow-up
                        // page tells the load-more module, so it can offer a retry.
                        if (pageNo > 1) {
                            loadMoreModule.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * A pageNo above 1 is a load-more reply, so the spinner is ended first, even when the reply
     * holds no data.
     */
    private void onPageLoaded(int pageNo, BaseRespData<RespLessonList> data) throws Exception {
        if (pageNo > 1) {
            loadMoreModule.loadMoreComplete();
        }
        RespLessonList listData = data.data;
        if (listData == null) {
            return;
        }
        // The server's paging flag is kept for the next request. A negative flag means there are
        // no more pages; the end is marked after the list changes, as replacing it resets load-more.
        page = listData.pagingFlag;
        // A pageNo of 0 or 1 is a fresh load and replaces the list; loadByFromFlag passes 0, for
        // example, so a new source flag drops the previous lessons.
        if (pageNo <= 1) {
            lessonAdapter.setNewData(listData.lessonList);
        } else {
            lessonAdapter.addData(listData.lessonList);
        }
        if (page < 0) {
            loadMoreModule.loadMoreEnd();
        }
    }

    private void reloadPage() {
        loadPage(page);
    }

    /**
     * A lesson without a named route is sent to "LessonDetail" behind login, with its parameters
     * built from the lesson itself.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LessonModel item = lessonAdapter.getItem(position);
        RouteModel route = item.route;
        // 解析routeParamsMap
        if (route == null || StringUtils.isEmpty(route.name)) {
            // Only fields marked @Expose survive the round trip to JSON and back into a Map; Gson
            // reads JSON numbers in a plain Map as Double, so an id of 7 arrives as 7.0.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map routeParamsMap = gson.fromJson(gson.toJson(item), Map.class);
            route = new RouteModel();
            route.loginRequired = true;
            route.name = "LessonDetail";
            route.routeParamsMap = routeParamsMap;
        }
        Activity activity = getActivity();
        // The host activity is finished only when the navigator returns true, so a route that does
        // not open keeps the panel on screen.
        if (RouteNavigator.getInstance().openRouteWithCallback(activity, route, null)) {
            activity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        if (closeListener != null) {
            closeListener.close();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lessonApi = new LessonClient();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,savedInstanceState);
        binding = FragmentRelatedLessonBinding.bind(view);
        binding.closeRelatedFragmentBtn.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.lessonList.setLayoutManager(layoutManager);
        lessonAdapter = new LessonListAdapter();
        loadMoreModule = lessonAdapter.getLoadMoreModule();
        // Load-more starts disabled; when it is triggered, it calls reloadPage and shows
        // EmptyLoadMoreView as its footer.
        loadMoreModule.setEnableLoadMore(false);
        loadMoreModule.setOnLoadMoreListener(this::reloadPage);
        loadMoreModule.setLoadMoreView(new EmptyLoadMoreView());
        binding.lessonList.setAdapter(lessonAdapter);
        lessonAdapter.setOnItemClickListener(this::onItemClick);

        // A positive navigation bar height becomes the list's bottom margin, so the last rows are
        // not drawn under the bar; the other margins are kept.
        int navigationBarHeight = KeyboardUtils.getNavigationBarHeight(getContext());
        if (navigationBarHeight > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.lessonList.getLayoutParams();
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, navigationBarHeight);
            binding.lessonList.setLayoutParams(layoutParams);
        }
        return view;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Stores the source flag and requests the first page; the reply replaces the current list.
     */
    public void loadByFromFlag(String fromFlag) {
        this.fromFlag = fromFlag;
        page = 0;
        loadPage(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_related_lesson;
    }

    public interface CloseListener {
        void close();
    }
}
