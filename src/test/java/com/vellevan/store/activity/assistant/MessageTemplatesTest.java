/*
 * Drives the SMS template category list and MessageContentActivity against the test server's data.
 * The tests check that a chosen category is handed on by its "type" extra and that confirming
 * needs a selection. They also check that the picked template or coupon reaches
 * SendMessageActivity as the extras title, templateCode and msgContent. setUp routes Rx's io
 * scheduler to the trampoline, so a request runs on the thread that subscribes and its results are
 * waiting on the main looper for the next idle() call; tearDown removes that hook.
 */
package com.vellevan.store.activity.assistant;

import static com.vellevan.store.activity.assistant.Screens.click;
import static com.vellevan.store.activity.assistant.Screens.idle;
import static com.vellevan.store.activity.assistant.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.warn.SendMessageActivity;
import com.vellevan.store.activity.warn.ShortMessageTemplateActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Picking an SMS template or a coupon: the category list, its scenes, confirm. */
@RunWith(RobolectricTestRunner.class)
public class MessageTemplatesTest {

    @Before
    public void setUp() throws Exception {
        // Called only for its side effect; the returned server is not used in this class.
        TestServer.get();
        // With io trampolined, the loads a screen starts in onCreate have finished by the time
        // idle() drains the main looper, so no test has to poll.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets every RxJavaPlugins hook, so other test classes get the real io scheduler back.
        RxJavaPlugins.reset();
    }

    /**
     * The "type" extra picks the category: the tests use 0 for coupons, 1 for a template list
     * without tabs and 2 for festival greetings with tabs. setup() runs the activity to resumed,
     * and idle() delivers the loaded rows.
     */
    static MessageContentActivity content(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageContentActivity.class).putExtra("type", type);
        MessageContentActivity screen = Robolectric.buildActivity(MessageContentActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void categoryListOpensTheCategoryAndFestivalsHaveTabs() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortMessageTemplateActivity.class);
        ShortMessageTemplateActivity list = Robolectric.buildActivity(ShortMessageTemplateActivity.class, intent).setup().get();
        idle();
        RecyclerView categories = list.findViewById(R.id.recyclerView);
        // The server data yields exactly three category rows.
        assertEquals(3, categories.getAdapter().getItemCount());
        // An id of 0 makes tapRow click the whole row rather than a child view; the row at
        // position 2 leads to type 2.
        tapRow(categories, 2, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(MessageContentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", -1));
        // The list closes itself once it has launched the content screen.
        assertTrue(list.isFinishing());

        // Robolectric only records the started intent, so the test builds the content screen
        // itself with the same type.
        MessageContentActivity festivals = content(2);
        assertEquals("节日问候", ((TextView) festivals.findViewById(R.id.titleAppCompatTextView)).getText().toString());
        TabLayout tabs = festivals.findViewById(R.id.tabLayout);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // Tab 1 is the second festival; the first tab is not checked here.
        assertEquals("中秋", tabs.getTabAt(1).getText().toString());
    }

    @Test
    public void confirmNeedsATemplateThenOpensSendMessage() {
        MessageContentActivity screen = content(1);
        // Templates of type 1 come without tabs, so the TabLayout is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.tabLayout).getVisibility());
        click(screen.findViewById(R.id.sureAppCompatButton));
        assertEquals("请先选择短信模板", ShadowToast.getTextOfLatestToast());
        // A null next intent means the confirm tap launched nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Row 1 of the type 1 list is the template whose code T101 and text are checked below.
        tapRow(screen.findViewById(R.id.recyclerView), 1, 0);
        click(screen.findViewById(R.id.sureAppCompatButton));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SendMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("营销", next.getStringExtra("title"));
        assertEquals("T101", next.getStringExtra("templateCode"));
        assertEquals("【蓝海】本周洗车八折，欢迎到店。", next.getStringExtra("msgContent"));
        // 11043 closes the template screens.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void couponTabListsUsableCouponsAndPicksOne() {
        // Type 0 shows the coupons instead of SMS templates, under its own title.
        MessageContentActivity screen = content(0);
        assertEquals("优惠券", ((TextView) screen.findViewById(R.id.titleAppCompatTextView)).getText().toString());
        RecyclerView coupons = screen.findViewById(R.id.recyclerView);
        assertEquals(1, coupons.getAdapter().getItemCount());
        // The coupon row is picked through its frameLayout child, not by clicking the row itself.
        tapRow(coupons, 0, R.id.frameLayout);
        click(screen.findViewById(R.id.sureAppCompatButton));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("优惠券", next.getStringExtra("title"));
        // For a coupon, templateCode carries the coupon's id.
        assertEquals("cp1", next.getStringExtra("templateCode"));
    }
}
