/*
 * Sends one asynchronous request per call and turns OkHttp's outcome into the callback sequence of
 * HttpResponseCallback. request builds the call and queues it on the injected client. The
 * anonymous Callback then either reports a failure or streams the body to the caller in chunks.
 */
package com.android.gxela.net;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net.callback.HttpResponseCallback;

/**
 * A plain HTTP request on the shared OkHttpClient, outside Retrofit: a GET without a body, or a
 * POST of the body as JSON. The callback runs on OkHttp's thread: onStart, onHeaders, onData for
 * each chunk, then onComplete for a 2xx response, or onFailure (type 1 no network, 2 other).
 */
public class HttpRequest {

    public static final int FAILURE_NO_NETWORK = 1;
    private static final int FAILURE_OTHER = 2;

    private final OkHttpClient client;

    public HttpRequest(OkHttpClient client) {
        this.client = client;
    }

    public void request(String url, Object body, HttpResponseCallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        // A null body leaves the builder's default GET. Any other object is serialized by Gson, so
        // a String body is sent as a quoted JSON string.
        if (body != null) {
            builder.post(RequestBody.create(new Gson().toJson(body), MediaTypes.JSON));
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Only an unknown host counts as no network. Timeouts and refused connections are
                // reported as FAILURE_OTHER with code 0.
                int type = e instanceof UnknownHostException ? FAILURE_NO_NETWORK : FAILURE_OTHER;
                callback.onFailure(url, type, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early return for
                // an error status.
                try (ResponseBody responseBody = response.body()) {
                    // A non-2xx status such as 404 ends here with that code and reason, before
                    // onStart, so the body of an error reply is never delivered.
                    if (!response.isSuccessful()) {
                        callback.onFailure(url, FAILURE_OTHER, response.code(), response.message());
                        return;
                    }
                    // OkHttp gives -1 as the length when the server sends none.
                    callback.onStart(url, response.code(), responseBody.contentLength());
                    callback.onHeaders(url, response.code(), response.headers().size(),
                            response.headers().toString());
                    // One buffer is reused for every read. onData must consume or copy the first
                    // len bytes before returning, because the next read overwrites them.
                    byte[] chunk = new byte[8192];
                    InputStream in = responseBody.byteStream();
                    int len;
                    while ((len = in.read(chunk)) != -1) {
                        callback.onData(url, chunk, len);
                    }
                    callback.onComplete(url);
                } catch (IOException e) {
                    // A read error mid-stream reports the 2xx code with FAILURE_OTHER. onStart and
                    // some onData calls may already have run, and onComplete is skipped.
                    callback.onFailure(url, FAILURE_OTHER, response.code(), e.getMessage());
                }
            }
        });
    }
}
