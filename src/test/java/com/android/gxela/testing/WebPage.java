/*
 * Wraps the platform WebView held inside the X5 view with id webview and its Robolectric shadow,
 * with helpers that act as page script would: calling bridge methods, asking the app's
 * WebViewClient to answer a URL, and decoding the last callback script the app evaluated.
 */
package com.android.gxela.testing;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.android.gxela.R;

import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * A screen's page in the web engine stand-in (the platform WebView inside the X5 view, id webview),
 * driven as the engine and the page's script would drive it.
 */
public final class WebPage {

    public final android.webkit.WebView view;
    public final ShadowWebView engine;

    public WebPage(android.app.Activity activity) {
        com.tencent.smtt.sdk.WebView x5 = activity.findViewById(R.id.webview);
        // The engine view is taken to be the X5 view's first child.
        view = (android.webkit.WebView) x5.getChildAt(0);
        engine = shadowOf(view);
    }

    /** Calls a method of the `$appFunction` bridge object, as page script calls it. */
    public Object call(String method, Object... args) throws Exception {
        Object bridge = engine.getJavascriptInterface("$appFunction");
        // The first declared method with the name and @JavascriptInterface is used; overloads are
        // not told apart, so args must suit that one.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    /** The text the app answers the page's request for url with, or null (the engine fetches it). */
    public String intercept(String url) throws IOException {
        // A null response means the app lets the engine fetch the URL itself.
        WebResourceResponse response = engine.getWebViewClient().shouldInterceptRequest(view, request(url));
        if (response == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = response.getData();
        for (int b; (b = in.read()) != -1; ) {
            out.write(b);
        }
        // The result is the MIME type, a newline, then the body as UTF-8, e.g. "text/javascript\n"
        // followed by the script.
        return response.getMimeType() + "\n" + out.toString("UTF-8");
    }

    /** The engine's request for url (only its URL is read). */
    public static WebResourceRequest request(String url) {
        // The proxy answers getUrl with the parsed URL and every other method with null, so only
        // code that reads the URL alone can use it.
        return (WebResourceRequest) Proxy.newProxyInstance(WebPage.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : null);
    }

    /** The decoded reply last handed to `$app._performCallback` for the id, or null. */
    public String callbackReply(String id) {
        String script = engine.getLastEvaluatedJavascript();
        String prefix = "javascript:$app._performCallback('" + id + "', '";
        if (script == null || !script.startsWith(prefix)) {
            return null;
        }
        // Cuts the prefix and the closing two characters "')" and Base64-decodes the rest; for
        // "javascript:$app._performCallback('c1', 'e30=')" that gives "e30=", which decodes to
        // "{}".
        byte[] data = Base64.getDecoder().decode(script.substring(prefix.length(), script.length() - 2));
        return new String(data, StandardCharsets.UTF_8);
    }
}
