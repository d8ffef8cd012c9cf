/*
 * Robolectric tests for the online account book screen, run against the shared TestServer. Each
 * test builds the activity from an explicit Intent and waits until the asynchronous answer fills
 * the income field. It then taps quick-range tags or picks dates on the date sheet, and checks the
 * totals, the grouped rows and the Intents the screen starts. The static helpers here are also
 * imported by OnlineAmountDetailsTest, so a change to them affects both test classes. Tests that
 * alter the server's records or routes undo it in a finally block, so later tests see the usual
 * ledger.
 */
package com.vellevan.store.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.wx.wheelview.widget.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import apiserver.AccountRoutes;
import apiserver.ApiServer;

/**
 * The online account book as Android starts it from its manifest entry, over the ledger in
 * apidata/account.json (September 2019: collections 1039.00, charges 3.20).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OnLineAccountBookTest {

    @Before
    public void setUp() throws Exception {
        // Called only so the server is up before any activity sends a request; the returned server
        // is not needed here.
        TestServer.get();
    }

    /** Idles the main looper until the condition holds (the answer has come) or 5 s pass. */
    static void waitFor(BooleanSupplier done) {
        // The deadline is 5000 ms. A timeout returns quietly, and the caller's following
        // assertEquals then reports the value actually shown.
        long end = System.currentTimeMillis() + 5000;
        do {
            // The looper is idled before the check so that callbacks posted from the answering
            // thread run and update the views first.
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                // The 20 ms sleep gives the server thread time to answer. An interrupt ends the
                // wait early instead of spinning on.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs what is due on the main looper, a frame included. */
    static void idle() {
        // Advances the paused main looper's clock by 20 ms and runs every task due in that window,
        // including the frame that lays out views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void tap(View view) {
        // performClick runs the click listener at once; the idle afterwards runs whatever the
        // listener posted, such as a dialog or a new request.
        view.performClick();
        idle();
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The texts of the shown rows, in order. */
    static List<String> texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden rows
        // and footers add nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Only non-empty TextViews are collected. Recursion runs depth-first in child order, so
        // the list follows the layout order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(text((TextView) view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static void tapRow(RecyclerView list, int position) {
        // Idles first so the RecyclerView has bound the row. findViewHolderForAdapterPosition
        // yields null for an unbound position, and the tap would then throw.
        idle();
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks the two dates on the wheels of the date sheet that is showing and confirms them. */
    static void pickDates(int[] start, int[] end) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The year wheels count down from the current year: index = year − chosen year, so the
        // current year is index 0. Months and days count from 1 at index 0, so month 9 is index 8
        // and day 1 is index 0.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int[] ids = {R.id.start_year, R.id.start_month, R.id.start_day, R.id.end_year, R.id.end_month, R.id.end_day};
        int[] index = {year - start[0], start[1] - 1, start[2] - 1, year - end[0], end[1] - 1, end[2] - 1};
        for (int i = 0; i < ids.length; i++) {
            ((WheelView) sheet.findViewById(ids[i])).setSelection(index[i]);
        }
        tap(sheet.findViewById(R.id.tv_ok));
        // The sheet must close on OK; if it stayed open, the range was not accepted.
        assertTrue(!sheet.isShowing());
    }

    static OnLineAccountBookActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLineAccountBookActivity.class);
        // setup() takes the activity through create, start and resume. The income field turning
        // non-empty marks the end of the first load.
        OnLineAccountBookActivity book = Robolectric.buildActivity(OnLineAccountBookActivity.class, intent).setup().get();
        waitFor(() -> text(book.incomeAmountTextView).length() > 0);
        return book;
    }

    static void pickCustomRange(OnLineAccountBookActivity book, int[] start, int[] end) {
        // Tag row 3 is the custom-range tag. Tapping it shows the sheet that pickDates reads
        // through getLatestDialog.
        tapRow(book.tagRecyclerView, 3);
        pickDates(start, end);
    }

    @Test
    public void customRangeShowsItsTotalsAndGroupsAndEachOpensItsLedger() {
        OnLineAccountBookActivity book = start();
        pickCustomRange(book, new int[]{2019, 9, 1}, new int[]{2019, 9, 28});
        // Waits for the exact new value because the first load has already filled the field, so
        // "non-empty" would pass too early.
        waitFor(() -> "1039.00".equals(text(book.incomeAmountTextView)));
        assertEquals("1039.00", text(book.incomeAmountTextView));
        // The running amount is collections minus charges: 1039.00 − 3.20 = 1035.80.
        assertEquals("1035.80", text(book.amountRunningTextView));
        assertEquals("-3.20", text(book.serviceChargeTextView));
        List<String> rows = texts(book.contentRecyclerView, new ArrayList<>());
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("开单/快单", "+290.00", "充值", "+350.00", "办卡", "+300.00", "超值套餐", "+99.00")));
        // the charge group is not a row: it is the footer
        assertTrue(rows.toString(), !rows.contains("+3.20"));

        // A group row starts OnlineAmountDetailsActivity with the group's subject id and service
        // type as string extras, the same pair OnlineAmountDetailsTest passes in.
        tapRow(book.contentRecyclerView, 1);
        Intent group = shadowOf(book).getNextStartedActivity();
        assertEquals(OnlineAmountDetailsActivity.class.getName(), group.getComponent().getClassName());
        assertEquals("s6", group.getStringExtra("id"));
        assertEquals("6", group.getStringExtra("type"));

        // The charge footer opens the same ledger, keyed to the charge subject.
        tap(book.findViewById(R.id.serviceChargeLinearLayout));
        Intent charges = shadowOf(book).getNextStartedActivity();
        assertEquals("s12", charges.getStringExtra("id"));

        tap(book.moneyRecordAppCompatTextView);
        assertEquals(OnlineAmountDetailsActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRangeWithNoRecordsShowsZeroAndNoGroups() {
        OnLineAccountBookActivity book = start();
        pickCustomRange(book, new int[]{2018, 1, 1}, new int[]{2018, 1, 28});
        // With no records, the charge field still carries its minus sign ("-0.00"), and the
        // adapter holds no groups.
        waitFor(() -> "0.00".equals(text(book.incomeAmountTextView)));
        assertEquals("0.00", text(book.amountRunningTextView));
        assertEquals("-0.00", text(book.serviceChargeTextView));
        assertTrue(book.adapter.getData().isEmpty());
    }

    @Test
    public void todayTakesTodaysRecordsAndASecondTapDropsTheRange() throws Exception {
        // The array is the server's live data and is edited in place. Each edit locks on data()
        // because the server thread reads it while answering.
        JsonArray records = TestServer.get().data().getAsJsonArray("accountRecords");
        JsonObject today = JsonParser.parseString("{\"id\":\"t1\",\"serviceType\":\"7\",\"recordType\":\"0\",\"accountType\":\"4\","
                + "\"money\":42.5,\"subject\":{\"id\":\"s7\"}}").getAsJsonObject();
        // Stamping the record with the current time places it inside the "today" range.
        today.addProperty("createDate", System.currentTimeMillis());
        synchronized (TestServer.get().data()) {
            records.add(today);
        }
        try {
            OnLineAccountBookActivity book = start();
            // Tag row 0 is today. Tapping it again drops the range, so the totals cover the whole
            // ledger plus the added record: 1539.00 + 42.50 = 1581.50.
            tapRow(book.tagRecyclerView, 0);
            waitFor(() -> "42.50".equals(text(book.incomeAmountTextView)));
            assertEquals("42.50", text(book.incomeAmountTextView));
            tapRow(book.tagRecyclerView, 0);
            waitFor(() -> "1581.50".equals(text(book.incomeAmountTextView)));
            assertEquals("1581.50", text(book.incomeAmountTextView));
        } finally {
            synchronized (TestServer.get().data()) {
                records.remove(today);
            }
        }
    }

    @Test
    public void aFailedRequestIsToldToTheUser() throws Exception {
        ApiServer server = TestServer.get();
        // Replaces the ledger route with one that throws, so the request fails on the server side.
        server.route("account/bookRecord", (request, data) -> {
            throw new IllegalStateException("down");
        });
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnLineAccountBookActivity.class);
            OnLineAccountBookActivity book = Robolectric.buildActivity(OnLineAccountBookActivity.class, intent).setup().get();
            waitFor(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("服务器错误", ShadowToast.getTextOfLatestToast());
            // No answer arrived, so the income field keeps the empty text it started with.
            assertEquals("", text(book.incomeAmountTextView));
        } finally {
            // Re-registering the account routes puts back the handler this test replaced.
            AccountRoutes.register(server);
        }
    }
}
