/*
 * Eagerly created singleton that owns one OkHttpClient and the current Retrofit instance built on
 * it. The client adds a connectivity-check interceptor at application level and a signing
 * interceptor at network level. It uses a 12-second connect timeout and 10-second read and write
 * timeouts. changeBaseUrl replaces the Retrofit instance but keeps the same client, so service
 * proxies created earlier keep their old base until clients recreate them.
 */
package com.android.gxela.net;

import com.android.gxela.net.converter.ScalarConverterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.net.interceptor.NetworkCheckInterceptor;
import app.net.interceptor.SignInterceptor;

/**
 * 网络配置
 */
public class RetrofitManager {
    private static final RetrofitManager instance = new RetrofitManager();
    private Retrofit retrofit;

    private OkHttpClient okHttpClient;

    private RetrofitManager() {
        okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new NetworkCheckInterceptor())
                .addNetworkInterceptor(new SignInterceptor())
                .retryOnConnectionFailure(true)
                .connectTimeout(12L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .build();
        // Caps parallel calls to any one host at 5; further requests wait in the dispatcher queue.
        okHttpClient.dispatcher().setMaxRequestsPerHost(5);
        retrofit = createRetrofit(ApiUrls.API_BASE_URL, null);
    }

    public static RetrofitManager getInstance() {
        return instance;
    }

    public Retrofit createRetrofit(String baseUrl, Gson gson) {
        // Side effect: records the base URL globally in ApiUrls, even when the caller does not
        // keep the returned Retrofit.
        ApiUrls.baseUrl = baseUrl;
        if (gson == null) {
            // A null Gson falls back to a default instance.
            gson = new GsonBuilder().create();
        }
        // The scalar converter is registered before Gson, and Retrofit tries converter factories
        // in order, so types the scalar converter accepts never reach Gson.
        return new Retrofit.Builder()
                .addConverterFactory(ScalarConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .build();
    }

    public void changeBaseUrl(String baseUrl) {
        // Existing service proxies keep using the old Retrofit. BaseClient subclasses rebuild
        // theirs when a NetClientChangeEvent arrives.
        retrofit = createRetrofit(baseUrl, null);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
