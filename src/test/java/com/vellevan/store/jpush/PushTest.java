/*
 * Drives the app's push and WeChat broadcast handling under Robolectric. Each test sends a
 * broadcast to the application and runs the main looper so receivers and posted work finish. It
 * then checks the outcome in JavaScript evaluated on the home WebView, in EventBus events, in
 * activity views or in broadcasts the app sends back. The helper push sends one Intent with one
 * string extra and idles the looper; waitForJs plants a marker script and polls until something
 * else is evaluated. The prompt test shows PushPromptPopupView through XPopup inside a bare
 * JpushActivity host.
 */
package com.vellevan.store.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.AppStartTest;
import com.vellevan.store.base.CheBianApplication;
import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.popup.PushPromptPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** The push service's broadcasts reaching the app's receivers, and the screens they lead to. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Broadcasts go through this application so the app's registered receivers get them.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by onEvent only while this object is registered with the default EventBus; JUnit
     * makes a new instance per test, so it starts empty each time.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Touched before each test, ahead of any app start or broadcast.
        TestServer.get();
    }

    /**
     * EventBus finds this method by the annotation and its MessageEvent parameter type, so events
     * of other types never land in the list.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    private void push(String action, String key, String value) {
        app.sendBroadcast(new Intent(action).putExtra(key, value));
        // Robolectric queues broadcast delivery on the main looper; idling here runs the receivers
        // before push returns, otherwise the assertions would look before any receiver ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Marks what the page was last told, then waits (up to 5 s) for the next call into the page. */
    private static String waitForJs(WebView view, Runnable push) throws InterruptedException {
        ShadowWebView web = shadowOf(view);
        // Evaluating "mark" sets the shadow's last-evaluated script to a known value, so any later
        // call into the page shows up as a change from it.
        view.evaluateJavascript("mark", null);
        push.run();
        // At most 50 rounds of a real 100 ms sleep plus a looper idle, letting work on other
        // threads post back; the loop stops at the first script other than "mark".
        for (int i = 0; i < 50 && "mark".equals(web.getLastEvaluatedJavascript()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String js = web.getLastEvaluatedJavascript();
        // null means nothing reached the page within the limit, which the voice-off case relies
        // on.
        return "mark".equals(js) ? null : js;
    }

    @Test
    public void aNotificationsTitleIsSpokenAndThePageHearsOfIt() throws Exception {
        WebView web = AppStartTest.startToWebShell().findFragment(HomeFragment.class).getBridgeWebView();
        // Cleared after the app start so only this test's speech log lines are searched.
        ShadowLog.clear();
        // The page callback carries a JSON string escaped inside a JS string literal: type 555
        // with status success for a notification that has a title.
        assertEquals("cbStoreAudioResult(\"{\\\"type\\\":\\\"555\\\",\\\"status\\\":\\\"success\\\"}\")", waitForJs(web,
                () -> push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "微信收款12.50元")));
        // The SpeechSynthesizer log message ends with ": " and the text, showing the title itself
        // was handed to speech.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").stream().anyMatch(l -> l.msg.endsWith(": 微信收款12.50元")));

        // A notification without a title: nothing to speak, the page hears it failed.
        assertEquals("cbStoreAudioResult(\"{\\\"type\\\":\\\"555\\\",\\\"status\\\":\\\"fail\\\"}\")", waitForJs(web,
                () -> push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.ALERT", "收款")));

        // With voice off, nothing is spoken.
        CheBianApplication.pushAudioEnabled = false;
        // The static flag outlives this test, so it is restored in finally even when an assertion
        // fails, keeping voice on for later tests in the same process.
        try {
            // With voice off no script reaches the page at all within the wait, so waitForJs
            // returns null rather than a fail answer.
            assertNull(waitForJs(web, () -> push("cn.jpush.android.intent.NOTIFICATION_RECEIVED",
                    "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "微信收款1元")));
        } finally {
            CheBianApplication.pushAudioEnabled = true;
        }
    }

    @Test
    public void anOpenedNotificationIsPassedOnAndItsScreenShowsIt() {
        // Registered only around the broadcast so this object never collects events posted by
        // other tests; unregister runs in finally even if push throws.
        EventBus.getDefault().register(this);
        try {
            push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{\"orderId\":\"A1\"}");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Exactly one event: code 11045, with the EXTRA string passed on unchanged as its data.
        assertEquals(1, events.size());
        assertEquals(11045, events.get(0).getCode());
        assertEquals("{\"orderId\":\"A1\"}", events.get(0).getData());

        // JpushActivity is opened directly with a title and an alert extra; the title lands in
        // textView and the alert in contentTextView.
        Intent open = new Intent(app, JpushActivity.class)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "到账通知")
                .putExtra("cn.jpush.android.ALERT", "收款12.50元");
        // setup() runs create, start and resume, so the views exist before they are looked up.
        JpushActivity screen = Robolectric.buildActivity(JpushActivity.class, open).setup().get();
        assertEquals("到账通知", ((TextView) screen.findViewById(R.id.textView)).getText().toString());
        assertEquals("收款12.50元", ((TextView) screen.findViewById(R.id.contentTextView)).getText().toString());
    }

    @Test
    public void weChatsRefreshRegistersTheAppWithWeChat() {
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        shadowOf(Looper.getMainLooper()).idle();
        // The register broadcast is picked out by action from everything the app has sent; if none
        // exists, orElse(null) makes the next line fail with a NullPointerException.
        Intent register = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
                .findFirst().orElse(null);
        assertEquals("com.vellevan.store", register.getStringExtra("_mmessage_appPackage"));
        // The register content ends right after appid=, with no id following.
        assertEquals("weixin://registerapp?appid=", register.getStringExtra("_mmessage_content"));
    }

    @Test
    public void thePromptConfirmsOrCancels() {
        // This activity serves only as the host context for the popups.
        JpushActivity host = Robolectric.buildActivity(JpushActivity.class).setup().get();
        List<String> answers = new ArrayList<>();
        // Every answer is appended to answers, so its size counts answers given and a null entry
        // is an answer without text; false gives the plain message form.
        PushPromptPopupView sent = show(new PushPromptPopupView(host, "短信已发送，可在发送记录中查看发送情况。", false, answers::add));
        assertEquals("提示", text(sent, R.id.titleAppCompatTextView));
        assertEquals("短信已发送，可在发送记录中查看发送情况。", text(sent, R.id.contentAppCompatTextView));
        assertEquals(View.GONE, sent.findViewById(R.id.daysEditText).getVisibility());
        assertEquals("我知道了", text(sent, R.id.leftAppCompatTextView));
        sent.findViewById(R.id.rightAppCompatTextView).performClick();
        assertEquals("去查看", text(sent, R.id.rightAppCompatTextView));
        // The plain form answers null once on confirm and then dismisses itself.
        assertEquals(1, answers.size());
        assertNull(answers.get(0));
        assertFalse(sent.isShown());

        // true gives the days form: fixed title, content hidden, a cancel button on the left;
        // confirm answers the EditText's text, here "45" as the second entry.
        PushPromptPopupView days = show(new PushPromptPopupView(host, "", true, answers::add));
        assertEquals("自定义到期天数", text(days, R.id.titleAppCompatTextView));
        assertEquals(View.GONE, days.findViewById(R.id.contentAppCompatTextView).getVisibility());
        assertEquals("取消", text(days, R.id.leftAppCompatTextView));
        ((EditText) days.findViewById(R.id.daysEditText)).setText("45");
        days.findViewById(R.id.rightAppCompatTextView).performClick();
        assertEquals("45", answers.get(1));

        // Cancel closes the prompt and answers nothing.
        PushPromptPopupView cancelled = show(new PushPromptPopupView(host, "", true, answers::add));
        // Cancel adds nothing, so the count stays at 2 from the two confirms.
        cancelled.findViewById(R.id.leftAppCompatTextView).performClick();
        assertFalse(cancelled.isShown());
        assertEquals(2, answers.size());
    }

    private static PushPromptPopupView show(PushPromptPopupView popup) {
        // Touch-outside dismissal is off so only the buttons close the popup; the idle runs the
        // queued show work before isShown is checked.
        new XPopup.Builder(popup.getContext()).dismissOnTouchOutside(false).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(popup.isShown());
        return popup;
    }

    private static String text(View popup, int id) {
        // Reads a TextView inside the popup by id; a view of another type would throw
        // ClassCastException.
        return ((TextView) popup.findViewById(id)).getText().toString();
    }
}
