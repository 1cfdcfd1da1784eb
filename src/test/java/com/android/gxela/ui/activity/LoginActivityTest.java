/*
 * Checks the password login screen against the inherited test server. The tests cover field checks
 * made before any request, a good login that saves the user and token, the server's rejection
 * message, a recreate in the middle of the request, and the links that open routes from the common
 * config. Each test builds the screen through launch or an ActivityController and fills the two
 * text fields before it clicks the login button.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.android.gxela.R;
import com.android.gxela.base.CommonConfigManager;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends AppTestBase {

    /**
     * Login endpoint path on the test server, used to count the requests that reached it.
     */
    private static final String LOGIN = "/app/api/user/login";

    private LoginActivity open(String user, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) login.findViewById(R.id.user_edit)).setText(user);
        ((EditText) login.findViewById(R.id.pwd_edit)).setText(password);
        return login;
    }

    @Test
    public void goodLoginStoresTheUserAndClosesAndIsPrefilledNextTime() {
        LoginActivity login = open("alice", "alice-pass-1");
        // Login finishes the screen only after the request succeeds, so the test waits for that
        // before it reads the cache.
        login.findViewById(R.id.button).performClick();
        waitUntil(login::isFinishing);

        assertEquals("Alice Green", UserCache.getInstance().getUserInfo().name);
        assertFalse(UserCache.getInstance().getToken().isEmpty());
        assertEquals(app.getString(R.string.login_success), latestToast());

        // A fresh screen prefills the user name saved by the last good login.
        LoginActivity again = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        assertEquals("alice", ((EditText) again.findViewById(R.id.user_edit)).getText().toString());
    }

    @Test
    public void aScreenRecreatedDuringTheLoginReportsNothingAndCanLogInAgain() {
        ActivityController<LoginActivity> controller =
                Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup();
        ((EditText) controller.get().findViewById(R.id.user_edit)).setText("alice");
        ((EditText) controller.get().findViewById(R.id.pwd_edit)).setText("alice-pass-1");
        controller.get().findViewById(R.id.button).performClick();
        // A rotation while the request runs.
        controller.recreate();
        LoginActivity login = controller.get();
        // Once the login_dialog fragment is gone, no toast has been shown for the request started
        // by the old screen.
        waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("login_dialog") == null);
        assertNull(latestToast());

        // The recreated fields keep the typed credentials, so a second click logs in with no
        // retyping.
        login.findViewById(R.id.button).performClick();
        waitUntil(login::isFinishing);
        assertEquals(app.getString(R.string.login_success), latestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = open("alice", "nope");
        login.findViewById(R.id.button).performClick();
        waitUntil(() -> "Wrong user name or password".equals(latestToast()));

        assertFalse(login.isFinishing());
        assertNull(UserCache.getInstance().getUserInfo());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // Each empty field gets its own message, the user name first, and neither click reaches
        // the server.
        LoginActivity login = open("", "alice-pass-1");
        login.findViewById(R.id.button).performClick();
        assertEquals(app.getString(R.string.user_name_is_empty), latestToast());

        ((EditText) login.findViewById(R.id.user_edit)).setText("alice");
        ((EditText) login.findViewById(R.id.pwd_edit)).setText("");
        login.findViewById(R.id.button).performClick();
        assertEquals(app.getString(R.string.pwd_is_empty), latestToast());
        assertEquals(0, server.requestCount(LOGIN));
    }

    @Test
    public void linksOpenTheirConfigRoutesAndOtherLoginOpensSmsLogin() {
        // The links read their routes from the common config, so it is fetched and awaited before
        // the screen opens.
        new CommonConfigManager().fetchCommonConfig();
        waitUntil(() -> new CommonConfigManager().getRoute("privacy") != null);
        LoginActivity login = open("", "");

        int[] links = {R.id.forget_pwd_btn, R.id.privacy_protocol, R.id.service_protocol};
        String[] pages = {"/pages/reset-password.html", "/pages/privacy.html", "/pages/license.html"};
        for (int i = 0; i < links.length; i++) {
            login.findViewById(links[i]).performClick();
            Intent web = nextStartedIntent();
            assertEquals(AppWebBrowserActivity.class.getName(), web.getComponent().getClassName());
            WebParams params = web.getParcelableExtra("route_params");
            // Each link opens its configured page under the test server's base URL in the in-app
            // browser.
            assertEquals(server.baseUrl() + pages[i], params.url);
        }

        // Switching to SMS login starts that screen and finishes this one.
        login.findViewById(R.id.other_login_button).performClick();
        assertEquals(SmsLoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
