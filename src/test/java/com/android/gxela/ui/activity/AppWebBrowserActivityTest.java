package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.android.gxela.R;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.cache.DataCacheManager;
import com.android.gxela.data.eventbus.UserInfoRefreshEvent;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.testing.WebPage;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

public class AppWebBrowserActivityTest extends AppTestBase {

    /** Opens the Web route of the url as the app opens routes, and returns the started page. */
    private AppWebBrowserActivity open(String url) throws Exception {
        return openPage(url).get();
    }

    private ActivityController<AppWebBrowserActivity> openPage(String url) {
        RouteModel route = new Gson().fromJson(
                "{\"name\":\"Web\",\"params\":{\"url\":\"" + url + "\"}}", RouteModel.class);
        RouteNavigator.getInstance().openRoute(app, route);
        ActivityController<AppWebBrowserActivity> controller =
                Robolectric.buildActivity(AppWebBrowserActivity.class, nextStartedIntent()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** At start the app fetches the config, whose htmlBaseURL names md5.json with the page codes. */
    private static void fetchPageCodes() {
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> !DataCacheManager.getInstance().getWebPageCodes().isEmpty());
    }

    @Test
    public void webRouteLoadsThePageWithItsVersionAndShowsTheTitle() throws Exception {
        fetchPageCodes();
        RouteNavigator.getInstance().openRoute(app, new CommonConfigManager().getRoute("about"));
        AppWebBrowserActivity page = (AppWebBrowserActivity) startNext();
        WebPage web = new WebPage(page);
        String url = server.baseUrl() + "/pages/about.html?_v=5";
        assertEquals(url, web.engine.getLastLoadedUrl());

        web.engine.getWebViewClient().onPageFinished(web.view, url);
        // Robolectric's engine reports the loaded URL as the page's title.
        assertEquals(url, ((TextView) page.findViewById(R.id.title_tv)).getText().toString());

        page.findViewById(R.id.back_btn).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWithQueryGetsTheVersionAppendedAndUnlistedPagesNone() throws Exception {
        fetchPageCodes();
        String news = server.baseUrl() + "/pages/news.html?id=2";
        assertEquals(news + "&_v=6", new WebPage(open(news)).engine.getLastLoadedUrl());
        String other = server.baseUrl() + "/pages/other.html";
        assertEquals(other, new WebPage(open(other)).engine.getLastLoadedUrl());
    }

    @Test
    public void innerbaseScriptIsAnsweredWithUserAndDeviceAndReinjectedOnUserRefresh() throws Exception {
        UserInfoModel alice = signIn("alice", "alice-pass-1");
        WebPage web = new WebPage(open(server.baseUrl() + "/pages/user-info.html"));

        String script = web.intercept(server.baseUrl() + "/pages/innerbase.js?t=1");
        assertTrue(script, script.startsWith("text/javascript\n"));
        assertTrue(script, script.contains("$app.user={"));
        assertTrue(script, script.contains("\"" + alice.name + "\""));
        assertTrue(script, script.contains("$app.device={"));
        assertNull(web.intercept(server.baseUrl() + "/pages/base.js"));
        assertNull(web.intercept("https://outside.example/innerbase.js"));

        // Posted by the login screens once a user has signed in.
        EventBus.getDefault().post(new UserInfoRefreshEvent(alice));
        String injected = web.engine.getLastLoadedUrl();
        assertTrue(injected, injected.startsWith("javascript:if (typeof window.$app == 'undefined')"));
        assertTrue(injected, injected.contains("\"" + alice.name + "\""));
    }

    @Test
    public void linksLoadInPlaceAndOtherSchemesAndDownloadsGoToTheSystem() throws Exception {
        WebPage web = new WebPage(open(server.baseUrl() + "/pages/home.html"));
        String link = server.baseUrl() + "/pages/rank.html";
        assertTrue(web.engine.getWebViewClient().shouldOverrideUrlLoading(web.view, WebPage.request(link)));
        assertEquals(link, web.engine.getLastLoadedUrl());
        assertNull(nextStartedIntent());

        // A link to another site opens in the system browser, not in the view with the bridge.
        String outside = "https://outside.example/news.html";
        assertTrue(web.engine.getWebViewClient().shouldOverrideUrlLoading(web.view, WebPage.request(outside)));
        assertEquals(link, web.engine.getLastLoadedUrl());
        assertEquals(outside, nextStartedIntent().getDataString());

        web.engine.getWebViewClient().shouldOverrideUrlLoading(web.view, WebPage.request("tel:10086"));
        Intent dial = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());

        String file = server.baseUrl() + "/files/notes.pdf";
        web.engine.getDownloadListener().onDownloadStart(file, "agent", "attachment", "application/pdf", 10);
        Intent download = nextStartedIntent();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(file, download.getDataString());
    }

    @Test
    public void appRequestReturnsTheServerReplyToThePage() throws Exception {
        WebPage web = new WebPage(open(server.baseUrl() + "/pages/home.html"));
        web.call("appRequest", "{\"callbackId\":\"c1\",\"params\":{\"url\":\"/app/api/lesson/info\","
                + "\"params\":{\"lessonId\":2}}}");
        waitUntil(() -> web.callbackReply("c1") != null);
        assertTrue(web.callbackReply("c1"), web.callbackReply("c1").contains("Everyday English Conversation"));
        assertEquals(1, server.requestCount("/app/api/lesson/info"));
    }

    @Test
    public void appRequestFailuresAndMissingParamsAreReported() throws Exception {
        WebPage web = new WebPage(open(server.baseUrl() + "/pages/home.html"));
        web.call("appRequest", "{\"callbackId\":\"c2\",\"params\":{\"url\":\"/no/such/api\"}}");
        waitUntil(() -> web.callbackReply("c2") != null);
        assertTrue(web.callbackReply("c2").startsWith(
                "{\"message\":\"" + app.getString(R.string.http_request_fail) + "\""));

        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        web.call("appRequest", "{\"callbackId\":\"c3\",\"params\":{\"url\":\"/app/api/lesson/info\"}}");
        waitUntil(() -> web.callbackReply("c3") != null);
        assertTrue(web.callbackReply("c3").startsWith(
                "{\"message\":\"" + app.getString(R.string.network_not_available) + "\""));

        web.call("appRequest", "{\"callbackId\":\"c4\"}");
        waitUntil(() -> app.getString(R.string.data_err).equals(latestToast()));
    }

    @Test
    public void storageKeepsValuesAcrossPagesAndNavigateBackCloses() throws Exception {
        AppWebBrowserActivity first = open(server.baseUrl() + "/pages/home.html");
        new WebPage(first).call("setStorage", "draft", "hello");
        WebPage second = new WebPage(open(server.baseUrl() + "/pages/rank.html"));
        assertEquals("hello", second.call("getStorage", "draft"));
        assertNull(second.call("getStorage", "other"));

        new WebPage(first).call("navigateBack");
        waitUntil(first::isFinishing);
    }

    @Test
    public void routeOpensItsScreenAndBackRouteClosesThePage() throws Exception {
        AppWebBrowserActivity page = open(server.baseUrl() + "/pages/home.html");
        WebPage web = new WebPage(page);
        web.call("route", "{\"params\":{\"name\":\"Search\"}}");
        waitUntil(() -> {
            Intent next = nextStartedIntent();
            return next != null && next.getComponent().getClassName().equals(SearchActivity.class.getName());
        });
        assertFalse(page.isFinishing());

        web.call("route", "{\"params\":{\"name\":\"Back\"}}");
        waitUntil(page::isFinishing);
    }

    @Test
    public void postNotificationReachesAnotherOpenPage() throws Exception {
        WebPage poster = new WebPage(open(server.baseUrl() + "/pages/user-info.html"));
        WebPage listener = new WebPage(open(server.baseUrl() + "/pages/home.html"));
        poster.call("registerNotification", "{\"params\":{\"name\":\"profileSaved\"}}");
        poster.call("postNotification", "{\"params\":{\"name\":\"profileSaved\",\"data\":{\"nick\":\"Al\"}}}");
        String data = Base64.getEncoder().encodeToString("{\"nick\":\"Al\"}".getBytes(StandardCharsets.UTF_8));
        waitUntil(() -> ("javascript:$app._performNotification(\"profileSaved\", '" + data + "')")
                .equals(listener.engine.getLastEvaluatedJavascript()));
        // A quote in the name stays inside the script's string.
        poster.call("postNotification", "{\"params\":{\"name\":\"Al's profile\"}}");
        waitUntil(() -> "javascript:$app._performNotification(\"Al\\u0027s profile\", '')"
                .equals(listener.engine.getLastEvaluatedJavascript()));
    }

    @Test
    public void refreshUserMakesTheMineTabReloadTheUser() throws Exception {
        signIn("alice", "alice-pass-1");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.navigation_user).performClick();
        waitUntil(() -> server.requestCount("/app/api/user/refresh") == 1);

        new WebPage(open(server.baseUrl() + "/pages/user-info.html")).call("refreshUser", "{}");
        waitUntil(() -> server.requestCount("/app/api/user/refresh") == 2);
    }

    @Test
    public void chosenImagesComeBackToThePageEvenWhenItWasRecreated() throws Exception {
        ActivityController<AppWebBrowserActivity> controller = openPage(server.baseUrl() + "/pages/user-info.html");
        new WebPage(controller.get()).call("chooseImage",
                "{\"callbackId\":\"img\",\"params\":{\"count\":1,\"dataRequired\":true}}");
        // The screen is recreated (a rotation) while the gallery is open.
        controller.recreate();
        AppWebBrowserActivity page = controller.get();
        WebPage web = new WebPage(page);

        File file = File.createTempFile("avatar", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        media.setAndroidQToPath(file.getPath());
        media.setFileName("avatar.png");
        page.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(Collections.singletonList(media)));
        waitUntil(() -> web.callbackReply("img") != null);
        String reply = web.callbackReply("img");
        assertTrue(reply, reply.contains("\"data\":\"AQID\""));
        assertTrue(reply, reply.contains("\"name\":\"avatar.png\""));
    }
}
