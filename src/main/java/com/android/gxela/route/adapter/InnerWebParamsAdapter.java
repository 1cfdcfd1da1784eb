/*
 * Parses an "InnerWeb" route's parameter map into WebParams through a Gson JSON round trip,
 * sharing its target type with the "Web" and "Browser" adapters.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.WebParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "InnerWeb")
public class InnerWebParamsAdapter implements ParcelableMapper<WebParams> {
    @Override
    public WebParams create(Map<Object, Object> map) {
        // A new Gson is built on each call; only @Expose fields of WebParams are filled.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, WebParams.class);
    }
}
