/*
 * Maps the parameters of a "Back" route; create ignores the map and always returns null, so
 * callers receive no BackParams object.
 */
package com.android.gxela.route.adapter;

import app.parcel.ParcelableMapper;
import com.android.gxela.anno.RouteParamsParsing;
import com.android.gxela.data.route.params.BackParams;

import java.util.Map;

@RouteParamsParsing(name = "Back")
public class BackParamsAdapter implements ParcelableMapper<BackParams> {
    @Override
    public BackParams create(Map<Object, Object> map) {
        return null;
    }
}
