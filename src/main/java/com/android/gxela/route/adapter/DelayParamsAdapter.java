/*
 * Builds DelayParams from a "Delay" route's parameter map by writing the map as JSON and parsing
 * it back with Gson.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.DelayParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "Delay")
public class DelayParamsAdapter implements ParcelableMapper<DelayParams> {
    @Override
    public DelayParams create(Map<Object, Object> map) {
        // The Gson instance reads only @Expose fields, so a key absent from the map leaves that
        // field unset by the JSON.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(gson.toJson(map), DelayParams.class);
    }
}
