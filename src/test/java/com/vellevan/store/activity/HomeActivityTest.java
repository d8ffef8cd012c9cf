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
        CheBianApplication.getSpUtils().putBoolean("is_first_open", first, true);
    }

    private static Intent splashOpens() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    /** The page as the engine reports it loading. */
    private static void pageProgress(HomeActivity home, int progress) {
        WebView web = webView(home);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static WebView webView(HomeActivity home) {
        return (WebView) ((ViewGroup) home.container.getChildAt(0)).getChildAt(0);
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

        pageProgress(home, 100);
        assertEquals(View.VISIBLE, home.layoutForeground.getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, home.layoutForeground.getVisibility());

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
        assertEquals("cbAppStartType(\"{\\\"type\\\":\\\"APP\\\"}\")", web.getLastEvaluatedJavascript());
        assertEquals(View.GONE, home.layoutForeground.getVisibility());

        // The page's WeChat order goes to billing, which refuses it: WeChat is never opened.
        webView(home).evaluateJavascript("mark", null);
        PayParam pay = new Gson().fromJson("{\"orderNo\":\"ab12\",\"amount\":\"12.5\",\"type\":\"2\"}", PayParam.class);
        EventBus.getDefault().post(new CbEvent(10020, pay));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        for (int i = 0; i < 50 && loading.isShowing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(loading.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("mark", web.getLastEvaluatedJavascript());

        // WeChat's answer for an unpaid order reaches the page.
        EventBus.getDefault().post(new CbEvent(10040, null));
        assertEquals("cbStorePayResult(\"{\\\"orderNo\\\":\\\"AB12\\\",\\\"status\\\":\\\"fail\\\",\\\"type\\\":\\\"2\\\"}\")",
                web.getLastEvaluatedJavascript());
    }
}
