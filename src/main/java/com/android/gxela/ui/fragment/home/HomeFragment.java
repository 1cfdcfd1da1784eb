/*
 * Builds the home screen: a top banner, an entry grid, rotating notices, a small rounded banner,
 * lesson topics, a lesson grid and a paged news list. onViewCreated puts ViewModel data or
 * disk-cached data into the LiveData at once, then asks HomeClient for fresh data using that
 * data's cache key. onHomeDataResponse saves the reply to the cache and sets it again, and the
 * observer hands every value to bindHomeData, which redraws each section along with the first news
 * page. Later news pages load when the scroll view reaches its end, governed by newsPage,
 * newsLoading and newsEnd. Item clicks become routes that RouteNavigator opens.
 */
package com.android.gxela.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.FragmentHomeBinding;
import app.error.ErrorConsumer;

import home.HomeViewModel;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.data.model.home.HomeBannerModel;
import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.data.model.home.HomeEntryModel;
import com.android.gxela.data.model.home.HomeNoticeModel;
import com.android.gxela.data.model.home.LessonTopicsModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.model.net.BaseRespData;
import com.android.gxela.data.model.net.ReqHomeDataParams;
import com.android.gxela.data.model.news.GetNewsRespModel;
import com.android.gxela.data.model.news.NewsModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.net.client.HomeClient;
import com.android.gxela.net.client.NewsClient;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseFragment;
import com.android.gxela.ui.activity.ScanActivity;
import com.android.gxela.ui.activity.SearchActivity;
import com.android.gxela.ui.adapter.list.HomeEntryAdapter;
import com.android.gxela.ui.adapter.list.HomeExcellentLessonAdapter;
import com.android.gxela.ui.adapter.list.HomeLessonTopicsAdapter;
import com.android.gxela.ui.adapter.list.HomeNewsAdapter;
import com.android.gxela.ui.adapter.list.NoticeLoopAdapter;
import com.android.gxela.ui.fragment.banner.home.ImageBannerFragment;
import com.android.gxela.ui.widget.GridSpacingDecoration;
import com.android.gxela.utils.BitmapUtils;
import com.android.gxela.utils.KeyboardUtils;
import com.android.gxela.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    private FragmentHomeBinding binding;
    private HomeViewModel viewModel;
    private HomeEntryAdapter entryAdapter;
    private HomeClient homeApi;
    private NoticeLoopAdapter noticeAdapter;
    private HomeLessonTopicsAdapter lessonTopicAdapter;
    private HomeExcellentLessonAdapter lessonGridAdapter;
    private NewsClient newsApi;
    private HomeNewsAdapter newsAdapter;
    /**
     * Paging flag for the next news request, taken from the server; a negative value means no
     * pages remain.
     */
    private int newsPage;
    /**
     * Becomes true once a negative flag arrives; it stops scroll loading until new home data
     * carries a non-negative flag.
     */
    private boolean newsEnd;
    /**
     * True while a news request is in flight, and also from view creation until the first home
     * data is bound, so scrolling cannot request news before then.
     */
    private boolean newsLoading;

    /**
     * Runs for each value set on homeData, so with a cached copy it runs once for the cache and
     * again for the server reply; every section, news included, is replaced rather than merged.
     */
    private void bindHomeData(HomeDataModel data) {
        showBanners(data.bannerList);
        showEntries(data.entryList);
        showNotices(data.noticeList);
        showSmallBanners(data.smallBannerList);
        showLessonTopics(data.lessonTopicTitle, data.lessonTopicList);
        binding.excellentLessonLayout.excellentLessonTitleTv.setText(data.lessonTitle);
        showLessons(data.lessonList);
        onNewsListLoaded(data.newsPagingFlag, data.newsList);
    }

    private void onEntryClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        HomeEntryModel item = entryAdapter.getItem(position);
        RouteNavigator.getInstance().openRouteWithCallback(getContext(), item.route, null);
    }

    private void onNoticeClick(int index, HomeNoticeModel item) {
        RouteModel route = item.route;
        // A notice with no route but with a URL opens the "Web" route with that URL as its only
        // parameter; with neither, the null route is passed on.
        if (route == null && !StringUtils.isEmpty(item.url)){
            route = new RouteModel();
            route.name = "Web";
            Map params = new HashMap<>();
            params.put("url", item.url);
            route.routeParamsMap = params;
        }
        RouteNavigator.getInstance().openRoute(getContext(), route);
    }

    private void onLessonTopicClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        LessonTopicsModel item = lessonTopicAdapter.getItem(position);
        RouteModel route = item.route;
        // 解析routeParamsMap
        if (route == null || StringUtils.isEmpty(route.name)) {
            // A topic without a named route opens the detail of its latest lesson; a LessonModel
            // is filled from the topic so that the parameters match those a lesson click builds.
            LessonModel lesson = new LessonModel();
            lesson.lessonId = item.latestLessonId;
            lesson.fromFlag = item.latestLessonFromFlag;
            lesson.coverUrl = item.coverUrl;
            lesson.title = item.title;
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map routeParamsMap = gson.fromJson(gson.toJson(lesson), Map.class);
            route = new RouteModel();
            route.loginRequired = true;
            route.name = "LessonDetail";
            route.routeParamsMap = routeParamsMap;
        }
        RouteNavigator.getInstance().openRouteWithCallback(getContext(), route, null);
    }

    private void onLessonClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        LessonModel item = lessonGridAdapter.getItem(position);
        RouteModel route = item.route;
        // 解析routeParamsMap
        if (route == null || StringUtils.isEmpty(route.name)) {
            // Same conversion as for topics: only @Expose fields reach the Map, and numbers come
            // back as Double.
            Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            Map routeParamsMap = gson.fromJson(gson.toJson(item), Map.class);
            route = new RouteModel();
            route.loginRequired = true;
            route.name = "LessonDetail";
            route.routeParamsMap = routeParamsMap;
        }
        RouteNavigator.getInstance().openRouteWithCallback(getActivity(), route, null);
    }

    private void onNewsClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        NewsModel item = newsAdapter.getItem(position);
        RouteModel route = item.route;
        if (route == null) {
            // News without its own route falls back to the configured "newsDetail" route, with the
            // item's URL as its only parameter; when no such route is configured, nothing opens.
            route = new CommonConfigManager().getRoute("newsDetail");
            if (route != null) {
                Map params = new HashMap<>();
                params.put("url", item.url);
                route.routeParamsMap = params;
            }
        }
        if (route != null) {
            RouteNavigator.getInstance().openRouteWithCallback(getContext(), route, null);
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The guard allows one request at a time and none after the last page.
        if (newsLoading || newsEnd) {
            return;
        }
        int contentHeight = v.getChildAt(0).getMeasuredHeight();
        int scrollViewHeight = v.getMeasuredHeight();
        // contentHeight minus scrollViewHeight is the largest scroll offset, so a match means the
        // bottom was reached; with content 3000 px tall in an 1800 px view, the next page loads at
        // scrollY 1200.
        if (scrollY == contentHeight - scrollViewHeight) {
            // 滚动到了底部，加载下一页
            loadNews(newsPage);
        }
    }

    private void onHomeDataResponse(BaseRespData<HomeDataModel> data) throws Exception {
        HomeDataModel respData = data.data;
        // 缓存并更新数据
        DataCacheManager.getInstance().saveHomeData(respData);
        // Setting the value reaches bindHomeData through the observer registered in onCreateView.
        viewModel.homeData.setValue(respData);
    }

    private void onNewsRequestComplete() throws Exception {
        // RxJava calls this only after a successful request. An error ends the stream without
        // reaching it; loadNews's error consumer then opens paging again itself.
        newsLoading = false;
        // After the last page the end text is already shown, so the load-more hint returns only
        // while pages remain.
        if (!newsEnd) {
            Optional.ofNullable(binding.loadMoreLayout.loadMoreTitle).ifPresent(view -> view.setVisibility(View.VISIBLE));
        }
    }

    /**
     * Hides both the spinner and the hint and shows the end text; newsEnd keeps onScrollChanged
     * from requesting more.
     */
    private void showNewsEnd() {
        newsEnd = true;
        binding.loadMoreLayout.loadingView.setVisibility(View.GONE);
        binding.loadMoreLayout.loadMoreTitle.setVisibility(View.GONE);
        binding.loadMoreLayout.loadEndTv.setVisibility(View.VISIBLE);
    }

    private void onNewsResponse(BaseRespData<GetNewsRespModel> data) throws Exception {
        GetNewsRespModel respData = data.data;
        if (respData == null) {
            return;
        }
        // The flag is stored first so that the next scroll asks for the following page; a flag of
        // -1, for example, ends paging before these items are appended.
        newsPage = respData.pagingFlag;
        if (newsPage < 0) {
            newsEnd = true;
            showNewsEnd();
        }
        // A null news list is skipped, and the spinner is hidden after the append.
        Optional.ofNullable(respData.news).ifPresent(this::appendNews);
        Optional.ofNullable(binding.loadMoreLayout.loadingView).ifPresent(HomeFragment::hideLayout);
    }

    /**
     * Adds items after the current ones, whereas onNewsListLoaded replaces the whole list.
     */
    private void appendNews(ArrayList<NewsModel> news) {
        newsAdapter.addData(news);
    }

    private static void hideLayout(RelativeLayout layout) {
        layout.setVisibility(View.GONE);
    }

    @SuppressLint("CheckResult")
    private void loadNews(int page) {
        // Set before the request so that scroll events arriving before the reply do not send a
        // second request; the spinner replaces both the hint and the end text.
        newsLoading = true;
        binding.loadMoreLayout.loadingView.setVisibility(View.VISIBLE);
        binding.loadMoreLayout.loadMoreTitle.setVisibility(View.GONE);
        binding.loadMoreLayout.loadEndTv.setVisibility(View.GONE);
        newsApi.getNewsList(page)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onNewsResponse, new ErrorConsumer() {
                    @Override
                    public void accept(Throwable t) {
                        super.accept(t);
                        // The failed page can be asked for again with the next scroll to the end.
                        newsLoading = false;
                        binding.loadMoreLayout.loadingView.setVisibility(View.GONE);
                        binding.loadMoreLayout.loadMoreTitle.setVisibility(View.VISIBLE);
                    }
                }, this::onNewsRequestComplete);
    }

    /**
     * Applies the first news page carried by home data and clears newsLoading, which onCreateView
     * set, so scroll paging becomes possible only after this.
     */
    private void onNewsListLoaded(int newNewsPage, List<NewsModel> newsList) {
        newsPage = newNewsPage;
        if (newsPage < 0) {
            showNewsEnd();
        } else {
            // Data with further pages, after data that had none (cache, then server), opens
            // paging again.
            newsEnd = false;
            binding.loadMoreLayout.loadEndTv.setVisibility(View.GONE);
            binding.loadMoreLayout.loadMoreTitle.setVisibility(View.VISIBLE);
        }
        newsAdapter.setNewData(newsList);
        newsLoading = false;
    }

    private void showBanners(ArrayList<HomeBannerModel> banners) {
        // Auto-scroll stops before the adapter changes and restarts only when there are banners to
        // show, so an empty list leaves a hidden, idle banner.
        binding.loopBanner.stopAutoScroll();
        if (banners == null || banners.isEmpty()) {
            binding.loopBanner.setVisibility(View.GONE);
        } else {
            binding.loopBanner.setVisibility(View.VISIBLE);
            // The factory builds each page from the banner at realPosition without the
            // rounded-corner argument, so the top banners keep square corners.
            binding.loopBanner.setAdapter(getChildFragmentManager(), (position, realPosition) -> HomeFragment.createBannerFragment(banners, position, realPosition));
            binding.loopBanner.setPageCount(banners.size(), true);
            binding.loopBanner.startAutoScroll();
        }
    }

    private static Fragment createBannerFragment(ArrayList<HomeBannerModel> banners, int position, int realPosition) {
        // realPosition must fall within the list whose size was passed to setPageCount.
        HomeBannerModel bannerModel = banners.get(realPosition);
        Fragment fragment = new ImageBannerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ImageBannerFragment.KEY_BANNER_DATA, bannerModel);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Same as createBannerFragment, except that it sets KEY_IMAGE_RADIUS so the small banners get
     * rounded corners.
     */
    private static Fragment createRoundedBannerFragment(ArrayList<HomeBannerModel> banners, int position, int realPosition) {
        HomeBannerModel bannerModel = banners.get(realPosition);
        Fragment fragment = new ImageBannerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ImageBannerFragment.KEY_BANNER_DATA, bannerModel);
        arguments.putBoolean(ImageBannerFragment.KEY_IMAGE_RADIUS, true);
        fragment.setArguments(arguments);
        return fragment;
    }

    private void showLessonTopics(String title, ArrayList<LessonTopicsModel> models) {
        // The adapter takes the list even when it is null or empty, so old topics are cleared
        // before the section is hidden.
        lessonTopicAdapter.setNewData(models);
        if (models == null || models.isEmpty()) {
            binding.topicsLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.topicsLayout.getRoot().setVisibility(View.VISIBLE);
            binding.topicsLayout.topicsTitleTv.setText(title);
        }
    }

    public void showSmallBanners(ArrayList<HomeBannerModel> banners) {
        binding.middleBanner.stopAutoScroll();
        if (banners == null || banners.isEmpty()) {
            binding.middleBanner.setVisibility(View.GONE);
        } else {
            binding.middleBanner.setVisibility(View.VISIBLE);
            binding.middleBanner.setAdapter(getChildFragmentManager(), (position, realPosition) -> HomeFragment.createRoundedBannerFragment(banners, position, realPosition));
            binding.middleBanner.setPageCount(banners.size(), true);
            binding.middleBanner.startAutoScroll();
        }
    }

    private void showNotices(ArrayList<HomeNoticeModel> models) {
        // With no notices the section is hidden and noticeAdapter keeps what it had.
        if (models == null || models.isEmpty()) {
            binding.noticeLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.noticeLayout.getRoot().setVisibility(View.VISIBLE);
            noticeAdapter.setNotices(models);
        }
    }

    private void showEntries(ArrayList<HomeEntryModel> models) {
        // showEntries does not hide the grid; a null or empty list goes to the adapter as it is.
        entryAdapter.setNewData(models);
    }

    private void showLessons(List<LessonModel> lessonList) {
        // A null or empty list hides the section without clearing the adapter's previous lessons.
        if (lessonList != null && !lessonList.isEmpty()) {
            binding.excellentLessonLayout.getRoot().setVisibility(View.VISIBLE);
            lessonGridAdapter.setNewData(lessonList);
        } else {
            binding.excellentLessonLayout.getRoot().setVisibility(View.GONE);
        }
    }

    public void openSearch() {
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    public void openScan() {
        startActivity(new Intent(getContext(), ScanActivity.class));
    }

    public void openLessonTopics() {
        RouteNavigator.getInstance().openRouteByUrl(getContext(), "lessonTopic");
    }

    public void openGreatLessonList() {
        RouteNavigator.getInstance().openRouteByUrl(getContext(), "greatLessonList");
    }

    @Override
    public void onClick(View view) {
        // Only these four ids act; any other view reaching this listener is ignored.
        int id = view.getId();
        if (id == R.id.scan_btn) {
            openScan();
        } else if (id == R.id.search_btn) {
            openSearch();
        } else if (id == R.id.lesson_topics_view_all_btn) {
            openLessonTopics();
        } else if (id == R.id.excellent_lesson_view_all_btn) {
            openGreatLessonList();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeApi = new HomeClient();
        newsApi = new NewsClient();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentHomeBinding.bind(view);
        binding.homeActionBar.scanBtn.setOnClickListener(this);
        binding.homeActionBar.searchBtn.setOnClickListener(this);
        binding.topicsLayout.lessonTopicsViewAllBtn.setOnClickListener(this);
        binding.excellentLessonLayout.excellentLessonViewAllBtn.setOnClickListener(this);
        // The ViewModel is scoped to this fragment, so its data outlives the view; the observer is
        // tied to the view's lifecycle and stops with it.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.homeData.observe(getViewLifecycleOwner(), this::bindHomeData);
        int normalColor = ContextCompat.getColor(GxelaApplication.appContext, R.color.background_color);
        int selectedColor = ContextCompat.getColor(GxelaApplication.appContext, R.color.text_color_read);
        binding.loopBanner.setIndicatorColors(normalColor, selectedColor);

        // 初始化栏目显示部分
        // GridLayoutManager管理器：4列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        binding.itemGridList.setLayoutManager(gridLayoutManager);
        // 适配器
        entryAdapter = new HomeEntryAdapter();
        entryAdapter.setOnItemClickListener(this::onEntryClick);
        binding.itemGridList.setAdapter(entryAdapter);
        // 设置背景
        Bitmap itemListBg = BitmapFactory.decodeResource(getResources(), R.drawable.home_items_bg);
        int radiusPx = (int) KeyboardUtils.dpToPx(getContext(), 12.0F);
        Bitmap roundCorners = BitmapUtils.roundCorners(itemListBg, radiusPx);
        itemListBg.recycle();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), roundCorners);
        binding.itemGridList.setBackground(bitmapDrawable);

        // 消息中心
        noticeAdapter = new NoticeLoopAdapter(R.anim.push_up_in, R.anim.push_up_out, R.layout.item_home_notice);
        noticeAdapter.setOnNoticeClickListener(this::onNoticeClick);
        binding.noticeLayout.noticeContentSwitcher.setAdapter(noticeAdapter);

        binding.middleBanner.setIndicatorColors(normalColor, selectedColor);

        // 课程专题
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.topicsLayout.topicsList.setLayoutManager(linearLayoutManager);
        lessonTopicAdapter = new HomeLessonTopicsAdapter();
        lessonTopicAdapter.setOnItemClickListener(this::onLessonTopicClick);
        binding.topicsLayout.topicsList.setAdapter(lessonTopicAdapter);

        // 精品课堂
        GridLayoutManager lessonGridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.excellentLessonLayout.excellentLessonList.setLayoutManager(lessonGridLayoutManager);
        lessonGridAdapter = new HomeExcellentLessonAdapter();
        lessonGridAdapter.setOnItemClickListener(this::onLessonClick);
        GridSpacingDecoration itemDecoration = new GridSpacingDecoration(15.0F, 15.0F, 0.0F);
        binding.excellentLessonLayout.excellentLessonList.addItemDecoration(itemDecoration);
        binding.excellentLessonLayout.excellentLessonList.setAdapter(lessonGridAdapter);

        // 资讯
        newsLoading = true;
        LinearLayoutManager newsLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.newsLayout.newsList.setLayoutManager(newsLinearLayoutManager);
        newsAdapter = new HomeNewsAdapter();
        newsAdapter.setOnItemClickListener(this::onNewsClick);
        binding.newsLayout.newsList.setAdapter(newsAdapter);
        // 监听滚动
        binding.scrollBar.setOnScrollChangeListener(this::onScrollChanged);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The notice switcher rotates only while the fragment is resumed; onResume starts it
        // again.
        binding.noticeLayout.noticeContentSwitcher.stopAutoSwitch();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.noticeLayout.noticeContentSwitcher.startAutoSwitch();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Prefers data already in the ViewModel, then the disk cache. Cached data is set so it
        // shows before the network replies.
        HomeDataModel cachedHomeData = Optional.ofNullable(viewModel.homeData.getValue()).orElseGet(() -> {
            HomeDataModel cache = DataCacheManager.getInstance().getHomeData();
            if (cache != null) {
                viewModel.homeData.setValue(cache);
            }
            return cache;
        });
        ReqHomeDataParams params = new ReqHomeDataParams();
        // The key of the data already shown goes to the server, or null when there is none; a
        // failed request only reaches ErrorConsumer, so the cached content stays on screen.
        params.cacheKey = cachedHomeData == null ? null : cachedHomeData.cacheKey;
        homeApi.getHomeData(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(this::onHomeDataResponse, new ErrorConsumer());
    }

    @Override
    public int getLayoutId() {
        // bind() in onCreateView expects the view inflated from this layout.
        return R.layout.fragment_home;
    }
}
