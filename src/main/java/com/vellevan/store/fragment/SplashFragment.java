/*
 * Splash-screen fragment that uses the base fragment's initView and initEvents hooks to prepare
 * the bitmap saver with the app context, paint a white status bar with dark icons, and show the
 * installed app version in the version label.
 */
package com.vellevan.store.fragment;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.vellevan.store.R;
import com.vellevan.store.utils.BitmapFileSaver;
import com.vellevan.store.utils.ToastUtils;
import com.jaeger.library.StatusBarUtil;

public class SplashFragment extends BaseFragment {

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * 获取APP版本
     *
     * @return 字符串
     */
    private String getAppVersion() {
        PackageManager pm = activity.getPackageManager();
        //获取当前应用的包名
        String pn = activity.getPackageName();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pn, 0);
            // Example: versionName 1.2 with versionCode 5 yields 1.2.5, shown by initEvents as V
            // 1.2.5.
            return packageInfo.versionName + "." + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static SplashFragment newInstance() {
        return new SplashFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        BitmapFileSaver.init(ToastUtils.getContext());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initEvents() {
        super.initEvents();
        // Alpha 0 adds no dark overlay, so the bar is plain white; light mode then switches to
        // dark icons so they stay readable on white.
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, R.color.white), 0);
        StatusBarUtil.setLightMode(activity);
        mTvVersion.setText("V " + getAppVersion());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash;
    }


}
