/*
 * Robolectric tests that drive the gift and coupon write-off screens against the shared
 * TestServer, whose JSON data the tests read and change directly. The RxJava IO scheduler is
 * swapped for the trampoline, so every request finishes on the calling thread. Results that the
 * screens post to the main looper are flushed with idle() after each click or launch. Screens are
 * opened either from an intent carrying an "id" extra or from the intent the previous screen
 * started, and the stored server record is then looked up by id to check its status. The tests
 * cover scanner routing, a gift write-off behind a confirmation popup, a coupon write-off that
 * finishes with RESULT_OK, and paged coupon records.
 */
package com.vellevan.store.activity.cancellation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.fragment.CancellationCouponRecordsFragment;
import com.vellevan.store.fragment.CancellationRecordsFragment;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Gift and coupon write-off: the scan, the two write-off screens, and the records with their details.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteOffTest {

    @Before
    public void setUp() throws Exception {
        // Obtains the shared TestServer before any screen is built; the tests later read and edit
        // its data() arrays, which the screens' requests then see.
        TestServer.get();
        // requests run as they are made
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Restores RxJava's default schedulers so the trampoline handler does not carry over into
        // other test classes.
        RxJavaPlugins.reset();
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI work such as adapter updates,
        // dialogs and toasts is in place before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        // The click's results are posted rather than applied at once, so the looper is idled
        // before returning.
        activity.findViewById(id).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen as its intent opens it; a null id opens it as Android would from the manifest. */
    static <T extends Activity> T open(Class<T> screen, String id) {
        // With a null id the extra is still put, but getStringExtra returns null, as it would for
        // a screen launched with nothing passed.
        Intent intent = new Intent().putExtra("id", id);
        // setup() moves the activity through create, start and resume, so its first request has
        // already run on the trampoline. The idle that follows flushes the posted results.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // Pops the intent the screen started most recently and checks its target. The new screen
        // is then built from that same intent, so it receives exactly the extras the caller
        // passed.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static JsonObject stored(String key, String id) throws Exception {
        // Scans the server array under key and compares each record's "id" field as a string.
        for (JsonElement e : TestServer.get().data().getAsJsonArray(key)) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // No match gives null, so a caller that chains .get("status") fails with a
        // NullPointerException instead of an assertion message.
        return null;
    }

    /** The records list of the records screen's tab. */
    static RecyclerView records(FragmentActivity screen, int tab, Class<? extends Fragment> page) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Switching pages attaches the tab's fragment only after the looper runs, so the search
        // must come after the idle.
        idle();
        // Pager fragments are found by type, since the test knows no tag for them. A page that
        // never attached ends in the AssertionError below.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(page + " not shown");
    }

    static String rowText(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen when this is called.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void scanOpensTheGiftOrCouponScreenAndRefusesOtherCodes() {
        CancellationScanActivity scan = open(CancellationScanActivity.class, null);
        ZXingView scanner = scan.findViewById(R.id.zxingView);

        // a refused code leaves the scanner spotting for the next one
        assertTrue(scanner.deliverDecodedText("order&7"));
        // The refusal toast is posted, so the idle is needed before reading it.
        idle();
        assertEquals("请选择正确的二维码", ShadowToast.getTextOfLatestToast());
        // Nothing started confirms that a code with an unknown prefix is dropped.
        assertNull(shadowOf(scan).getNextStartedActivity());

        // The whole decoded text, URL part included, is forwarded unchanged as the "id" extra of
        // the gift screen.
        assertTrue(scanner.deliverDecodedText("https://m.example/gift?c&GQ1"));
        Intent gift = shadowOf(scan).getNextStartedActivity();
        assertEquals(CancellationContentActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("https://m.example/gift?c&GQ1", gift.getStringExtra("id"));

        scan = open(CancellationScanActivity.class, null);
        ((ZXingView) scan.findViewById(R.id.zxingView)).deliverDecodedText("coupon&CQ1");
        Intent coupon = shadowOf(scan).getNextStartedActivity();
        assertEquals(CancellationCouponContentActivity.class.getName(), coupon.getComponent().getClassName());

        // The records link on the scan screen opens the records list directly.
        click(scan, R.id.cancellationRecordsAppCompatTextView);
        assertEquals(CancellationRecordsActivity.class.getName(),
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGiftIsWrittenOffOnceConfirmedAndShowsInTheRecords() throws Exception {
        // Gift record g1 is stored with status "1". It must still be "1" after the popup is
        // cancelled and must become "2" after it is confirmed.
        CancellationContentActivity content = open(CancellationContentActivity.class, "gift&GQ1");
        assertEquals("洗车礼包", text(content, R.id.giftName));
        assertEquals("2023.11.15换领", text(content, R.id.firstNotesExchangeTextView));
        assertEquals("门店：南山店", text(content, R.id.remarksContentTextView));
        assertEquals("核销", text(content, R.id.cancellationAppCompatButton));

        // the popup's cancel sends nothing
        click(content, R.id.cancellationAppCompatButton);
        Dialog popup = ShadowDialog.getLatestDialog();
        // The popup's left button dismisses it, and the stored status shows that no request was
        // sent.
        popup.findViewById(R.id.leftAppCompatTextView).performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals("1", stored("writeoffGifts", "g1").get("status").getAsString());

        click(content, R.id.cancellationAppCompatButton);
        // The right button confirms. The write-off request runs on the trampoline and its result
        // is applied during the idle.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightAppCompatTextView).performClick();
        idle();
        // After a write-off the button shows the written-off label and stops taking clicks, so a
        // second write-off cannot be started from this screen.
        assertEquals("已核销", text(content, R.id.cancellationAppCompatButton));
        assertFalse(content.findViewById(R.id.cancellationAppCompatButton).isClickable());
        assertEquals("2", stored("writeoffGifts", "g1").get("status").getAsString());

        CancellationRecordsActivity screen = open(CancellationRecordsActivity.class, null);
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Tab order is coupons at index 0 and gifts at index 1, which is why the gift list is read
        // from tab 1.
        assertEquals("优惠券", tabs.getTabAt(0).getText());
        assertEquals("礼物", tabs.getTabAt(1).getText());
        RecyclerView gifts = records(screen, 1, CancellationRecordsFragment.class);
        assertEquals("洗车礼包", rowText(gifts, 0, R.id.giftNameAppCompatTextView));
        // The member's phone number is shown with its middle four digits masked.
        assertEquals("138****5678", rowText(gifts, 0, R.id.phoneNoAppCompatTextView));
        assertEquals("机油", rowText(gifts, 1, R.id.giftNameAppCompatTextView));

        // Tapping a record row starts the detail screen, and opened() builds that screen from the
        // started intent.
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        CancellationDetailActivity detail = opened(screen, CancellationDetailActivity.class);
        assertEquals("洗车礼包", text(detail, R.id.giftNameTextView));
        assertEquals("张三", text(detail, R.id.nameAppCompatTextView));
        // The surname field holds only the first character of the member's name: "张三" gives "张".
        assertEquals("张", text(detail, R.id.surnameAppCompatTextView));
        assertEquals("南山店", text(detail, R.id.writerAppCompatTextView));
        assertEquals("礼物来源", text(detail, R.id.source));
        assertEquals("到店领取", text(detail, R.id.remarksAppCompatTextView));
    }

    @Test
    public void aWrittenOffOrVoidGiftShowsItsStateAndCannotBeWrittenOff() {
        // GQ2 and GQ3 are stored already written off and voided. Each screen must show its state
        // on the button and refuse clicks without any user action.
        CancellationContentActivity used = open(CancellationContentActivity.class, "gift&GQ2");
        assertEquals("已核销", text(used, R.id.cancellationAppCompatButton));
        assertFalse(used.findViewById(R.id.cancellationAppCompatButton).isClickable());

        CancellationContentActivity voided = open(CancellationContentActivity.class, "gift&GQ3");
        assertEquals("已废弃", text(voided, R.id.cancellationAppCompatButton));
        assertFalse(voided.findViewById(R.id.cancellationAppCompatButton).isClickable());
    }

    @Test
    public void aCouponIsWrittenOffAndClosesWithOk() throws Exception {
        CancellationCouponContentActivity coupon = open(CancellationCouponContentActivity.class, "coupon&CQ1");
        // Amounts are shown with two decimals after the currency sign: the stored 20 becomes
        // "¥20.00", and the threshold 100 becomes "100.00".
        assertEquals("¥20.00", text(coupon, R.id.amountAppCompatTextView));
        assertEquals("满100.00元可用", text(coupon, R.id.conditionAppCompatTextView));
        assertEquals("2023.11.15 - 2027.01.15", text(coupon, R.id.termValidityAppCompatTextView));
        RecyclerView notes = coupon.findViewById(R.id.explainRecyclerView);
        assertEquals(3, notes.getAdapter().getItemCount());
        // Row 1 is the second of the three note rows.
        assertEquals("每人限领1份", rowText(notes, 1, R.id.contentAppCompatTextView));

        // A single tap writes the coupon off with no popup, then shows a toast, sets RESULT_OK and
        // finishes the screen.
        click(coupon, R.id.cancellationAppCompatButton);
        assertEquals("已核销", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(coupon).getResultCode());
        assertTrue(coupon.isFinishing());
        assertEquals("2", stored("writeoffCoupons", "c1").get("status").getAsString());

        // its record, as the records list opens it by id
        CancellationCouponDetailActivity detail = open(CancellationCouponDetailActivity.class, "c1");
        assertEquals("王五", text(detail, R.id.nameAppCompatTextView));
        assertEquals("137****2222", text(detail, R.id.phoneNoAppCompatTextView));
        assertEquals("满减券", text(detail, R.id.tagAppCompatTextView));
        assertEquals("¥20.00", text(detail, R.id.couponAmountAppCompatTextView));
        assertEquals("满100.00元可用", text(detail, R.id.conditionsUseAppCompatTextView));
        assertEquals("南山店", text(detail, R.id.sourceAppCompatTextView));
        assertEquals("南山店", text(detail, R.id.writerAppCompatTextView));
        // Only the date at the start is fixed; the time of day after the space is not asserted.
        assertTrue(text(detail, R.id.collectionTimeAppCompatTextView).startsWith("2023.11.15 "));
        assertEquals("每单限用一张", text(detail, R.id.remarksAppCompatTextView));
    }

    @Test
    public void aCouponWithoutItsIdIsNotWrittenOff() throws Exception {
        // CQ3 lacks the coupon id the write-off needs, so the tap only shows a toast. The screen
        // stays open and c3 keeps status "1".
        CancellationCouponContentActivity coupon = open(CancellationCouponContentActivity.class, "coupon&CQ3");
        click(coupon, R.id.cancellationAppCompatButton);
        assertEquals("未获取到couponId", ShadowToast.getTextOfLatestToast());
        assertFalse(coupon.isFinishing());
        assertEquals("1", stored("writeoffCoupons", "c3").get("status").getAsString());
    }

    @Test
    public void couponRecordsArePagedAndOpenTheirDetail() throws Exception {
        // Adds twelve written-off coupons p0 to p11 with use dates 4000000000000 + i, so p11 has
        // the latest date and is expected in the first row. Type "2" is the coupon type whose
        // label is checked below.
        for (int i = 0; i < 12; i++) {
            TestServer.get().data().getAsJsonArray("writeoffCoupons").add(JsonParser.parseString(String.format(
                    "{\"id\":\"p%d\",\"status\":\"2\",\"receiveDate\":1700049600000,\"useDate\":%d,"
                            + "\"member\":{\"name\":\"会员%d\",\"username\":\"13600000000\"},\"temp\":{\"name\":\"券%d\",\"type\":\"2\"}}",
                    i, 4000000000000L + i, i, i)));
        }
        // The count is taken after the additions and from the live data, so it includes every
        // written-off coupon already seeded or written off earlier.
        int writtenOff = 0;
        for (JsonElement e : TestServer.get().data().getAsJsonArray("writeoffCoupons")) {
            writtenOff += "2".equals(e.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
        }
        CancellationRecordsActivity screen = open(CancellationRecordsActivity.class, null);
        RecyclerView coupons = records(screen, 0, CancellationCouponRecordsFragment.class);
        // The first load shows one page of 10 rows, even though more written-off coupons exist.
        assertEquals(10, coupons.getAdapter().getItemCount());
        assertEquals("券11", rowText(coupons, 0, R.id.giftNameAppCompatTextView));
        assertEquals("满赠券", rowText(coupons, 0, R.id.discountCardAppCompatTextView));
        // Scrolling to the last loaded row triggers the next page. The test expects every
        // written-off record to be loaded after that one extra page.
        coupons.scrollToPosition(9);
        idle();
        assertEquals(writtenOff, coupons.getAdapter().getItemCount());

        // Row 0 must be laid out again before its view holder can be clicked.
        coupons.scrollToPosition(0);
        idle();
        coupons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CancellationCouponDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The record list passes the coupon's record id, here "p11", as the detail screen's "id"
        // extra.
        assertEquals("p11", detail.getStringExtra("id"));
    }
}
