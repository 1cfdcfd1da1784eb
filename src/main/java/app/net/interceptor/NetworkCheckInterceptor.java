/*
 * Fails fast before any network work. When NetworkUtils reports no connection, the OkHttp chain
 * stops with an UnknownHostException carrying the localized network_not_available text. Otherwise
 * the request passes on unchanged.
 */
package app.net.interceptor;

import com.android.gxela.GxelaApplication;
import com.android.gxela.R;
import com.android.gxela.utils.NetworkUtils;

import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkCheckInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isNetworkAvailable(GxelaApplication.appContext)) {
            throw new UnknownHostException(GxelaApplication.appContext.getString(R.string.network_not_available));
        }
        return chain.proceed(chain.request());
    }
}
