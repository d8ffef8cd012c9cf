/*
 * Robolectric tests for the account ledger screen, its drawer filters, and the income and expense
 * record screens, run against the shared TestServer data. Helpers are borrowed from
 * OnLineAccountBookTest. Each test opens an activity with Intent extras: none for the whole
 * ledger, id and type for one group, or id for one record. It waits for the answer, then drives
 * search, quick tags, drawer choices and the date sheet, and checks the record count, the totals,
 * the rows and the Intents started. Tests that add records lock on the server data while editing
 * it and remove what they added in a finally block.
 */
package com.vellevan.store.activity.account;

import static com.vellevan.store.activity.account.OnLineAccountBookTest.idle;
import static com.vellevan.store.activity.account.OnLineAccountBookTest.tap;
import static com.vellevan.store.activity.account.OnLineAccountBookTest.tapRow;
import static com.vellevan.store.activity.account.OnLineAccountBookTest.text;
import static com.vellevan.store.activity.account.OnLineAccountBookTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.db.CustomerTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The ledger of the online account and its records, over apidata/account.json (13 records, 4 of
 * them charges; 5 of the order group s6).
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineAmountDetailsTest {

    @Before
    public void setUp() throws Exception {
        TestServer.get();
    }

    static OnlineAmountDetailsActivity start(Intent intent) {
        // setClass fills in the component, so callers only supply the extras.
        intent.setClass(RuntimeEnvironment.getApplication(), OnlineAmountDetailsActivity.class);
        OnlineAmountDetailsActivity details = Robolectric.buildActivity(OnlineAmountDetailsActivity.class, intent).setup().get();
        // A non-empty count field marks that the first page has arrived.
        waitFor(() -> text(details.timesTextView).length() > 0);
        return details;
    }

    /**
     * Waits for the exact count and then asserts it, so a timeout fails with the count actually
     * shown.
     */
    static void waitForCount(OnlineAmountDetailsActivity details, String count) {
        waitFor(() -> count.equals(text(details.timesTextView)));
        assertEquals(count, text(details.timesTextView));
    }

    /** Taps the choice (0 to 2) of a drawer row. */
    static void tapChoice(OnlineAmountDetailsActivity details, int row, int choice) {
        // The choice index 0–2 picks one of the three frame ids inside the drawer row at adapter
        // position row. That row must already be bound, or the lookup yields null.
        int[] ids = {R.id.firstFrameLayout, R.id.secondFrameLayout, R.id.thirdFrameLayout};
        tap(details.conditionalScreeningRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(ids[choice]));
    }

    @Test
    public void theLedgerComesInPagesAndARecordOpensAsIncomeOrExpense() {
        OnlineAmountDetailsActivity details = start(new Intent());
        assertEquals("13", text(details.timesTextView));
        // The first page holds 10 of the 13 records. Scrolling to the last item makes the screen
        // fetch the next page, after which all 13 are loaded.
        assertEquals(10, details.detailsAdapter.getData().size());
        details.recyclerView.scrollToPosition(details.detailsAdapter.getItemCount() - 1);
        waitFor(() -> details.detailsAdapter.getData().size() == 13);
        assertEquals(13, details.detailsAdapter.getData().size());
        // Totals cover the whole ledger, not just the loaded page: collections 1539.00 and charges
        // 3.20.
        assertEquals("1539.00", text(details.amountCollectedTextView));
        assertEquals("3.20", text(details.serviceChargeTextView));

        // Typing into the search box issues a new query by itself, with no button to press.
        details.searchEditText.setText("13900001111");
        waitForCount(details, "1");
        details.recyclerView.scrollToPosition(0);
        idle();
        // The phone shows only its first three and last four digits, with a full-width space
        // before the name. Adapter position 1 holds the first record here, as the last test also
        // relies on.
        assertEquals("139****1111　张三", text(details.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.nameAppCompatTextView)));
        // An income record opens InComeDetailActivity, passing the record id as the "id" extra.
        tapRow(details.recyclerView, 1);
        Intent income = shadowOf(details).getNextStartedActivity();
        assertEquals(InComeDetailActivity.class.getName(), income.getComponent().getClassName());
        assertEquals("r4", income.getStringExtra("id"));

        details.searchEditText.setText("JS0002");
        // The count stays "1" from the previous search, so the wait checks the first record's id
        // to know that the new answer has arrived.
        waitFor(() -> "r2".equals(details.detailsAdapter.getData().get(0).getId()));
        // An expense record opens ExpenditureDetailActivity instead.
        tapRow(details.recyclerView, 1);
        assertEquals(ExpenditureDetailActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // The info icon opens the explanation screen. That screen is then built from the same
        // Intent, and its button finishes it.
        tap(details.moneyRecordAppCompatImageView);
        Intent explain = shadowOf(details).getNextStartedActivity();
        assertEquals(AccountExplainActivity.class.getName(), explain.getComponent().getClassName());
        AccountExplainActivity explainActivity = Robolectric.buildActivity(AccountExplainActivity.class, explain).setup().get();
        tap(explainActivity.knowAppCompatButton);
        assertTrue(explainActivity.isFinishing());
    }

    @Test
    public void aGroupOpensOnItsRecordsAndTheQuickTagNarrowsThem() {
        // A group is opened through the same id and type extras the account book sends; the group
        // holds 5 records worth 790.00.
        OnlineAmountDetailsActivity details = start(new Intent().putExtra("id", "s6").putExtra("type", "6"));
        assertEquals("5", text(details.timesTextView));
        assertEquals("790.00", text(details.amountCollectedTextView));
        // Tag row 1 keeps only charge records. Combined with the group filter, nothing is left,
        // and the total drops to 0.00.
        tapRow(details.tagRecyclerView, 1);
        waitForCount(details, "0");
        assertEquals("0.00", text(details.amountCollectedTextView));
    }

    @Test
    public void theDrawerFiltersOnConfirmAndResetClearsIt() {
        OnlineAmountDetailsActivity details = start(new Intent());
        tapRow(details.tagRecyclerView, 1);
        // Over the whole ledger, tag row 1 leaves the 4 charge records, and the charge total is
        // unchanged at 3.20.
        waitForCount(details, "4");
        assertEquals("3.20", text(details.serviceChargeTextView));

        // collections of top-ups settled in a custom range; nothing loads before confirm
        tap(details.moreScreeningAppCompatTextView);
        // Drawer rows 0, 1 and 4 get choices 0, 1 and 2. Choice 2 of row 4 opens the date sheet
        // that pickDates fills in next.
        tapChoice(details, 0, 0);
        tapChoice(details, 1, 1);
        tapChoice(details, 4, 2);
        OnLineAccountBookTest.pickDates(new int[]{2019, 9, 10}, new int[]{2019, 9, 28});
        // The drawer changes nothing until it is confirmed, so the count is still the tag's 4.
        assertEquals("4", text(details.timesTextView));
        tap(details.sureAppCompatButton);
        waitForCount(details, "1");
        assertEquals("150.00", text(details.amountCollectedTextView));

        tap(details.moreScreeningAppCompatTextView);
        // Reset clears the stored CustomerTag rows and the drawer choices, but the list keeps its
        // last result until confirm.
        tap(details.resetAppCompatButton);
        assertEquals(0, DataSupport.findAll(CustomerTag.class).size());
        assertEquals("1", text(details.timesTextView));
        tap(details.sureAppCompatButton);
        // After confirm, the full 13 come back, so reset also dropped the quick tag chosen
        // earlier.
        waitForCount(details, "13");
    }

    @Test
    public void anIncomeShowsItsPartiesAndCopiesItsDocumentNumber() throws Exception {
        InComeDetailActivity income = Robolectric.buildActivity(InComeDetailActivity.class, new Intent().putExtra("id", "r1")).setup().get();
        waitFor(() -> text(income.amountAppCompatTextView).length() > 0);
        // The plate is shown with a middle dot after its first two characters.
        assertEquals("京A·12345", text(income.licenseAppCompatTextView));
        assertEquals("138****5678", text(income.phoneNameAppCompatTextView));
        assertEquals("+¥100.00", text(income.amountAppCompatTextView));
        // The expected time is formatted with the same pattern and default locale, so the check
        // holds under any time zone the tests run in.
        assertEquals(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(1567425600000L), text(income.timeTextView));
        assertEquals("JS0001", text(income.settlementPipelineNumberTextView));
        assertEquals("开单/快单", text(income.businessTypeTextView));
        assertEquals("王店长", text(income.createrTextView));
        // Tapping the document number copies it to the system clipboard, which is read back here.
        tap(income.businessDocumentNumberTextView);
        ClipboardManager clipboard = (ClipboardManager) income.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DJ0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        InComeDetailActivity owner = Robolectric.buildActivity(InComeDetailActivity.class, new Intent().putExtra("id", "r7")).setup().get();
        waitFor(() -> text(owner.amountAppCompatTextView).length() > 0);
        assertEquals("京C·11111", text(owner.licenseAppCompatTextView));
        // This record shows both the masked phone and the name, and a dash where no creator is
        // shown.
        assertEquals("137****2222　赵五", text(owner.phoneNameAppCompatTextView));
        assertEquals("-", text(owner.createrTextView));

        InComeDetailActivity topUp = Robolectric.buildActivity(InComeDetailActivity.class, new Intent().putExtra("id", "r4")).setup().get();
        waitFor(() -> text(topUp.amountAppCompatTextView).length() > 0);
        // A record with no plate shows a dash in the plate field.
        assertEquals("-", text(topUp.licenseAppCompatTextView));
        assertEquals("小程序店铺 · 客户", text(topUp.createrTextView));

        // a trade name left empty, and a plate with nothing after its space
        JsonArray records = TestServer.get().data().getAsJsonArray("accountRecords");
        // deepCopy keeps the edits off the existing first record; only the id and trade name
        // change.
        JsonObject noName = records.get(0).getAsJsonObject().deepCopy();
        noName.addProperty("id", "r21");
        noName.addProperty("tradeName", "");
        JsonObject plateOnly = noName.deepCopy();
        plateOnly.addProperty("id", "r22");
        // A plate followed by a space and nothing else still yields the formatted plate, with an
        // empty phone and name.
        plateOnly.addProperty("tradeName", "京A12345 ");
        synchronized (TestServer.get().data()) {
            records.add(noName);
            records.add(plateOnly);
        }
        try {
            InComeDetailActivity unnamed = Robolectric.buildActivity(InComeDetailActivity.class, new Intent().putExtra("id", "r21")).setup().get();
            waitFor(() -> text(unnamed.amountAppCompatTextView).length() > 0);
            // An empty trade name gives a dash for the plate and leaves the phone and name blank.
            assertEquals("-", text(unnamed.licenseAppCompatTextView));
            assertEquals("", text(unnamed.phoneNameAppCompatTextView));
            InComeDetailActivity plate = Robolectric.buildActivity(InComeDetailActivity.class, new Intent().putExtra("id", "r22")).setup().get();
            waitFor(() -> text(plate.amountAppCompatTextView).length() > 0);
            assertEquals("京A·12345", text(plate.licenseAppCompatTextView));
            assertEquals("", text(plate.phoneNameAppCompatTextView));
        } finally {
            synchronized (TestServer.get().data()) {
                records.remove(noName);
                records.remove(plateOnly);
            }
        }
    }

    @Test
    public void anExpenseShowsItsChargeAndAnUnknownRecordShowsNothing() {
        // The expense screen uses the plate and phone/name fields for the charge amount and its
        // label.
        ExpenditureDetailActivity expense = Robolectric.buildActivity(ExpenditureDetailActivity.class, new Intent().putExtra("id", "r2")).setup().get();
        waitFor(() -> text(expense.licenseAppCompatTextView).length() > 0);
        assertEquals("-¥0.6", text(expense.licenseAppCompatTextView));
        assertEquals("手续费", text(expense.phoneNameAppCompatTextView));
        assertEquals("JS0002", text(expense.settlementPipelineNumberTextView));

        ExpenditureDetailActivity unknown = Robolectric.buildActivity(ExpenditureDetailActivity.class, new Intent().putExtra("id", "r99")).setup().get();
        // For an unknown id, the test waits for the details object to appear. Its state message
        // tells of the missing record, and the fields stay empty.
        waitFor(() -> unknown.details != null);
        assertEquals("记录不存在", unknown.details.getStateMessage());
        assertEquals("", text(unknown.licenseAppCompatTextView));
    }

    @Test
    public void aBarePlateAndAnUnlistedTypeShowAsTheyAreInTheLedger() throws Exception {
        // the two newest records: a plate with nothing after its space, then a business type
        // with no label, which shows its amount unsigned and no type
        JsonArray records = TestServer.get().data().getAsJsonArray("accountRecords");
        JsonObject plateOnly = records.get(0).getAsJsonObject().deepCopy();
        plateOnly.addProperty("id", "r23");
        plateOnly.addProperty("tradeName", "京A12345 ");
        plateOnly.addProperty("createDate", 1570363200000L);
        // A deep copy of plateOnly, so setting its subject below leaves plateOnly's own subject
        // untouched.
        JsonObject unlisted = plateOnly.deepCopy();
        unlisted.addProperty("id", "r24");
        // Service type "9" is the type the test treats as having no label.
        unlisted.addProperty("serviceType", "9");
        unlisted.addProperty("tradeName", "李四");
        unlisted.addProperty("money", 40);
        unlisted.addProperty("createDate", 1570320000000L);
        unlisted.getAsJsonObject("subject").addProperty("id", "s9");
        unlisted.getAsJsonObject("subject").addProperty("name", "洗车");
        synchronized (TestServer.get().data()) {
            records.add(plateOnly);
            records.add(unlisted);
        }
        try {
            OnlineAmountDetailsActivity details = start(new Intent());
            // The extra idle lets the list lay out the rows before the view holders are looked up.
            idle();
            View plateRow = details.recyclerView.findViewHolderForAdapterPosition(1).itemView;
            // With nothing after the plate, the name line is the formatted plate plus a trailing
            // full-width space.
            assertEquals("京A·12345　", text(plateRow.findViewById(R.id.nameAppCompatTextView)));
            assertEquals("+100.00", text(plateRow.findViewById(R.id.amountAppCompatTextView)));
            View unlistedRow = details.recyclerView.findViewHolderForAdapterPosition(2).itemView;
            // A record of an unlabelled type shows its amount with no plus or minus sign.
            assertEquals("40.00", text(unlistedRow.findViewById(R.id.amountAppCompatTextView)));
            // The describe line is the date, then the separator, then an empty type label.
            assertEquals(new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(1570320000000L) + "  ·  ",
                    text(unlistedRow.findViewById(R.id.describeAppCompatTextView)));
        } finally {
            synchronized (TestServer.get().data()) {
                records.remove(plateOnly);
                records.remove(unlisted);
            }
        }
    }
}
