/*
 * Holds play and seek times and a timestamp, for reporting lesson progress.
 */
package com.android.gxela.data.model.lesson;

public class LessonProgressModel {

    public long play;// 播放时间
    public int timestamp;// 时间戳
    public long seek;// 拖动时间

}
