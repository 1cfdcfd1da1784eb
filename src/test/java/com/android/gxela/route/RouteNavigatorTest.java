/*
 * Drives RouteNavigator with route JSON as the server or a push would send it, checking which
 * activity each route name starts, which extras it carries, and how the routes that open no screen
 * (Hud, Delay, AppRequest, Back) behave. Results are read from Robolectric's queue of started
 * intents; each nextStartedIntent call removes one intent, so each check consumes what the open
 * before it produced. Tests that wait on time or network advance the main looper or poll with
 * waitUntil.
 */
package com.android.gxela.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.android.gxela.R;
import com.android.gxela.base.AppSettings;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.data.model.lesson.LessonModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.AppWebBrowserActivity;
import com.android.gxela.ui.activity.LessonDetailActivity;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.MainActivity;
import com.android.gxela.ui.activity.NativeWebBrowserActivity;
import com.android.gxela.ui.activity.ScanActivity;
import com.android.gxela.ui.activity.SearchActivity;
import com.android.gxela.ui.activity.SettingActivity;
import com.android.gxela.ui.activity.window.WaitingWindowActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** RouteNavigator as the app calls it: from the application context, as push and replies do. */
public class RouteNavigatorTest extends AppTestBase {

    /** A route as the server or a push message writes it (single quotes for double). */
    static RouteModel route(String json) {
        // Every single quote becomes a double quote before Gson parses it, so "{'name':'Search'}"
        // becomes {"name":"Search"}; for that reason a value can never hold an apostrophe.
        return new Gson().fromJson(json.replace('\'', '"'), RouteModel.class);
    }

    private boolean open(String json) {
        // Passes on openRouteWithCallback's boolean, which the tests below expect to be false when
        // the named screen did not open (login redirect, unknown name); no callback is given.
        return RouteNavigator.getInstance().openRouteWithCallback(app, route(json), null);
    }

    private static String startedClass() {
        // Takes the next started intent off the queue; with none queued, getComponent is called on
        // null and throws, so use it only where a start is expected.
        return nextStartedIntent().getComponent().getClassName();
    }

    @Test
    public void loginRequiredRouteOpensLoginUntilSignedIn() {
        // Signed out, the route reports false and starts LoginActivity instead of the settings
        // screen.
        assertFalse(open("{'name':'Settings','loginRequired':true}"));
        assertEquals(LoginActivity.class.getName(), startedClass());

        signIn("bob", "bob-pass-2");
        // After signIn the same route reports true and reaches SettingActivity.
        assertTrue(open("{'name':'Settings','loginRequired':true}"));
        assertEquals(SettingActivity.class.getName(), startedClass());
    }

    @Test
    public void tabRoutesSelectTheTabOfTheRunningMainScreen() {
        // MainActivity is built and resumed first, so a tab route has a running screen to reach.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BottomNavigationView nav = main.get().findViewById(R.id.nav_view);
        String[] names = {"Mine", "Lesson", "Home"};
        int[] tabs = {R.id.navigation_user, R.id.navigation_lesson, R.id.navigation_home};
        for (int i = 0; i < names.length; i++) {
            // Each tab route starts an intent for MainActivity; handing it to the running screen
            // through newIntent and idling the looper lets that screen switch tabs.
            open("{'name':'" + names[i] + "'}");
            main.newIntent(nextStartedIntent());
            shadowOf(Looper.getMainLooper()).idle();
            // The route name is the failure message, so a mismatch says which tab went wrong.
            assertEquals(names[i], tabs[i], nav.getSelectedItemId());
        }
    }

    @Test
    public void screensOpenByNameAndAnUnknownNameToasts() {
        // Name-to-class pairs for routes that open a screen directly and report true.
        Object[][] screens = {{"Search", SearchActivity.class}, {"Settings", SettingActivity.class},
                {"Qrcode", ScanActivity.class}, {"Login", LoginActivity.class}};
        for (Object[] screen : screens) {
            assertTrue(open("{'name':'" + screen[0] + "'}"));
            assertEquals(((Class<?>) screen[1]).getName(), startedClass());
        }

        // The route's params reach LessonDetailActivity as a LessonModel extra under
        // ROUTE_PARAMS_KEY, with lessonId 3 and the title carried over.
        open("{'name':'LessonDetail','params':{'lessonId':3,'title':'Physics in the Kitchen'}}");
        Intent detail = nextStartedIntent();
        assertEquals(LessonDetailActivity.class.getName(), detail.getComponent().getClassName());
        LessonModel lesson = detail.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        assertEquals(3, lesson.lessonId);
        assertEquals("Physics in the Kitchen", lesson.title);

        // An unknown name reports false, starts nothing and shows the activity_not_exist toast.
        assertFalse(open("{'name':'Nowhere'}"));
        assertNull(nextStartedIntent());
        assertEquals(app.getString(R.string.activity_not_exist), latestToast());
    }

