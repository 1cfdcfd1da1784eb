/*
 * Generic envelope that pairs a callbackId with params of type T.
 */
package com.android.gxela.data.model.javascript;

import com.google.gson.annotations.Expose;

public class JavascriptReqParams<T> {

    @Expose
    public String callbackId;
    @Expose
    public T params;

}
