/*
 * Carries a callback result as a code, a message and an untyped data object.
 */
package com.android.gxela.data.model.javascript;

public class PerformCallbackData {

    public Object data;
    public String message;
    public int code;

}
