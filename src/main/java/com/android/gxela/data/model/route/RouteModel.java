/*
 * Describes one route target; it is Serializable so the params classes can nest it inside a
 * Parcel.
 */
package com.android.gxela.data.model.route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class RouteModel implements Serializable {
    private static final long serialVersionUID = 1367661868248075364L;

    @Expose
    public String identifier;

    @Expose
    public boolean loginRequired;

    @Expose
    public String name;

    @Expose
    public String queue;

    /**
     * Read from and written to the JSON key params, not routeParamsMap.
     */
    @Expose
    @SerializedName("params")
    public Map routeParamsMap;
}
