/*
 * Wires a UserFragment's view fields and two click handlers to views found under a given root
 * view, and later detaches them. The constructor looks up each required view by id, assigns it to
 * the fragment's field, and sets click listeners on the settings button and the user info layout
 * that call back into the fragment. unbind undoes all of this and may run only once, after
 * construction.
 */
package com.android.gxela.ui.fragment.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.gxela.R;
import com.android.gxela.ui.widget.CircleImageView;
import com.android.tqw.banner.library.ScrollBanner;

public class UserFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it doubles as the marker that bindings are still live.
     */
    private UserFragment target;

    /**
     * These views are kept only so unbind can remove the listeners installed on them.
     */
    private View settingButtonView;
    private View userInfoLayoutView;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type makes this lookup throw; the quoted text names
        // the field in that error.
        target.mUserAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'mUserAvatar'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mUserCompany = Utils.findRequiredViewAsType(source, R.id.user_company, "field 'mUserCompany'", TextView.class);
        target.mStudyInfoGride = Utils.findRequiredViewAsType(source, R.id.study_info_gride, "field 'mStudyInfoGride'", RecyclerView.class);
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", ViewGroup.class);
        target.mBannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'mBannerView'", ScrollBanner.class);
        target.mFuncListView = Utils.findRequiredViewAsType(source, R.id.func_list, "field 'mFuncListView'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.setting_btn, "method 'onViewClicked'");
        settingButtonView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // onViewClicked is not fired twice by one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.user_info_layout, "method 'loginListener'");
        userInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.loginListener();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserFragment target = this.target;
        // A second unbind call fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserAvatar = null;
        target.mUserName = null;
        target.mUserCompany = null;
        target.mStudyInfoGride = null;
        target.mBannerLayout = null;
        target.mBannerView = null;
        target.mFuncListView = null;
        target.mRefreshLayout = null;

        // Clearing the listeners drops their references to the fragment, so these views can no
        // longer call into it after unbinding.
        settingButtonView.setOnClickListener(null);
        settingButtonView = null;
        userInfoLayoutView.setOnClickListener(null);
        userInfoLayoutView = null;
    }
}
