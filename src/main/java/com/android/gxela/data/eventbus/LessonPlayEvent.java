package com.android.gxela.data.eventbus;

// 课程播放事件
public class LessonPlayEvent {

    /**
     * No constructor: both fields are 0 until the sender sets them.
     */
    public int playState;   // 播放状态
    public long lessonId;   // 课程ID
}
