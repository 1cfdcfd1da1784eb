/*
 * Starts the app through LaunchActivity and checks the home tab: the server feed and its cache,
 * the banners, the entry grid, the notice ticker, topics, excellent lessons and news paging.
 * openHome keeps the MainActivity in the field main and returns the home fragment's view once a
 * config exists and five news rows are bound. The other helpers find rows, read the shown notice,
 * and check which activity and route params the last tap started. Because no frames are drawn
 * here, layOut measures the window by hand before any row position or scroll offset is read.
 */
package com.android.gxela.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.gxela.R;
import com.android.gxela.base.AppSettings;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.route.MainPageIndexParams;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.AppWebBrowserActivity;
import com.android.gxela.ui.activity.LaunchActivity;
import com.android.gxela.ui.activity.LessonDetailActivity;
import com.android.gxela.ui.activity.MainActivity;
import com.android.gxela.ui.activity.ScanActivity;
import com.android.gxela.ui.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The home tab (HomeFragment, tab 0 of MainActivity) as the app starts it, against the API
 * stand-in server's seed data.
 */
public class HomeFragmentTest extends AppTestBase {

    /**
     * The MainActivity from openHome, used to lay out the window and switch tabs; it is null until
     * openHome runs.
     */
    private Activity main;

    /** Starts the app as its launcher does and waits for the home feed and the common config. */
    private View openHome() throws Exception {
        launch(LaunchActivity.class, new Intent(app, LaunchActivity.class));
        main = startNext();
        // Lays out on every pass because RecyclerView creates child rows only during layout; five
        // children means the first news page is bound.
        waitUntil(() -> {
            layOut(main);
            View home = homeView(main);
            return AppSettings.getInstance().getCommonConfig() != null && home != null
                    && ((RecyclerView) home.findViewById(R.id.news_list)).getChildCount() == 5;
        });
        return homeView(main);
    }

    private static View homeView(Activity activity) {
        // Returns null until the tag "f0" fragment exists and is a HomeFragment, so callers can
        // poll through it.
        Fragment home = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("f0");
        return home instanceof HomeFragment ? home.getView() : null;
    }

    private static boolean shows(Activity activity, String text) {
        View home = homeView(activity);
        // visibleTexts looks only inside the home view, so text in other tabs does not count.
        return home != null && visibleTexts(home).contains(text);
    }

    /** Measures and lays out the window as the next frame would. */
    private static void layOut(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measures to the full display size with EXACTLY specs, then lays out at the origin, as a
        // full-screen window would be.
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
    }

    private static View item(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a row that is not.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Intent started(Class<?> type) {
        Intent intent = nextStartedIntent();
        // Fails unless the next started activity is of the given type, then returns its intent so
        // the params can be read.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static String webUrl() {
        WebParams params = started(AppWebBrowserActivity.class).getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        return params.url;
    }

    private static LessonModel lessonDetail() {
        return started(LessonDetailActivity.class).getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
    }

    private static String noticeShown(View home) {
        // A ViewSwitcher holds two views and shows one; the current one holds the notice on
        // screen.
        ViewSwitcher switcher = home.findViewById(R.id.notice_content_switcher);
        return ((android.widget.TextView) switcher.getCurrentView().findViewById(R.id.notify_content_tv))
                .getText().toString();
    }

    @Test
    public void feedFromTheServerIsShownAndCached() throws Exception {
        View home = openHome();
        // Texts are joined with "|" in screen order, so each contains check also fixes the order
        // of adjacent items.
        String shown = String.join("|", visibleTexts(home));
        assertTrue(shown, shown.contains("Lessons|Search|Ranking|My lessons|Scan|About"));
        assertTrue(shown, shown.contains("Exam week starts on May 6"));
        assertTrue(shown, shown.contains("Lesson topics"));
        // Excellent lessons: the seed's four most liked.
        assertTrue(shown, shown.contains("Excellent lessons|View all|Motion and Forces|16:00|"
                + "Everyday English Conversation|15:00|Reading Sheet Music|10:00|English Grammar Basics"));
        assertTrue(shown, shown.contains("Spring term lessons are online"));
        // No toast means the load reported no error.
        assertNull(latestToast());
        // The server's feed came with a non-empty cache key, which is saved along with it.
        assertTrue(DataCacheManager.getInstance().getHomeData().cacheKey.length() > 0);
        assertEquals("Excellent lessons", DataCacheManager.getInstance().getHomeData().lessonTitle);
    }

    @Test
    public void cachedFeedIsShownAndCode2KeepsIt() throws Exception {
        openHome();
        HomeDataModel cached = DataCacheManager.getInstance().getHomeData();
        // Alters the cached copy so it can be told apart from the server's feed.
        cached.lessonTitle = "Cached lessons";
        DataCacheManager.getInstance().saveHomeData(cached);

        // A new home screen sends the cached key; the server answers code 2 and the cache stays.
        Activity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two home requests: the first from openHome, the second from this screen, sent with the
        // cached key.
        waitUntil(() -> server.requestCount("/app/api/home/getInfo") == 2);
        // Lets the code 2 reply be handled before checking that the cached title is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(shows(second, "Cached lessons"));
        assertNull(latestToast());
        assertEquals("Cached lessons", DataCacheManager.getInstance().getHomeData().lessonTitle);

        // A stale key gets the fresh feed, which replaces what is shown and what is cached. The
        // cache's news had no further page; the fresh feed's have, and scrolling loads them.
        cached.cacheKey = "stale";
        // Marks the cached news as having no further page, so a news request after scrolling can
        // only come from the fresh feed's paging.
        cached.newsPagingFlag = -1;
        DataCacheManager.getInstance().saveHomeData(cached);
        Activity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> shows(third, "Excellent lessons"));
        assertEquals("Excellent lessons", DataCacheManager.getInstance().getHomeData().lessonTitle);
        NestedScrollView scroll = homeView(third).findViewById(R.id.scroll_bar);
        layOut(third);
        // Scrolls to the largest offset, content height minus viewport height: for example 3000 -
        // 1920 = 1080 px.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitUntil(() -> server.requestCount("/app/api/news/list") == 1);
    }

