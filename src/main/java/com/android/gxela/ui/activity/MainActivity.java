/*
 * Hosts three pages in a pager that the bottom navigation bar drives. Swiping is turned off, so
 * switchPage, called on each item selection, is the only thing that moves the pager. onNewIntent
 * lets a route bring this activity back on a given page: it selects the matching nav item, which
 * in turn fires switchPage.
 */
package com.android.gxela.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import app.databinding.ActivityMainBinding;

import com.android.gxela.R;
import com.android.gxela.data.route.MainPageIndexParams;
import com.android.gxela.route.RouteNavigator;
import com.android.gxela.ui.BaseActivity;

import app.adapter.MainPagerAdapter;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding binding;

    /**
     * Home maps to page 0, lesson to 1, and every other id to 2, with no scroll animation.
     * Returning true keeps the tapped item shown as selected.
     */
    private boolean switchPage(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            binding.viewPager.setCurrentItem(0, false);
        } else if (id == R.id.navigation_lesson) {
            binding.viewPager.setCurrentItem(1, false);
        } else {
            binding.viewPager.setCurrentItem(2, false);
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        paddingEnabled = false;

        MainPagerAdapter adapter = new MainPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(false);
        // A null tint list leaves the icons in their own colours instead of tinting them.
        binding.navView.setItemIconTintList(null);
        binding.navView.setOnNavigationItemSelectedListener(this::switchPage);
    }

    @Override
    protected void onDestroy() {
        // Cancels the delayed route tasks still pending, so none of them run after the main screen
        // is gone.
        RouteNavigator.getInstance().cancelDelayTasks();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        MainPageIndexParams params = intent.getParcelableExtra(RouteNavigator.ACTIVITY_PARAMS_KEY);
        if (params != null) {
            // Only indexes 0, 1 and 2 are handled; any other value leaves the current page as it
            // is.
            switch (params.pageIndex) {
                case 0:
                    binding.navView.setSelectedItemId(R.id.navigation_home);
                    break;
                case 1:
                    binding.navView.setSelectedItemId(R.id.navigation_lesson);
                    break;
                case 2:
                    binding.navView.setSelectedItemId(R.id.navigation_user);
            }
        }
    }
}
