/*
 * Serializable route description holding an identifier, a name, a queue value and a login-required
 * flag, plus a raw parameter map that Gson fills from the JSON key "params".
 */
package com.android.gxela.data.route;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class RouteModel implements Serializable {
    private static final long serialVersionUID = 1367661868248075364L;

    /**
     * ios注册页面的 identifier
     */
    @Expose
    public String identifier;

    /**
     * 前端注册页面的名称
     */
    @Expose
    public String name;

    @Expose
    public String queue;

    /**
     * 所需参数
     */
    @Expose
    @SerializedName("params")
    public Map routeParamsMap;

    @Expose
    public boolean loginRequired;
}
