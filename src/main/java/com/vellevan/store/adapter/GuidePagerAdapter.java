/*
 * Pages a ViewPager through the three guide layouts listed in PAGES. Each page is inflated only
 * when the pager asks for it, added to the container, and returned as its own key object.
 * isViewFromObject then matches views to keys by identity, and destroyItem removes that same view.
 */
package com.vellevan.store.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vellevan.store.R;

/**
 * The first-run guide's pages, for the launcher's guide and the older web shell's.
 */
public class GuidePagerAdapter extends PagerAdapter {
    public static final int[] PAGES = {
            R.layout.guid_view_one,
            R.layout.guid_view_two,
            R.layout.guid_view_three};

    @Override
    public int getCount() {
        return PAGES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With attachToRoot false, inflate returns the page itself rather than the container; the
        // next line attaches it, and the page is what gets returned as the key.
        View page = LayoutInflater.from(container.getContext()).inflate(PAGES[position], container, false);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
