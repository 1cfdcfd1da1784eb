/*
 * Opens routes after a delay on the main thread. schedule stores a runnable under a random id and
 * posts an empty message whose what is that id; when the message arrives, ScheduleHandler takes
 * the runnable out of the shared map and runs it, opening the route through RouteNavigator.
 * cancelAll removes every pending message and empties the map.
 */
package com.android.gxela.task;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.android.gxela.GxelaApplication;
import com.android.gxela.data.route.RouteModel;
import com.android.gxela.route.RouteNavigator;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;

public class DelayedRouteScheduler {
    private Handler handler;

    private HashMap<Integer, Runnable> pendingRoutes;

    /**
     * True only while cancelAll runs; during that span schedule posts nothing and returns 0.
     */
    private AtomicBoolean cancelling;

    public DelayedRouteScheduler() {
        this.handler = new ScheduleHandler(Looper.getMainLooper(), this);
        this.pendingRoutes = new HashMap<>();
        this.cancelling = new AtomicBoolean(false);
    }


    /**
     * Only the key matters: removing messages with that what stops the route from firing, and the
     * runnable goes when the map is cleared.
     */
    private void cancelTask(Integer key, Runnable value) {
        this.handler.removeMessages(key);
    }

    public void cancelAll() {
        this.cancelling.set(true);

        this.pendingRoutes.forEach(this::cancelTask);
        this.pendingRoutes.clear();

        this.cancelling.set(false);
    }

    public int schedule(long delay, RouteModel route) {
        int ret = 0;
        if (!this.cancelling.get()) {
            // The random id doubles as the message "what" and the key of the pending route
            ret = ThreadLocalRandom.current().nextInt();
            RouteRunnable runnable = new RouteRunnable(route);
            this.pendingRoutes.put(ret, runnable);
            this.handler.sendEmptyMessageDelayed(ret, delay);
        }
        return ret;
    }

    private static class RouteRunnable implements Runnable {
        private RouteModel route;

        public RouteRunnable(RouteModel route) {
            this.route = route;
        }

        @Override
        public void run() {
            RouteNavigator.getInstance().openRoute(GxelaApplication.appContext, this.route);
        }
    }

    private static class ScheduleHandler extends Handler {
        /**
         * A soft reference lets the handler stop opening routes once the scheduler has been
         * reclaimed.
         */
        private SoftReference<DelayedRouteScheduler> schedulerRef;

        public ScheduleHandler(Looper looper, DelayedRouteScheduler scheduler) {
            super(looper);
            this.schedulerRef = new SoftReference<>(scheduler);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            DelayedRouteScheduler scheduler = schedulerRef.get();
            if (scheduler == null) {
                return;
            }
            int routeHandle = msg.what;
            // Drops other queued messages with this id; together with the map removal, each handle
            // opens its route at most once.
            this.removeMessages(routeHandle);
            Runnable task = scheduler.pendingRoutes.remove(routeHandle);
            if (task != null) {
                task.run();
            }
        }
    }
}
