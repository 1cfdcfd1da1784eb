/*
 * Creates HudParams for routes named "Hud" by serializing the raw parameter map to JSON and
 * deserializing it into the params class.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.HudParams;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Map;

@RouteParamsParsing(name = "Hud")
public class HudParamsAdapter implements ParcelableMapper<HudParams> {
    @Override
    public HudParams create(Map<Object, Object> map) {
        // Fields without @Expose are skipped in both directions, so only annotated HudParams
        // fields take values from the map.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(map);
        return gson.fromJson(json, HudParams.class);
    }
}
