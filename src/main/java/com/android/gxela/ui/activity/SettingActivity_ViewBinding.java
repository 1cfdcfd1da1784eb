/*
 * Connects SettingActivity's views to its fields and handlers. The constructor looks up each
 * required view under the root, stores three of them into activity fields, and attaches click or
 * check-change listeners that forward to activity methods. Each view that carries a listener is
 * also kept in a field here, because unbind needs it to detach that listener after the activity's
 * references are cleared. The About and Upgrade rows each route two views, a title and an arrow,
 * to one handler. unbind may run only once per binding.
 */
package com.android.gxela.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. The null check in unbind depends on this.
     */
    private SettingActivity activity;
    private View logoutBtnView;
    private View pushSwitchView;
    private View backBtnView;
    private View aboutTitleView;
    private View aboutArrowView;
    private View upgradeTitleView;
    private View upgradeArrowView;
    private View cleanCacheTitleView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Binds against the window's decor view, so every id is searched across the whole window.
        // The content view must already be set, or the first required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity activity, View rootView) {
        this.activity = activity;

        View view;
        // The description string only feeds the error message. findRequiredView throws
        // IllegalStateException naming this field and method when the id is absent.
        view = Utils.findRequiredView(rootView, R.id.logout_btn, "field 'mLogoutBtn' and method 'logoutListener'");
        // castView checks the found view against Button and throws IllegalStateException on a
        // mismatch, instead of letting a raw ClassCastException escape.
        activity.mLogoutBtn = Utils.castView(view, R.id.logout_btn, "field 'mLogoutBtn'", Button.class);
        logoutBtnView = view;
        // ButterKnife's debouncing listener passes a click to doClick only if no other debouncing
        // click fired since its main-thread re-enable post ran. A rapid double tap therefore
        // reaches logoutListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.logoutListener(v);
            }
        });
        // This label gets no listener, so no view field keeps it. unbind only nulls the activity's
        // reference.
        activity.mCacheCountTv = Utils.findRequiredViewAsType(rootView, R.id.cache_count_tv, "field 'mCacheCountTv'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.push_switch, "field 'mSwitchCompat' and method 'onCheckedChanged'");
        activity.mSwitchCompat = Utils.castView(view, R.id.push_switch, "field 'mSwitchCompat'", SwitchCompat.class);
        pushSwitchView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activity.onCheckedChanged(buttonView, isChecked);
            }
        });
        // Back has no activity field. Only the handler is bound, and the view is kept so unbind
        // can detach it.
        view = Utils.findRequiredView(rootView, R.id.back_btn, "method 'backListener'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.backListener(v);
            }
        });
        // The About title and arrow both call aboutListener, passing whichever view was tapped as
        // v.
        view = Utils.findRequiredView(rootView, R.id.about_title, "method 'aboutListener'");
        aboutTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.aboutListener(v);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.about_arrow, "method 'aboutListener'");
        aboutArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.aboutListener(v);
            }
        });
        // Same pairing as About: the upgrade title and upgrade_arrow both end in upgradeListener.
        view = Utils.findRequiredView(rootView, R.id.check_upgrade_title, "method 'upgradeListener'");
        upgradeTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.upgradeListener(v);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.upgrade_arrow, "method 'upgradeListener'");
        upgradeArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.upgradeListener(v);
            }
        });
        // Only the title is bound for clearing the cache. No arrow view is looked up for this row.
        view = Utils.findRequiredView(rootView, R.id.clean_cache_title, "method 'cleanCacheListener'");
        cleanCacheTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.cleanCacheListener(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.activity;
        // A null activity means unbind already ran. Throwing here stops a second call from
        // reaching the view fields that were nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later call trips the guard above.
        this.activity = null;

        target.mLogoutBtn = null;
        target.mCacheCountTv = null;
        target.mSwitchCompat = null;

        // Detaching the listener drops the anonymous handler that captured the activity, so the
        // view no longer refers to it. Then the view reference itself is released.
        this.logoutBtnView.setOnClickListener(null);
        this.logoutBtnView = null;
        ((CompoundButton) this.pushSwitchView).setOnCheckedChangeListener(null);
        this.pushSwitchView = null;
        this.backBtnView.setOnClickListener(null);
        this.backBtnView = null;
        this.aboutTitleView.setOnClickListener(null);
        this.aboutTitleView = null;
        this.aboutArrowView.setOnClickListener(null);
        this.aboutArrowView = null;
        this.upgradeTitleView.setOnClickListener(null);
        this.upgradeTitleView = null;
        this.upgradeArrowView.setOnClickListener(null);
        this.upgradeArrowView = null;
        this.cleanCacheTitleView.setOnClickListener(null);
        this.cleanCacheTitleView = null;
    }
}
