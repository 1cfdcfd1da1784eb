/*
 * Exercises the app's network layer end to end against the ApiStubServer that AppTestBase starts:
 * request signing, the offline check, how reply codes become what the user sees, sign-out on an
 * expired token, and routes carried in failed replies. Each test drives the app's own clients or
 * screens, then polls with waitUntil until server counters, toasts or started activities show the
 * outcome. The server counts requests and bad signatures per path, so each assertion reads only
 * the path it targets.
 */
package com.android.gxela.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.gxela.R;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.model.home.HomeDataModel;
import com.android.gxela.data.model.net.ReqHomeDataParams;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginParams;
import com.android.gxela.exception.ServerRespProcessing;
import com.android.gxela.net.client.HomeClient;
import com.android.gxela.net.client.UserClient;
import com.android.gxela.testing.AppTestBase;
import com.android.gxela.ui.activity.LoginActivity;
import com.android.gxela.ui.activity.MainActivity;
import com.android.gxela.ui.activity.window.AlertActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.error.ErrorConsumer;
import app.net.callback.HttpResponseCallbackAdapter;

public class NetworkRulesTest extends AppTestBase {

    /**
     * The refresh path is used both by getUserInfo and by the raw request below, so its bad-sign
     * count tells the signed call from the unsigned one.
     */
    private static final String REFRESH = "/app/api/user/refresh";

    @Test
    public void apiRequestsAreSignedAndOtherHostsAreNot() {
        // login (body, no token) and refresh (token, no body) are both accepted as signed
        signIn("alice", "alice-pass-1");
        AtomicReference<UserInfoModel> user = new AtomicReference<>();
        // ErrorConsumer takes any failure, so a rejected request shows the app's usual error
        // instead of failing silently; the test itself only waits for the data.
        new UserClient().getUserInfo().subscribe(resp -> user.set(resp.data), new ErrorConsumer());
        waitUntil(() -> user.get() != null);
        assertEquals("Alice Green", user.get().name);
        // The sum is zero only if the server rejected neither the login request nor the refresh
        // request for its signature.
        assertEquals(0, server.badSignCount("/app/api/user/login") + server.badSignCount(REFRESH));

        // the same server under another host name is outside the API base: sent unsigned
        String otherHost = ApiUrls.baseUrl.replace("127.0.0.1", "localhost");
        // The request goes through the app's own OkHttpClient, so whatever that client adds to
        // calls applies here too; only the URL's host differs.
        new HttpRequest(RetrofitManager.getInstance().getOkHttpClient())
                .request(otherHost + REFRESH, new HashMap<>(), new HttpResponseCallbackAdapter());
        // The count moves from 0 to exactly 1, so this single request reached the server and was
        // counted as badly signed.
        waitUntil(() -> server.badSignCount(REFRESH) == 1);
    }

    @Test
    public void withoutNetworkTheCallFailsBeforeConnecting() {
        // The shadow marks the default network inactive before the screen starts, so the app's
        // availability check runs against no network.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_edit)).setText("alice");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("alice-pass-1");
        // The click starts the login, which must stop at the network check.
        login.findViewById(R.id.button).performClick();

        // The wait ends once the network_not_available toast appears; the two checks below show
        // the login never reached the server and no user was stored.
        waitUntil(() -> app.getString(R.string.network_not_available).equals(latestToast()));
        assertEquals(0, server.requestCount("/app/api/user/login"));
        assertFalse(UserCache.getInstance().hasUserInfo());
    }

    @Test
    public void responseCodesDecideWhatTheUserIsShown() throws Exception {
        // code 2: the copy the client holds is current; nothing is shown
        ReqHomeDataParams params = new ReqHomeDataParams();
        // A first fetch without a cacheKey returns a full copy, whose key the next request then
        // sends back.
        AtomicReference<HomeDataModel> home = new AtomicReference<>();
        new HomeClient().getHomeData(params).subscribe(resp -> home.set(resp.data), new ErrorConsumer());
        waitUntil(() -> home.get() != null);
        params.cacheKey = home.get().cacheKey;
        AtomicReference<Throwable> error = new AtomicReference<>();
        // On success home would be cleared to null; the error branch records the throwable, then
        // passes it to ErrorConsumer so its handling of code 2 is what gets tested.
        new HomeClient().getHomeData(params).subscribe(resp -> home.set(null), e -> {
            error.set(e);
            new ErrorConsumer().accept(e);
        });
        waitUntil(() -> error.get() != null);
        // The failure arrives as a ServerRespProcessing, and the server's code is read from its
        // serverRespCode field.
        assertEquals(2, ((ServerRespProcessing) error.get()).serverRespCode);
        // home still set shows the success callback never ran, and no toast shows ErrorConsumer
        // displays nothing for code 2.
        assertNotNull(home.get());
        assertNull(latestToast());

        // another code: the server's message
        UserLoginParams wrong = new UserLoginParams();
        wrong.userName = "alice";
        wrong.passWord = "nope";
        // A wrong password makes the login fail, and the toast text is the server's own message.
        new UserClient().login(wrong).subscribe(resp -> { }, new ErrorConsumer());
        waitUntil(() -> "Wrong user name or password".equals(latestToast()));

        // a reply that does not parse
        server.routeForNextReply(REFRESH, "\"not a route\"");
        // The stub is told to put a bare JSON string where the route of the next refresh reply
        // goes; the test expects the generic get_data_err toast.
        new UserClient().getUserInfo().subscribe(resp -> { }, new ErrorConsumer());
        waitUntil(() -> app.getString(R.string.get_data_err).equals(latestToast()));
    }

    @Test
    public void expiredTokenOnTheMineTabSignsOutAndOpensLogin() {
        // A user and a token are cached before MainActivity starts, so the Mine tab begins signed
        // in with a token the server did not issue.
        UserInfoModel alice = new UserInfoModel();
        alice.userId = 1001;
        alice.name = "Alice Green";
        UserCache.getInstance().saveUserInfo(alice);
        UserCache.getInstance().saveToken("token-the-server-forgot");
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // Opening the Mine tab makes the app ask for the user with the saved token.
        main.findViewById(R.id.navigation_user).performClick();
        waitUntil(() -> main.findViewById(R.id.user_name) != null);
        TextView name = main.findViewById(R.id.user_name);

        // The name view shows the login label once the rejected token has been handled.
        waitUntil(() -> app.getString(R.string.login).contentEquals(name.getText()));
        assertFalse(UserCache.getInstance().hasUserInfo());
        // The token is cleared to an empty string, not to null.
        assertEquals("", UserCache.getInstance().getToken());
        waitForStart(LoginActivity.class);
    }

    @Test
    public void aRouteInAFailedReplyIsOpened() {
        // The next login reply carries an Alert route with a title, and the test expects
        // AlertActivity to start even though the login itself fails.
        server.routeForNextReply("/app/api/user/login",
                "{\"name\":\"Alert\",\"params\":{\"title\":\"Forgot it?\"}}");
        UserLoginParams wrong = new UserLoginParams();
        wrong.userName = "bob";
        wrong.passWord = "nope";
        new UserClient().login(wrong).subscribe(resp -> { }, new ErrorConsumer());
        waitForStart(AlertActivity.class);
    }
}
