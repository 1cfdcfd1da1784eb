/*
 * Checks the Mine tab of MainActivity. It covers the header and study figures for signed-in and
 * signed-out users, the function list, what each tap opens, logout from settings, and reloads from
 * a pull, from an event and with no network. Each test launches MainActivity and switches tabs
 * through openMineTab, then reads the tab through visibleTexts. studyValues reduces the study grid
 * to its four numbers. The count of requests to the user refresh endpoint shows when the tab asked
 * the server for fresh figures.
 */
package com.android.gxela.ui.fragment.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.gxela.R;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.eventbus.ExecuteRefreshUserInfoEvent;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.AppWebBrowserActivity;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.MainActivity;
import com.android.gxela.ui.activity.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.List;

public class UserFragmentTest extends AppTestBase {

    /**
     * Counting requests to this endpoint shows whether, and how often, the tab reloaded the user's
     * figures.
     */
    private static final String REFRESH = "/app/api/user/refresh";

    /** Starts MainActivity and taps the Mine tab; returns the tab's view once shown. */
    private View openMineTab() {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.navigation_user).performClick();
        // The fragment's view may not be shown right after the tap, so it is polled for.
        waitUntil(() -> mineView(main) != null);
        return mineView(main);
    }

    private static View mineView(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // isShown holds only for an attached view whose ancestors are all visible, so a hidden
            // or detached UserFragment view is skipped.
            if (f instanceof UserFragment && f.getView() != null && f.getView().isShown()) {
                return f.getView();
            }
        }
        // Null until a shown UserFragment exists, which keeps openMineTab's wait polling.
        return null;
    }

    private static String text(View mine, int id) {
        // Tests compare against the list's toString, for example "[Log in]".
        return visibleTexts(mine.findViewById(id)).toString();
    }

    private static List<String> studyValues(View mine) {
        List<String> texts = visibleTexts(mine.findViewById(R.id.study_info_gride));
        // The grid's texts alternate value and label, so "[0, Selected lessons, 0, Finished
        // lessons, 0, Study minutes, 1, Comments]" gives [0, 0, 0, 1]; with fewer than eight texts
        // the raw list comes back unchanged, and a wait on it keeps polling.
        return texts.size() < 8 ? texts : Arrays.asList(texts.get(0), texts.get(2), texts.get(4), texts.get(6));
    }

    private static String openedWebPage() {
        Intent intent = nextStartedIntent();
        assertEquals(AppWebBrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The web route carries WebParams under the "route_params" extra, and its url names the
        // page opened.
        return ((WebParams) intent.getParcelableExtra("route_params")).url;
    }

    @Test
    public void signedInTabShowsTheUserAndTheServersStudyFiguresAndFunctions() {
        signIn("alice", "alice-pass-1");
        View mine = openMineTab();
        assertEquals("[Alice Green, Riverside School]", text(mine, R.id.user_info_layout));

        // The figures arrive from the refresh request after the tab shows, so the test waits for
        // them; opening the tab sends exactly one such request.
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "1")));
        assertEquals("[0, Selected lessons, 0, Finished lessons, 0, Study minutes, 1, Comments]",
                text(mine, R.id.study_info_gride));
        assertEquals("[My lessons, Change password, Settings, About]", text(mine, R.id.func_list));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.banner_layout).getVisibility());
        assertEquals(1, server.requestCount(REFRESH));
    }

    @Test
    public void withTheServerDownTheCachedPageIsShown() {
        signIn("bob", "bob-pass-2");
        // The first open, with the server up, brings this user's figures, ending in 4.
        waitUntil(() -> studyValues(openMineTab()).equals(Arrays.asList("0", "0", "0", "4")));

        server.stop();
        // With the server stopped, the second open still shows the same figures, and the failed
        // refresh shows the data error toast.
        View mine = openMineTab();
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "4")));
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));
    }

    @Test
    public void signedOutHeaderOpensLoginAndTheLoginShowsInTheTab() throws Exception {
        View mine = openMineTab();
        assertEquals("[Log in]", text(mine, R.id.user_info_layout));
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("--", "--", "--", "--")));
        // While signed out, the tab shows placeholders and asks the server for nothing.
        assertEquals(0, server.requestCount(REFRESH));

        mine.findViewById(R.id.user_info_layout).performClick();
        Activity login = startNext();
        assertTrue(login instanceof LoginActivity);
        ((EditText) login.findViewById(R.id.user_edit)).setText("alice");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("alice-pass-1");
        // The login runs through the real login screen, and the open tab takes up the new user
        // without being reopened.
        login.findViewById(R.id.button).performClick();

        waitUntil(() -> text(mine, R.id.user_info_layout).equals("[Alice Green, Riverside School]"));
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "1")));
    }

    @Test
    public void tapsOpenTheirRoutesAndScreens() {
        // The taps below open pages from the common config's routes, so the config is fetched and
        // awaited until the userInfo route exists.
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> new CommonConfigManager().getRoute("userInfo") != null);
        signIn("alice", "alice-pass-1");
        View mine = openMineTab();
        RecyclerView study = mine.findViewById(R.id.study_info_gride);
        RecyclerView items = mine.findViewById(R.id.func_list);
        // All five function items must be in the adapter before the taps by position.
        waitUntil(() -> items.getAdapter().getItemCount() == 5);

        itemView(study, 0).performClick();
        assertEquals(server.baseUrl() + "/pages/my-lessons.html", openedWebPage());
        itemView(items, 1).performClick();
        assertEquals(server.baseUrl() + "/pages/change-password.html", openedWebPage());
        itemView(items, 3).performClick();
        assertEquals(SettingActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        // The settings button and function item 3 both start SettingActivity.
        mine.findViewById(R.id.setting_btn).performClick();
        assertEquals(SettingActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        mine.findViewById(R.id.user_info_layout).performClick();
        assertEquals(server.baseUrl() + "/pages/user-info.html", openedWebPage());
    }

    @Test
    public void logoutInSettingsReturnsTheTabToItsSignedOutHeader() throws Exception {
        UserInfoModel alice = signIn("alice", "alice-pass-1");
        View mine = openMineTab();
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "1")));

        mine.findViewById(R.id.setting_btn).performClick();
        Activity settings = startNext();
        settings.findViewById(R.id.logout_btn).performClick();
        // Logout finishes the settings screen; the cleared cache, the toast and the tab's header
        // are checked after that.
        waitUntil(settings::isFinishing);

        assertNull(UserCache.getInstance().getUserInfo());
        assertEquals(app.getString(R.string.user_logout_tips), latestToast());
        assertEquals("[Log in]", text(mine, R.id.user_info_layout));
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("— —", "— —", "— —", "— —")));

        // Signing in again shows the figures, even when the page request then fails.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The event carries the model that signIn returned, and the figures appear even though no
        // network is active.
        EventBus.getDefault().post(new UserInfoRefreshEvent(alice));
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "1")));
    }

    @Test
    public void pullToRefreshAndTheRefreshEventReloadFromTheServer() {
        signIn("alice", "alice-pass-1");
        View mine = openMineTab();
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "1")));
        // A new comment on lesson 2 moves the server's comment figure from 1 to 2, so a real
        // reload shows up in the grid.
        new LessonClient().commentLesson(2, "Nice").subscribe();
        waitUntil(() -> server.comments(2).size() > 0);

        pullDown(mine.findViewById(R.id.refresh_layout));
        waitUntil(() -> studyValues(mine).equals(Arrays.asList("0", "0", "0", "2")));
        // Two refresh requests: one when the tab opened and one from the pull.
        assertEquals(2, server.requestCount(REFRESH));

        EventBus.getDefault().post(new ExecuteRefreshUserInfoEvent());
        // The event alone sends a third refresh request.
        waitUntil(() -> server.requestCount(REFRESH) == 3);

        // Without a network the refresh fails, and the spinner stops.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pullDown(mine.findViewById(R.id.refresh_layout));
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));
        // The failed refresh must also stop the spinner.
        assertFalse(((SwipeRefreshLayout) mine.findViewById(R.id.refresh_layout)).isRefreshing());
    }

    /** A finger dragging down from the top of view and letting go. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Down at y 10, moves every 30 px from 30 to 600 with event times of t + y ms, then up at
        // 600 after 620 ms: a 590 px drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 620, MotionEvent.ACTION_UP, x, 600, 0));
        // The spinner slides into place (a view animation, played as the screen draws frames),
        // then the layout reports the refresh. Draw the frames of that slide.
        ViewGroup layout = (ViewGroup) view;
        // The bitmap canvas is only a target for drawChild; nothing reads its pixels.
        Canvas screen = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < layout.getChildCount(); i++) {
            View spinner = layout.getChildAt(i);
            // Each child is drawn at 16 ms steps until its animation is gone, for at most 5 s of
            // frame time. drawChild is protected on ViewGroup, so reflection calls it, and passing
            // the frame time steps the animation.
            for (long time = t; spinner.getAnimation() != null && time < t + 5_000; time += 16) {
                ReflectionHelpers.callInstanceMethod(layout, "drawChild", ClassParameter.from(Canvas.class, screen),
                        ClassParameter.from(View.class, spinner), ClassParameter.from(long.class, time));
            }
        }
    }
}
