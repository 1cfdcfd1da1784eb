/*
 * Describes one lesson topic: its route, image, title, id and the lessons in it.
 */
package com.android.gxela.data.model.lesson;

import com.android.gxela.data.route.RouteModel;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class LessonTopicModel {

    @Expose
    public RouteModel route;
    @Expose
    public String img;
    @Expose
    public String title;
    @Expose
    public int id;
    /**
     * Each element is a LessonModel; Gson builds the ArrayList from the JSON array.
     */
    @Expose
    public ArrayList<LessonModel> lessonList;

}
