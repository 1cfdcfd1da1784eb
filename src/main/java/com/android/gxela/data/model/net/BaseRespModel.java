/*
 * Adds the server's numeric code and message on top of the inherited data and route.
 */
package com.android.gxela.data.model.net;

/**
 * Server返回给客户端数据的模型
 */

public class BaseRespModel<T> extends BaseRespData<T> {
    private static final long serialVersionUID = 7848548706948612602L;

    public int code;

    public String message;
}
