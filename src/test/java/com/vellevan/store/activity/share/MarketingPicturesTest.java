/*
 * Robolectric tests of the poster screens that are opened with JSON in an intent extra. Each
 * screen renders the offer or package texts on a background that the user picks from a choice
 * list, then saves the picture to the album and shares it. Native graphics mode gives real bitmap
 * pixels, and the tall screen qualifier lets the whole poster lay out. The click, waitFor and
 * sharedIntent helpers come from PostersTest. Screens without save support are checked to produce
 * neither a toast nor a started activity.
 */
package com.vellevan.store.activity.share;

import static com.vellevan.store.activity.PostersTest.click;
import static com.vellevan.store.activity.PostersTest.sharedIntent;
import static com.vellevan.store.activity.PostersTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellevan.store.R;
import com.vellevan.store.activity.PostersTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The marketing pictures the page opens with their data: pick a background, save to the album, share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1600dp")
@RunWith(RobolectricTestRunner.class)
public class MarketingPicturesTest {
    /**
     * Shop JSON shared by the posters. The categorys codes are expected to appear as names in one
     * comma-joined string, and the address is expected to join areaDetail and areaInfo.
     */
    static final String SHOP = "\"shopInfo\":{\"name\":\"车便利快修店\",\"categorys\":\"3,1\",\"areaDetail\":\"杭州市西湖区\","
            + "\"areaInfo\":\"文三路1号\",\"tel\":\"0571-88886666\"}";
    /**
     * Offer JSON with a 200 target and two coupon templates. The first has a restrictDateEnd of 0
     * and is expected to show as permanently valid; the second has no end date at all.
     */
    static final String COUPONS = "\"data\":{\"moneyTarget\":\"200\",\"couponTemps\":[{\"moneyCondition\":\"100\","
            + "\"moneyReduce\":\"20\",\"restrictDateEnd\":0},{\"moneyCondition\":\"300\",\"moneyReduce\":\"50\"}]}," + SHOP;

    @Before
    public void setUp() throws Exception {
        PostersTest.forgetFileProviderRoots();
    }

