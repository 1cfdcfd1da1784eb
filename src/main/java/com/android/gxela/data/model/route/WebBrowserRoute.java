/*
 * Wraps a single RouteModel under the exposed JSON field params.
 */
package com.android.gxela.data.model.route;

import com.google.gson.annotations.Expose;

public class WebBrowserRoute {
    @Expose
    public RouteModel params;
}
