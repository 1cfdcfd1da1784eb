/*
 * Builds AlertParams for routes named "Alert" by serializing the raw parameter map to JSON with
 * Gson and parsing that JSON back.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.AlertParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "Alert")
public class AlertParamsAdapter implements ParcelableMapper<AlertParams> {
    @Override
    public AlertParams create(Map map) {
        // Only AlertParams fields marked @Expose receive values; other map keys are dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, AlertParams.class);
    }
}
