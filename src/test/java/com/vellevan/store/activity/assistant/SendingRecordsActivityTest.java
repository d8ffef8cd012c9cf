package com.vellevan.store.activity.assistant;

import static com.vellevan.store.activity.assistant.Screens.click;
import static com.vellevan.store.activity.assistant.Screens.idle;
import static com.vellevan.store.activity.assistant.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

    int stored(String flag) {
        int count = 0;
        synchronized (data) {
            for (JsonElement e : data.getAsJsonArray("customersSmsRecords")) {
                count += flag.equals(e.getAsJsonObject().get("resultFlag").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void filtersNarrowTheRecordsAndAFailedOneIsSentAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendingRecordsActivity.class);
        SendingRecordsActivity screen = Robolectric.buildActivity(SendingRecordsActivity.class, intent).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(Math.min(10, stored("0") + stored("1")), list.getAdapter().getItemCount());

        tapRow(screen.findViewById(R.id.tagRecyclerView), 1, 0); // 发送失败
        assertEquals(Math.min(10, stored("0")), list.getAdapter().getItemCount());

        click(screen.findViewById(R.id.moreScreeningAppCompatTextView));
        tapRow(screen.findViewById(R.id.conditionalScreeningRecyclerView), 2, R.id.firstFrameLayout); // 营销
        click(screen.findViewById(R.id.sureAppCompatButton));
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("洗车");
        idle();
        assertEquals(1, list.getAdapter().getItemCount());

        int balance = data.get("customersSmsBalance").getAsInt();
        tapRow(list, 0, R.id.retransmissionAppCompatTextView);
        assertEquals(balance - 1, data.get("customersSmsBalance").getAsInt());
        // Sent now: no longer among the failures listed.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
