/*
 * Robolectric tests of the launch path. The launcher's guide and permission request lead either to
 * MainActivity or, when permissions are refused, to a toast and a finished launcher. In
 * MainActivity the splash fragment gives way to the home fragment once the page reports it has
 * loaded. swipeGuide and startToWebShell are static so other test classes can reuse them to reach
 * the web shell. The main looper is idled after each step because Robolectric runs posted work
 * only when idled.
 */
package com.vellevan.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.base.JsBridge;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.fragment.SplashFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * The app started as a shop owner starts it: the launcher's guide, the permissions, the splash with
 * the version, then the web shell once the page has loaded. Run alone, it prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Every permission the launcher asks for. startToWebShell grants them all up front,
     * deniedPermissionsToastAndFinish refuses them all, and other test classes reuse the same set.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO};

    @Before
    public void setUp() throws Exception {
        TestServer.get();
    }

    /** Starts the launcher and swipes its guide to the end; returns the launcher. */
    static WelComeActivity swipeGuide() {
        WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp_guide);
        System.out.println("WelComeActivity: guide page 1 of " + pager.getAdapter().getCount());
        // Reaching the last guide page is what moves the launcher on: to MainActivity when the
        // permissions are held, or to the system permission request otherwise.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    /** The app from its launcher to the web shell, with the page loaded; returns MainActivity. */
    public static MainActivity startToWebShell() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        WelComeActivity welcome = swipeGuide();
        // getNextStartedActivity removes the intent from the queue. Building MainActivity from it
        // keeps whatever extras the launcher set.
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        // An extra idle runs the work posted during setup, so the fragments exist before
        // findFragment looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        SplashFragment splash = main.findFragment(SplashFragment.class);
        String version = ((TextView) splash.getView().findViewById(R.id.tv_version)).getText().toString();
        System.out.println("MainActivity / SplashFragment: " + version);
        assertEquals("V 3.2.4.63", version);
        assertTrue(splash.isVisible());

        HomeFragment home = main.findFragment(HomeFragment.class);
        ShadowWebView web = shadowOf(home.getBridgeWebView());
        assertEquals("file:///android_asset/dist/index.html", web.getLastLoadedUrl());
        // The page, once loaded, calls window.android.pageLoaded().
        ((JsBridge) web.getJavascriptInterface("android")).pageLoaded();
        // Before this idle the splash is still shown; after it, the home fragment shows and the
        // splash is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertFalse(splash.isVisible());
        System.out.println("MainActivity / HomeFragment: " + web.getLastLoadedUrl());
        return main;
    }

    @Test
    public void grantedPermissionsLeadToTheLoadedWebShellWithItsHandlers() {
        MainActivity main = startToWebShell();
        HomeFragment home = main.findFragment(HomeFragment.class);
        // dispatchPageCall returns true only for a registered handler name: "phone" is registered,
        // the invented name is not.
        assertTrue(home.getBridgeWebView().dispatchPageCall("phone", "{\"phone\":\"10086\"}", null));
        assertFalse(home.getBridgeWebView().dispatchPageCall("noSuchHandler", "{}", null));
    }

    @Test
    public void deniedPermissionsToastAndFinish() {
        WelComeActivity welcome = swipeGuide();
        // Drains anything still pending before the refusal is simulated.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing granted: the system asks, and the owner refuses.
        shadowOf(welcome).denyPermissions(PERMISSIONS);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // Robolectric records the request but never answers it, so the test builds the all-denied
        // result itself, with one entry per requested permission, and delivers it.
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        welcome.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("权限被拒绝，可能会影响应用正常使用", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
        // The only screen opened is the system's permission request: MainActivity is not.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(welcome).getNextStartedActivity().getAction());
        // This returns null because the previous call removed the only queued intent.
        assertEquals(null, shadowOf(welcome).getNextStartedActivity());
    }
}
