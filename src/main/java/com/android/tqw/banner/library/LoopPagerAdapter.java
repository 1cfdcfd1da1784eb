/*
 * Pads a looping fragment pager with a copy of the last item before the first and a copy of the
 * first after the last, so a swipe past either end lands on a twin. setData must run first, since
 * the count stays zero until then.
 */
package com.android.tqw.banner.library;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class LoopPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentFactory factory;
    private int count;
    private int realCount;
    private boolean loop;

    public LoopPagerAdapter(FragmentManager fm, FragmentFactory factory) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.factory = factory;
    }

    @Override
    public Fragment getItem(int position) {
        int realPosition = position;
        // With three items and looping the count is 5, and slots 0 to 4 map to items 2, 0, 1, 2,
        // 0.
        if (count > 1 && loop) {
            if (position == 0) {
                realPosition = realCount - 1;
            } else if (position == count -1) {
                realPosition = 0;
            } else {
                realPosition = position - 1;
            }
        }
        return factory.createFragment(position, realPosition);
    }

    public int getRealPosition(int position) {
        // Returns the twin of an edge copy: with count 5, slot 0 maps to 3 and slot 4 to 1.
        if (count > 1 && loop) {
            if (position == 0) {
                position = count - 2;
            } else if (position == count -1) {
                position = 1;
            }
        }
        return position;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setData(int realCount, boolean loop) {
        this.loop = loop;
        this.realCount = realCount;
        this.count = realCount;
        if (loop && realCount > 1) this.count += 2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every data change rebuild all page fragments.
        return POSITION_NONE;
    }
}
