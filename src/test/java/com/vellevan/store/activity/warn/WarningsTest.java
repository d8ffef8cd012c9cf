/*
 * Robolectric tests for the customer warning screens, run against the shared test server. Each
 * test starts OnScheduleActivity or CardDemurrageCustomerActivity with a "type" extra and drains
 * the main looper. It then checks the title, the row count and the two selection counters, and
 * reads the OwnerInformation rows found afterwards in the LitePal database. The static helpers
 * cover the repeated steps: starting a screen, idling, laying out a RecyclerView so its view
 * holders exist, tapping rows and filter tags, and checking the intent that opens
 * SendMessageActivity. setUp replaces RxJava's io scheduler and tearDown restores it.
 */
package com.vellevan.store.activity.warn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.db.OwnerInformation;

import apiserver.ApiServer;
import apiserver.WarningRoutes;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The customer warnings, started by their intents with a type as Android does from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class WarningsTest {

    @Before
    public void setUp() throws Exception {
        // The shared test server is fetched before any screen starts and asks it for data.
        TestServer.get();
        // With trampoline, work scheduled on Schedulers.io() runs at once on the subscribing
        // thread, so a request made during setup has already finished when idle() drains the
        // looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Drops the scheduler override so it does not carry over into other test classes.
        RxJavaPlugins.reset();
    }

    /**
     * Builds the screen from an explicit intent carrying the type, runs create, start and resume
     * through setup(), then idles so posted main-thread work has run before the caller asserts.
     */
    static <T extends Activity> T start(Class<T> screen, String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", type);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // Robolectric queues main-thread tasks instead of running them; idle() runs everything due
        // now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static RecyclerView list(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // A RecyclerView has no view holders until it is measured and laid out. An exact 1080 by
        // 400 pass followed by layout creates holders for the visible positions. Callers call this
        // again after each scroll because a scroll request only takes effect on the next layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return list;
    }

    static int rows(Activity screen) {
        return list(screen, R.id.recyclerView).getAdapter().getItemCount();
    }

    /** The row at position, scrolled in and laid out (binding the last row asks for the next page). */
    static View row(Activity screen, int position) {
        // scrollToPosition only records the target. The list() call on the next line runs the
        // layout that binds that position, so findViewHolderForAdapterPosition does not come back
        // empty. The idle afterwards lets any request started by that bind complete.
        list(screen, R.id.recyclerView).scrollToPosition(position);
        View row = list(screen, R.id.recyclerView).findViewHolderForAdapterPosition(position).itemView;
        idle();
        return row;
    }

    static void tapRow(Activity screen, int position) {
        row(screen, position).findViewById(R.id.itemLinearLayout).performClick();
        idle();
    }

    static void tapTag(Activity screen, int position) {
        // The tag strip is laid out the same way before its holder at position is looked up.
        list(screen, R.id.horizontalRecyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static String counts(Activity screen) {
        // Joins both counters into one string, for example "(10辆车)" and "(1位客户)" become
        // "(10辆车)(1位客户)".
        return text(screen, R.id.numberRemindersAppCompatTextView) + text(screen, R.id.numberMarketingCustomersAppCompatTextView);
    }

    /**
     * Clicks a send button and checks that the next started activity is SendMessageActivity with
     * the expected mode and service type. It returns that intent.
     */
    static Intent sendMessage(Activity screen, int button, boolean remind, String type) {
        click(screen, button);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), intent.getComponent().getClassName());
        // The default is !remind, so a missing extra can never match the expected value by
        // accident.
        assertEquals(remind, intent.getBooleanExtra("remindCustomerInterface", !remind));
        assertEquals(type, intent.getStringExtra("serviceType"));
        return intent;
    }

    @Test
    public void dueVehiclesArePagedAllSelectedAndRefreshed() throws Exception {
        // Type "8" opens with a first page of 10 rows, all selected, and those 10 vehicles belong
        // to a single customer.
        OnScheduleActivity screen = start(OnScheduleActivity.class, "8");
        assertEquals("保险临期车辆", text(screen, R.id.titleAppCompatTextView));
        assertEquals(10, rows(screen));
        assertEquals("(10辆车)(1位客户)", counts(screen));
        // Scrolled to the end: the next page comes, and select-all takes it in too.
        row(screen, 9);
        // Binding row 9 loads a second page of 2 rows, giving 12. The counters rise to 12 vehicles
        // and 2 customers, so the new rows were selected as they came in.
        assertEquals(12, rows(screen));
        assertEquals("(12辆车)(2位客户)", counts(screen));
        // A vehicle from the second page is now stored in the database with its plate.
        assertEquals("粤B20000", DataSupport.where("uniqueIdentification = ? ", "v12").find(OwnerInformation.class).get(0).getLicensePlate());
        // Pulled down at the top: page 1 again.
        list(screen, R.id.recyclerView).scrollToPosition(0);
        SwipeRefreshLayout refresh = screen.findViewById(R.id.swipeRefreshLayout);
        // SwipeRefreshLayout has no public way to fire its listener. Reflection reads the private
        // mListener field and calls onRefresh directly, as a pull-down would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        idle();
        // After refresh the list is back to the first page's 10 rows and counts, so it was
        // replaced, not appended to.
        assertEquals(10, rows(screen));
        assertEquals("(10辆车)(1位客户)", counts(screen));
    }

    @Test
    public void oneOrSomeSelectedOpenSendMessageInTheirMode() {
        OnScheduleActivity screen = start(OnScheduleActivity.class, "8");
        // The screen opens with everything selected, so one click on the select-all control clears
        // every selection.
        click(screen, R.id.allChoiceLinearLayout);
        assertEquals("(0辆车)(0位客户)", counts(screen));
        // With nothing selected, neither send button accepts clicks.
        assertFalse(screen.findViewById(R.id.remindCustomersLinearLayout).isClickable());
        assertFalse(screen.findViewById(R.id.marketingCustomersLinearLayout).isClickable());
        // Rows 1 and 2 are two vehicles of the same customer, which gives 2 vehicles and 1
        // customer.
        tapRow(screen, 1);
        tapRow(screen, 2);
        assertEquals("(2辆车)(1位客户)", counts(screen));
        OwnerInformation owner = DataSupport.where("uniqueIdentification = ? ", "v2").find(OwnerInformation.class).get(0);
        assertEquals("13900000011", owner.getPhone());
        assertEquals("张三", owner.getName());
        assertEquals("粤A10002", owner.getLicensePlate());
        // Only the length of the end date is checked: exactly 10 characters.
        assertEquals(10, owner.getEndDate().length());
        // The remind button opens the sender in remind mode and the marketing button in the other
        // mode. Both pass the screen's type through as serviceType.
        sendMessage(screen, R.id.remindCustomersLinearLayout, true, "8");
        sendMessage(screen, R.id.marketingCustomersLinearLayout, false, "8");
        // A second tap takes the row out again.
        tapRow(screen, 2);
        assertEquals("(1辆车)(1位客户)", counts(screen));
    }

    @Test
    public void sendFilterLeavesOutRecentlyToldCustomersAndTappedAgainClears() {
        OnScheduleActivity screen = start(OnScheduleActivity.class, "8");
        // 张三 was sent an SMS 2 days ago, 李四 20 days ago.
        tapTag(screen, 1);
        // Tag 1 leaves one row, and the counters follow the filtered rows.
        assertEquals(1, rows(screen));
        assertEquals("(1辆车)(1位客户)", counts(screen));
        tapTag(screen, 3);
        // Tag 3 leaves no rows and both counters drop to zero.
        assertEquals(0, rows(screen));
        assertEquals("(0辆车)(0位客户)", counts(screen));
        tapTag(screen, 3);
        // Tapping the active tag again removes the filter and the full first page of 10 rows
        // returns.
        assertEquals(10, rows(screen));
    }

    @Test
    public void lowBalanceCustomersWithoutPhoneAreNotSelected() {
        // Type "1" lists 3 rows but counts only 2 accounts, because the row without a phone is
        // left out of select-all.
        OnScheduleActivity screen = start(OnScheduleActivity.class, "1");
        assertEquals("储值余额较低客户", text(screen, R.id.titleAppCompatTextView));
        assertEquals(3, rows(screen));
        assertEquals("(2个账户)(2位客户)", counts(screen));
        click(screen, R.id.allChoiceLinearLayout);
        // Row 2 is the row without a phone. Tapping it after clearing leaves the counts at zero,
        // so it cannot be selected.
        tapRow(screen, 2);
        assertEquals("(0个账户)(0位客户)", counts(screen));
        tapRow(screen, 0);
        assertEquals("(1个账户)(1位客户)", counts(screen));
        // The first stored row holds a balance of exactly 50.0, checked with zero tolerance.
        assertEquals(50.0, DataSupport.findAll(OwnerInformation.class).get(0).getMoney(), 0);
    }

    @Test
    public void expiringCouponsAreCountedInCouponsAndReminded() {
        // Type "6" counts in coupons, not vehicles or accounts.
        CardDemurrageCustomerActivity screen = start(CardDemurrageCustomerActivity.class, "6");
        assertEquals("券临期客户", text(screen, R.id.titleAppCompatTextView));
        assertEquals(1, rows(screen));
        View row = row(screen, 0);
        assertEquals("满减券", ((TextView) row.findViewById(R.id.discountCardAppCompatTextView)).getText().toString());
        assertEquals("满100减20", ((TextView) row.findViewById(R.id.packageCardAppCompatTextView)).getText().toString());
        assertEquals("(1张券)(1位客户)", counts(screen));
        assertEquals("满100减20", DataSupport.findAll(OwnerInformation.class).get(0).getCouponName());
        // With the single coupon selected at open, the remind button already opens the sender.
        sendMessage(screen, R.id.remindCustomersLinearLayout, true, "6");
        // Clearing and then tapping row 0 restores the same count. Marketing then opens with the
        // remind flag false.
        click(screen, R.id.allChoiceLinearLayout);
        assertEquals("(0张券)(0位客户)", counts(screen));
        tapRow(screen, 0);
        assertEquals("(1张券)(1位客户)", counts(screen));
        sendMessage(screen, R.id.marketingCustomersLinearLayout, false, "6");
    }

    @Test
    public void cardsAreSelectedByTypeAndMarkedByTheStoreLimits() {
        CardDemurrageCustomerActivity low = start(CardDemurrageCustomerActivity.class, "3");
        assertEquals("次卡余次较低客户", text(low, R.id.titleAppCompatTextView));
        assertEquals(1, rows(low));
        assertEquals("余 2 次", ((TextView) row(low, 0).findViewById(R.id.timeAppCompatTextView)).getText().toString());
        assertEquals("(1张卡)(1位客户)", counts(low));
        // The card's remaining count of 2 is also stored on the owner row.
        assertEquals(Integer.valueOf(2), DataSupport.findAll(OwnerInformation.class).get(0).getNum());

        // The discount card's 150 left is under the store's 200: shown red.
        CardDemurrageCustomerActivity expiring = start(CardDemurrageCustomerActivity.class, "4");
        assertEquals(1, rows(expiring));
        TextView balance = row(expiring, 0).findViewById(R.id.timeAppCompatTextView);
        assertEquals(Color.parseColor("#fff62027"), balance.getCurrentTextColor());
        // The first stored row now holds the card from the type "4" screen.
        assertEquals("洗车折扣卡", DataSupport.findAll(OwnerInformation.class).get(0).getCardName());

        // The times card's 5 left is not under 3: dark.
        CardDemurrageCustomerActivity times = start(CardDemurrageCustomerActivity.class, "5");
        TextView left = row(times, 0).findViewById(R.id.timeAppCompatTextView);
        assertEquals("余 5 次", left.getText().toString());
        assertEquals(Color.parseColor("#ff333333"), left.getCurrentTextColor());
    }

    @Test
    public void anUnknownTypeIsAParameterError() {
        start(OnScheduleActivity.class, "10");
        assertTrue(ShadowToast.showedToast("参数错误"));
        // Clears recorded toasts, so the next check can only pass on a toast from the second
        // screen.
        ShadowToast.reset();
        // A missing type gets the same toast as an unknown one, and the list stays empty.
        CardDemurrageCustomerActivity cards = start(CardDemurrageCustomerActivity.class, null);
        assertTrue(ShadowToast.showedToast("参数错误"));
        assertEquals(0, rows(cards));
    }

    @Test
    public void aFailedRequestIsToldAndListsNothing() throws Exception {
        ApiServer server = TestServer.get();
        // Replaces the shared server's warnings route with one that throws, so the screen's
        // request fails.
        server.route("warnings/onSchedule", (request, data) -> {
            throw new IllegalStateException("down");
        });
        try {
            OnScheduleActivity screen = start(OnScheduleActivity.class, "9");
            assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
            assertEquals(0, rows(screen));
            // On failure no other screen is started.
            assertNull(shadowOf(screen).getNextStartedActivity());
        } finally {
            // Puts the normal warning routes back on the shared server even when an assertion
            // fails, so later tests see the usual data.
            WarningRoutes.register(server);
        }
    }
}
