/*
 * Converts the parameter map of a "LessonDetail" route straight into a LessonModel, rather than a
 * separate params class, by turning the map into JSON and parsing it with Gson.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.model.lesson.LessonModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "LessonDetail")
public class LessonDetailParamsAdapter implements ParcelableMapper<LessonModel> {
    @Override
    public LessonModel create(Map<Object, Object> map) {
        // Only LessonModel fields carrying @Expose receive values from the map.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, LessonModel.class);
    }
}
