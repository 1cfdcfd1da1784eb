/*
 * Turns the raw parameter map of an "AppRequest" route into AppRequestParams by round-tripping it
 * through JSON with Gson.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.AppRequestParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "AppRequest")
public class AppRequestParamsAdapter implements ParcelableMapper<AppRequestParams> {
    @Override
    public AppRequestParams create(Map<Object, Object> map) {
        // Excluding fields without @Expose means only annotated AppRequestParams fields are read;
        // unmatched keys are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.fromJson(gson.toJson(map), AppRequestParams.class);
    }
}
