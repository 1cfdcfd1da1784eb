/*
 * Collects a response body in memory from the callback sequence. onStart creates a fresh buffer,
 * each onData appends the first len bytes, and onComplete copies them into responseBody and
 * discards the buffer. onData or onComplete before onStart hits a null buffer. Failures are
 * ignored, so a failed request leaves the previous body in place.
 */
package app.net.callback;

import com.android.gxela.base.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class HttpResponseCallbackAdapter implements HttpResponseCallback {

    private byte[] responseBody;

    private ByteArrayOutputStream buffer;

    @Override
    public void onStart(String url, int code, long contentLength) {
        buffer = new ByteArrayOutputStream();
    }

    @Override
    public void onHeaders(String url, int code, int headerCount, String headers) {

    }

    @Override
    public void onData(String url, byte[] data, int len) {
        try {
            buffer.write(data, 0, len);
            buffer.flush();
        } catch (IOException e) {
            Logger.logException("HttpResponseCallbackAdapter", "接受响应数据错误", e);
        }
    }

    @Override
    public void onComplete(String url) {
        responseBody = buffer.toByteArray();
        try {
            buffer.close();
        } catch (IOException e) {
        } finally {
            buffer = null;
        }
    }

    @Override
    public void onFailure(String url, int type, int code, String message) {

    }

    public byte[] getResponseBody() {
        return responseBody;
    }
}
