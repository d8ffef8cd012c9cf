/*
 * Deprecated launch screen that reads the first-open flag and, after 1000 ms, opens
 * WelComeActivity on a first launch or HomeActivity otherwise, then finishes itself.
 */
package com.vellevan.store.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.vellevan.store.R;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.base.CheBianApplication;

@Deprecated
public class SplashActivity extends BaseActivity {

    private boolean isFirstOpen = false;
    private ImageView[] dots;
    private static final int[] pics = {
            R.layout.guid_view_one,
            R.layout.guid_view_two,
            R.layout.guid_view_three};

    @Override
    protected void initView() {
        mImmersionBar.transparentStatusBar();
        isFirstOpen = CheBianApplication.getSpUtils().getBoolean("is_first_open", true);
        if (isFirstOpen) openActivity(WelComeActivity.class);
        else openActivity(HomeActivity.class);
    }

    /**
     * The target class travels in msg.obj, so the handler needs no per-target logic.
     */
    public void openActivity(Class<?> claz) {
        Message msg = new Message();
        msg.what = 0;
        msg.obj = claz;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_splash;
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages keeps a closed splash from starting the next screen and
        // calling finish afterwards.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {

        // Every message is treated the same and what is ignored; obj must be a Class.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Class<?> claz = (Class<?>) msg.obj;
            Intent intent = new Intent(SplashActivity.this, claz);
            startActivity(intent);
            finish();
        }

    };

}
