/*
 * Checks the web popover window. A Popover route of style 1 goes to PopoverActivity, which
 * forwards to PopoverWebWindowActivity and finishes. open(route) walks that chain and returns the
 * web window, and open(url, interval) builds such a route from JSON. WebPage wraps the window's
 * web view to call bridge methods, read callback replies and run resource interception.
 */
package com.android.gxela.ui.activity.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.testing.WebPage;
import com.android.gxela.ui.activity.SearchActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class PopoverWebWindowActivityTest extends AppTestBase {

    /** Opens the popover route; style 1 forwards from PopoverActivity to the web window. */
    private PopoverWebWindowActivity open(RouteModel route) throws Exception {
        // Opening the route only records a start intent, and the first one must be for
        // PopoverActivity.
        RouteNavigator.getInstance().openRoute(app, route);
        Intent popover = nextStartedIntent();
        assertEquals(PopoverActivity.class.getName(), popover.getComponent().getClassName());
        // It finishes in onCreate, so the system takes it no further.
        assertTrue(Robolectric.buildActivity(PopoverActivity.class, popover).create().get().isFinishing());
        return (PopoverWebWindowActivity) startNext();
    }

    private PopoverWebWindowActivity open(String url, int displayInterval) throws Exception {
        // The url is placed into the JSON text as it is, so it must not contain double quotes.
        return open(new Gson().fromJson("{\"name\":\"Popover\",\"params\":{\"style\":1,\"url\":\"" + url
                + "\",\"displayInterval\":" + displayInterval + "}}", RouteModel.class));
    }

    @Test
    public void popoverRouteShowsTheWebWindowWhichClosesAfterItsInterval() throws Exception {
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> new CommonConfigManager().getCommonConfig().appRoutes != null);
        // Uses the "popover" route from the config rather than a hand-built one, once the config's
        // routes have arrived.
        PopoverWebWindowActivity window = open(new CommonConfigManager().getRoute("popover"));
        assertEquals(server.baseUrl() + "/pages/popover.html", new WebPage(window).engine.getLastLoadedUrl());

        // The window is still open at 4.9 s and closed by 5.1 s, so the close fires between the
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(window.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(window.isFinishing());
    }

    @Test
    public void bridgeAnswersAppRequestsInjectsTheScriptAndOpensRoutes() throws Exception {
        PopoverWebWindowActivity window = open(server.baseUrl() + "/pages/invite.html", 0);
        WebPage web = new WebPage(window);

        // appRequest asks the app to call an API, and the reply is delivered to the page under the
        // given callbackId.
        web.call("appRequest", "{\"callbackId\":\"p1\",\"params\":{\"url\":\"/app/api/lesson/info\","
                + "\"params\":{\"lessonId\":1}}}");
        waitUntil(() -> web.callbackReply("p1") != null);
        assertTrue(web.callbackReply("p1"), web.callbackReply("p1").contains("English Grammar Basics"));

        String script = web.intercept(server.baseUrl() + "/pages/innerbase.js");
        // The innerbase.js served from the server's host is produced by the app; it carries the
        // user, 'undefined' while signed out, and device info.
        assertTrue(script, script.contains("$app.user='undefined';$app.device={"));
        // The same file name on another host is not intercepted.
        assertEquals(null, web.intercept("https://outside.example/innerbase.js"));
        // A link to another site opens in the system browser, not in the window with the bridge.
        String outside = "https://outside.example/news.html";
        web.engine.getWebViewClient().shouldOverrideUrlLoading(web.view, WebPage.request(outside));
        assertEquals(server.baseUrl() + "/pages/invite.html", web.engine.getLastLoadedUrl());
        assertEquals(outside, nextStartedIntent().getDataString());

        web.call("route", "{\"params\":{\"name\":\"Search\"}}");
        // The route call starts its activity asynchronously, so the loop polls until the Search
        // intent appears.
        waitUntil(() -> {
            Intent next = nextStartedIntent();
            return next != null && next.getComponent().getClassName().equals(SearchActivity.class.getName());
        });
        web.call("navigateBack");
        // navigateBack closes the window itself.
        waitUntil(window::isFinishing);
    }
}
