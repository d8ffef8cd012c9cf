// Stand-in for the unserved library RxPermissions2 (com.tbruyelle.rxpermissions2): runtime permission requests as Observables.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final String TAG = RxPermissions.class.getName();

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits true once every permission is granted, false otherwise. */
    public Observable<Boolean> request(String... permissions) {
        // Called with no names, this stub emits true: an empty result list combines to a granted
        // Permission with an empty name. RxPermissions throws IllegalArgumentException for an
        // empty request instead.
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /** Emits one {@link Permission} per name, in the given order, then completes. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            Runnable ask = () -> ask(permissions, results -> {
                for (Permission permission : results) {
                    emitter.onNext(permission);
                }
                emitter.onComplete();
            });
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ask.run();
            } else {
                new Handler(Looper.getMainLooper()).post(ask);
            }
        });
    }

    /** Emits a single {@link Permission} standing for all the names. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(Permission::combine).toObservable();
    }

    private void ask(String[] permissions, RxPermissionsFragment.Callback callback) {
        FragmentActivity host = activity != null ? activity : fragment.requireActivity();
        List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(host, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(grantedAll(permissions));
            return;
        }
        headlessFragment(host).request(missing.toArray(new String[0]), answers -> {
            List<Permission> results = new ArrayList<>();
            for (String name : permissions) {
                Permission answer = new Permission(name, true, false);
                for (Permission permission : answers) {
                    if (permission.name.equals(name)) {
                        answer = permission;
                    }
                }
                results.add(answer);
            }
            callback.onResult(results);
        });
    }

    private static List<Permission> grantedAll(String[] permissions) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            results.add(new Permission(name, true, false));
        }
        return results;
    }

    private static RxPermissionsFragment headlessFragment(FragmentActivity host) {
        FragmentManager manager = host.getSupportFragmentManager();
        RxPermissionsFragment headless = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new RxPermissionsFragment();
            manager.beginTransaction().add(headless, TAG).commitNowAllowingStateLoss();
        }
        return headless;
    }
}
