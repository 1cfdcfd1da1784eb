/*
 * Base for the API clients. It registers each instance on the default EventBus, creates Retrofit
 * service proxies from RetrofitManager's current Retrofit, and offers two threading wrappers. When
 * a NetClientChangeEvent is delivered on the main thread, subclasses rebuild their service through
 * refreshService.
 */
package com.android.gxela.net.client;

import com.android.gxela.data.eventbus.NetClientChangeEvent;
import com.android.gxela.net.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseClient {

    public BaseClient() {
        EventBus.getDefault().register(this);
    }

    protected abstract void refreshService();

    protected <T> T createService(Class<T> service) {
        // Reads the current Retrofit on every call, so a proxy made after changeBaseUrl uses the
        // new base.
        return RetrofitManager.getInstance().getRetrofit().create(service);
    }

    /**
     * Work runs on the IO pool, and results and disposal happen on the Android main thread.
     */
    protected <T> Observable<T> applyMainThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on a new thread for each subscription and leaves results on that thread.
     */
    protected <T> Observable<T> applyBackgroundThread(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.newThread())
                .unsubscribeOn(AndroidSchedulers.mainThread());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void retrofitChange(NetClientChangeEvent event) {
        refreshService();
    }
}