    @Test
    public void webRoutesOpenTheAppBrowserThePlainBrowserOrTheSystemOne() {
        String url = server.baseUrl() + "/pages/about.html";
        // Web opens the in-app browser and InnerWeb the plain one, both with a WebParams extra;
        // Browser starts an ACTION_VIEW intent with the URL as its data.
        open("{'name':'Web','params':{'url':'" + url + "'}}");
        Intent web = nextStartedIntent();
        assertEquals(AppWebBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(url, ((WebParams) web.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY)).url);

        open("{'name':'InnerWeb','params':{'url':'" + url + "'}}");
        Intent inner = nextStartedIntent();
        assertEquals(NativeWebBrowserActivity.class.getName(), inner.getComponent().getClassName());
        assertEquals(url, ((WebParams) inner.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY)).url);

        open("{'name':'Browser','params':{'url':'" + url + "'}}");
        Intent browser = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());
    }

    @Test
    public void hudToastsItsContentLongOnlyAboveOneSecond() {
        // Without a delay the Hud toast is LENGTH_SHORT; with delay 3000 it is LENGTH_LONG.
        open("{'name':'Hud','params':{'content':'Saved'}}");
        assertEquals("Saved", latestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        open("{'name':'Hud','params':{'content':'Saved for later','delay':3000}}");
        assertEquals("Saved for later", latestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void delayOpensTheFinishRouteLaterUnlessMainEnds() {
        // A Delay route opens its finishRoute only after delay milliseconds of the looper's clock.
        String delayed = "{'name':'Delay','params':{'delay':2000,'finishRoute':{'name':'Search'}}}";
        open(delayed);
        // After 1900 ms nothing has started; 200 ms more brings the clock to 2100, past 2000, and
        // Search starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(nextStartedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SearchActivity.class.getName(), startedClass());

        // This time MainActivity is running when the delay is set; destroying it before the time
        // is up means nothing starts, even 3000 ms later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        open(delayed);
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(nextStartedIntent());
    }

    @Test
    public void appRequestShowsWaitingThenOpensSuccessWithTheReplyData() {
        // overwrite, showLoading and the success and failure routes are all set, so the test sees
        // the waiting window, the duplicate check and the reply handed on.
        String request = "{'name':'AppRequest','params':{'url':'/app/api/lesson/info','body':{'lessonId':2},"
                + "'overwrite':true,'showLoading':true,'successedRoute':{'name':'LessonDetail'},"
                + "'failedRoute':{'name':'Hud','params':{'content':'Failed'}}}}";
        WaitingWindowActivity waiting;
        // The stand-in server handles each request under its own lock: holding it keeps the
        // request pending until the end of this block.
        synchronized (server) {
            // The first open sends the request, which stays pending while this thread holds the
            // server's lock.
            open(request);
            open(request); // same URL still pending: dropped
            // The waiting window comes from the started intent and is launched for real.
            waiting = launch(WaitingWindowActivity.class, waitForStart(WaitingWindowActivity.class));
            // Back is ignored while the request is pending: the window does not finish.
            waiting.onBackPressed();
            assertFalse(waiting.isFinishing());
        }
        // Once the lock is released the reply comes back, and LessonDetailActivity gets the lesson
        // from the reply, since the route itself gave no params.
        Intent detail = waitForStart(LessonDetailActivity.class);
        LessonModel lesson = detail.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        assertEquals(2, lesson.lessonId);
        assertEquals("Everyday English Conversation", lesson.title);
        // The waiting window closes after the reply.
        waitUntil(waiting::isFinishing);
        // Only one request reached the server, so the second open was dropped.
        assertEquals(1, server.requestCount("/app/api/lesson/info"));
        // No toast means the failure route's Hud never ran.
        assertNull(latestToast());
    }

    @Test
    public void appRequestThatFailsOpensTheFailedRoute() {
        // The URL has no leading slash, yet the server counts it under /app/api/no/such/call; the
        // failed call opens the Hud route and Search is never started.
        open("{'name':'AppRequest','params':{'url':'app/api/no/such/call',"
                + "'successedRoute':{'name':'Search'},'failedRoute':{'name':'Hud','params':{'content':'Failed'}}}}");
        waitUntil(() -> "Failed".equals(latestToast()));
        assertEquals(1, server.requestCount("/app/api/no/such/call"));
        assertNull(nextStartedIntent());
    }

    @Test
    public void backCallsTheCallerAndAKeyOpensTheConfiguredRoute() {
        int[] backs = {0};
        // The Back route runs the given callback before openRouteWithCallback returns; the
        // one-element array lets the lambda change the count.
        RouteNavigator.getInstance().openRouteWithCallback(app, route("{'name':'Back'}"), () -> backs[0]++);
        assertEquals(1, backs[0]);

        // Once the fetched common config has appRoutes, the key "search" resolves through them to
        // a route that opens SearchActivity.
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> AppSettings.getInstance().getCommonConfig().appRoutes != null);
        RouteNavigator.getInstance().openRouteByUrl(app, "search");
        assertEquals(SearchActivity.class.getName(), startedClass());
    }
}
