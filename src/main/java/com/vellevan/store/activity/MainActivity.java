/*
 * Hosts a splash, a home and a license-plate-scan fragment in R.id.fl_content, and builds them
 * only once the combined runtime permission request in initView comes back granted. Events
 * reaching handleEvent then switch the shown fragment, recolour the status bar or push "success"
 * or "fail" into resultSubject. showResult and showMessage show the home fragment and push text
 * into messageSubject. Both subjects are created in initView, so their getters return null before
 * it runs.
 */
package com.vellevan.store.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.vellevan.store.R;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.base.BaseActivity;
import com.vellevan.store.base.ColorBean;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.fragment.ScanLicensePlateFragment;
import com.vellevan.store.fragment.SplashFragment;
import com.vellevan.store.jshandler.StatusBarColorHandler;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.subjects.PublishSubject;

public class MainActivity extends BaseActivity {
    private String TAG = MainActivity.class.getSimpleName();

    private SplashFragment splashFragment;
    private HomeFragment homeFragment;
    private ScanLicensePlateFragment scanLicensePlateFragment;
    /**
     * A PublishSubject hands each item only to observers subscribed at the moment of onNext;
     * anything sent earlier is not replayed to later subscribers.
     */
    private PublishSubject<String> resultSubject, messageSubject;

    /**
     * Reuses fragments the fragment manager already holds or creates new ones, removes any that
     * are still added, then loads all three as root fragments with the splash at position 0, the
     * one shown.
     */
    private void initFragments() {
        homeFragment = findFragment(HomeFragment.class);
        splashFragment = findFragment(SplashFragment.class);
        scanLicensePlateFragment = findFragment(ScanLicensePlateFragment.class);

        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }

        if (splashFragment == null) {
            splashFragment = SplashFragment.newInstance();
        }

        if (scanLicensePlateFragment == null) {
            scanLicensePlateFragment = ScanLicensePlateFragment.newInstance();
        }

        // Removing first keeps loadRootFragments from adding a fragment that is already added,
        // which the fragment manager rejects.
        if (splashFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(splashFragment).commit();
        }
        if (homeFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(homeFragment).commit();
        }
        if (scanLicensePlateFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(scanLicensePlateFragment).commit();
        }
        loadRootFragments(R.id.fl_content, 0, splashFragment, homeFragment, scanLicensePlateFragment);
    }

    @Override
    protected void initView() {
        messageSubject = PublishSubject.create();
        resultSubject = PublishSubject.create();

        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one result for all seven permissions: granted only if every
        // one is granted, the rationale flag if any was denied but may be asked again, and
        // otherwise some permission was denied with asking turned off, which leads to the settings
        // dialog.
        disposables.add(rxPermissions
                .requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.RECORD_AUDIO)
                .subscribe(permission -> {
                    if (permission.granted) {
                        initFragments();
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        showToast("申请权限失败，影响正常使用");
                    } else {
                        showSettingsDialog(this);
                    }
                }, throwable -> showToast("申请权限失败，影响正常使用")));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    public PublishSubject<String> getMessageSubject() {
        return messageSubject;
    }

    public PublishSubject<String> getResultSubject() {
        return resultSubject;
    }

    /**
     * Sends an empty content, so showMessage("Saved") emits "Saved--" on messageSubject.
     */
    public void showMessage(String message) {
        showResult(message, "");
    }

    /**
     * 打开应用设置界面
     */
    private void showSettingsDialog(Context context) {
        // The positive button opens this app's system details page, addressed by a package: URI of
        // its package name, where permissions can be granted by hand; the negative button only
        // shows the failure toast.
        new MaterialDialog.Builder(context)
                .title(R.string.kindly_reminder)
                .content(R.string.default_set_tip)
                .negativeText(R.string.next_time)
                .positiveText(R.string.set_now)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                    intent.setData(uri);
                    context.startActivity(intent);
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    showToast("申请权限失败，影响正常使用");
                })
                .show();
    }

    @Override
    protected void handleEvent(EventMessage message) {
        super.handleEvent(message);
        // Codes are handled after the base class has seen the event, and unknown codes do nothing.
        // The 10012 branch expects a ColorBean as data; the cast throws for anything else.
        switch (message.getCode()) {
            case 10001:
                setTheme(R.style.AppTheme);
                showFragment(homeFragment);
                break;
            case 11023:
                StatusBarUtil.setColor(this, Color.parseColor("#000000"), 0);
                StatusBarUtil.setDarkMode(this);
                showFragment(scanLicensePlateFragment);
                break;
            case 10012:
                // chebian://setstatusbar: the page's colour, set as its setStatusBar call sets it
                new StatusBarColorHandler(this).handler(((ColorBean) message.getData()).getColor(), null);
                break;
            case 10030:
                resultSubject.onNext("success");
                break;
            case 10040:
                resultSubject.onNext("fail");
                break;
            default:
                break;
        }
    }

    /**
     * Sets a white status bar in light mode before showing home, replacing the black bar the 11023
     * branch sets, then emits title, "--" and content; ("Done", "OK") gives "Done--OK".
     */
    public void showResult(String title, String content) {
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"), 0);
        StatusBarUtil.setLightMode(this);
        showFragment(homeFragment);
        messageSubject.onNext(title + "--" + content);
    }
}
