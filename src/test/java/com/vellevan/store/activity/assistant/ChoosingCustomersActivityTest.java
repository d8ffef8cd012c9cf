/*
 * Robolectric tests for choosing which customers to notify, run against TestServer data. The
 * RxJava io scheduler is swapped for trampoline, so background loads run inline on the test
 * thread. setUp gives every test a fresh screen. The tests read the current choice back from the
 * OwnerInformation rows that LitePal stores, and the number of listed customers from the list
 * adapter. Views are driven with the Screens helpers.
 */
package com.vellevan.store.activity.assistant;

import static com.vellevan.store.activity.assistant.Screens.click;
import static com.vellevan.store.activity.assistant.Screens.idle;
import static com.vellevan.store.activity.assistant.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.warn.SendMessageActivity;
import com.vellevan.store.db.OwnerInformation;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Choosing the customers to notify, as Android starts the screen from its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class ChoosingCustomersActivityTest {
    ChoosingCustomersActivity screen;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // With trampoline in place of io, work subscribed on io finishes before the call returns,
        // so assertions need no waiting. tearDown's reset restores the default schedulers for
        // other tests.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        screen = start();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Also used to open a second screen in closedTipStaysClosed, to check what a new screen reads
     * from preferences.
     */
    static ChoosingCustomersActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosingCustomersActivity.class);
        ChoosingCustomersActivity screen = Robolectric.buildActivity(ChoosingCustomersActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    String notifyText() {
        return ((TextView) screen.findViewById(R.id.notifyCustomersAppCompatButton)).getText().toString();
    }

    /**
     * Phones come in the order findAll returns the stored rows, which the string comparisons below
     * depend on.
     */
    List<String> chosenPhones() {
        List<String> phones = new ArrayList<>();
        for (OwnerInformation owner : DataSupport.findAll(OwnerInformation.class)) {
            phones.add(owner.getPhone());
        }
        return phones;
    }

    int listed() {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    void filter(int row, int option) {
        // Taps the option view with the given id inside drawer row row.
        tapRow(screen.findViewById(R.id.conditionalScreeningRecyclerView), row, option);
    }

    @Test
    public void everyCustomerIsChosenAtFirstAndNotifyOpensSendMessage() {
        // At first every listed customer is chosen, and the button text carries the chosen count.
        assertEquals(4, listed());
        assertEquals("通知客户(4)", notifyText());
        assertEquals(4, chosenPhones().size());
        click(screen.findViewById(R.id.notifyCustomersAppCompatButton));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.getBooleanExtra("remindCustomerInterface", true));
    }

    @Test
    public void searchTapAndSelectAllChangeTheChoice() {
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("李");
        idle();
        assertEquals(1, listed());
        assertEquals("[13800000002]", chosenPhones().toString());
        // Tapping the only row takes it out: no customer is chosen, the button is off.
        tapRow(screen.findViewById(R.id.recyclerView), 0, R.id.relativeLayout);
        assertEquals("通知客户(0)", notifyText());
        // With no one chosen, the notify button stops taking clicks.
        assertFalse(screen.findViewById(R.id.notifyCustomersAppCompatButton).isClickable());
        // Select-all (off since the tap) chooses every customer listed; again, none.
        click(screen.findViewById(R.id.allChoiceLinearLayout));
        assertEquals("通知客户(1)", notifyText());
        click(screen.findViewById(R.id.allChoiceLinearLayout));
        assertEquals("通知客户(0)", notifyText());
    }

    @Test
    public void quickTagAndDrawerFiltersNarrowTheList() {
        // "3个月内未到店": not seen for more than 90 days.
        tapRow(screen.findViewById(R.id.tagRecyclerView), 1, 0);
        // The quick tag narrows both the list and the stored choice, to the two matching
        // customers.
        assertEquals(2, listed());
        assertEquals("[13800000002, 13800000003]", chosenPhones().toString());

        click(screen.findViewById(R.id.moreScreeningAppCompatTextView));
        // Reset comes before the drawer choice, so the drawer starts from no filters.
        click(screen.findViewById(R.id.resetAppCompatButton));
        filter(0, R.id.firstFrameLayout); // maintenance due within 15 days
        click(screen.findViewById(R.id.sureAppCompatButton));
        assertEquals("[13800000001]", chosenPhones().toString());

        // "自定义": the days typed in the popup are the range asked for.
        filter(0, R.id.thirdFrameLayout);
        // The custom option opens a popup. Screens.popupWith finds the dialog that holds the days
        // field.
        Dialog popup = Screens.popupWith(R.id.daysEditText);
        ((EditText) popup.findViewById(R.id.daysEditText)).setText("30");
        // The popup's right button takes the typed days. The filter is applied only when the
        // drawer's sure button is tapped after it.
        click(popup.findViewById(R.id.rightAppCompatTextView));
        click(screen.findViewById(R.id.sureAppCompatButton));
        assertEquals("[13800000001, 13800000002]", chosenPhones().toString());

        // The fourth option of a row: source "营销新增".
        click(screen.findViewById(R.id.resetAppCompatButton));
        filter(6, R.id.fourFrameLayout);
        click(screen.findViewById(R.id.sureAppCompatButton));
        assertEquals(1, listed());
        assertEquals("[1380000004]", chosenPhones().toString());
    }

    @Test
    public void closedTipStaysClosed() {
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tipsRelativeLayout).getVisibility());
        // Closing the tip stores noMoreReminders = true in the "reminders" preferences. A newly
        // started screen reads that flag and keeps the tip hidden.
        click(screen.findViewById(R.id.closeTipsAppCompatImageView));
        assertEquals(View.GONE, screen.findViewById(R.id.tipsRelativeLayout).getVisibility());
        assertTrue(screen.getSharedPreferences("reminders", Context.MODE_PRIVATE).getBoolean("noMoreReminders", false));
        assertEquals(View.GONE, start().findViewById(R.id.tipsRelativeLayout).getVisibility());
    }
}
