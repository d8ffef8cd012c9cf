/*
 * Sends SMS from SendMessageActivity and checks the effects in the server's shared JSON. choose()
 * saves OwnerInformation rows, which the screen counts as the chosen customers. open() starts the
 * screen with either template extras or reminder extras, and a send tap then changes
 * customersSmsBalance and appends to customersSmsRecords. Every read or write of that JSON holds
 * its lock, and a test that changes the balance puts it back in a finally block.
 */
package com.vellevan.store.activity.assistant;

import static com.vellevan.store.activity.assistant.Screens.click;
import static com.vellevan.store.activity.assistant.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.warn.SendMessageActivity;
import com.vellevan.store.db.OwnerInformation;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Sending to the chosen customers: a marketing SMS, a coupon, reminders; nothing really leaves. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
    /**
     * The server's live data object, so a change made here is what the server reads on its next
     * request.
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
     * Saves one customer through OwnerInformation.save(); every customer gets the same plate,
     * which remind mode fills into its text.
     */
    static void choose(String name, String phone) {
        OwnerInformation owner = new OwnerInformation();
        owner.setName(name);
        owner.setPhone(phone);
        owner.setLicensePlate("粤A12345");
        owner.save();
    }

    /**
     * setClass keeps the extras already on the intent and only points it at SendMessageActivity.
     */
    static SendMessageActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), SendMessageActivity.class);
        SendMessageActivity screen = Robolectric.buildActivity(SendMessageActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * Carries the same three extras that the template screen puts on its intent when a template is
     * confirmed.
     */
    static Intent template(String title, String code, String content) {
        return new Intent().putExtra("title", title).putExtra("templateCode", code).putExtra("msgContent", content);
    }

    /**
     * Takes data's lock, since the balance changes under request handling while the test reads it.
     */
    int balance() {
        synchronized (data) {
            return data.get("customersSmsBalance").getAsInt();
        }
    }

    /**
     * back counts from the newest record: with 5 records, back 0 reads index 4 and back 1 reads
     * index 3.
     */
    JsonObject lastRecord(int back) {
        synchronized (data) {
            JsonArray records = data.getAsJsonArray("customersSmsRecords");
            return records.get(records.size() - 1 - back).getAsJsonObject();
        }
    }

    @Test
    public void marketingSmsGoesToEachChosenCustomer() {
        choose("张三", "13800000001");
        // No name, and a number one digit shorter than the others; this is the customer whose send
        // fails.
        choose("", "1380000004");
        int before = balance();
        SendMessageActivity screen = open(template("营销", "T100", "【蓝海】本店新到一批进口机油，欢迎到店选购。"));
        // Both saved customers are counted, the one with the short number included.
        assertEquals("2 位", ((TextView) screen.findViewById(R.id.numberAppCompatTextView)).getText().toString());
        assertTrue(screen.findViewById(R.id.sendMessageAppCompatButton).isEnabled());
        click(screen.findViewById(R.id.sendMessageAppCompatButton));
        // The wrong number fails and costs nothing. The numbers go out in no set order (a HashSet).
        assertEquals(before - 1, balance());
        // If the newest record went to the short number, failed is 0 and the good record is
        // lastRecord(1); otherwise failed is 1 and the good record is the newest.
        int failed = "1380000004".equals(lastRecord(0).get("recMobile").getAsString()) ? 0 : 1;
        // A resultFlag of "0" marks the failed send; the records screen's failure filter lists the
        // same flag.
        assertEquals("0", lastRecord(failed).get("resultFlag").getAsString());
        assertEquals("13800000001", lastRecord(1 - failed).get("recMobile").getAsString());
        assertEquals("T100", lastRecord(1 - failed).getAsJsonObject("smsTemplate").get("code").getAsString());
        assertEquals("选择模板", ((TextView) screen.findViewById(R.id.shopNoticeAppCompatTextView)).getText().toString());
        // the sent template is cleared, so nothing can be sent until one is chosen again
        assertFalse(screen.findViewById(R.id.sendMessageAppCompatButton).isEnabled());
        // The prompt is found by the button it holds, so other dialogs shown before it (such as
        // loading) are passed over.
        Dialog prompt = Screens.popupWith(R.id.rightAppCompatTextView);
        assertEquals("短信已发送，可在发送记录中查看发送情况。",
                ((TextView) prompt.findViewById(R.id.contentAppCompatTextView)).getText().toString());
        // The prompt's right button leads to SendingRecordsActivity.
        click(prompt.findViewById(R.id.rightAppCompatTextView));
        assertEquals(SendingRecordsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void couponIsSentAsACoupon() {
        choose("李四", "13800000002");
        int before = balance();
        click(open(template("优惠券", "cp1", "满100减20券")).findViewById(R.id.sendMessageAppCompatButton));
        assertEquals(before - 1, balance());
        // A coupon is recorded with a fixed prefix in front of the coupon text that came in
        // msgContent.
        assertEquals("您获得一张优惠券：满100减20券", lastRecord(0).get("contentPreview").getAsString());
    }

    @Test
    public void remindModeSendsTheServiceReminderAndCloses() {
        choose("张三", "13800000001");
        // Remind mode comes with no template extras at all; serviceType picks the reminder whose
        // text is sent.
        SendMessageActivity screen = open(new Intent().putExtra("remindCustomerInterface", true).putExtra("serviceType", "7"));
        assertEquals("需提醒的客户", ((TextView) screen.findViewById(R.id.titleAppCompatTextView)).getText().toString());
        // One saved customer, so the notice expects one message.
        assertEquals("预计发送短信 1 条", ((TextView) screen.findViewById(R.id.noticeContentAppCompatTextView)).getText().toString());
        assertTrue(screen.findViewById(R.id.sendMessageAppCompatButton).isEnabled());
        click(screen.findViewById(R.id.sendMessageAppCompatButton));
        // The plate saved by choose() is filled into the reminder text.
        assertEquals("【蓝海】尊敬的粤A12345车主，您的爱车保养即将到期，请及时到店保养。", lastRecord(0).get("contentPreview").getAsString());
        // Unlike a template send, remind mode closes the screen after sending.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutContentOrCustomersNothingIsSent() {
        // Without template extras the button starts disabled, whatever the customers are.
        assertFalse(open(new Intent()).findViewById(R.id.sendMessageAppCompatButton).isEnabled());
        int before = balance();
        // This test saves no customer, so the tap only raises a toast.
        click(open(template("营销", "T100", "text")).findViewById(R.id.sendMessageAppCompatButton));
        assertEquals("请先选择客户", ShadowToast.getTextOfLatestToast());
        // A dialog was shown by this point (getLatestDialog must not be null), and it is closed
        // again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, balance());
    }

    @Test
    public void failedSendShowsTheReason() {
        choose("张三", "13800000001");
        // T999 is a code the server does not know, so its refusal text is shown in the toast.
        click(open(template("营销", "T999", "text")).findViewById(R.id.sendMessageAppCompatButton));
        assertEquals("短信模板不存在", ShadowToast.getTextOfLatestToast());
        // the loading dialog closes once the answer is in
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The balance is kept here so that the finally block can restore it for later tests.
        int before = balance();
        synchronized (data) {
            // A zero balance makes the server refuse the send.
            data.addProperty("customersSmsBalance", 0);
        }
        try {
            SendMessageActivity screen = open(template("营销", "T100", "text"));
            click(screen.findViewById(R.id.sendMessageAppCompatButton));
            assertEquals("短信余量不足，请充值", ShadowToast.getTextOfLatestToast());
            // A refused send leaves the screen open.
            assertFalse(screen.isFinishing());
        } finally {
            synchronized (data) {
                data.addProperty("customersSmsBalance", before);
            }
        }
    }
}
