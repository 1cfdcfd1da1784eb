/*
 * Lists lessons with pull-to-refresh, paging driven by a server-returned flag, a sort popup and an
 * end-side drawer that hosts LessonCategoryMenuFragment as a category filter. Every request goes
 * through loadLessons, which sends the current sort and the ids of all categories in
 * LessonCategoryCache. A requested flag of 1 or less is a first page: it is routed through
 * LessonViewModel so it survives view recreation. Larger flags are appended directly to the
 * adapter. Confirming the drawer reloads only when the cache reports a change, and then snapshots
 * it; cancelling restores the snapshot and redraws the menu. EventBus lesson status events update
 * single rows.
 */
package com.android.gxela.ui.fragment.lesson;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragmentLessonListBinding;
import app.error.ErrorConsumer;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.cache.LessonCategoryCache;
import com.android.gxela.data.eventbus.LessonStatusChangeEvent;
import com.android.gxela.data.model.lesson.LessonCategoryModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqLessonListParams;
import com.android.gxela.data.model.net.RespLessonList;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.define.LessonListSort;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.ui.activity.SearchActivity;
import com.android.gxela.ui.adapter.list.LessonListAdapter;
import com.android.gxela.ui.widget.EmptyLoadMoreView;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程
 */
public class LessonFragment extends BaseFragment implements View.OnClickListener {
    private FragmentLessonListBinding binding;
    private LessonClient apiClient;
    private LessonListAdapter lessonAdapter;
    /**
     * Starts as NEWEST in onCreate and, as a fragment field, keeps its value across view
     * recreation.
     */
    private LessonListSort sortType; //排序类型
    /**
     * Its shown state is mirrored by lessonSortToggle's checked state, which toggleSortMenu keeps
     * in step.
     */
    private PopupMenu sortMenu; //排序菜单

    private LessonCategoryMenuFragment categoryMenuFragment;

    /**
     * Flag from the last response, sent with the next load-more request; 0 before any load. A
     * value below zero means the last page was reached.
     */
    private int pagingFlag;//查询标识
    private BaseLoadMoreModule loadMoreModule; //加载更多模块
    private LessonViewModel lessonViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lesson_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so lessonRefreshEvent receives status changes.
        registerEventBus();

        apiClient = new LessonClient();

        sortType = LessonListSort.NEWEST;
        lessonViewModel = new ViewModelProvider(this).get(LessonViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentLessonListBinding.bind(view);
        binding.lessonSortBtn.setOnClickListener(this);
        view.findViewById(R.id.search).setOnClickListener(this);
        binding.categoryMenuBtn.setOnClickListener(this);
        binding.confirmCategoryMenuBtn.setOnClickListener(this);
        binding.cancelCategoryMenuBtn.setOnClickListener(this);
        // The menu fragment is declared in this layout; the cancel button relies on it being found
        // here.
        categoryMenuFragment = (LessonCategoryMenuFragment) getChildFragmentManager().findFragmentById(R.id.category_fragment);

        // The same text is set for both states, so the label shows the current sort whether or not
        // the menu is open.
        binding.lessonSortToggle.setTextOn(sortType.getSortDesc());
        binding.lessonSortToggle.setTextOff(sortType.getSortDesc());

        //初始化排序菜单
        sortMenu = new PopupMenu(getContext(), binding.lessonSortToggle);
        sortMenu.getMenuInflater().inflate(R.menu.lesson_sort_menu, sortMenu.getMenu());
        sortMenu.setOnDismissListener(this::onSortMenuDismissed);
        sortMenu.setOnMenuItemClickListener(this::onSortMenuItemClick);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.lessonList.setLayoutManager(layoutManager);

        lessonAdapter = new LessonListAdapter();
        loadMoreModule = lessonAdapter.getLoadMoreModule();
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false); //第一页不要自动加载更多
        loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
        loadMoreModule.setLoadMoreView(new EmptyLoadMoreView());

        binding.lessonList.setAdapter(lessonAdapter);

        lessonAdapter.setOnItemClickListener(this::onLessonClick);

        // The observer receives every first page posted by onLessonsLoaded.
        lessonViewModel.lessonList.observe(getViewLifecycleOwner(), this::onLessonListChanged);

