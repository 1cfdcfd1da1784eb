/*
 * Holds a lesson id, its learned progress and a learnStatus that starts at 1 until changed.
 */
package com.android.gxela.data.model.lesson;

public class LessonDidUploadProgressModel {

    public long lessonId;
    public int learnedProgress;
    public int learnStatus = 1;

}
