/*
 * Turns video player callbacks for one lesson into UI events, a one-time lesson switch and batched
 * study records for the server. videoProgress queues a sample at each learnRecordTimeinterval
 * second and hands a copy of the queue to uploadProgress at each learnSubmitTimeinterval second or
 * at the end; a successful upload advances the lesson's learned time and percent, which later
 * samples are measured from. setLesson must run before player callbacks, since they all read the
 * lesson.
 */
package com.android.gxela.video;

import android.view.Gravity;
import android.widget.Toast;

import com.android.gxela.R;
import com.android.gxela.base.Logger;
import com.android.gxela.base.AppSettings;
import com.android.gxela.base.ToastHelper;
import com.android.gxela.data.eventbus.LessonLearnFinishEvent;
import com.android.gxela.data.eventbus.LessonPlayEvent;
import com.android.gxela.data.eventbus.SelectLessonEvent;
import com.android.gxela.data.eventbus.StudyProgressRefreshEvent;
import com.android.gxela.data.model.CommonConfigModel;
import com.android.gxela.data.model.javascript.PostNotificationModel;
import com.android.gxela.data.model.lesson.LessonDetailModel;
import com.android.gxela.data.model.lesson.LessonDidUploadProgressModel;
import com.android.gxela.data.model.lesson.LessonProgressModel;
import com.android.gxela.data.model.net.ReqUpdateLessonProgress;
import com.android.gxela.net.client.LessonClient;
import com.tencent.liteav.demo.play.controller.VideoPlayListener;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.greenrobot.eventbus.EventBus;

import app.error.ErrorConsumer;

public class LessonProgressTracker implements VideoPlayListener {

    private CommonConfigModel config = AppSettings.getInstance().getCommonConfig();

    private LessonDetailModel lesson;
    /**
     * Highest percent already announced, so refresh events fire only when playback moves past it.
     */
    private int lastPercent;
    private int playState;
    /**
     * Latest total length in seconds; the upload success handler divides by it to get the percent.
     */
    private long duration;

    private LessonClient apiClient = new LessonClient();
    private ArrayList<LessonProgressModel> pendingProgress = new ArrayList<>();

    /**
     * Never reset, not even by setLesson, so the automatic switch fires at most once per tracker.
     */
    private AtomicBoolean autoLearnTriggered = new AtomicBoolean(false);
    /**
     * Last recorded second, so a second reported twice produces a single sample.
     */
    private AtomicLong lastSeekPosition = new AtomicLong(0);

    public interface UploadCallback {
        void onUploadSuccess();
        void onUploadFailure();
    }

    /**
     * 设置当前课件
     */
    public void setLesson(LessonDetailModel lesson) {
        this.lesson = lesson;
        // Seeding from the learned percent holds back refresh events: with 40 learned, second 41
        // of 100 gives 41 and posts one.
        this.lastPercent = lesson.learnedProgress;
    }

