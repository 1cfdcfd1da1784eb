/*
 * Generic envelope that pairs a url with params of type T; Gson needs the concrete T through a
 * TypeToken when it reads one.
 */
package com.android.gxela.data.model.javascript;

import com.google.gson.annotations.Expose;

public class AppRequestParams<T> {

    @Expose
    public T params;
    @Expose
    public String url;

}
