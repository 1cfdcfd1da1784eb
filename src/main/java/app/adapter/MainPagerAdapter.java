/*
 * Supplies the ViewPager2 with a new fragment for each page position: HomeFragment for 0,
 * LessonFragment for 1 and UserFragment for any other position. The count of 3 limits positions to
 * 0 through 2.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.android.gxela.ui.fragment.home.HomeFragment;
import com.android.gxela.ui.fragment.lesson.LessonFragment;
import com.android.gxela.ui.fragment.user.UserFragment;

/**
 * The three tabs of MainActivity: home (0), lessons (1) and mine (2).
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    public MainPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new LessonFragment();
            // Position 2 lands here. A count above 3 would give every extra page another
            // UserFragment.
            default:
                return new UserFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
