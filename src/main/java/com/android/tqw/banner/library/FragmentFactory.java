/*
 * Builds the page fragment for a padded adapter slot and its data index.
 */
package com.android.tqw.banner.library;

import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment(int position, int realPosition);
}
