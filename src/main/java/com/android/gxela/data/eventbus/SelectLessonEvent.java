/*
 * Event carrying the id of the lesson chosen for playback.
 */
package com.android.gxela.data.eventbus;

// 选择播放课程
public class SelectLessonEvent {

    public long lessonId;

    public SelectLessonEvent(long lessonId) {

        this.lessonId = lessonId;
    }
}
