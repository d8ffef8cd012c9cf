/*
 * Robolectric tests, under native graphics, of the sharing screens the web page opens: the
 * mini-program code screen, and the poster pager with its per-category list. Screens are reached
 * as on a device: startToWebShell, then a page call whose started intent is built into the
 * activity. Server answers arrive on other threads, so waitFor alternates idling the main looper
 * with short sleeps until a condition holds or five seconds pass. The static helpers are shared
 * with other test classes.
 */
package com.vellevan.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.bean.JsWxQrCode;
import com.vellevan.store.bean.Promotions;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.fragment.PosterFragment;
import com.vellevan.store.fragment.SortPosterListFragment;
import com.vellevan.store.utils.DateUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The store's mini-program code and promotion posters, opened from the web shell as the page opens them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PostersTest {

    /** Native graphics: the album's MediaStore decodes what is saved. */
    @Before
    public void setUp() throws Exception {
        // TestServer.get also points api.baseUrl at its own server, which this native-graphics
        // sandbox needs.
        TestServer.get();
        forgetFileProviderRoots();
    }

    /** FileProvider keeps the folders it read first, and each test has folders of its own. */
    public static void forgetFileProviderRoots() throws Exception {
        // sCache is FileProvider's private static map of path strategies, keyed by authority.
        // Clearing it makes the paths be read again.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns at once.
        // The wall clock caps the wait at 5000 ms.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle and check after the loop make a timeout fail with an assertion instead of
        // returning quietly.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    public static void click(View view) {
        // performClick runs the listener immediately; the idle then runs whatever it posted.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the page's handler opens, started with the intent it sent. */
    static <T extends android.app.Activity> T openFromPage(String handler, String json, Class<T> screen) {
        // Each call starts a fresh MainActivity with its page already loaded.
        MainActivity main = AppStartTest.startToWebShell();
        main.findFragment(HomeFragment.class).getBridgeWebView().dispatchPageCall(handler, json, null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen from the popped intent hands it the extras derived from the page's
        // JSON.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static Intent sharedIntent(android.app.Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the chooser to the share intent inside it, which carries the text or the image
        // type.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void miniProgramCodeLoadsSavesToTheAlbumAndSharesTheLink() throws Exception {
        MiniProgramQrCodeActivity activity = openFromPage("checkWxMiniCode",
                "{\"storeid\":\"s1\",\"shareUrl\":\"https://m.example.com/s1\",\"title\":\"车便利快修店\"}",
                MiniProgramQrCodeActivity.class);
        ImageView code = activity.findViewById(R.id.iv_qr_code);
        // The code image is fetched asynchronously, and a drawable appears only once it has
        // loaded.
        waitFor(() -> code.getDrawable() != null);

        click(activity.findViewById(R.id.btn_save_image));
        waitFor(() -> "小程序码保存相册成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved file is announced by a media-scan broadcast for a .jpg, taken here as the
        // first broadcast sent.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertTrue(scan.getData().getPath().endsWith(".jpg"));

        click(activity.findViewById(R.id.btn_share));
        // The shared text is the page's title and its shareUrl, joined by a newline.
        assertEquals("车便利快修店\nhttps://m.example.com/s1", sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingTheCodeBeforeItHasLoadedFails() throws Exception {
        // Built directly with a JsWxQrCode under EXTRA_DATE, bypassing the page, for a store the
        // server does not know.
        MiniProgramQrCodeActivity activity = Robolectric.buildActivity(MiniProgramQrCodeActivity.class,
                new Intent().putExtra(MiniProgramQrCodeActivity.EXTRA_DATE,
                        new Gson().fromJson("{\"storeid\":\"nobody\"}", JsWxQrCode.class)))
                .setup().get();
        Thread.sleep(300); // the store is unknown: no code comes
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.findViewById(R.id.btn_save_image));
        waitFor(() -> "保存失败，请重试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    static SharePicActivity openPosters() throws Exception {
        SharePicActivity activity = openFromPage("openPost", "{\"id\":\"s1\"}", SharePicActivity.class);
        // ll_top becomes visible only once the poster data has arrived; without a store id it
        // stays gone.
        waitFor(() -> activity.findViewById(R.id.ll_top).getVisibility() == View.VISIBLE);
        return activity;
    }

    static View page(SharePicActivity activity, String title) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Finds the page by the title its PosterFragment shows, so the test does not rely on
            // the pager's order.
            if (f instanceof PosterFragment && title.equals(((TextView) f.getView().findViewById(R.id.tv_title)).getText().toString())) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + title);
    }

    @Test
    public void postersShowTheStoreCardPreviewFullScreenAndTakeANewTitle() throws Exception {
        SharePicActivity activity = openPosters();
        ViewPager pager = activity.findViewById(R.id.vp_image);
        assertEquals(3, pager.getAdapter().getCount());
        // tv_time shows the current poster's timestamp, and the expectation is computed with the
        // same formatter, so its output is not hard-coded.
        assertEquals(DateUtils.formatFriendlyTime(1710000000000L), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        View page = page(activity, "洗车五折");
        assertEquals("车便利快修店", ((TextView) page.findViewById(R.id.tv_storeName)).getText().toString());
        assertEquals("洗车,保养", ((TextView) page.findViewById(R.id.tv_storeDesc)).getText().toString());
        assertEquals("杭州市西湖区文三路1号", ((TextView) page.findViewById(R.id.tv_locate)).getText().toString());
        assertEquals("0571-88886666", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());

        // Moving to the second page changes tv_time to that poster's timestamp.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtils.formatFriendlyTime(1700000000000L), ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());

        // Tapping the card opens a full-screen preview whose bitmap is 1080 px wide.
        click(page.findViewById(R.id.ll_root));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ImageView full = popup.findViewById(R.id.iv_image);
        assertEquals(1080, ((BitmapDrawable) full.getDrawable()).getBitmap().getWidth());
        popup.dismiss();

        // Tapping the title opens an input dialog; confirming it sets the edited text as the page
        // title.
        click(page.findViewById(R.id.tv_title));
        AlertDialog input = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(input).getView()).setText("夏日洗车节");
        click(input.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("夏日洗车节", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void posterIsSavedAndSharedOnlyWithStoragePermission() throws Exception {
        SharePicActivity activity = openPosters();
        // With the permissions startToWebShell granted, save shows the success toast and share
        // sends an image chooser.
        click(activity.findViewById(R.id.tv_save));
        waitFor(() -> "海报保存相册成功".equals(ShadowToast.getTextOfLatestToast()));
        click(activity.findViewById(R.id.tv_share));
        assertEquals("image/*", sharedIntent(activity).getType());

        ShadowToast.reset();
        // Only write storage is revoked, and the following clicks must then have no visible
        // effect.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Empties the started-activity queue so the null check below sees only starts caused by
        // the clicks after the refusal.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drop the shares above
        }
        click(activity.findViewById(R.id.tv_save));
        click(activity.findViewById(R.id.tv_share));
        // The sleep and idle give any background save time to report before the test checks that
        // nothing happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast of any kind: the refused path shows neither success nor failure.
        assertEquals(0, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void postersWithoutAStoreIdSayParameterError() {
        SharePicActivity activity = Robolectric.buildActivity(SharePicActivity.class).setup().get();
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_top).getVisibility());
    }

    static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The dates of the posters a list shows. */
    static String dates(RecyclerView list) {
        StringBuilder dates = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Reads the children as laid out, so only rows the RecyclerView has attached are
            // counted.
            dates.append(((TextView) list.getChildAt(i).findViewById(R.id.tv_time)).getText()).append(';');
        }
        return dates.toString();
    }

    @Test
    public void morePostersByCategoryReturnTheTappedOneToItsPage() throws Exception {
        SharePicActivity activity = openPosters();
        click(activity.findViewById(R.id.fl_more));
        // The intent is kept so the result can be delivered back to SharePicActivity later.
        Intent moreIntent = shadowOf(activity).getNextStartedActivity();
        SharePicMoreActivity more = Robolectric.buildActivity(SharePicMoreActivity.class, moreIntent).setup().get();
        TabLayout tabs = more.findViewById(R.id.tb_main);
        // The tab titles come from the server, so the test waits until all three have been added.
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("全部", tabs.getTabAt(0).getText());
        assertEquals("促销", tabs.getTabAt(1).getText());
        assertEquals("节日", tabs.getTabAt(2).getText());
        // The first fragment is the list for the first tab, 全部, which shows every poster.
        Fragment all = more.getSupportFragmentManager().getFragments().get(0);
        assertEquals(3, list(all).getChildCount());

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        SortPosterListFragment sort = null;
        // The pager may attach several SortPosterListFragments; the one with a visible hint
        // belongs to the selected tab.
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f instanceof SortPosterListFragment && f.getUserVisibleHint()) {
                sort = (SortPosterListFragment) f;
            }
        }
        RecyclerView sorts = sort.getView().findViewById(R.id.rv_sort);
        assertEquals("保养", ((TextView) sorts.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // The poster list is a child fragment in fl_list. It is looked up again after the sort
        // click, which may replace it.
        RecyclerView posters = list(sort.getChildFragmentManager().findFragmentById(R.id.fl_list));
        assertEquals(DateUtils.formatFriendlyTime(1700000000000L) + ";", dates(posters));
        // Tapping the second sort leaves only that sort's single poster in the list.
        click(sorts.getChildAt(1));
        posters = list(sort.getChildFragmentManager().findFragmentById(R.id.fl_list));
        assertEquals(DateUtils.formatFriendlyTime(1710000000000L) + ";", dates(posters));
        // Tapping a poster finishes the screen with result code 20008 and the tapped poster, p2,
        // as a parcelable extra.
        click(posters.getChildAt(0));

        assertTrue(more.isFinishing());
        assertEquals(20008, shadowOf(more).getResultCode());
        Intent result = shadowOf(more).getResultIntent();
        assertEquals("p2", ((Promotions.ListBean) result.getParcelableExtra(SharePicMoreActivity.RESULT_DATA_KEY)).getId());

        ViewPager pager = activity.findViewById(R.id.vp_image);
        // The pager is moved away first, so landing on index 0 shows that the result selected p2's
        // page.
        pager.setCurrentItem(2);
        // receiveResult hands the result to SharePicActivity's onActivityResult, as if the more
        // screen had returned.
        shadowOf(activity).receiveResult(moreIntent, 20008, result);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pager.getCurrentItem());
    }
}