        //刷新
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        //禁用右侧菜单滚动的灰色蒙版
        binding.lessonDrawLayout.setScrimColor(Color.TRANSPARENT);
        //右侧目录打开的监听器
        binding.lessonDrawLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // Runs however the drawer closes, swipe or button, so the header buttons are
                // always reset and the drawer is hidden again.
                binding.lessonDrawLayout.setVisibility(View.GONE);
                showLessonList();
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                showCategoryPanel();
            }

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        //侧滑菜单默认不打开
        binding.lessonDrawLayout.closeDrawer(Gravity.END);

        return view;
    }

    /**
     * 刷新
     */
    private void onRefresh() {
        // Pull-to-refresh always asks for the first page with the current sort and categories.
        loadLessons(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        //侧滑菜单未打开时隐藏
        if (!binding.lessonDrawLayout.isDrawerOpen(Gravity.END)) {
            binding.lessonDrawLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list held by the ViewModel is shown without a new request, and its flag is restored so
        // load-more continues from the same page. Only when nothing is held is a first page
        // loaded, using the initial flag of 0.
        RespLessonList lessonList = lessonViewModel.lessonList.getValue();
        if (lessonList == null) {
            loadLessons(pagingFlag);
        } else {
            lessonAdapter.setList(lessonList.lessonList);
            pagingFlag = lessonList.pagingFlag;
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (R.id.lesson_sort_btn == id) {
            toggleSortMenu();
        } else if (R.id.search == id) { //搜索
            startActivity(new Intent(getContext(), SearchActivity.class));
        } else if (R.id.category_menu_btn == id) { //右侧菜单目录
            binding.lessonDrawLayout.setVisibility(View.VISIBLE);
            binding.lessonDrawLayout.openDrawer(Gravity.END);
            // Called directly as well as from onDrawerOpened, so the buttons switch at once
            // instead of after the open animation.
            showCategoryPanel();
        } else if (R.id.confirm_category_menu_btn == id) { //选择完目录后的确定按钮
            showLessonList();
            binding.lessonDrawLayout.closeDrawer(Gravity.END);
            //判断页面缓存是否有变化
            LessonCategoryCache lessonCache = LessonCategoryCache.getInstance();
            // An unchanged selection just closes the drawer without a request.
            if (lessonCache.isModified()) {
                //更新快照
                lessonCache.takeSnapshot();
                //刷新列表
                binding.refreshLayout.setRefreshing(true);
                loadLessons(0);
            }
        } else if (R.id.cancel_category_menu_btn == id) { //选择完目录后的取消按钮
            showLessonList();
            binding.lessonDrawLayout.closeDrawer(Gravity.END);
            //恢复到快照状态
            LessonCategoryCache.getInstance().restoreFromSnapshot();
            //刷新右侧的菜单
            categoryMenuFragment.refreshAdapters();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lessonRefreshEvent(LessonStatusChangeEvent lessonStatusChangeEvent) {
        // Delivered on the main thread, so the adapter can be touched directly.
        lessonAdapter.refreshLearnState(lessonStatusChangeEvent.lessonModel);
    }

    //排序菜单关闭
    private void onSortMenuDismissed(PopupMenu popupMenu) {
        // Only a dismiss that toggleSortMenu did not start (a tap outside, back) still shows the
        // toggle checked; toggling again after the toggle's own dismiss would reopen the menu.
        if (binding.lessonSortToggle.isChecked()) {
            toggleSortMenu(); //动画还原
        }
    }

    /**
     * 显示右侧目录菜单面板
     */
    private void showCategoryPanel() {
        binding.confirmCategoryMenuBtn.setVisibility(View.VISIBLE);
        binding.cancelCategoryMenuBtn.setVisibility(View.VISIBLE);
        binding.categoryMenuBtn.setVisibility(View.GONE);
        binding.lessonSortBtn.setVisibility(View.GONE);
    }

    /**
     * 显示左侧课程列表
     */
    private void showLessonList() {
        // Drawer-closed mode is the reverse of showCategoryPanel.
        binding.confirmCategoryMenuBtn.setVisibility(View.GONE);
        binding.cancelCategoryMenuBtn.setVisibility(View.GONE);
        binding.lessonSortBtn.setVisibility(View.VISIBLE);
        binding.categoryMenuBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 排序项点击
     */
    private boolean onSortMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        LessonListSort newSortType = null;
        if (R.id.newest == itemId) {
            newSortType = LessonListSort.NEWEST;
        } else if (R.id.most_popular == itemId) {
            newSortType = LessonListSort.MOST_POPULAR;
        } else if (R.id.most_praised == itemId) {
            newSortType = LessonListSort.MOST_PRAISED;
        }
        //排序不同时
        if (newSortType != null && newSortType != sortType) {
            sortType = newSortType;
            binding.lessonSortToggle.setTextOn(sortType.getSortDesc());
            binding.lessonSortToggle.setTextOff(sortType.getSortDesc());
            loadLessons(0);
        }

        // The toggle is checked while the menu shows, so this unchecks it, dismisses the menu and
        // rotates the icon back. The resulting dismiss callback then sees an unchecked toggle and
        // does nothing.
        toggleSortMenu();
        return false;
    }

    /**
     * 切换排序菜单的状态（打开或关闭）
     */
    private void toggleSortMenu() {
        // The pivot is the centre of the icon's declared size, given in pixels relative to the
        // icon. For example, a 48×48 size pivots at (24, 24).
        float pivotX = binding.lessonSortBtnIcon.getLayoutParams().width / 2f;
        float pivotY = binding.lessonSortBtnIcon.getLayoutParams().height / 2f;
        float fromDegrees = 0f, toDegrees = 0f;
        // Opening rotates 0→180 degrees, and closing continues 180→360, so the icon ends up facing
        // the way it started.
        if (binding.lessonSortToggle.isChecked()) {
            binding.lessonSortToggle.setChecked(false);
            sortMenu.dismiss();
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            binding.lessonSortToggle.setChecked(true);
            sortMenu.show();
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation ra = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        ra.setDuration(200);
        // Keeps the final angle after the 200 ms animation, so the icon stays flipped while the
        // menu is open.
        ra.setFillAfter(true);

        binding.lessonSortBtnIcon.startAnimation(ra);
    }


    /**
     * 加载更多的监听器
     */
    private void onLoadMore() {
        // Uses the flag from the last response. For example, after a first page returned 2, this
        // requests page flag 2, which the handlers treat as an append.
        loadLessons(pagingFlag);
    }

    /**
     * 加载课程
     */
    @SuppressLint("CheckResult")
    private void loadLessons(int requestedFlag) {
        ReqLessonListParams lessonListReq = new ReqLessonListParams();
        lessonListReq.pagingFlag = requestedFlag;
        lessonListReq.sort = sortType.getSortType();
        // Every category in the cache is sent, so the drawer selection filters all first-page and
        // load-more requests alike.
        List<LessonCategoryModel> categories = LessonCategoryCache.getInstance().getAllCategories();
        ArrayList<Long> cateIds = new ArrayList<>();
        for (LessonCategoryModel lessonCate : categories) {
            cateIds.add(lessonCate.cateId);
        }
        lessonListReq.cateIds = cateIds;

        // The subscription is dropped at DESTROY. The requested flag is captured so the handlers
        // know whether this was a first page or a load-more.
        apiClient.getLessonList(lessonListReq).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(lessonRespBaseRespData -> onLessonsLoaded(requestedFlag, lessonRespBaseRespData),
                        new ErrorConsumer() {
                            @Override
                            public void accept(Throwable t) {
                                super.accept(t);
                                Logger.logException("LessonFragment", "获取数据失败", t);
                                binding.refreshLayout.setRefreshing(false);
                                // Only load-more requests mark load-more as failed. A failed first
                                // page just stops the refresh spinner.
                                if (requestedFlag > 1) {
                                    loadMoreModule.loadMoreFail(); // 标记加载错误
                                }
                            }
                        });
    }

    /**
     * 加载课程数据后
     */
    private void onLessonsLoaded(int requestedFlag, BaseRespData<RespLessonList> baseRespData) throws Exception {
        binding.refreshLayout.setRefreshing(false);
        // Load-more is completed before the null check, so its loading state ends even when the
        // response has no data.
        if (requestedFlag > 1) {
            loadMoreModule.loadMoreComplete();
        }

        RespLessonList respLessonList = baseRespData.data;
        if (respLessonList == null) {
            return;
        }

        // Updated from every response, first pages included, so the next load-more continues from
        // the latest server flag.
        pagingFlag = respLessonList.pagingFlag;

        if (requestedFlag > 1) {
            if (respLessonList.lessonList != null) {
                lessonAdapter.addData(respLessonList.lessonList);
            }
            // For example, a response with flag -1 appends its lessons and then stops further
            // load-more calls.
            if (pagingFlag < 0) { //分页查询标识小于0表示已经最后一页了，这时候设置成加载完成
                loadMoreModule.loadMoreEnd();
            }
        } else { //第一页时通过ViewModel将新数据传到onLessonListChanged方法中
            // postValue delivers later on the main thread. Storing the value in the ViewModel is
            // what lets onViewCreated restore the list after view recreation.
            lessonViewModel.postLessonList(respLessonList);
        }
    }

    /**
     * 课程列表更新
     */
    private void onLessonListChanged(RespLessonList respLessonList) {
        // Called for every first page, so the list is replaced and never appended. Replacing it
        // resets load-more, so the last page is marked as the end only after it.
        lessonAdapter.setList(respLessonList.lessonList);
        if (respLessonList.pagingFlag < 0) {
            loadMoreModule.loadMoreEnd();
        }
    }

    /**
     * 课程条目的点击事件
     */
    private void onLessonClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LessonModel lessonModel = lessonAdapter.getItem(position);
        RouteModel routeModel = lessonModel.route;

        // When the server sends no usable route, a LessonDetail route is built from the lesson
        // itself.
        if (routeModel == null || StringUtils.isEmpty(routeModel.name)) {
            // 使用服务器返回的模型对象，构建一个RouteModel
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map map = gson.fromJson(gson.toJson(lessonModel), Map.class);

            routeModel = new RouteModel();
            routeModel.loginRequired = true;
            routeModel.name = "LessonDetail";
            routeModel.routeParamsMap = map;
        }
        // No callback is passed, so nothing here reacts to the opened route's result.
        RouteNavigator.getInstance().openRouteWithCallback(getActivity(), routeModel, null);
    }
}
