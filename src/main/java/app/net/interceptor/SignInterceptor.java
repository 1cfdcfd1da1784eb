/*
 * Adds auth and signing headers to each request whose URL starts with ApiUrls.baseUrl, and passes
 * other requests through untouched. It adds a token header when one is cached, a Base64 device
 * description and a millisecond timestamp. The sign header is the lowercase MD5 hex of token,
 * device, Base64 body, a key from resources and the timestamp, joined by '&'. The body is read
 * once to compute the signature and then put back.
 */
package app.net.interceptor;

import android.util.Base64;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.cache.UserCache;
import com.android.gxela.data.model.DeviceInfoModel;
import com.android.gxela.net.ApiUrls;
import com.android.gxela.utils.StringUtils;
import com.android.gxela.utils.security.Md5Helper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class SignInterceptor implements Interceptor {

    private DeviceInfoModel deviceInfo = new DeviceInfoModel();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        String url = originRequest.url().toString();

        // The prefix check runs on the full URL string, so other hosts get no token or signature.
        if (!url.startsWith(ApiUrls.baseUrl)) {
            return chain.proceed(originRequest);
        }

        Request.Builder builder = originRequest.newBuilder();
        // 新增请求头
        final String nullText = "null";
        String token = UserCache.getInstance().getToken();
        // With no cached token no token header is sent, but "null" still goes into the signature
        // source.
        if (StringUtils.isEmpty(token)) {
            token = nullText;
        } else {
            builder.addHeader("token", token);
        }

        String deviceStr = deviceInfo.toString();
        // NO_WRAP keeps the Base64 on one line, because OkHttp rejects line breaks in header
        // values.
        String headValue = Base64.encodeToString(deviceStr.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        builder.addHeader("device", headValue);

        final String timestamp = String.valueOf(System.currentTimeMillis());
        builder.addHeader("timestamp", timestamp);

        // 获取body json字符串
        RequestBody requestBody = originRequest.body();
        String bodyStr = nullText;
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String bodyJson = buffer.readUtf8();
            // put回请求参数
            requestBody = RequestBody.create(bodyJson,
                    requestBody.contentType());
            // post() sets the method to POST, so any request with a body is re-sent as POST.
            builder.post(requestBody);

            if (!StringUtils.isEmpty(bodyJson)) {
                // The body's Base64 is upper-cased before signing. An empty body keeps the "null"
                // placeholder.
                bodyStr = Base64.encodeToString(bodyJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                        .toUpperCase();
            }
        }

        String serverReqSignKey = GxelaApplication.appContext.getString(R.string.server_req_sign_key);

        // The server must rebuild this exact string, so changing the order, the separators or the
        // encoding of any part breaks every signature. Without a token or body it reads
        // "null&device&null&key&timestamp".
        String signSource = token +
                "&" +
                headValue +
                "&" +
                bodyStr +
                "&" +
                serverReqSignKey +
                "&" +
                timestamp;

        String signValue = Md5Helper.getInstance().md5Hex(signSource).toLowerCase();
        builder.addHeader("sign", signValue);
        return chain.proceed(builder.build());
    }
}