    @Test
    public void bannersScrollByThemselvesAndATapOpensTheBannerRoute() throws Exception {
        View home = openHome();
        ViewPager top = home.findViewById(R.id.loop_banner_pager);
        PagerAdapter adapter = top.getAdapter();
        assertEquals(5, adapter.getCount()); // three banners and the two loop copies
        // Position 1 is the first real banner, with a loop copy at each end.
        assertEquals(1, top.getCurrentItem());
        // instantiateItem returns the fragment for position 1 from the pager's adapter, so its
        // image can be tapped.
        Fragment page = (Fragment) adapter.instantiateItem(top, 1);
        page.requireView().findViewById(R.id.banner_content_img).performClick();
        assertTrue(webUrl().endsWith("/pages/spring-term.html"));

        ViewPager middle = home.findViewById(R.id.middle_banner_pager);
        assertEquals(4, middle.getAdapter().getCount());
        Fragment small = (Fragment) middle.getAdapter().instantiateItem(middle, 1);
        small.requireView().findViewById(R.id.banner_content_img).performClick();
        assertTrue(webUrl().endsWith("/pages/rank.html"));

        // The banners turn every 5 s.
        waitUntil(() -> top.getCurrentItem() == 2 && middle.getCurrentItem() == 2);
    }

    @Test
    public void entryGridHasFourColumnsAndATapOpensTheEntryRoute() throws Exception {
        View home = openHome();
        layOut(main);
        // Items 0 to 3 share the first row's top and item 4 starts lower, so the grid has four
        // columns.
        int firstRow = item(home, R.id.item_grid_list, 0).getTop();
        assertEquals(firstRow, item(home, R.id.item_grid_list, 3).getTop());
        assertTrue(item(home, R.id.item_grid_list, 4).getTop() > firstRow);

        item(home, R.id.item_grid_list, 1).performClick(); // "Search"
        started(SearchActivity.class);
    }

    @Test
    public void noticeTickerTurnsWhileTheTabIsShownAndATapOpensTheNotice() throws Exception {
        View home = openHome();
        assertEquals("Exam week starts on May 6", noticeShown(home));
        // No route: a Web route is built from the notice's url.
        ViewSwitcher switcher = home.findViewById(R.id.notice_content_switcher);
        switcher.getCurrentView().findViewById(R.id.notify_content_tv).performClick();
        assertTrue(webUrl().endsWith("/pages/notice-exam.html"));

        // Three seconds turns the ticker to the next notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Read about Gxela", noticeShown(home));
        switcher.getCurrentView().findViewById(R.id.notify_content_tv).performClick();
        assertTrue(webUrl().endsWith("/pages/about.html"));

        // Another tab pauses the home tab, and the ticker with it.
        main.findViewById(R.id.navigation_lesson).performClick();
        // Seven seconds with the home tab paused leaves the ticker where it was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals("Read about Gxela", noticeShown(home));
        main.findViewById(R.id.navigation_home).performClick();
        // Back on home, the ticker moves on within 100 ms, to the third notice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Maintenance on Sunday 23:00 to 24:00", noticeShown(home));
    }

