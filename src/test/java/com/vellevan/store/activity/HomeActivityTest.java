/*
 * Robolectric tests of SplashActivity and HomeActivity. The is_first_open preference, written by
 * firstStart, decides whether the splash opens the guide and whether HomeActivity lays a guide
 * over its WebView. Pausing HomeActivity writes that preference false. Page loading is simulated
 * by calling the WebView's chrome client directly. The payment test swaps Retrofit's platform so
 * that billing replies arrive on the main looper the test idles.
 */
package com.vellevan.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.base.CheBianApplication;
import com.vellevan.store.bean.PayParam;
import com.vellevan.store.config.CbEvent;
import com.vellevan.store.fragment.GuideFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;

/** The older web shell: SplashActivity, then HomeActivity with its guide, its page and its WeChat order. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppStartTest.PERMISSIONS);
    }

    private static void firstStart(boolean first) {
        // Written before any activity is built, so its onCreate reads the value set here.
        CheBianApplication.getSpUtils().putBoolean("is_first_open", first, true);
    }

    private static Intent splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper's clock by a second runs any delayed posts due within it,
        // after which the splash must have finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The page as the engine reports it loading. */
    private static void pageProgress(HomeActivity home, int progress) {
        WebView web = webView(home);
        // Calls the chrome client that HomeActivity installed, as the engine would. The 300 ms
        // idle then runs posts delayed by up to that long.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static WebView webView(HomeActivity home) {
        // This depends on the layout: the WebView is the first child of the first child of
        // container.
        return (WebView) ((ViewGroup) home.container.getChildAt(0)).getChildAt(0);
    }

    /**
     * Retrofit answers a call on Android's main thread where java.vm.name is Dalvik, as on a device,
     * and on OkHttp's thread on this JVM. Sets the platform it answers through; returns the one before.
     */
    private static Object retrofitPlatform(Object platform) throws Exception {
        // PLATFORM is a static final field, which plain reflection cannot set. It is therefore
        // read and written through sun.misc.Unsafe using the field's base object and offset.
        Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Class<?> type = unsafe.getClass();
        Object base = type.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
        long offset = (long) type.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
        Object before = type.getMethod("getObject", Object.class, long.class).invoke(unsafe, base, offset);
        type.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, platform);
        return before;
    }

    private static Object androidPlatform() throws Exception {
        // Builds Retrofit's Android platform, which delivers callbacks on the main looper. It is
        // swapped in only for the duration of the payment call.
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }

    @Test
    public void splashOpensTheGuideOnTheFirstStartAndTheShellAfter() {
        firstStart(true);
        assertEquals(WelComeActivity.class.getName(), splashOpens().getComponent().getClassName());
        firstStart(false);
        assertEquals(HomeActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    @Test
    public void theFirstStartShowsTheGuideUntilThePageHasLoaded() {
        firstStart(true);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        assertEquals("http://dapp.store.example", shadowOf(webView(home)).getLastLoadedUrl());
        GuideFragment guide = (GuideFragment) home.getSupportFragmentManager().findFragmentById(R.id.layout_foreground);
        ViewPager pager = guide.getView().findViewById(R.id.vp_guide);

        // On a first start, full progress alone leaves the guide up; only reaching the guide's
        // last page hides the foreground.
        pageProgress(home, 100);
        assertEquals(View.VISIBLE, home.layoutForeground.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.layoutForeground.getVisibility());

        // Pausing is what stores the flag as false. Reading it with a default of true proves that
        // a false value was actually written.
        controller.pause();
        assertFalse(CheBianApplication.getSpUtils().getBoolean("is_first_open", true));
    }

    @Test
    public void aLaterStartTellsThePageOnceLoadedAndAnswersItsPayment() throws Exception {
        firstStart(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowWebView web = shadowOf(webView(home));
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.layout_foreground));
        pageProgress(home, 100);
        // At full progress the page is told the start type through cbAppStartType, with a JSON
        // string as its argument.
        assertEquals("cbAppStartType(\"{\\\"type\\\":\\\"APP\\\"}\")", web.getLastEvaluatedJavascript());
        assertEquals(View.GONE, home.layoutForeground.getVisibility());

        // The page's WeChat order goes to billing, which refuses it: WeChat is never opened, and
        // the page hears "fail".
        webView(home).evaluateJavascript("mark", null);
        // The order number is sent in lower case; the result below reports it upper-cased as AB12.
        PayParam pay = new Gson().fromJson("{\"orderNo\":\"ab12\",\"amount\":\"12.5\",\"type\":\"2\"}", PayParam.class);
        // Swapped so that billing's reply comes through the main looper the loop below idles. The
        // finally block restores the JVM platform even if an assertion fails.
        Object jvmPlatform = retrofitPlatform(androidPlatform());
        Dialog loading;
        try {
            // EventBus delivers event 10020 synchronously, so the loading dialog is already
            // showing when the next line checks for it.
            EventBus.getDefault().post(new CbEvent(10020, pay));
            loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Polls at most 50 times at 100 ms intervals, five seconds in all, idling each time so
            // the main-thread reply can dismiss the dialog.
            for (int i = 0; i < 50 && loading.isShowing(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            retrofitPlatform(jvmPlatform);
        }
        assertFalse(loading.isShowing());
        assertEquals(home.getString(R.string.order_fail), ShadowToast.getTextOfLatestToast());
        // The refusal reaches the page as status fail, for the same order number and type.
        assertEquals("cbStorePayResult(\"{\\\"orderNo\\\":\\\"AB12\\\",\\\"status\\\":\\\"fail\\\",\\\"type\\\":\\\"2\\\"}\")",
                web.getLastEvaluatedJavascript());
        webView(home).evaluateJavascript("mark", null);

        // WeChat's answer for an unpaid order reaches the page.
        EventBus.getDefault().post(new CbEvent(10040, null));
        // Event 10040 carries no payload, yet the result still names AB12: the activity kept the
        // order from the billing attempt.
        assertEquals("cbStorePayResult(\"{\\\"orderNo\\\":\\\"AB12\\\",\\\"status\\\":\\\"fail\\\",\\\"type\\\":\\\"2\\\"}\")",
                web.getLastEvaluatedJavascript());
    }
}