    /**
     * 可能有未提交的数据，执行该方法进行提交
     * @param callback 提交成功/失败的回调接口
     * @return 返回是否有未提交的数据
     */
    public boolean submitPendingProgress(UploadCallback callback) {
        if (!pendingProgress.isEmpty()) {
            // Upload type 2 marks this caller-driven flush; failures reach only the callback and
            // the records are not re-queued automatically.
            uploadProgress(pendingProgress, false, 2, false, callback);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 视频播放进度接口回调，用于通知UI更新，自身决定提交数据到服务器
     */
    @Override
    public void videoProgress(final long secCurrent, final long secDuration) {
        this.duration = secDuration;

        // 进度百分比增加时通知UI更新
        int percent = (int)(secCurrent / (double) secDuration * 100);
        if (percent > lastPercent) {
            lastPercent = percent;
            StudyProgressRefreshEvent event = new StudyProgressRefreshEvent();
            event.lessonId = lesson.lessonId;
            event.playProgress = secCurrent;
            event.studyProgressPercent = percent;
            EventBus.getDefault().post(event);
        }

        // 满足课件自动学习时间，自动学习课件
        // 该change_lesson行为应该只执行一次，所以使用AtomicBoolean.compareAndSet()保证原子性
        if (lesson.learnStatus == 0 && lesson.autoLearnTime > 0 && secCurrent >= lesson.autoLearnTime
                && autoLearnTriggered.compareAndSet(false, true)) {

            // 通知切换课件
            SelectLessonEvent event = new SelectLessonEvent(lesson.lessonId);
            // Posted once the play position reaches autoLearnTime while learnStatus is 0.
            EventBus.getDefault().post(event);
        }

        // 已学完等情况不提交
        if (lesson.learnStatus == 0 || lesson.learnable == 1
                || lesson.learnedProgress >= 100
                // 只在特定的时间提交
                || (secCurrent % config.learnRecordTimeinterval != 0 && secCurrent < secDuration)) {
            // Returns unless a sample is due: with learnRecordTimeinterval 10, second 20 records
            // and 35 does not, while the final second always records; learnStatus 0, learnable 1
            // or 100 percent learned record nothing.
            return;
        }

        // 跳过重复的提交
        if (lastSeekPosition.get() == secCurrent) return;
        lastSeekPosition.set(secCurrent);

        // 计算课件进度，通知服务器
        long playInterval = secCurrent - lesson.learnedTime;
        // Seconds played beyond the last uploaded point; after a seek back, e.g. learnedTime 60 at
        // second 50, the value is negative and no sample is queued.
        if (playInterval <= 0)
            return;

        LessonProgressModel progress = new LessonProgressModel();
        progress.seek = secCurrent;
        progress.play = playInterval;
        progress.timestamp = (int)(System.currentTimeMillis() / 1000L);
        pendingProgress.add(progress);

        // 提交积压的进度
        if (secCurrent % config.learnSubmitTimeinterval == 0 || secCurrent >= secDuration) {
            // Uploading a copy and clearing the queue lets samples arriving during the request
            // start a new batch; on failure the copy is put back in front of them.
            ArrayList<LessonProgressModel> copy = new ArrayList<>(pendingProgress);
            pendingProgress.clear();

            // Type 3 at the end of the video, 1 while learnedTime is 0, otherwise 0; e.g.
            // learnedTime 0 at second 30 with submit interval 30 gives type 1, finish false.
            uploadProgress(copy, secCurrent >= secDuration,
                    secCurrent >= secDuration ? 3 : (lesson.learnedTime <= 0 ? 1 : 0), true, null);
        }
    }

    @Override
    public void updatePlayState(int state) {
         // Posts only on a real change, so repeated reports of the same state are dropped.
         if (playState != state) {
             playState = state;
             LessonPlayEvent event =  new LessonPlayEvent();
             event.lessonId = lesson.lessonId;
             event.playState = state;
             EventBus.getDefault().post(event);
         }
    }

    /**
     * 提交进度到服务器
     */
    private synchronized void uploadProgress(final ArrayList<LessonProgressModel> progressList,
             final boolean finish, int uploadType, final boolean autoRetry, final UploadCallback callback) {
        // Nothing is sent for an empty batch, and neither callback method runs.
        if (progressList == null || progressList.isEmpty()) return;

        // progressList里的最大seek作为本次上传的学习进度
        // 因为是从前向后加进来的，progress[progress.count - 1].seek为最新的
        final int currentSeek = (int)progressList.get(progressList.size() - 1).seek;

        ReqUpdateLessonProgress req = new ReqUpdateLessonProgress();
        req.lessonId = lesson.lessonId;
        req.fromFlag = lesson.fromFlag;
        req.progress = progressList;
        req.uploadType = uploadType;
        apiClient.updateLessonProgress(req).subscribe(resp -> {
            // 成功，更新 lesson
            int percent = (int)(currentSeek / (double) duration * 100);
            // Uses the duration seen at response time: seek 90 of 120 gives 75; learnedTime then
            // becomes the base for the next playInterval.
            lesson.learnedProgress = percent;
            lesson.learnedTime = currentSeek;

            if (callback != null)
                callback.onUploadSuccess();

            // Either the server reports the lesson finished or this batch reached the end of the
            // video.
            if ((resp.data != null && resp.data.finishStudy) || finish) {
                // 已学完
                pendingProgress.clear(); // 更新进度时，若已学完，清除剩余的进度缓存
                lesson.learnedProgress = 100;
                LessonLearnFinishEvent event = new LessonLearnFinishEvent(lesson.lessonId);
                EventBus.getDefault().post(event);
                percent = 100;
            }

            // postNotify LessonDidUploadProgress
            LessonDidUploadProgressModel didUploadProgressModel = new LessonDidUploadProgressModel();
            didUploadProgressModel.lessonId = lesson.lessonId;
            didUploadProgressModel.learnedProgress = percent;
            didUploadProgressModel.learnStatus = lesson.learnStatus;

            PostNotificationModel notification = new PostNotificationModel();
            notification.name = "LessonDidUploadProgress";
            notification.data = didUploadProgressModel;
            EventBus.getDefault().post(notification);
        }, new ErrorConsumer() {
            @Override
            public void accept(Throwable throwable) {
                // Every failure shows a toast and logs the exception, whether or not the batch is
                // retried.
                ToastHelper.getInstance().showToastRes(R.string.study_progress_submit_fail, Toast.LENGTH_SHORT, Gravity.CENTER);
                Logger.logException("学习进度", "学习进度提交失败：" + throwable.getMessage(), throwable);

                if (autoRetry) { // 自动重试，下次提交时一并提交
                    // Inserted at index 0 so the retried records stay ahead of newer samples and
                    // the last element still holds the newest seek.
                    pendingProgress.addAll(0, progressList);
                }
                if (callback != null) {
                    callback.onUploadFailure();
                }
            }
        });
    }
}
