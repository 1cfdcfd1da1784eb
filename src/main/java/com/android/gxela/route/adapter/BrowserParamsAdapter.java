/*
 * Converts a "Browser" route's parameter map into WebParams, the same type the "Web" and
 * "InnerWeb" adapters produce, through a Gson JSON round trip.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.WebParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "Browser")
public class BrowserParamsAdapter implements ParcelableMapper<WebParams> {
    @Override
    public WebParams create(Map map) {
        // Only keys matching @Expose fields of WebParams reach the result.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, WebParams.class);
    }
}
