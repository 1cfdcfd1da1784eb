/*
 * Maps the server's numeric response codes to named constants with a short description.
 * ResponseTransformer compares each response against the success and token-expiry codes.
 */
package com.android.gxela.net;

/**
 * @Description: 处理网络接口的code
 */
public enum ResponseCode {

    TOKEN_EXPIRE(-4001, "Token Expire"),
    REQ_FAIL(0, "请求失败"),
    REQ_SUCCESS(1, "请求成功"),
    USE_LOCAL_CACHE(2, "使用缓存数据");

    private int respCode;
    private String desc;

    ResponseCode(int respCode, String desc){
        this.respCode = respCode;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getRespCode() {
        return respCode;
    }
}
