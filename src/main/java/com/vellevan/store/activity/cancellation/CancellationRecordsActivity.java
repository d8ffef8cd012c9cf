/*
 * Hosts two pages in a ViewPager under fixed tabs: position 0 shows
 * CancellationCouponRecordsFragment, position 1 shows CancellationRecordsFragment, and each tab is
 * titled by the matching entry of titles. initData creates the adapter, links the TabLayout to the
 * pager and then sets the adapter. The back image finishes the activity.
 */
package com.vellevan.store.activity.cancellation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.fragment.CancellationCouponRecordsFragment;
import com.vellevan.store.fragment.CancellationRecordsFragment;
import com.google.android.material.tabs.TabLayout;

public class CancellationRecordsActivity extends BaseActivity {
    private static final String TAG = "CancellationRecordsActi";
    @BindView(R.id.backAppCompatImageView)
    AppCompatImageView backAppCompatImageView;
    @BindView(R.id.titleAppCompatTextView)
    AppCompatTextView titleAppCompatTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Indexed by page position in getPageTitle, so the order must match getItem and the length
     * must be at least getCount, or a title lookup throws ArrayIndexOutOfBoundsException.
     */
    String[] titles = new String[]{
            "优惠券", "礼物"
    };

    private RecordsPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        pagerAdapter = new RecordsPagerAdapter(getSupportFragmentManager());
        // setupWithViewPager runs before the pager has an adapter; the TabLayout listens for
        // adapter changes, so setAdapter on the next line still fills in both tabs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(pagerAdapter);

        emptyHook();
    }

    private void emptyHook(){
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation_records;
    }

    @OnClick(R.id.backAppCompatImageView)
    public void onViewClicked() {
        finish();
    }

    class RecordsPagerAdapter extends FragmentStatePagerAdapter{

        public RecordsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentStatePagerAdapter calls this whenever a page has no live fragment, so it
            // returns a new instance each time; any position other than 0, e.g. 1, gets the
            // records fragment.
            if(position==0){
                return CancellationCouponRecordsFragment.newInstance();
            }
            return CancellationRecordsFragment.newInstance();
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // Fixed at 2 to match the two titles; raising it without adding a title makes
            // getPageTitle throw.
            return 2;
        }
    }
}