    @Test
    public void topicsAndExcellentLessonsOpenLessonDetailOrTheirLists() throws Exception {
        // Signs in before tapping lessons; the routes are then checked for their lesson ids.
        signIn("alice", "alice-pass-1");
        View home = openHome();
        // A topic without a route opens its latest lesson: topic 1's newest is lesson 12.
        item(home, R.id.topics_list, 0).performClick();
        LessonModel latest = lessonDetail();
        assertEquals(12, latest.lessonId);
        // fromFlag records that the lesson was opened from topic 1.
        assertEquals("topic-1", latest.fromFlag);
        home.findViewById(R.id.lesson_topics_view_all_btn).performClick();
        assertTrue(webUrl().endsWith("/pages/lesson-topics.html"));

        item(home, R.id.excellent_lesson_list, 0).performClick();
        // The first excellent lesson, the most liked one, has id 6.
        assertEquals(6, lessonDetail().lessonId);
        home.findViewById(R.id.excellent_lesson_view_all_btn).performClick();
        // View all switches MainActivity to tab 1, passed as MainPageIndexParams under
        // ACTIVITY_PARAMS_KEY.
        MainPageIndexParams tab = started(MainActivity.class).getParcelableExtra(RouteNavigator.ACTIVITY_PARAMS_KEY);
        assertEquals(1, tab.pageIndex);

        layOut(main);
        RecyclerView lessons = home.findViewById(R.id.excellent_lesson_list);
        // Rows 0 and 1 share a top and row 2 is lower, so excellent lessons are shown in two
        // columns.
        assertEquals(lessons.getChildAt(0).getTop(), lessons.getChildAt(1).getTop());
        assertTrue(lessons.getChildAt(2).getTop() > lessons.getChildAt(0).getTop());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextNewsPagesUntilNoMore() throws Exception {
        View home = openHome();
        RecyclerView news = home.findViewById(R.id.news_list);
        NestedScrollView scroll = home.findViewById(R.id.scroll_bar);
        assertEquals(5, news.getAdapter().getItemCount());

        // A page that fails (no network) is asked for again with the next scroll to the end.
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Clears the active network so the page request fails before reaching the server.
        shadowOf(network).setActiveNetworkInfo(null);
        layOut(main);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));
        shadowOf(network).setActiveNetworkInfo(online);
        // Scrolling back to the top first lets the next scroll to the end count as a new arrival.
        scroll.scrollTo(0, 0);

        // Five rows per page: 10 after the second page, then 12 after a short last page of two.
        for (int expected : new int[]{10, 12}) {
            layOut(main);
            scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
            waitUntil(() -> news.getAdapter().getItemCount() == expected);
        }
        // Only two news requests were counted, because the offline attempt never reached the
        // server.
        assertEquals(2, server.requestCount("/app/api/news/list"));
        String shown = String.join("|", visibleTexts(home));
        assertTrue(shown, shown.contains("No more news"));
        assertFalse(shown, shown.contains("Scroll for more"));

        layOut(main);
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // A scroll past the last page asks for nothing, even after 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, server.requestCount("/app/api/news/list"));

        // No route: the config's newsDetail route with the item's url; with a route: that route.
        item(home, R.id.news_list, 11).performClick();
        // Row 11 is the twelfth news item, whose url carries id 12.
        assertTrue(webUrl().endsWith("/pages/news.html?id=12"));
        item(home, R.id.news_list, 2).performClick();
        assertTrue(webUrl().endsWith("/pages/news.html?id=3"));
    }

    @Test
    public void scanAndSearchButtonsOpenTheirScreens() throws Exception {
        View home = openHome();
        home.findViewById(R.id.scan_btn).performClick();
        started(ScanActivity.class);
        home.findViewById(R.id.search_btn).performClick();
        started(SearchActivity.class);
    }
}