    static <T extends Activity> T open(Class<T> screen, String key, String json) {
        // The intent names the screen explicitly; json may be null for screens that read no data.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, json);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts the user sees under view. */
    static List<String> texts(View view, List<String> into) {
        // Hidden branches are skipped entirely, so only texts a user could see are collected, in
        // layout order.
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        } else if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** Taps the choice at index; only that one carries the mark. */
    static void choose(Activity activity, int index) {
        RecyclerView choices = activity.findViewById(R.id.chooseColorRecyclerView);
        // The index counts the laid-out children of the choice list, not adapter positions.
        click(choices.getChildAt(index).findViewById(R.id.cardView));
        for (int i = 0; i < choices.getChildCount(); i++) {
            // Exactly one choice may show the mark: the tapped one.
            assertEquals(i == index, choices.getChildAt(i).findViewById(R.id.tagAppCompatImageView).getVisibility() == View.VISIBLE);
        }
    }

    static int colourOf(Drawable drawable) {
        // The background may be a plain colour or a bitmap. For a bitmap, only the top-left pixel
        // is read, so the fill is taken to be uniform.
        return drawable instanceof ColorDrawable ? ((ColorDrawable) drawable).getColor()
                : ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    static void savesThenShares(Activity activity) throws Exception {
        // Saving runs asynchronously: the test waits for the success toast and then for the share
        // intent. It then checks that the shared content is an image.
        click(activity.findViewById(R.id.savePicturesAppCompatButton));
        waitFor(() -> "图片保存相册成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("image/*", sharedIntent(activity).getType());
    }

    @Test
    public void couponPosterShowsTheOfferOnAChosenColourAndIsSavedThenShared() throws Exception {
        // The "recharge" poster shows the target of 200 inside the offer sentence, one "full 100"
        // condition and one 20 reduction, as listed below.
        PreviewPictureActivity activity = open(PreviewPictureActivity.class, "photoSaveDataInfo",
                "{\"activeName\":\"recharge\"," + COUPONS + "}");
        View content = activity.findViewById(R.id.contentRecyclerView);
        List<String> shown = texts(content, new ArrayList<>());
        for (String text : new String[]{"充值有礼", "线上充值", "客户在线上店铺充值金额≥200元后，赠送优惠券。", "满100元可用",
                "20元通用抵扣券", "永久有效", "满300元可用", "车便利快修店", "洗车,保养",
                "杭州市西湖区文三路1号", "0571-88886666"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        // The poster starts on its first colour, and choosing index 2 swaps the background.
        assertEquals(Color.parseColor("#E5EAFF"), colourOf(content.getBackground()));
        choose(activity, 2);
        assertEquals(Color.parseColor("#EBFAF5"), colourOf(content.getBackground()));
        savesThenShares(activity);
    }

    @Test
    public void otherCouponPosterTellsTheOfferOnceAndIsSavedThenShared() throws Exception {
        PreviewPicturesActivity activity = open(PreviewPicturesActivity.class, "photoSaveDataInfo",
                "{\"activeName\":\"order\"," + COUPONS + "}");
        View content = activity.findViewById(R.id.contentRecyclerView);
        List<String> shown = texts(content, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("线上买单"));
        // The offer sentence must appear exactly once on this poster.
        assertEquals(1, shown.stream().filter("客户在线上店铺买单金额≥200元后，赠送优惠券。"::equals).count());
        assertTrue(shown.contains("50元通用抵扣券") && shown.contains("车便利快修店"));
        choose(activity, 1);
        assertEquals(Color.parseColor("#FFEDEE"), colourOf(content.getBackground()));
        savesThenShares(activity);
    }

    @Test
    public void valueMealPosterShowsThePackageOnAChosenBackgroundAndIsSavedThenShared() throws Exception {
        // The money 199 is shown as "199.00". Each item name is followed by a slash, giving
        // "洗车/打蜡/", and durationDays of 30 is shown as a validity of 30 days after purchase.
        ValueMealsActivity activity = open(ValueMealsActivity.class, "valueMealsInfo", "{\"data\":{\"name\":\"精洗套餐\","
                + "\"money\":199,\"durationType\":\"2\",\"durationDays\":30,\"instructions\":\"到店出示\",\"packageItemList\":"
                + "[{\"gasName\":\"洗车\"},{\"gasName\":\"打蜡\"}]}," + SHOP + "}");
        List<String> shown = texts(activity.findViewById(R.id.contentScrollView), new ArrayList<>());
        for (String text : new String[]{"精洗套餐", "199.00", "洗车/打蜡/", "自购买后30天有效", "到店出示", "洗车,保养"}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
        choose(activity, 3);
        // This screen puts its background in an image view, so the colour is read from that view's
        // drawable.
        assertEquals(0xFFF8BBD0, colourOf(((ImageView) activity.findViewById(R.id.bgImageView)).getDrawable()));
        savesThenShares(activity);
    }

    @Test
    public void newGuestAndReservationPostersOnlyTakeABackground() {
        // The new-guest poster takes a background, but tapping save shows no toast and starts
        // nothing.
        NewGuestsCourteousActivity guests = open(NewGuestsCourteousActivity.class, "newGuestsCourteousInfo", "{\"activeName\":\"new\"}");
        choose(guests, 4);
        click(guests.findViewById(R.id.savePicturesAppCompatButton));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guests).getNextStartedActivity());

        // The reservation poster reads no data, so a null value is passed under an unused key.
        ReservationServiceActivity reservation = open(ReservationServiceActivity.class, "none", null); // reads no data
        choose(reservation, 1);
        assertEquals(0xFFC8E6C9, colourOf(reservation.findViewById(R.id.contentRecyclerView).getBackground()));
        // After close and then save, the screen is not finishing and no toast has appeared.
        click(reservation.findViewById(R.id.closeAppCompatImageView));
        click(reservation.findViewById(R.id.savePicturesAppCompatButton));
        assertFalse(reservation.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
