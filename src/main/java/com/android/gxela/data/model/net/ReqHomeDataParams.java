package com.android.gxela.data.model.net;

/**
 * 请求首页数据
 */
public class ReqHomeDataParams {

    /**
     * 上次缓存标记
     */
    public String cacheKey;
}
