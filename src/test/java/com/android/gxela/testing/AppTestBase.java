/*
 * Base class for the app tests: before each test it takes the GxelaApplication Robolectric made,
 * registers Picasso's content provider and starts an ApiStubServer on the port GxelaTestRunner
 * wrote into the base-URL property. After each test it stops the server and clears the static
 * instance field of each listed singleton and EventBus's default instance, so the next test builds
 * them afresh. In between, the static helpers drive the main looper: waitUntil polls in real time
 * for work done on other threads, launch and startNext bring activities up to resumed, and the
 * other helpers read started intents, toasts and shown views.
 */
package com.android.gxela.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.model.user.UserInfoModel;
import com.android.gxela.data.model.user.UserLoginParams;
import com.android.gxela.data.model.user.UserLoginResp;
import com.android.gxela.net.client.UserClient;
import com.squareup.picasso.PicassoProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import apistub.ApiStubServer;

/**
 * The app as its host runs it: GxelaApplication from the manifest, with a fresh API stand-in
 * server (seed data) on the port the app's base-URL setting names. After each test the app's
 * singletons and the event bus are dropped, as a new process would start without them.
 */
@RunWith(GxelaTestRunner.class)
public abstract class AppTestBase {

    /**
     * Each class here must declare a static field named exactly instance: otherwise stopApp fails
     * with NoSuchFieldException, and a singleton missing from the list carries its state into the
     * next test.
     */
    private static final String[] SINGLETONS = {
            "com.android.gxela.base.AppSettings", "com.android.gxela.base.PushAliasManager",
            "com.android.gxela.base.ToastHelper", "com.android.gxela.cache.DataCacheManager",
            "com.android.gxela.cache.LessonCategoryCache", "com.android.gxela.cache.MemoryCache",
            "com.android.gxela.cache.UserCache", "com.android.gxela.net.ConfigManager",
            "com.android.gxela.route.AppRequestRouter", "com.android.gxela.route.RouteNavigator",
            "com.android.gxela.route.RouteParamsParserRegistry", "com.umeng.message.PushAgent"};

    /**
     * A new server per test, so request counts and staged replies start from the seed data.
     */
    protected ApiStubServer server;
    protected GxelaApplication app;

    @Before
    public void startServer() throws Exception {
        app = (GxelaApplication) RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers at start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.android.gxela.com.squareup.picasso");
        // The server is given the app's signing key from resources, so it can check each request's
        // signature the way the app makes it.
        server = new ApiStubServer(app.getString(R.string.server_req_sign_key));
        // The port comes from the URL that GxelaTestRunner's static block stored, so app and
        // server agree on it.
        server.start(URI.create(System.getProperty(GxelaTestRunner.BASE_URL_SETTING)).getPort());
    }

    @After
    public void stopApp() throws Exception {
        server.stop();
        for (String name : SINGLETONS) {
            // Each singleton is cleared after the server stops, so the next test creates new ones.
            setStatic(Class.forName(name), "instance", null);
        }
        // Clearing EventBus's defaultInstance drops every subscriber that this test's activities
        // registered.
        setStatic(EventBus.class, "defaultInstance", null);
    }

    /**
     * setAccessible allows writing private fields, and the null receiver works because the field
     * is static.
     */
    private static void setStatic(Class<?> type, String field, Object value) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds, for at most 10 s of real time. */
    protected static void waitUntil(BooleanSupplier condition) {
        // The deadline is wall-clock time, not the looper's, because network replies come from
        // real threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round first runs whatever is queued on the main looper, so callbacks posted
            // from other threads are delivered before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked only after the condition, so a condition met on the last
            // round still passes; between rounds a 20 ms sleep lets other threads work, and an
            // interrupt becomes a failure.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs the user in through the app's own client and stores them as LoginActivity does. */
    protected static UserInfoModel signIn(String userName, String password) {
        UserLoginParams params = new UserLoginParams();
        params.userName = userName;
        params.passWord = password;
        AtomicReference<UserLoginResp> reply = new AtomicReference<>();
        // Only a success handler is passed: a failed login never sets reply, so the wait fails
        // after 10 s at the latest.
        new UserClient().login(params).subscribe(resp -> reply.set(resp.data));
        waitUntil(() -> reply.get() != null);
        // User and token go into UserCache as after a real login, so later requests and screens
        // see a signed-in user.
        UserCache.getInstance().saveUserInfo(reply.get().user);
        UserCache.getInstance().saveToken(reply.get().token);
        return reply.get().user;
    }

    /** Starts the activity that the intent names, as the system would, up to resumed and shown. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and making it visible; the idle
        // after it runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The next activity that the app started, started for real; fails when there is none. */
    protected static Activity startNext() throws Exception {
        // getNextStartedActivity removes the intent from the queue, so it cannot be read again.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        // The class is found by the intent's component name, so only explicit intents work here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return launch(type, intent);
    }

    /** The next started intent, or null. */
    protected static Intent nextStartedIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity of the type (others started meanwhile are passed over). */
    protected static Intent waitForStart(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            // Started intents are drained until a match is found; those without a component, such
            // as ACTION_VIEW ones, and non-matching ones are taken off the queue and lost to later
            // reads.
            for (Intent i; found[0] == null && (i = nextStartedIntent()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    protected static String latestToast() {
        // ShadowToast gives null when no toast was shown, and this passes that on.
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text == null ? null : text.toString();
    }

    /**
     * The row at position of a shown list, scrolled into view as a swipe would. The list gets a
     * moment (of the looper's clock) before and after, as lists post their follow-up work.
     */
    protected static View itemView(RecyclerView list, int position) {
        // idleFor moves the looper's clock 100 ms and runs posts due by then, once before and once
        // after the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The holder is null when the row is not laid out, which is reported as a failure.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return holder.itemView;
    }

    /** Scrolls the list to its last row. */
    protected static void scrollToEnd(RecyclerView list) {
        // An empty adapter gives position -1, which fails as "row -1 is not shown".
        itemView(list, list.getAdapter().getItemCount() - 1);
    }

    /** The texts of the shown TextViews under view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is INVISIBLE or GONE hides its whole subtree, so its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so a blank label adds no entry.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are walked by index, depth first, which gives the layout order the list is
            // returned in.
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
