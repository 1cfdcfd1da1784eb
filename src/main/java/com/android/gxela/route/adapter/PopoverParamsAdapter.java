/*
 * Produces PopoverParams for "Popover" routes: the raw parameter map is written out as JSON and
 * read back into the params class with Gson.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.PopoverParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "Popover")
public class PopoverParamsAdapter implements ParcelableMapper<PopoverParams> {
    @Override
    public PopoverParams create(Map<Object, Object> map) {
        // With expose-only exclusion, map keys matching no @Expose field of PopoverParams are
        // silently dropped.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, PopoverParams.class);
    }
}
