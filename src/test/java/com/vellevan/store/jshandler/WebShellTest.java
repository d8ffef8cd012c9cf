package com.vellevan.store.jshandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.AppStartTest;
import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.config.EventMessage;
import com.vellevan.store.fragment.HomeFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The web shell's jobs, called as the store's page calls them: the dialer, the status bar, speech,
 * sharing, WeChat Pay, the sms, location and status-bar links, order events and the back key.
 */
@RunWith(RobolectricTestRunner.class)
public class WebShellTest {
    private MainActivity main;
    private BridgeWebView web;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        main = AppStartTest.startToWebShell();
        web = main.findFragment(HomeFragment.class).getBridgeWebView();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checked once before any wait, so a condition already true costs no sleep; after 500
        // rounds of 10 ms the assertTrue fails the test.
        boolean ok = done.getAsBoolean();
        // the main looper's clock stands still: count real waits of 10 ms, at most 5 s
        for (int i = 0; i < 500 && !ok; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            ok = done.getAsBoolean();
        }
        assertTrue(ok);
    }

    private String lastJs() {
        // null until the WebView has evaluated anything, hence the String.valueOf wrapper in the
        // first audio wait.
        return shadowOf(web).getLastEvaluatedJavascript();
    }

    /** A link the page opens: the WebView asks its client whether the shell takes it. */
    private boolean openLink(String url) {
        // true means the shell took the link instead of letting the WebView load it; the idle lets
        // any work it queued run.
        boolean claimed = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url);
        shadowOf(Looper.getMainLooper()).idle();
        return claimed;
    }

    @Test
    public void phoneOpensTheDialer() {
        // No callback: the dialer is only started, nothing is answered.
        web.dispatchPageCall("phone", "{\"phone\":\"13800138000\"}", null);
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138000", dial.getDataString());
    }

    @Test
    public void setStatusBarPaintsTheBarWithDarkIconsOnWhiteOnly() {
        View decor = main.getWindow().getDecorView();
        web.dispatchPageCall("setStatusBar", "#ffffff", null);
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        // White sets the light-status-bar flag, giving dark icons; any other colour clears it
        // again.
        assertTrue((decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        web.dispatchPageCall("setStatusBar", "#1690ff", null);
        assertEquals(Color.parseColor("#1690ff"), main.getWindow().getStatusBarColor());
        assertEquals(0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void audioSpeaksAndAnswersThePage() throws Exception {
        web.dispatchPageCall("audio", "{\"type\":\"555\",\"str\":\"微信收款100元\"}", null);
        waitFor(() -> String.valueOf(lastJs()).startsWith("cbStoreAudioResult"));
        // The answer is a JSON string escaped inside a JS string literal passed to
        // cbStoreAudioResult.
        assertEquals("cbStoreAudioResult(\"{\\\"type\\\":\\\"555\\\",\\\"status\\\":\\\"success\\\"}\")", lastJs());
        // nothing to say: the engine refuses and the page hears "fail"
        web.dispatchPageCall("audio", "{\"type\":\"7\",\"str\":\"\"}", null);
        // The wait keys on type 7 so the earlier success answer for 555 cannot satisfy it.
        waitFor(() -> lastJs().contains("\\\"type\\\":\\\"7\\\""));
        assertTrue(lastJs().contains("\\\"status\\\":\\\"fail\\\""));
    }

    @Test
    public void shareHandsTheLinkToTheShareSheet() {
        web.dispatchPageCall("share", "{\"shareurl\":\"https://shop.example/p/9\",\"title\":\"洗车特惠\","
                + "\"summary\":\"到店立减\",\"thumbnail\":\"https://shop.example/t.png\"}", null);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享至", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is the title, a newline and the link; summary and thumbnail do not appear in
        // it.
        assertEquals("洗车特惠\nhttps://shop.example/p/9", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareWithoutLinkOnlyToasts() {
        web.dispatchPageCall("share", "{\"shareurl\":\"\",\"title\":\"洗车特惠\"}", null);
        assertEquals("分享链接为空", ShadowToast.getTextOfLatestToast());
        // An empty link stops before any activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void payOrderRefusedByWeChatPayAnswersFail() throws Exception {
        String[] answer = new String[1];
        web.dispatchPageCall("pay", "{\"orderNo\":\"so20240001\",\"amount\":\"12.5\",\"type\":\"2\"}", data -> answer[0] = data);
        Dialog loading = ShadowDialog.getLatestDialog();
        // A loading dialog is up while the order goes out and is gone once the page is answered.
        assertTrue(loading.isShowing());
        waitFor(() -> answer[0] != null);
        // The orderNo comes back upper-cased, with status fail and the request's type.
        assertEquals("{\"orderNo\":\"SO20240001\",\"status\":\"fail\",\"type\":\"2\"}", answer[0]);
        assertFalse(loading.isShowing());
        JsonArray orders = TestServer.get().data().getAsJsonArray("webshellOrders");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("SO20240001", order.get("out_trade_no").getAsString());
        // The amount is sent times 100: "12.5" becomes total_fee 1250.
        assertEquals("1250", order.get("total_fee").getAsString());
        assertEquals("APP", order.get("trade_type").getAsString());

        // a second payment is answered on its own call; the first call is not answered again
        answer[0] = null;
        String[] second = new String[1];
        web.dispatchPageCall("pay", "{\"orderNo\":\"so20240002\",\"amount\":\"8\",\"type\":\"2\"}", data -> second[0] = data);
        waitFor(() -> second[0] != null);
        assertEquals("{\"orderNo\":\"SO20240002\",\"status\":\"fail\",\"type\":\"2\"}", second[0]);
        assertNull(answer[0]);
    }

    @Test
    public void smsLinkOpensTheComposerOrToastsWhenRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        assertTrue(openLink("chebian://sms?x=%7B%22phone%22%3A%2213800138000%22%7D"));
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The x parameter is URL-decoded JSON; its phone becomes the smsto: target.
        assertEquals("smsto:13800138000", sms.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        // Unencoded JSON in x is accepted as well, and the link is still taken.
        assertTrue(openLink("chebian://sms?x={\"phone\":\"13800138000\"}"));
        refuseLastPermissionRequest(Manifest.permission.SEND_SMS);
        assertEquals("发送短信被拒绝!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationLinkToastsWhenRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(openLink("chebian://location"));
        refuseLastPermissionRequest(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("定位权限被拒绝!", ShadowToast.getTextOfLatestToast());
    }

    private void refuseLastPermissionRequest(String permission) {
        // A rationale of true with a result of -1, PackageManager.PERMISSION_DENIED, replays a
        // refusal the app may ask about again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Checks that the last permission request was for the expected permission before answering
        // it.
        assertEquals(permission, request.requestedPermissions[0]);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void statusBarLinkPaintsTheBarAndAWebLinkIsTakenWithoutAction() {
        // %23E64340 decodes to #E64340, and the colour is compared case-free as the parsed int.
        assertTrue(openLink("chebian://setstatusbar?x=%7B%22color%22%3A%22%23E64340%22%7D"));
        assertEquals(Color.parseColor("#e64340"), main.getWindow().getStatusBarColor());
        // cleanwebcache is taken but starts no activity.
        assertTrue(openLink("chebian://cleanwebcache"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // the scheme handler takes it and acts on chebian links alone
        assertTrue(openLink("https://shop.example/help"));
        assertNull(shadowOf(main).getNextStartedActivity());
        // the bridge's own messages still reach the bridge
        assertTrue(openLink("yy://call?handlerName=phone&callbackId=&data=%7B%22phone%22%3A%2210086%22%7D"));
        assertEquals("tel:10086", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void orderEventOpensTheOrderInThePage() {
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The page is reported finished before the event is posted.
        client.onPageFinished(web, "file:///android_asset/dist/index.html");
        // Code 11027 carries the order id, and the page receives a toOrderInfo message with that
        // id as data.
        EventBus.getDefault().post(new EventMessage(11027, "ord-77"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lastJs(), lastJs().contains("{\"handlerName\":\"toOrderInfo\",\"data\":\"ord-77\""));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        main.onBackPressed();
        // The first back only toasts and keeps the activity; a second back within two seconds
        // finishes it.
        assertEquals("再点一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
