/*
 * Event carrying the id of a lesson whose learning has finished.
 */
package com.android.gxela.data.eventbus;

// 课程学习结束
public class LessonLearnFinishEvent {

    public long lessonId;

    public LessonLearnFinishEvent(long lessonId) {
        this.lessonId = lessonId;
    }
}
