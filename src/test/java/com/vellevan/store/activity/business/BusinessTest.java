/*
 * Drives the to-do business screens (list, details, new, edit, remind content) against the
 * ApiServer routes. Requests here run on Rx's real io threads, so waitFor polls a condition while
 * idle() moves the main looper on 20 ms at a time. Every screen is started through start(), which
 * records its controller so that tearDown destroys them newest first. Tests read and change the
 * server's JSON through data(), and any test that adds reminders or swaps a route undoes it in a
 * finally block.
 */
package com.vellevan.store.activity.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.android.material.tabs.TabLayout;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.SelectCustomerVehicleActivity;
import com.vellevan.store.bean.JsBusinessInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import apiserver.BusinessRoutes;

/**
 * The to-do business screens as the shop owner uses them, against the API server stand-in. Each
 * test works on its own reminders (by plate), so their order does not matter.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * Controllers of every activity started by start(), in start order, kept for tearDown.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestServer.get();
    }

    @After
    public void tearDown() {
        // every screen leaves the event bus, so none of them hears the next test's events
        for (int i = started.size() - 1; i >= 0; i--) {
            // Destroying newest first tears down child screens before the screens that opened
            // them.
            started.get(i).pause().stop().destroy();
        }
    }

    @Test
    public void listShowsBothTabsPrefilledFromThePageAndSearchesByName() {
        // The JsBusinessInfo licence becomes the list's initial search text, which narrows both
        // tabs to that plate prefix.
        BusinessListActivity list = openList("粤A");
        TabLayout tabs = list.findViewById(R.id.tabs);
        assertEquals("待处理", tabs.getTabAt(0).getText());
        assertEquals("已处理", tabs.getTabAt(1).getText());
        assertEquals("粤A", ((EditText) list.findViewById(R.id.et_search_text)).getText().toString());
        // The answer arrives on an io thread, so the test polls instead of asserting at once.
        waitFor(() -> shown(tab(list, 0)).contains("粤A12345"));
        // shown() joins the texts with no separators, so plate, phone, name and content run
        // together in the expected string.
        assertShows(tab(list, 0), "粤A1234513800000001  张三下次开单换机油");
        assertEquals("", shown(tab(list, 1)));

        ((EditText) list.findViewById(R.id.et_search_text)).setText("王五");
        // each tab reloads on its own request, and the two may answer in either order
        waitFor(() -> shown(tab(list, 1)).contains("粤C33333"));
        // Searching by name empties the pending tab, since this customer's reminder is only in the
        // processed tab.
        waitFor(() -> shown(tab(list, 0)).isEmpty());
    }

    @Test
    public void listLoadsTheNextPageWhenScrolledToTheEnd() {
        JsonArray reminders = data().getAsJsonArray("businessReminders");
        // 12 reminders numbered 10 to 21, one more than a 10-row page holds.
        List<JsonObject> added = addReminders("粤F", 12);
        try {
            RecyclerView pending = tab(openList("粤F"), 0);
            waitFor(() -> pending.getAdapter().getItemCount() == 10);
            // Reaching the last loaded row asks for page 2, which brings the last 2 rows.
            pending.scrollToPosition(9);
            waitFor(() -> pending.getAdapter().getItemCount() == 12);
        } finally {
            // Removes the copies from the shared array, so other tests' lists are not changed.
            added.forEach(reminders::remove);
        }
    }

    @Test
    public void aNextPageThatFailsIsAskedForAgainWhenScrolledBackToTheEnd() throws Exception {
        JsonArray reminders = data().getAsJsonArray("businessReminders");
        // three pages: 10, 10 and 2 reminders
        List<JsonObject> added = addReminders("粤G", 22);
        ApiServer server = TestServer.get();
        try {
            RecyclerView pending = tab(openList("粤G"), 0);
            waitFor(() -> pending.getAdapter().getItemCount() == 10);
            // the first ask for the second page fails (as would any ask before it); then the
            // list is answered as usual
            server.route("business/list", (request, data) -> {
                // A request without pageNo counts as page 1.
                if (request.getInt("pageNo", 1) == 2) {
                    BusinessRoutes.register(server);
                }
                throw new IllegalStateException("timed out");
            });
            pending.scrollToPosition(9);
            // the user scrolls to the top and back down to the end until more rows come
            waitFor(() -> {
                // Scrolling away and back brings the list to its end again, which asks for the
                // failed page once more.
                pending.scrollBy(0, -10000);
                idle();
                pending.scrollBy(0, 10000);
                idle();
                return pending.getAdapter().getItemCount() > 10;
            });
            // Exactly 20: page 2 arrived, and the third page of 2 has not been asked for yet.
            assertEquals(20, pending.getAdapter().getItemCount());
        } finally {
            // Puts the normal routes back even when no page 2 request reached the failing handler.
            BusinessRoutes.register(server);
            added.forEach(reminders::remove);
        }
    }

    @Test
    public void detailsShowTheReminderAndCallOrTextTheCustomer() {
        BusinessDetailsActivity details = openDetails("粤A");
        assertEquals("13800000001", text(details, R.id.tv_phone));
        assertEquals("张三", text(details, R.id.tv_name));
        assertEquals("下次开单提醒", text(details, R.id.tv_remind));
        assertEquals("换机油", text(details, R.id.tv_remind_content));
        assertEquals("店长", text(details, R.id.tv_create_name));
        assertEquals("处理", text(details, R.id.btn_save));
        // The operator row stays hidden while the reminder is unprocessed.
        assertEquals(View.GONE, details.findViewById(R.id.ll_operator_name).getVisibility());

        click(details.findViewById(R.id.iv_call_phone));
        assertEquals("tel:13800000001", shadowOf(details).getNextStartedActivity().getDataString());

        // With the permission granted, the SMS intent is started without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        click(details.findViewById(R.id.iv_send_msg));
        assertEquals("smsto:13800000001", shadowOf(details).getNextStartedActivity().getDataString());

        // refused once: the owner is told and may be asked again
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.SEND_SMS);
        // Setting the rationale flag makes the screen explain the refusal instead of giving up
        // silently.
        shadowOf(details.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.SEND_SMS, true);
        click(details.findViewById(R.id.iv_send_msg));
        // Robolectric never answers a permission request, so the test delivers it itself; -1 is
        // PackageManager.PERMISSION_DENIED.
        details.onRequestPermissionsResult(shadowOf(details).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.SEND_SMS}, new int[]{-1});
        idle();
        assertEquals("发送短信被拒绝!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void processingAssignsTheOperatorAndMovesTheReminderToTheProcessedTab() {
        BusinessListActivity list = openList("粤B");
        BusinessDetailsActivity details = openDetails(list);
        // Saving first shows a confirm popup naming the signed-in operator.
        click(details.findViewById(R.id.btn_save));
        waitFor(() -> dialogView(R.id.tv_ok) != null);
        assertEquals("处 理 人：店长", ((TextView) dialogView(R.id.tv_operator_name)).getText().toString());
        click(dialogView(R.id.tv_ok));

        waitFor(() -> "已处理".equals(text(details, R.id.btn_save)));
        assertFalse(details.findViewById(R.id.btn_save).isEnabled());
        assertEquals("店长", text(details, R.id.tv_operator_name));
        // op1 is the server's id for the signed-in operator.
        assertEquals("op1", reminder("粤B22222").get("executeById").getAsString());
        // Processing moves the reminder to the processed tab; both tabs reload on their own.
        waitFor(() -> shown(tab(list, 1)).contains("粤B22222"));
        waitFor(() -> shown(tab(list, 0)).isEmpty());
    }

    @Test
    public void processingFailsWithoutAKnownOperator() {
        JsonObject data = data();
        BusinessDetailsActivity details = openDetails("粤A");
        // Kept so that the finally block restores the signed-in operator.
        JsonElement signedIn = data.get("businessOperatorId");
        try {
            // An id with no matching operator makes the operator lookup fail before any popup
            // opens.
            data.add("businessOperatorId", new JsonPrimitive("nobody"));
            click(details.findViewById(R.id.btn_save));
            waitFor(() -> "获取操作人信息失败！".equals(ShadowToast.getTextOfLatestToast()));

            // the operator goes away while the popup is open: the server refuses, the item stays
            data.add("businessOperatorId", signedIn);
            click(details.findViewById(R.id.btn_save));
            waitFor(() -> dialogView(R.id.tv_ok) != null);
            JsonArray operators = data.getAsJsonArray("businessOperators");
            // The operator is removed only after the popup has shown the name, so the refusal
            // comes from the server on confirm.
            JsonElement shopOwner = operators.remove(0);
            try {
                click(dialogView(R.id.tv_ok));
                waitFor(() -> "操作人不存在".equals(ShadowToast.getTextOfLatestToast()));
            } finally {
                operators.add(shopOwner);
            }
        } finally {
            data.add("businessOperatorId", signedIn);
        }
        // Both failures leave the reminder unprocessed on the server and on screen.
        assertEquals("0", reminder("粤A12345").get("isExecute").getAsString());
        assertEquals("处理", text(details, R.id.btn_save));
    }

    @Test
    public void newReminderNeedsACustomerAndATimeThenShowsInTheList() {
        BusinessListActivity list = openList("粤D");
        click(list.findViewById(R.id.cv_add_business));
        // Robolectric only records the intent; start() builds the screen it asks for.
        NewBusinessActivity add = start(shadowOf(list).getNextStartedActivity());
        click(add.findViewById(R.id.btn_save));
        assertEquals("请选择客户/车辆", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.tv_select_char));
        SelectCustomerVehicleActivity select = start(shadowOf(add).getNextStartedActivity());
        waitFor(() -> shown(select.findViewById(R.id.recycler_view)).contains("粤D44444"));
        // Picking a row finishes the select screen and returns the customer and vehicle to the new
        // screen.
        click(row(select.findViewById(R.id.recycler_view), "粤D44444"));
        assertTrue(select.isFinishing());
        assertEquals("粤D44444", text(add, R.id.tv_no));
        assertEquals("赵六", text(add, R.id.tv_name));
        click(add.findViewById(R.id.btn_save));
        assertEquals("请选择提醒时间", ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.ll_remind));
        // The time choices live in a dialog's list, found by its RecyclerView id.
        click(row((RecyclerView) dialogView(R.id.rv_business_remind), "1个月后"));
        assertEquals("1个月后", text(add, R.id.tv_remind));

        click(add.findViewById(R.id.tv_remind_content));
        Intent toContent = shadowOf(add).getNextStartedActivity();
        // With no content typed yet, an empty string is passed to the content screen.
        assertEquals("", toContent.getStringExtra(RemindContentActivity.EXTRA_EDIT_TEXT_CONTENT));
        RemindContentActivity content = start(toContent);
        ((EditText) content.findViewById(R.id.et_input_content)).setText("到店保养");
        // Checking cb_tip is what leads to the stored remindContentFlag of "1".
        click(content.findViewById(R.id.cb_tip));
        click(content.findViewById(R.id.tv_save));
        assertEquals("到店保养", text(add, R.id.tv_remind_content));

        click(add.findViewById(R.id.btn_save));
        waitFor(add::isFinishing);
        JsonObject saved = reminder("粤D44444");
        assertEquals("m4", saved.getAsJsonObject("member").get("id").getAsString());
        // remindType "2" belongs to the one-month choice; the edit test shows "1" for the
        // no-reminder choice.
        assertEquals("2", saved.get("remindType").getAsString());
        assertEquals("1", saved.get("remindContentFlag").getAsString());
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, 1);
        // The expected date is today plus one calendar month, formatted yyyy.MM.dd; Calendar
        // clamps the day, so Jan 31 gives the last day of February.
        String date = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(month.getTime());
        waitFor(() -> shown(tab(list, 0)).contains("粤D44444"));
        assertShows(tab(list, 0), date + "到店保养");
    }

    @Test
    public void editChangesTheRemindTimeThenDeletesTheReminder() {
        BusinessListActivity list = openList("粤E");
        BusinessDetailsActivity details = openDetails(list);
        click(details.findViewById(R.id.tv_edit));
        EditBusinessActivity edit = start(shadowOf(details).getNextStartedActivity());
        assertEquals("下次开单提醒", text(edit, R.id.tv_remind));
        assertEquals("补胎", text(edit, R.id.tv_remind_content));
        click(edit.findViewById(R.id.ll_remind));
        click(row((RecyclerView) dialogView(R.id.rv_business_remind), "不提醒"));
        click(edit.findViewById(R.id.btn_save));
        waitFor(edit::isFinishing);
        // Saving an edit also closes the details screen that opened it.
        assertTrue(details.isFinishing());
        assertEquals("1", reminder("粤E55555").get("remindType").getAsString());
        assertEquals("补胎", reminder("粤E55555").get("remindContent").getAsString());
        waitFor(() -> !shown(tab(list, 0)).contains("下次开单"));

        BusinessDetailsActivity again = openDetails(list);
        click(again.findViewById(R.id.tv_edit));
        EditBusinessActivity delete = start(shadowOf(again).getNextStartedActivity());
        click(delete.findViewById(R.id.tv_del));
        // Deleting closes both the edit screen and the details screen.
        waitFor(() -> delete.isFinishing() && again.isFinishing());
        assertNull(reminder("粤E55555"));
        // The pending tab has no rows left for this plate.
        waitFor(() -> tab(list, 0).getChildCount() == 0);
    }

    @Test
    public void remindContentCountsAndAppendsQuickPhrasesThenDeletesThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemindContentActivity.class)
                .putExtra(RemindContentActivity.EXTRA_EDIT_TEXT_CONTENT, "您好，");
        RemindContentActivity content = start(intent);
        RecyclerView phrases = content.findViewById(R.id.recycler_view);
        // The server's phrase list gives six rows.
        waitFor(() -> phrases.getAdapter().getItemCount() == 6);
        assertShows(phrases, "欢迎到店会员卡余额不足");
        EditText input = content.findViewById(R.id.et_input_content);
        click(row(phrases, "欢迎到店"));
        assertEquals("您好，欢迎到店", input.getText().toString());
        // "您好，" and "欢迎到店" add up to 7 characters, counted against a limit of 100.
        assertEquals("7/100", text(content, R.id.tv_input_number));

        // Delete mode shows the delete-all button and the per-row delete icons.
        click(content.findViewById(R.id.iv_delete_label));
        assertEquals(View.VISIBLE, content.findViewById(R.id.tv_all_delete).getVisibility());
        click(row(phrases, "欢迎到店").findViewById(R.id.iv_del));
        waitFor(() -> !shown(phrases).contains("欢迎到店"));
        // The deleted phrase is gone, yet the list still holds six rows.
        assertEquals(6, phrases.getAdapter().getItemCount());

        click(content.findViewById(R.id.tv_all_delete));
        // Deleting all hides the phrase section.
        waitFor(() -> content.findViewById(R.id.ll_fast_content).getVisibility() == View.GONE);
        // After the delete-all, the server's first stored phrase reads "短信模板".
        assertEquals("短信模板", data().getAsJsonArray("businessPhrases").get(0).getAsJsonObject().get("content").getAsString());
    }

    // ---- helpers ----

    private BusinessListActivity openList(String licence) {
        JsBusinessInfo info = new JsBusinessInfo();
        info.setLicence(licence);
        return start(new Intent(RuntimeEnvironment.getApplication(), BusinessListActivity.class)
                .putExtra(BusinessListActivity.KEY_JS_BUSINESS, info));
    }

    /** Taps the only pending reminder of the list and opens its details. */
    private BusinessDetailsActivity openDetails(BusinessListActivity list) {
        // Needs exactly one pending row; with more, the test would wait until it times out.
        waitFor(() -> tab(list, 0).getChildCount() == 1);
        click(tab(list, 0).getChildAt(0));
        BusinessDetailsActivity details = start(shadowOf(list).getNextStartedActivity());
        // The details are filled from a request, so an empty plate means it has not answered yet.
        waitFor(() -> text(details, R.id.tv_no).length() > 0);
        return details;
    }

    private BusinessDetailsActivity openDetails(String licence) {
        return openDetails(openList(licence));
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        Class<T> type;
        try {
            // Throws if the intent has no component, so only explicit intents can be started this
            // way.
            type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Recorded in started, so tearDown destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    private static RecyclerView tab(BusinessListActivity list, int index) {
        // Index 0 is the pending tab's fragment and 1 the processed tab's.
        return list.fragments.get(index).getView().findViewById(R.id.recycler_view);
    }

    /** Adds count copies of the first reminder, with plates such as 粤F00010, 粤F00011 and so on. */
    private static List<JsonObject> addReminders(String platePrefix, int count) {
        JsonArray reminders = data().getAsJsonArray("businessReminders");
        List<JsonObject> added = new ArrayList<>();
        // Starting at 10 keeps every number two digits: count 12 gives 粤F00010 to 粤F00021, with
        // ids page10 to page21.
        for (int i = 10; i < 10 + count; i++) {
            // A deep copy, so setting the id and plate leaves reminder 0 unchanged.
            JsonObject reminder = reminders.get(0).getAsJsonObject().deepCopy();
            reminder.addProperty("id", "page" + i);
            reminder.getAsJsonObject("motor").addProperty("licence", platePrefix + "000" + i);
            reminders.add(reminder);
            added.add(reminder);
        }
        return added;
    }

    private static JsonObject data() {
        try {
            return TestServer.get().data();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The first reminder whose motor licence matches exactly, or null when none does.
     */
    private static JsonObject reminder(String licence) {
        for (JsonElement e : data().getAsJsonArray("businessReminders")) {
            if (licence.equals(e.getAsJsonObject().getAsJsonObject("motor").get("licence").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts the user sees in the view, in order. */
    private static String shown(View view) {
        // Hidden or gone views give nothing, so text the user cannot see never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView's own text is returned as it is; EditText and buttons are TextViews too.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    private static void assertShows(View view, String text) {
        // The failure message is the whole shown text, so a mismatch shows what was on screen.
        assertTrue(shown(view), shown(view).contains(text));
    }

    /**
     * Only rows laid out as children are searched, not every adapter item.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + shown(list));
    }

    private static View dialogView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest dialog first, so a popup opened over another is found before it.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).findViewById(id);
            }
        }
        return null;
    }

    private static void click(View view) {
        assertNotNull(view);
        view.performClick();
        idle();
    }

    private static void idle() {
        // idleFor moves the looper's clock on by 20 ms, so delayed posts such as the search
        // debounce come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Lets the requests (on Rx's io threads) and the search debounce finish, for up to 5 s. */
    private static void waitFor(BooleanSupplier condition) {
        // Real time, 5 s: the io threads run on the wall clock, which the looper's clock does not
        // move.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The sleep gives the io threads time to post their results before the next
                // idle().
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
