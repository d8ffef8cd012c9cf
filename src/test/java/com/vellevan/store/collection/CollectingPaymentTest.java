/*
 * Robolectric tests for the payment collection screens, driven the way the web page drives them.
 * pageOpens dispatches a named page call with JSON through the home fragment's bridge WebView,
 * then builds the activity that call started from its own intent. The page's callback replies are
 * gathered in page. Results travel back through returnResult to the screen that asked for them.
 * Charges are read and edited directly in the test server's "collectionTransactions" array. Status
 * polling runs on the TestScheduler clock, so it only moves when a test advances it.
 */
package com.vellevan.store.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.AppStartTest;
import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.activity.OpenOnlineCollectionDesActivity;
import com.vellevan.store.activity.OpenOnlineCollectionListActivity;
import com.vellevan.store.activity.OpenOnlineCollectionTipActivity;
import com.vellevan.store.activity.QrCodeActivity;
import com.vellevan.store.activity.SweepCodeCollectionActivity;
import com.vellevan.store.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * Collecting payments (jobs.md 3.2): the page's SweepCodeCollection and OpenOnlineCollection calls,
 * the scan and the charge, the collection code, the online balance, its transactions and their detail.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectingPaymentTest {
    /**
     * Payment request JSON; String.format fills the "type" field. The money value "12.50" is what
     * the scan screen shows as "¥ 12.50".
     */
    static final String SALE = "{\"token\":\"tk\",\"storeid\":\"s2\",\"orderId\":\"o1\",\"merchantNo\":\"M01\",\"money\":\"12.50\",\"type\":\"%s\"}";
    /**
     * Online-collection request JSON with the merchant status filled in by String.format. Its
     * total is what the list shows as "¥ 88.00".
     */
    static final String ONLINE = "{\"token\":\"tk\",\"storeid\":\"s1\",\"merStatus\":\"%s\",\"onLinePayAccountTotal\":\"88.00\"}";
    /**
     * Installed as the computation scheduler in setUp. Timers scheduled there fire only when a
     * test calls advanceTimeBy.
     */
    final TestScheduler clock = new TestScheduler();
    /**
     * Receives each reply the page call sends back, for example {"data":"1"} after a paid charge.
     */
    final List<String> page = new ArrayList<>();
    /**
     * Set by pageOpens, so results passed back to the page can be delivered to the same
     * MainActivity.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // requests run as they are made; the 5 s poll timer runs on the test's clock
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Any delay or interval on Schedulers.computation() now waits on clock instead of real
        // time.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Copies the server's transaction array into a list and counts from its end. With 5 entries,
     * fromEnd 0 gives index 4, the newest charge, and fromEnd 1 gives index 3. The element itself
     * is returned, so property changes made by the tests are what later polls report.
     */
    static JsonObject transaction(int fromEnd) throws Exception {
        List<JsonElement> all = new ArrayList<>();
        TestServer.get().data().getAsJsonArray("collectionTransactions").forEach(all::add);
        return all.get(all.size() - 1 - fromEnd).getAsJsonObject();
    }

    /** The page calls handler with json; returns the screen it opened, started by its intent. */
    <T extends Activity> T pageOpens(String handler, String json, Class<T> screen) {
        // Each call starts a fresh app up to the web shell and keeps it in main.
        main = AppStartTest.startToWebShell();
        main.findFragment(HomeFragment.class).getBridgeWebView().dispatchPageCall(handler, json, page::add);
        idle();
        return opened(main, screen);
    }

    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // The next activity started from `from` must target the expected class. It is then built
        // from that same intent so the screen gets the extras it was sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The screen's result goes back to the one that started it for result. */
    static void returnResult(Activity from, Activity to) {
        // Hands from's result code and data to `to`. The request is matched by the intent that
        // started `from`, so `to` receives it under the request code it used.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    void payAndPoll(JsonObject charge, Activity screen) {
        // A new charge starts with status "98", which the screen treats as still unpaid.
        assertEquals("98", charge.get("payStatus").getAsString());
        // unpaid: the screen asks again every 5 s
        clock.advanceTimeBy(15, TimeUnit.SECONDS);
        idle();
        assertFalse(screen.isFinishing());
        charge.addProperty("payStatus", "00");
        // The first poll after the status becomes "00" closes the screen with the paid result.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(20006, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("sweep_code_collection"));
    }

    @Test
    public void scannedCodeIsChargedAndThePageHearsOnceItIsPaid() throws Exception {
        SweepCodeCollectionActivity sweep = pageOpens("SweepCodeCollection", String.format(SALE, "2"), SweepCodeCollectionActivity.class);
        assertEquals("¥ 12.50", text(sweep, R.id.tv_money));

        // Feeds the scanner a decoded code as if a camera had read it. The call's return is
        // asserted true.
        assertTrue(((ZXingView) sweep.findViewById(R.id.zxing_view)).deliverDecodedText("281234567890123456"));
        idle();
        // The scan creates a new charge. storeId comes from the request's "storeid" and
        // transAmount from "12.50".
        JsonObject charge = transaction(0);
        assertEquals("281234567890123456", charge.get("authCode").getAsString());
        assertEquals("M01", charge.get("merchantNo").getAsString());
        assertEquals("s2", charge.get("storeId").getAsString());
        assertEquals(12.5, charge.get("transAmount").getAsDouble(), 0);
        payAndPoll(charge, sweep);
        returnResult(sweep, main);
        // The page gets exactly one reply, with data "1".
        assertEquals("[{\"data\":\"1\"}]", page.toString());
    }

    @Test
    public void aDeclinedPaymentTellsThePageUnpaid() throws Exception {
        SweepCodeCollectionActivity sweep = pageOpens("SweepCodeCollection", String.format(SALE, "3"), SweepCodeCollectionActivity.class);
        ((ZXingView) sweep.findViewById(R.id.zxing_view)).deliverDecodedText("281234567890123456");
        idle();
        // Status "01" ends polling on the next tick, and the page is told "0".
        transaction(0).addProperty("payStatus", "01");
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertTrue(sweep.isFinishing());
        returnResult(sweep, main);
        assertEquals("[{\"data\":\"0\"}]", page.toString());
    }

    @Test
    public void myCollectionCodeIsShownAndPaidForTheScanScreen() throws Exception {
        SweepCodeCollectionActivity sweep = pageOpens("SweepCodeCollection", String.format(SALE, "1"), SweepCodeCollectionActivity.class);
        // Switching to the collection code opens QrCodeActivity and creates a charge of code type
        // "100003".
        sweep.findViewById(R.id.tv_cut_qr_code).performClick();
        idle();
        QrCodeActivity qr = opened(sweep, QrCodeActivity.class);
        assertEquals("¥12.50", text(qr, R.id.tv_money));
        assertEquals("100003", transaction(0).get("codeType").getAsString());
        ImageView code = qr.findViewById(R.id.iv_qr_code_image);
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        // Switching the code type creates another charge, type "100002", which is now the newest.
        qr.findViewById(R.id.tv_we_chat).performClick();
        idle();
        JsonObject weChat = transaction(0);
        assertEquals("100002", weChat.get("codeType").getAsString());
        // the Alipay code, no longer shown, fails: only the WeChat charge is asked about now
        transaction(1).addProperty("payStatus", "01");
        // After one tick with the older charge failed, the screen is still open, so only the
        // newest charge decides the outcome.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        idle();
        assertFalse(qr.isFinishing());
        payAndPoll(weChat, qr);
        // The code screen's paid result goes to the scan screen, which closes and passes the same
        // "1" on.
        returnResult(qr, sweep);
        assertTrue(sweep.isFinishing());
        assertEquals("1", shadowOf(sweep).getResultIntent().getStringExtra("sweep_code_collection"));
    }

    @Test
    public void screensOpenedWithoutTheirDataSaySo() {
        // Each screen below is built with no intent data and reports it with a toast.
        SweepCodeCollectionActivity sweep = Robolectric.buildActivity(SweepCodeCollectionActivity.class).setup().get();
        assertEquals("传递参数错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(sweep, R.id.tv_money));
        Robolectric.buildActivity(QrCodeActivity.class).setup();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(OpenOnlineCollectionListActivity.class).setup();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
        // The next screen shows the same "数据异常" text. Clearing first stops the check from passing
        // on the previous toast.
        ShadowToast.reset();
        Robolectric.buildActivity(OpenOnlineCollectionDesActivity.class).setup();
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());

        // an order the server doesn't hold has no collection code
        Intent intent = new Intent().putExtra("KEY_REQ_DATA", new com.google.gson.Gson().fromJson(
                String.format(SALE, "1").replace("o1", "o404"), com.vellevan.store.bean.JsSweepCodeCollectionReqInfo.class));
        QrCodeActivity qr = Robolectric.buildActivity(QrCodeActivity.class, intent).setup().get();
        idle();
        assertEquals("获取收款二维码失败", ShadowToast.getTextOfLatestToast());
        // When the code request fails, no image is set.
        assertNull(((ImageView) qr.findViewById(R.id.iv_qr_code_image)).getDrawable());
    }

    @Test
    public void onlineBalanceAndTransactionsPageByPage() {
        OpenOnlineCollectionListActivity list = pageOpens("OpenOnlineCollection", String.format(ONLINE, "4"), OpenOnlineCollectionListActivity.class);
        assertEquals("¥ 88.00", text(list, R.id.tv_money));
        // The eye checkbox masks the balance as "¥ ***", and a second click restores it.
        list.findViewById(R.id.cb_eye).performClick();
        assertEquals("¥ ***", text(list, R.id.tv_money));
        list.findViewById(R.id.cb_eye).performClick();
        assertEquals("¥ 88.00", text(list, R.id.tv_money));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // the store's paid transactions (one with no status in the data is waiting), 10 a page: the
        // 11th comes when the list reaches its end
        assertEquals(10, adapter.getData().size());
        rows.scrollToPosition(9);
        // The next page is loaded through delayed main-thread work, so the looper is run forward
        // 100 ms, not just idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(11, adapter.getData().size());

        list.findViewById(R.id.iv_tip).performClick();
        OpenOnlineCollectionTipActivity tip = opened(list, OpenOnlineCollectionTipActivity.class);
        tip.findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(tip.isFinishing());
    }

    @Test
    public void transactionDetailSavesTheRemarkAndOpensTheOrder() throws Exception {
        OpenOnlineCollectionListActivity list = pageOpens("OpenOnlineCollection", String.format(ONLINE, "4"), OpenOnlineCollectionListActivity.class);
        android.webkit.WebView web = main.findFragment(HomeFragment.class).getBridgeWebView();
        // Reports the page as finished loading before the detail's order link later calls into it.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        OpenOnlineCollectionDesActivity des = opened(list, OpenOnlineCollectionDesActivity.class);
        assertEquals("¥ 100.0", text(des, R.id.tv_trans_amount));
        assertEquals("-¥ 0.6", text(des, R.id.tv_trans_rate));
        // The net amount is the transaction amount minus the fee: 100.0 − 0.6 = 99.4.
        assertEquals("+ ¥ 99.4", text(des, R.id.tv_money));
        assertEquals("T20240501001", text(des, R.id.tv_trans_no));
        assertEquals("NO2024040009", text(des, R.id.tv_order_id));

        ((TextView) des.findViewById(R.id.et_remarks)).setText("老客户");
        // The remark is not saved at once. Running one second of delayed work lets the save reach
        // the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Index 0 is the first entry in the array, the one opened from the list's first row, not
        // the newest.
        JsonObject t1 = TestServer.get().data().getAsJsonArray("collectionTransactions").get(0).getAsJsonObject();
        assertEquals("老客户", t1.get("remarks").getAsString());

        des.findViewById(R.id.tv_order_id).performClick();
        idle();
        assertTrue(des.isFinishing());
        assertTrue(list.isFinishing());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // Tapping the order number closes both screens and sends the page a toOrderInfo call whose
        // data is "o9".
        assertTrue(js, js.contains("\"handlerName\":\"toOrderInfo\"") && js.contains("\"data\":\"o9\""));
    }
}
