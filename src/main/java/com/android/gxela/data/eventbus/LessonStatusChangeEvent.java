/*
 * Event wrapping a lesson model whose status changed; subscribers receive the same object
 * reference.
 */
package com.android.gxela.data.eventbus;

import com.android.gxela.data.model.lesson.LessonModel;

/**
 * 课程状态改变Event
 */
public class LessonStatusChangeEvent {

    public LessonModel lessonModel;

    public LessonStatusChangeEvent(LessonModel lessonModel) {
        this.lessonModel = lessonModel;
    }
}
