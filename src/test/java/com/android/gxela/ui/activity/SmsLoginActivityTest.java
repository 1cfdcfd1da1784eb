/*
 * Exercises SMS login: requesting a code, the countdown on the code button, the phone and code
 * checks made before any request, server errors, and the back key. open() launches the activity
 * and fills the phone field. buttonText reads the code button's label, which swaps between the
 * send label and a countdown. The code the server issued is read back with lastVerifyCode, so the
 * success path logs in with a real code.
 */
package com.android.gxela.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.android.gxela.R;
import com.android.gxela.cache.UserCache;
import com.android.gxela.testing.AppTestBase;

import org.junit.Test;

public class SmsLoginActivityTest extends AppTestBase {

    /**
     * Path of the code request; its count shows whether a request was sent at all.
     */
    private static final String GET_CODE = "/app/api/user/getVerifyCode";

    private SmsLoginActivity open(String phone) {
        SmsLoginActivity sms = launch(SmsLoginActivity.class, new Intent(app, SmsLoginActivity.class));
        ((EditText) sms.findViewById(R.id.mobile_edit)).setText(phone);
        return sms;
    }

    private static String buttonText(SmsLoginActivity sms) {
        return ((TextView) sms.findViewById(R.id.verify_code_btn)).getText().toString();
    }

    @Test
    public void theIssuedCodeLogsInAndThePhoneIsPrefilledNextTime() {
        SmsLoginActivity sms = open("13800000002");
        sms.findViewById(R.id.verify_code_btn).performClick();
        // The countdown ticks on a timer in real time: the first tick shows 59 s.
        waitUntil(() -> buttonText(sms).equals(app.getString(R.string.verify_code_waiting, 59)));
        // The code is generated by the server, so the test waits for it before typing it.
        waitUntil(() -> server.lastVerifyCode("13800000002") != null);

        ((EditText) sms.findViewById(R.id.verify_code_edit)).setText(server.lastVerifyCode("13800000002"));
        sms.findViewById(R.id.login_button).performClick();
        // A successful login finishes the activity, caches the account's profile and shows a
        // success toast.
        waitUntil(sms::isFinishing);
        assertEquals("Bob Stone", UserCache.getInstance().getUserInfo().name);
        assertEquals(app.getString(R.string.login_success), latestToast());

        SmsLoginActivity again = launch(SmsLoginActivity.class, new Intent(app, SmsLoginActivity.class));
        // A new SMS login screen is prefilled with the last phone number that logged in.
        assertEquals("13800000002", ((EditText) again.findViewById(R.id.mobile_edit)).getText().toString());
    }

    @Test
    public void badNumberOrCodeIsRefusedBeforeAnyRequest() {
        // Ten digits, one short of the eleven-digit numbers used elsewhere, so both buttons stop
        // at the format check.
        SmsLoginActivity sms = open("1380000000");
        sms.findViewById(R.id.verify_code_btn).performClick();
        assertEquals(app.getString(R.string.mobile_format_error), latestToast());
        sms.findViewById(R.id.login_button).performClick();
        assertEquals(app.getString(R.string.mobile_format_error), latestToast());

        ((EditText) sms.findViewById(R.id.mobile_edit)).setText("13800000001");
        ((EditText) sms.findViewById(R.id.verify_code_edit)).setText("12a");
        sms.findViewById(R.id.login_button).performClick();
        // "12a" contains a letter, so the code check fails even though the number now passes.
        assertEquals(app.getString(R.string.verify_code__format_error), latestToast());

        // Neither endpoint was contacted, because both checks run before any request.
        assertEquals(0, server.requestCount(GET_CODE));
        assertEquals(0, server.requestCount("/app/api/user/login/sms"));
    }

    @Test
    public void refusedCodeRequestShowsTheServersMessageAndRestoresTheButton() {
        SmsLoginActivity sms = open("13900000000");
        sms.findViewById(R.id.verify_code_btn).performClick();
        waitUntil(() -> "No account uses this phone number".equals(latestToast()));
        // A refused request leaves no countdown running, and the button shows its send label
        // again.
        assertEquals(app.getString(R.string.send_verify_code), buttonText(sms));

        // The button takes a new request at once.
        sms.findViewById(R.id.verify_code_btn).performClick();
        waitUntil(() -> server.requestCount(GET_CODE) == 2);
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        SmsLoginActivity sms = open("13800000001");
        ((EditText) sms.findViewById(R.id.verify_code_edit)).setText("0000");
        sms.findViewById(R.id.login_button).performClick();
        waitUntil(() -> "Wrong or expired verification code".equals(latestToast()));
        // No profile is cached after a refused login.
        assertNull(UserCache.getInstance().getUserInfo());
    }

    @Test
    public void backReturnsToPasswordLogin() {
        SmsLoginActivity sms = open("");
        // Back from SMS login does not just close the screen: it opens password login and then
        // finishes.
        sms.onBackPressed();
        assertEquals(LoginActivity.class.getName(), nextStartedIntent().getComponent().getClassName());
        assertTrue(sms.isFinishing());
    }
}
