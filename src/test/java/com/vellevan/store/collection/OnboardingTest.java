/*
 * Robolectric tests for the two-step form that applies for online collection. pageOpensForm opens
 * the form through the bridge page call and stores it in form, which step, the photo helpers and
 * confirmPicker all read, so it must run first. Each step is a fragment whose tag is its class
 * name. Photos come either from TakePhotoActivity, whose result goes back through returnResult, or
 * from a gallery result faked with a freshly written JPEG. The first test submits a full
 * application and checks the merchant stored in the server's "collectionMerchants". The second
 * opens a store whose earlier application came back with a remark.
 */
package com.vellevan.store.collection;

import static com.vellevan.store.collection.CollectingPaymentTest.idle;
import static com.vellevan.store.collection.CollectingPaymentTest.opened;
import static com.vellevan.store.collection.CollectingPaymentTest.returnResult;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.AppStartTest;
import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.activity.OpenOnlineCollectionActivity;
import com.vellevan.store.activity.TakePhotoActivity;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.fragment.InputBankCardInfoFragment;
import com.vellevan.store.fragment.InputLegalPersonInfoFragment;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Opening online collection (jobs.md 3.3): the legal person's step with its four photos, the bank
 * card step with its look-ups and pickers, the submitted merchant; and a returned application.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Set by pageOpensForm and shared by the helpers below.
     */
    OpenOnlineCollectionActivity form;

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    OpenOnlineCollectionActivity pageOpensForm(String storeId, String merStatus) {
        MainActivity main = AppStartTest.startToWebShell();
        // No callback is passed because these tests expect no reply to the page.
        main.findFragment(HomeFragment.class).getBridgeWebView().dispatchPageCall("OpenOnlineCollection",
                "{\"token\":\"tk\",\"storeid\":\"" + storeId + "\",\"merStatus\":\"" + merStatus + "\",\"merchantId\":\"m1\"}", null);
        idle();
        return form = opened(main, OpenOnlineCollectionActivity.class);
    }

    <T extends Fragment> View step(Class<T> type) {
        // Each step fragment is added with its class name as tag. The bank step is looked up only
        // after the person step's next button has been clicked.
        return form.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    static String text(View step, int id) {
        return ((TextView) step.findViewById(id)).getText().toString();
    }

    static void type(View step, int id, String text) {
        ((TextView) step.findViewById(id)).setText(text);
        idle();
    }

    /** Taps the photo slot and chooses, in the popup, the camera or the gallery. */
    void choosePhoto(View step, int slot, int choice) {
        RecyclerView slots = step.findViewById(R.id.recycler_view);
        // Tapping a slot's add icon opens a popup window. The latest popup's content view holds
        // the camera and gallery choices.
        click(slots.findViewHolderForAdapterPosition(slot).itemView.findViewById(R.id.iv_add));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(choice));
    }

    void photoByCamera(View step, int slot) {
        choosePhoto(step, slot, R.id.tv_take_photo);
        TakePhotoActivity camera = opened(form, TakePhotoActivity.class);
        click(camera.findViewById(R.id.iv_take_photo));
        // The camera screen ends with result code 20005, which is then delivered to the form for
        // the chosen slot.
        assertEquals(20005, shadowOf(camera).getResultCode());
        returnResult(camera, form);
    }

    void photoFromGallery(View step, int slot) throws Exception {
        choosePhoto(step, slot, R.id.tv_pick_photo);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(MatisseActivity.class.getName(), picker.getComponent().getClassName());
        // Instead of running the gallery picker, a 40 by 30 JPEG is written to the cache directory
        // and returned under the picker's selection-path extra with RESULT_OK. Each call
        // overwrites the same file.
        File picture = new File(form.getCacheDir(), "card.jpg");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        idle();
    }

    /** Confirms the picker laid over the screen, showing these names first, with its first choices. */
    void confirmPicker(String... names) {
        ViewGroup content = form.findViewById(android.R.id.content);
        // The picker is the last view added to the content frame. Its first child is the panel:
        // child 0 is the button bar and child 1 holds the wheels, with the first column first. Bar
        // child 2 is the confirm button. The helper depends on these exact positions.
        ViewGroup overlay = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ViewGroup panel = (ViewGroup) overlay.getChildAt(0);
        ViewGroup bar = (ViewGroup) panel.getChildAt(0);
        NumberPicker first = (NumberPicker) ((ViewGroup) panel.getChildAt(1)).getChildAt(0);
        assertArrayEquals(names, first.getDisplayedValues());
        assertEquals("确定", ((TextView) bar.getChildAt(2)).getText().toString());
        click(bar.getChildAt(2));
    }

    @Test
    public void aStoreAppliesWithItsLegalPersonAndBankCard() throws Exception {
        pageOpensForm("s4", "0");
        View person = step(InputLegalPersonInfoFragment.class);
        View next = person.findViewById(R.id.btn_next);
        type(person, R.id.et_user_name, "李四");
        type(person, R.id.et_id_card, "110105194912310021");
        // The next button stays disabled until all four photo slots are filled. It is checked
        // before each of the first three photos, then enabled after the gallery photo in slot 3.
        for (int slot = 0; slot < 3; slot++) {
            assertFalse(next.isEnabled());
            photoByCamera(person, slot);
        }
        photoFromGallery(person, 3);
        assertTrue(next.isEnabled());
        click(next);
        // This id number is rejected. The corrected one below differs only in its last character
        // and passes.
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        type(person, R.id.et_id_card, "11010519491231002X");
        click(next);

        View card = step(InputBankCardInfoFragment.class);
        next = card.findViewById(R.id.btn_next);
        click(card.findViewById(R.id.tv_bank_branch));
        // Choosing a branch before a bank only shows a toast.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        click(card.findViewById(R.id.tv_bank_name));
        // Confirming the bank picker takes the first choice shown.
        confirmPicker("中国建设银行", "中国工商银行");
        assertEquals("中国建设银行", text(card, R.id.tv_bank_name));
        type(card, R.id.et_bank_no, "6222021234567890");
        // Typing the card number replaces the bank chosen in the picker with a different one.
        assertEquals("中国工商银行", text(card, R.id.tv_bank_name));
        click(card.findViewById(R.id.tv_bank_branch));
        assertEquals("请选择开户省市", ShadowToast.getTextOfLatestToast());
        click(card.findViewById(R.id.tv_bank_province));
        confirmPicker("北京市");
        // The field shows the province and city names joined, both being the first choice
        // confirmed.
        assertEquals("北京市北京市", text(card, R.id.tv_bank_province));
        click(card.findViewById(R.id.tv_bank_branch));
        confirmPicker("工商银行北京分行营业部");
        assertEquals("工商银行北京分行营业部", text(card, R.id.tv_bank_branch));
        // A 10-digit phone still leaves next disabled until the card photo is added. On submit it
        // is rejected, and the 11-digit number below is accepted.
        type(card, R.id.et_phone_number, "1381234567");
        assertFalse(next.isEnabled());
        photoFromGallery(card, 0);
        assertTrue(next.isEnabled());
        click(next);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(card, R.id.et_phone_number, "13812345678");
        click(next);

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("预计2个工作日内审核完成，请耐心等待。", shadowOf(done).getMessage().toString());
        JsonObject merchant = null;
        // Looks through the stored merchants for store s4. If more than one matched, the last
        // would win.
        for (com.google.gson.JsonElement e : TestServer.get().data().getAsJsonArray("collectionMerchants")) {
            if ("s4".equals(e.getAsJsonObject().getAsJsonObject("store").get("id").getAsString())) {
                merchant = e.getAsJsonObject();
            }
        }
        assertEquals("李四", merchant.get("lawyerName").getAsString());
        assertEquals("11010519491231002X", merchant.get("certNo").getAsString());
        assertEquals("6222021234567890", merchant.get("bankNo").getAsString());
        assertEquals("13812345678", merchant.get("reservedPhone").getAsString());
        // These codes were never typed, so they come from the bank branch and city chosen in the
        // pickers.
        assertEquals("102100000030", merchant.get("cnapsNo").getAsString());
        assertEquals("110100", merchant.get("cityCode").getAsString());
        JsonObject files = merchant.getAsJsonObject("merchantFile");
        // Five image keys, one for each photo taken: four on the person step and one on the card
        // step. Each must be stored under a path starting with "merchant/img".
        for (String image : new String[]{"imgBusLicense", "imgCertFront", "imgCertBack", "imgDoor", "imgCardFront"}) {
            assertTrue(image, files.get(image).getAsString().startsWith("merchant/img"));
        }
        // The confirmation dialog's positive button closes the form.
        click(done.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aReturnedApplicationShowsTheReviewersRemark() {
        // Status "3" opens the form with a tip bar showing the reviewer's remark, and with the
        // person step filled in from the earlier application.
        pageOpensForm("s3", "3");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_tip).getVisibility());
        assertEquals("身份证照片不清晰，请重新上传", text(form.findViewById(R.id.ll_tip), R.id.tv_tip));
        View person = step(InputLegalPersonInfoFragment.class);
        assertEquals("张三", text(person, R.id.et_user_name));
        assertEquals("11010519491231002X", text(person, R.id.et_id_card));

        // Back asks for confirmation, and the dialog's negative button closes the form.
        click(form.findViewById(R.id.iv_back));
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        click(quit.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(form.isFinishing());
    }
}
