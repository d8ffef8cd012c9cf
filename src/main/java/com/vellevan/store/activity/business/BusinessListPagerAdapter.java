/*
 * Supplies the business list's ViewPager from two parallel lists on the activity, fragments and
 * tabTitles, both read by the same position index.
 */
package com.vellevan.store.activity.business;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The list screen's tabs: its fragments and titles, which share an index.
 */
class BusinessListPagerAdapter extends FragmentPagerAdapter {
    final BusinessListActivity activity;

    BusinessListPagerAdapter(BusinessListActivity activity, FragmentManager manager) {
        super(manager);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the activity's existing fragment instance rather than building a new one.
        return activity.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so tabTitles needs at least as many entries,
        // or getPageTitle's get fails for the extra pages.
        return activity.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.tabTitles.get(position);
    }
}
