/*
 * Shows fragment pages in a ViewPager with a row of dots and an optional timed advance. Callers
 * set the adapter, then call setPageCount, which builds the dots, sizes the LoopPagerAdapter and,
 * when looping, opens on slot 1, then startAutoScroll. A Timer posts a message every scrollTime
 * milliseconds and ScrollHandler advances one page; when a scroll comes to rest on an edge copy, a
 * second message jumps without animation to its twin and recolours the dots. Dragging stops the
 * timer and the end of the drag restarts it.
 */
package com.android.tqw.banner.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class ScrollBanner extends FrameLayout {

    private LoopPagerAdapter adapter;
    private ViewPager viewPager;

    private LinearLayout indicatorLayout;
    private ImageView[] indicators;
    private int normalColor;
    private int selectedColor;

    private int currentPosition;
    /**
     * True from a user drag until the pager goes idle, so only the end of a drag restarts
     * auto-scroll.
     */
    private boolean pageScrolling;
    private boolean autoScrolling;
    private long scrollTime = 5000;
    private ScrollHandler handler;
    private Timer timer;
    private TimerTask timerTask;

    public ScrollBanner(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public ScrollBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        LayoutInflater inflater = LayoutInflater.from(context);
        int viewId = 1;
        boolean relative = true; // 默认是相对布局
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.ScrollBanner, defStyleAttr, 0);
            final int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.ScrollBanner_indicator_relative) {
                    relative = a.getBoolean(i, true);

                } else if (attr == R.styleable.ScrollBanner_view_page_id) {
                    // The pager needs a view id because the fragment adapter adds pages to the
                    // container by its id; without the attribute it is 1.
                    viewId = a.getResourceId(i, 1);
                }
            }
            a.recycle();
        }

        View rootView;
        // Either layout must contain viewpage_layout and indicator_layout, which are looked up
        // next.
        if (relative) {
            rootView = inflater.inflate(R.layout.layout_relative_loop_scroll_banner, this, true);
        } else {
            rootView = inflater.inflate(R.layout.layout_linear_loop_scroll_banner, this, true);
        }

        // 添加ViewPage
        ViewGroup viewPagerGroup = rootView.findViewById(R.id.viewpage_layout);
        viewPager = new ViewPager(getContext());
        viewPager.setId(viewId);
        LayoutParams lpViewPage = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        viewPager.setLayoutParams(lpViewPage);
        viewPagerGroup.addView(viewPager);

        // 指示器
        indicatorLayout = rootView.findViewById(R.id.indicator_layout);
        normalColor = ContextCompat.getColor(getContext(), android.R.color.darker_gray);
        selectedColor = ContextCompat.getColor(getContext(), android.R.color.white);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 0 切到 Length-2，最后一个切到 1
                if (adapter != null && adapter.getCount() > 1 && adapter.isLoop()) {
                    // 结束在边界时
                    if (positionOffset + positionOffsetPixels == 0) {
                        // With count 5, resting on slot 4 maps to slot 1, so a delayed message
                        // jumps there; resting on a middle slot only recolours the dots.
                        int realPosition = adapter.getRealPosition(position);
                        if (realPosition != position) {
                            Message message = handler.obtainMessage();
                            message.what = 1;
                            message.obj = realPosition;
                            // The jump goes through the handler 10 ms later instead of running
                            // inside this scroll callback.
                            handler.sendMessageDelayed(message, 10);
                        } else {
                            updateIndicators(position);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Idle restarts auto-scroll only after a drag; idle after a programmatic
                        // scroll changes nothing.
                        if (pageScrolling) {
                            pageScrolling = false;
                            startAutoScroll();
                        }
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        pageScrolling = true;
                        // Dragging stops the timer so it does not move pages under the user's
                        // finger.
                        stopAutoScroll();
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });

        handler = new ScrollHandler(this);
    }

    /**
     * Static and holding the banner weakly so queued messages do not keep the view alive; what 0
     * advances one page with animation, any other what jumps to the slot in obj without animation.
     */
    private static class ScrollHandler extends Handler {
        public WeakReference<ScrollBanner> bannerRef;

        public ScrollHandler(ScrollBanner banner) {
            bannerRef = new WeakReference<>(banner);
        }

        @Override
        public void handleMessage(Message msg) {
            ScrollBanner banner = bannerRef.get();
            if (banner == null) return;

            if (msg.what == 0) {
                // Wraps to slot 0 past the last slot; from slot 3 of 5 it goes to 4, and settling
                // there triggers the jump to 1.
                int realPosition = ((banner.currentPosition + 1) % banner.adapter.getCount());
                if (realPosition < banner.adapter.getCount()) {
                    banner.viewPager.setCurrentItem(realPosition, true);
                }

            } else {
                int realPosition = (int)msg.obj;
                banner.viewPager.setCurrentItem(realPosition, false);
                banner.updateIndicators(realPosition);
            }
        }
    }

    /**
     * Runs on the Timer's thread and only posts a message, so the page change itself runs on the
     * handler's thread.
     */
    private class ScrollTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Must be called before setPageCount, which returns early without an adapter.
     */
    public void setAdapter(FragmentManager fm, FragmentFactory factory) {
        adapter = new LoopPagerAdapter(fm, factory);
        viewPager.setAdapter(adapter);
    }

    private int getIndicatorIndex(int position) {
        // Maps a padded slot to its dot: with count 5, slots 0 to 4 give dots 2, 0, 1, 2, 0,
        // matching the adapter's item order.
        if (adapter.getCount() > 1 && adapter.isLoop()) {
            if (position > 0 && position != adapter.getCount() - 2) {
                if (position < adapter.getCount() - 1 && position != 1) {
                    position--;
                } else {
                    position = 0;
                }
            } else {
                position = adapter.getCount() - 2 - 1;
            }
        }
        return position;
    }

    public boolean isAutoScrolling() {
        return autoScrolling;
    }

    public void setIndicatorColors(int normalColor, int selectedColor) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        // Recolours existing dots at once; dots built later by setPageCount also use these
        // colours.
        updateIndicators(currentPosition);
    }

    private void updateIndicators(int realPosition) {
        // Nothing to colour until setPageCount has built dots.
        if (indicators == null) return;
        int position = getIndicatorIndex(realPosition);
        for (int i = 0; i < indicators.length; i++) {
            GradientDrawable dot = (GradientDrawable) indicators[i].getBackground();
            if (i == position) {
                dot.setColor(selectedColor);
            } else {
                dot.setColor(normalColor);
            }
        }
    }

    /**
     * 设置页面总数
     * @param realCount 数量
     * @param loop 是否循环
     */
    public void setPageCount(int realCount, boolean loop) {
        if (adapter == null) return;

        // 添加指示器
        indicatorLayout.removeAllViews();
        // A single page hides the row and builds no dots.
        if (realCount <= 1) { // 一张不显示
            indicatorLayout.setVisibility(View.GONE);
        } else {
            indicatorLayout.setVisibility(View.VISIBLE);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            indicators = new ImageView[realCount];
            for (int i = 0; i < realCount; i++) {
                ImageView dot = (ImageView) inflater.inflate(R.layout.layout_circle_page_indicator, null);
                indicators[i] = dot;
                // The dot layout's background must be a GradientDrawable, because colouring casts
                // it.
                GradientDrawable shape = (GradientDrawable) dot.getBackground();
                // The first dot starts selected, matching the slot chosen below.
                if (i == 0) {
                    shape.setColor(selectedColor);
                } else {
                    shape.setColor(normalColor);
                }
                indicatorLayout.addView(dot);
            }
        }

        adapter.setData(realCount, loop);

        // 循环的时候默认跳转到第一个数据
        if (realCount > 1 && loop) {
            // Slot 1 is the first real item, leaving slot 0, the copy of the last item, to its
            // left.
            viewPager.setCurrentItem(1);
        }
    }

    public boolean startAutoScroll() {
        // Refuses when already running, without an adapter, or with one slot or none; the return
        // value tells whether a timer started.
        if (!autoScrolling && adapter != null && adapter.getCount() > 1) {
            autoScrolling = true;
            // A new Timer each time because a cancelled Timer cannot schedule tasks again.
            timer = new Timer();
            timerTask = new ScrollTask();
            timer.schedule(timerTask, scrollTime, scrollTime);
            return true;
        } else {
            return false;
        }
    }

    public boolean startAutoScrollWithInterval(long time) {
        // Intervals under one second are ignored and the previous interval is kept.
        if (time >= 1000) {
            setScrollTime(time);
        }
        return startAutoScroll();
    }

    public void stopAutoScroll() {
        if (autoScrolling) {
            autoScrolling = false;
            timerTask.cancel();
            timer.cancel();
        }
    }

    public void setScrollTime(long time) {
        scrollTime = time;
        // Restarting applies the new period at once to a running timer.
        if (autoScrolling) {
            stopAutoScroll();
            startAutoScroll();
        }
    }
}
