package app.net.callback;

/**
 * 请求回调，代表一次请求的完整生命周期。
 */
public interface HttpResponseCallback {

    /**
     * 开始请求
     *
     * @param url 当前请求目标URL
     * @param code 响应状态码
     */
    void onStart(String url, int code, long contentLength);

    /**
     * 接收响应头信息
     *
     * @param url 当前请求目标URL
     * @param code 响应状态码
     * @param headerCount 响应头数量
     * @param headers 响应头
     */
    void onHeaders(String url, int code, int headerCount, String headers);

    /**
     * 接受部分响应主体
     *
     * @param url 当前请求目标URL
     * @param data 接受到的部分数据
     * @param len 数据有效长度
     */
    void onData(String url, byte[] data, int len);

    /**
     * 请求完整的处理完成
     *
     * @param url 当前请求目标URL
     */
    void onComplete(String url);

    /**
     * 请求失败
     *
     * @param url 当前请求目标URL
     * @param type 失败类型: 1 无网络, 2 其他
     * @param code HTTP状态码, 未收到响应时为0
     * @param message 错误信息
     */
    void onFailure(String url, int type, int code, String message);

}
