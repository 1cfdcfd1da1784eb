/*
 * Drives LessonProgressTracker with the player's videoProgress calls and checks two things: the
 * events it posts on the default EventBus, and the lesson/learn uploads the signed-in user's
 * server stored. Setup signs alice in and installs a config with a 5 s record interval and a 20 s
 * submit interval. Setup then registers this test, so its three subscribers append to one ordered
 * log. Each test asserts that whole log at once. Server state is read back through the
 * progressRecords, learnedProgress and requestCount helpers.
 */
package com.android.gxela.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.gxela.base.AppSettings;
import com.android.gxela.data.eventbus.LessonLearnFinishEvent;
import com.android.gxela.data.eventbus.StudyProgressRefreshEvent;
import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.javascript.PostNotificationModel;
import com.android.gxela.data.model.lesson.LessonDetailModel;
import com.android.gxela.data.model.lesson.LessonDidUploadProgressModel;
import com.android.gxela.net.client.LessonClient;
import com.android.gxela.testing.AppTestBase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The tracker as the player drives it (lesson 1 of the seed is 600 s long), against the server. */
public class LessonProgressTrackerTest extends AppTestBase {

    /**
     * Ordered log shared by the three subscribers. Entries are percents such as "3%", upload
     * notices such as "LessonDidUploadProgress 3", and finish notices such as "finished 1". The
     * tests wait on entries and compare the full sequence, so order matters.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * Sign-in runs before the config is replaced, and registration runs last, so no event from
     * setup reaches the log.
     */
    @Before
    public void signInWithShortIntervals() {
        signIn("alice", "alice-pass-1");
        CommonConfigModel config = new CommonConfigModel();
        config.learnRecordTimeinterval = 5;
        config.learnSubmitTimeinterval = 20;
        AppSettings.getInstance().setCommonConfig(config);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onProgress(StudyProgressRefreshEvent event) {
        events.add(event.studyProgressPercent + "%");
    }

    @Subscribe
    public void onNotification(PostNotificationModel model) {
        // Expects every notification posted during these tests to carry
        // LessonDidUploadProgressModel data.
        events.add(model.name + " " + ((LessonDidUploadProgressModel) model.data).learnedProgress);
    }

    @Subscribe
    public void onFinish(LessonLearnFinishEvent event) {
        events.add("finished " + event.lessonId);
    }

    /**
     * Always uses lessonId 1, the lesson pickOnServer selects and the server's records are read
     * for.
     */
    private static LessonDetailModel lesson(int learnStatus, int learnable, int progress, int learnedTime) {
        LessonDetailModel lesson = new LessonDetailModel();
        lesson.lessonId = 1;
        lesson.learnStatus = learnStatus;
        lesson.learnable = learnable;
        lesson.learnedProgress = progress;
        lesson.learnedTime = learnedTime;
        return lesson;
    }

    /**
     * The server refuses lesson/learn until the lesson is picked, so tests that expect stored
     * uploads call this first and wait for its reply.
     */
    private static void pickOnServer() {
        AtomicBoolean done = new AtomicBoolean();
        new LessonClient().pickLesson(1).subscribe(reply -> done.set(true));
        waitUntil(done::get);
    }

    /** "uploadType: seek/play, seek/play, ..." of each upload the server stored. */
    private List<String> uploads() {
        // Turns each stored body into text such as "0: 25/5 40/20", meaning upload type, then
        // seek/play for each sample.
        List<String> result = new ArrayList<>();
        for (String record : server.progressRecords("alice", 1)) {
            JsonObject o = JsonParser.parseString(record).getAsJsonObject();
            StringBuilder text = new StringBuilder(o.get("uploadType").getAsString()).append(":");
            for (JsonElement p : o.getAsJsonArray("progress")) {
                text.append(' ').append(p.getAsJsonObject().get("seek").getAsLong())
                        .append('/').append(p.getAsJsonObject().get("play").getAsLong());
            }
            result.add(text.toString());
        }
        return result;
    }

    @Test
    public void recordsByTheRecordIntervalAndUploadsByTheSubmitIntervalAndAtTheEnd() {
        pickOnServer();
        LessonProgressTracker tracker = new LessonProgressTracker();
        tracker.setLesson(lesson(1, 0, 0, 0));
        // Only 5/5 and 20/20 end up stored. Reaching 20 s, the submit interval, sends them.
        for (long second : new long[]{3, 5, 5, 12, 20}) {
            tracker.videoProgress(second, 600);
        }
        // 20 s of 600 is 3 percent, so this notice marks the first upload as done.
        waitUntil(() -> events.contains("LessonDidUploadProgress 3"));
        for (long second : new long[]{25, 40}) {
            tracker.videoProgress(second, 600);
        }
        waitUntil(() -> events.contains("LessonDidUploadProgress 6"));
        // The end of the video triggers the finish event and a last upload of type 3.
        tracker.videoProgress(600, 600);
        waitUntil(() -> events.contains("finished 1"));

        // First upload type 1 (nothing learned yet), then 0, and 3 at the end; play counts from the
        // last uploaded seek.
        assertEquals(List.of("1: 5/5 20/20", "0: 25/5 40/20", "3: 600/560"), uploads());
        assertEquals(100, server.learnedProgress("alice", 1));
        // Percent events come before their upload notice. At the end, "finished 1" comes before
        // the final notice.
        assertEquals(List.of("2%", "3%", "LessonDidUploadProgress 3", "4%", "6%",
                "LessonDidUploadProgress 6", "100%", "finished 1", "LessonDidUploadProgress 100"), events);
        // After the final upload nothing is pending, so there is nothing to submit.
        assertFalse(tracker.submitPendingProgress(null));
    }

    @Test
    public void nothingIsRecordedForUnselectedUnlearnableFinishedOrAlreadyLearnedParts() {
        pickOnServer();
        LessonDetailModel[] lessons = {lesson(0, 0, 0, 0), lesson(1, 1, 0, 0), lesson(1, 0, 100, 600),
                lesson(1, 0, 10, 60)};
        for (LessonDetailModel lesson : lessons) {
            // A fresh tracker for each case, so no recorded state carries over between lessons.
            LessonProgressTracker tracker = new LessonProgressTracker();
            tracker.setLesson(lesson);
            tracker.videoProgress(20, 600);
            tracker.videoProgress(40, 600);
            assertFalse(tracker.submitPendingProgress(null));
        }
        // Counts every request on the path, so not even a refused upload was attempted.
        assertEquals(0, server.requestCount("/app/api/lesson/learn"));
    }

    @Test
    public void aRefusedUploadIsKeptAndSentAgainWithTheNext() {
        // The lesson is not picked on the server, so its learn call fails with a refusal.
        LessonProgressTracker tracker = new LessonProgressTracker();
        tracker.setLesson(lesson(1, 0, 0, 0));
        tracker.videoProgress(20, 600);
        waitUntil(() -> "Could not save your study progress".equals(latestToast()));

        // Back-press submission reports the failure to its caller.
        AtomicReference<String> result = new AtomicReference<>();
        // True means a pending upload was sent, and the callback reports its result later.
        assertTrue(tracker.submitPendingProgress(new LessonProgressTracker.UploadCallback() {
            @Override
            public void onUploadSuccess() {
                result.set("success");
            }

            @Override
            public void onUploadFailure() {
                result.set("failure");
            }
        }));
        waitUntil(() -> result.get() != null);
        assertEquals("failure", result.get());
        // The refused upload at 20 s plus its resend here, both refused.
        assertEquals(2, server.requestCount("/app/api/lesson/learn"));

        pickOnServer();
        // 40 s is one submit interval after 20 s, so an upload follows once the lesson is picked.
        tracker.videoProgress(40, 600);
        waitUntil(() -> uploads().size() == 1);
        // The kept 20 s sample travels with the new one. Play counts from 0 because no earlier
        // upload succeeded, unlike the 25/5 of the first test.
        assertEquals(List.of("1: 20/20 40/40"), uploads());
    }
}
