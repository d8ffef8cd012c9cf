/*
 * Shows a swipeable guide with one indicator dot per page and marks the dot of the current page.
 * The first time the last page is shown, it asks in one combined request for storage, camera,
 * phone state, location and audio permissions. The result goes to
 * WelComeActivityPermissionConsumer. The asked flag limits this to one request per activity
 * instance.
 */
package com.vellevan.store.activity;

import android.Manifest;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.vellevan.store.R;
import com.vellevan.store.adapter.GuidePagerAdapter;
import com.vellevan.store.base.BaseActivity;

/**
 * The launcher: the first-run guide. Reaching its last page asks for the permissions the app
 * needs; granted, it opens MainActivity.
 */
public class WelComeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager vpGuide;
    LinearLayout layoutIndicator;

    private ImageView[] dots;
    private boolean asked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        // One dot per guide page, so dots and pages share indexes.
        dots = new ImageView[GuidePagerAdapter.PAGES.length];
        for (int i = 0; i < GuidePagerAdapter.PAGES.length; i++) {
            // Inflates with attachToRoot false so the dot is returned, then adds it to the
            // indicator by hand.
            dots[i] = (ImageView) LayoutInflater.from(this).inflate(R.layout.item_guide_dot, layoutIndicator, false);
            layoutIndicator.addView(dots[i]);
        }
        vpGuide.setAdapter(new GuidePagerAdapter());
        vpGuide.addOnPageChangeListener(this);
        // Marks the first dot. With a one-page guide, this call also triggers the permission
        // request.
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dots.length; i++) {
            dots[i].setSelected(i == position);
        }
        // The asked flag stops swiping back and forth over the last page from asking again.
        if (position == GuidePagerAdapter.PAGES.length - 1 && !asked) {
            asked = true;
            disposables.add(new RxPermissions(this)
                    .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.RECORD_AUDIO)
                    .subscribe(new WelComeActivityPermissionConsumer(this)));
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
