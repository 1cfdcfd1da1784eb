/*
 * Base for the app's fragments: inflates the layout named by getLayoutId, tracks whether that view
 * exists, unregisters from the event bus when the view is destroyed, and reports page start and
 * end to the analytics agent unless tracking is turned off through the constructor.
 */
package com.android.gxela.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseFragment extends RxFragment {
    private boolean eventBusRegistered;

    /**
     * True from onCreateView until onDestroyView, so subclasses can check that the view exists.
     */
    protected boolean viewCreated;

    protected boolean trackPages;

    public BaseFragment() {
        trackPages = true;
    }

    public BaseFragment(boolean trackPages) {
        this.trackPages = trackPages;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void registerEventBus() {
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        this.eventBusRegistered = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(this.getLayoutId(), container, false);
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        if (this.eventBusRegistered) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }

        this.eventBusRegistered = false;
        this.viewCreated = false;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (trackPages) {
            // Pages are identified by the concrete subclass's simple name, the same string passed
            // in onResume.
            MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (trackPages) {
            MobclickAgent.onPageStart(this.getClass().getSimpleName());
        }
    }
}
