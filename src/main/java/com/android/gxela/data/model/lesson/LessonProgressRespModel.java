/*
 * Holds only whether the lesson was finished.
 */
package com.android.gxela.data.model.lesson;

public class LessonProgressRespModel {

    public boolean finishStudy; //本节课程是否学习完毕

}
