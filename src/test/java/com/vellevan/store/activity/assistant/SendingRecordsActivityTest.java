/*
 * Opens SendingRecordsActivity on the server's stored SMS records and predicts the list sizes by
 * counting records per resultFlag. A first page holds at most 10 rows. The tests apply the status
 * tag, the condition drawer and the search text in turn, then resend the one matching failure and
 * check the charge. One test lays out the drawer so short that rows are rebound into each other's
 * views.
 */
package com.vellevan.store.activity.assistant;

import static com.vellevan.store.activity.assistant.Screens.click;
import static com.vellevan.store.activity.assistant.Screens.idle;
import static com.vellevan.store.activity.assistant.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sent SMS: filtered by status, type and text, and a failed one sent again. */
@RunWith(RobolectricTestRunner.class)
public class SendingRecordsActivityTest {
    /**
     * The server's live data; stored() locks it while counting.
     */
    JsonObject data;

    @Before
    public void setUp() throws Exception {
        data = TestServer.get().data();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Counts the stored records whose resultFlag equals flag; "0" is what the failure tag keeps,
     * and the list's total is the "0" and "1" records together.
     */
    int stored(String flag) {
        int count = 0;
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray("customersSmsRecords")) {
                count += flag.equals(e.getAsJsonObject().get("resultFlag").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    static SendingRecordsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendingRecordsActivity.class);
        SendingRecordsActivity screen = Robolectric.buildActivity(SendingRecordsActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /** The drawer's row at position, in a list so short that only that row shows. */
    static View drawerRow(RecyclerView drawer, int position) {
        drawer.scrollToPosition(position);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 1080, 10);
        return drawer.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aShortDrawerShowsEachRowsOwnHeadingAndOptionsAfterATap() {
        SendingRecordsActivity screen = open();
        RecyclerView drawer = screen.findViewById(R.id.conditionalScreeningRecyclerView);
        // 发送成功 in the last row, then the row above, which gets the views that 发送状态's two
        // options had.
        drawerRow(drawer, 3).findViewById(R.id.firstFrameLayout).performClick();
        // Row 2 reuses the views of the row tapped above, so its heading and third option must be
        // set again on bind.
        View row = drawerRow(drawer, 2);
        // 营销's row follows another 短信类型 row, and has three options.
        assertEquals(View.GONE, row.findViewById(R.id.tagAppCompatTextView).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.thirdFrameLayout).getVisibility());
    }

    @Test
    public void filtersNarrowTheRecordsAndAFailedOneIsSentAgain() {
        SendingRecordsActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first page shows at most 10 records, so a larger total is capped.
        assertEquals(Math.min(10, stored("0") + stored("1")), list.getAdapter().getItemCount());

        // Tag 1 keeps only records with resultFlag "0".
        tapRow(screen.findViewById(R.id.tagRecyclerView), 1, 0); // 发送失败
        assertEquals(Math.min(10, stored("0")), list.getAdapter().getItemCount());

        // Opens the condition drawer; the choice made in it only applies once sure is tapped.
        click(screen.findViewById(R.id.moreScreeningAppCompatTextView));
        tapRow(screen.findViewById(R.id.conditionalScreeningRecyclerView), 2, R.id.firstFrameLayout); // 营销
        click(screen.findViewById(R.id.sureAppCompatButton));
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("洗车");
        // Setting the text alone does not filter; the search runs when the main looper is drained.
        idle();
        // Failure, the marketing type and the search text together leave a single record.
        assertEquals(1, list.getAdapter().getItemCount());

        int balance = data.get("customersSmsBalance").getAsInt();
        // Resending the one listed failure is charged against the balance like a new send.
        tapRow(list, 0, R.id.retransmissionAppCompatTextView);
        assertEquals(balance - 1, data.get("customersSmsBalance").getAsInt());
        // Sent now: no longer among the failures listed.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
