/*
 * Event carrying a lesson's id, study progress percent and watched play duration.
 */
package com.android.gxela.data.eventbus;

// 播放进度刷新事件
public class StudyProgressRefreshEvent {

    public long lessonId;    // 课程ID
    public int studyProgressPercent;
    public long playProgress;    // 已看视频时长
}
