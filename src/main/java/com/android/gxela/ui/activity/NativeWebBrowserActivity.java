/*
 * Shows a web page whose URL arrives as WebParams under the route params key, in a WebView set up
 * for scripts, DOM storage and cache-first loading. WebPageClient keeps web links inside the view
 * and puts the page title in the header. WebProgressClient drives the progress bar. Back steps
 * through the page history before closing, and onDestroy tears the WebView down.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.databinding.ActivityNativeWebBrowserBinding;

import com.android.gxela.data.route.params.WebParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;
import com.android.gxela.utils.StringUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NativeWebBrowserActivity extends BaseActivity {
    private ActivityNativeWebBrowserBinding binding;

    public void closeListener(View v) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key first steps back through the pages visited in the view; the screen closes
        // only once no history is left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNativeWebBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        WebParams params = intent.getParcelableExtra(RouteNavigator.ROUTE_PARAMS_KEY);
        // With no params or an empty URL the screen closes at once. binding is already set by
        // then, so onDestroy still has a WebView to tear down.
        if (params == null || StringUtils.isEmpty(params.url)) {
            finish();
        } else {
            binding.webview.setVerticalScrollBarEnabled(false);
            binding.webview.setHorizontalScrollBarEnabled(false);
            binding.webview.setWebViewClient(new WebPageClient());
            binding.webview.setWebChromeClient(new WebProgressClient());
            WebSettings settings = binding.webview.getSettings();
            // use cached content first, network otherwise
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setAllowFileAccess(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(false);
            settings.setLoadWithOverviewMode(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setBuiltInZoomControls(false);
            settings.setDisplayZoomControls(false);
            settings.setAllowContentAccess(true);
            settings.setJavaScriptEnabled(true);

            binding.webview.loadUrl(params.url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is stopped, cleared and destroyed before super.onDestroy, so its loading
        // ends together with the screen.
        binding.webview.stopLoading();
        binding.webview.removeAllViews();
        binding.webview.destroy();
        super.onDestroy();
    }

    private class WebPageClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView webView, String url) {
            binding.titleTv.setText(webView.getTitle());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // http and https links load in this same view. Any other scheme goes to the system as
            // an ACTION_VIEW intent, and if starting it throws, the link is dropped. Every path
            // returns true, so the WebView never follows a link on its own.
            String url = request.getUrl().toString();
            try {
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    webView.loadUrl(url);
                    return true;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
            } catch (Exception ignored) {

            }

            return true;
        }
    }

    private class WebProgressClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden. Any lower value shows it with that progress, so a new load
            // brings it back.
            if (newProgress == 100) {
                binding.loadingProgressbar.setVisibility(View.GONE);
            } else {
                binding.loadingProgressbar.setVisibility(View.VISIBLE);
                binding.loadingProgressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }
}
