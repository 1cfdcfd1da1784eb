/*
 * Playback progress report: lesson id, upload type, playback source and a list of
 * LessonProgressModel entries. All four fields carry @Expose for Gson.
 */
package com.android.gxela.data.model.net;

import com.android.gxela.data.model.lesson.LessonProgressModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * 上报lesson播放进度
 */
public class ReqUpdateLessonProgress {

    /**
     * 课程id
     */
    @Expose
    public long lessonId;

    /**
     * 上报类型
     */
    @Expose
    public int uploadType;

    @Expose
    public ArrayList<LessonProgressModel> progress;

    /**
     * 播放来源
     */
    @Expose
    public String fromFlag;
}
