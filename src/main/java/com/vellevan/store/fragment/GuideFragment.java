package com.vellevan.store.fragment;

import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.vellevan.store.R;
import com.vellevan.store.adapter.GuidePagerAdapter;
import com.vellevan.store.config.CbEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * HomeActivity's first-run guide over its page: the guide pages, with a bar that shows how far the
 * page has loaded. Once the page has loaded and the last guide page is shown, it asks HomeActivity
 * to take the guide away (CbEvent 10001).
 */
public class GuideFragment extends BaseFragment {
    private ViewPager vpGuide;
    private ProgressBar pbGuide;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {
        vpGuide = rootView.findViewById(R.id.vp_guide);
        pbGuide = rootView.findViewById(R.id.pb_guide);
        vpGuide.setAdapter(new GuidePagerAdapter());
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                finishWhenDone();
            }
        });
    }

    /** The page's loading progress (10009), sent while the guide shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveCbEvent(CbEvent event) {
        if (event.getCode() == 10009 && pbGuide != null) {
            pbGuide.setProgress((int) event.getObject());
            finishWhenDone();
        }
    }

    private void finishWhenDone() {
        if (pbGuide.getProgress() == 100 && vpGuide.getCurrentItem() == GuidePagerAdapter.PAGES.length - 1) {
            EventBus.getDefault().post(new CbEvent(10001, null));
        }
    }
}
