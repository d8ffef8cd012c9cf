/*
 * Robolectric tests of an order's maintenance timeline, its add-or-edit step screen and its photo
 * preview, run against the "maintenanceSteps" array of the shared TestServer. The IO scheduler is
 * replaced by the trampoline so requests finish inline, and the main looper is idled after each
 * click or launch. The timeline helper returns the ActivityController so a test can pause and
 * resume the screen to make it reload. The add and edit modes are told apart by the
 * "addMaintenance" extra. After each submit, the test reads the saved step back from the server
 * data by id.
 */
package com.vellevan.store.activity.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.bean.MaintenanceInfo;
import com.zhihu.matisse.ui.MatisseActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's maintenance timeline, adding and editing a step with its photos, and the photo preview.
 */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    @Before
    public void setUp() throws Exception {
        // Obtains the shared TestServer before any screen is built; the tests add to and read its
        // "maintenanceSteps" data.
        TestServer.get();
        // requests run as they are made
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets RxJava so the trampoline IO handler does not leak into later tests.
        RxJavaPlugins.reset();
    }

    static void idle() {
        // Flushes tasks posted to the main looper, such as adapter updates and toasts, before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        // Clicks post their results, so the looper is idled before the test continues.
        view.performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order's timeline, started by its intent as Android does from the manifest entry. */
    static ActivityController<MaintenanceActivity> timeline(String orderId, MaintenanceInfo share) {
        // A null share is still put as an extra, and the screen reads it as missing; the share
        // test relies on this.
        Intent intent = new Intent().putExtra("orderId", orderId).putExtra("maintenance", share);
        // Returns the controller rather than the activity so a test can later drive pause and
        // resume on the same screen.
        ActivityController<MaintenanceActivity> controller = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup();
        idle();
        return controller;
    }

    static View row(RecyclerView list, int position) {
        // Returns the laid-out row view; it fails with a NullPointerException if the row is off
        // screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Finds a stored step by its string id, or returns null when none matches.
     */
    static JsonObject step(String id) throws Exception {
        for (JsonElement e : TestServer.get().data().getAsJsonArray("maintenanceSteps")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void theTimelineShowsTheStepsOpensAddEditAndPreviewAndSharesTheOrder() {
        // Order o100 is seeded with a single step that has two photos.
        MaintenanceActivity screen = timeline("o100", null).get();
        RecyclerView steps = screen.findViewById(R.id.recyclerView);
        assertEquals(1, steps.getAdapter().getItemCount());
        TextView content = row(steps, 0).findViewById(R.id.contentAppCompatTextView);
        // The step text is shown followed by an ideographic space, so the description alone would
        // not match.
        assertEquals("更换机油　", content.getText().toString());
        RecyclerView photos = row(steps, 0).findViewById(R.id.picRecyclerView);
        assertEquals(2, photos.getAdapter().getItemCount());

        // The add button starts the step screen in add mode, passing the order id on.
        click(screen.findViewById(R.id.addRelativeLayout));
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddMaintenanceActivity.class.getName(), add.getComponent().getClassName());
        assertTrue(add.getBooleanExtra("addMaintenance", false));
        assertEquals("o100", add.getStringExtra("orderId"));

        // Tapping a step's text opens the same screen in edit mode. It passes the step id and the
        // step's photo paths joined by commas.
        click(content);
        Intent edit = shadowOf(screen).getNextStartedActivity();
        assertFalse(edit.getBooleanExtra("addMaintenance", true));
        assertEquals("s1", edit.getStringExtra("id"));
        assertEquals("m/a.jpg,m/b.jpg", edit.getStringExtra("photoList"));

        // Tapping the second photo opens the preview with the whole comma-joined list, not only
        // the tapped path.
        click(row(photos, 1));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PreviewMaintenancePicActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("m/a.jpg,m/b.jpg", preview.getStringExtra("photoList"));

        // sharing needs the order's share data
        click(screen.findViewById(R.id.shareAppCompatTextView));
        // With no share data the share button starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
        MaintenanceInfo share = new MaintenanceInfo();
        share.setTitle("车辆养修进度");
        share.setOrderId("o100");
        // A fresh timeline built with share data makes the button start a system chooser. The
        // wrapped send intent's text starts with the title followed by a newline.
        screen = timeline("o100", share).get();
        click(screen.findViewById(R.id.shareAppCompatTextView));
        Intent sheet = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent sent = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith("车辆养修进度\n"));
    }

    @Test
    public void aStepIsAddedWithAPickedPhotoAndShowsWhenTheTimelineResumes() throws Exception {
        // Order o200 starts with no steps, so the reload after resume is what makes the new step
        // appear.
        ActivityController<MaintenanceActivity> controller = timeline("o200", null);
        RecyclerView steps = controller.get().findViewById(R.id.recyclerView);
        assertEquals(0, steps.getAdapter().getItemCount());
        click(controller.get().findViewById(R.id.addRelativeLayout));
        AddMaintenanceActivity add = opened(controller.get(), AddMaintenanceActivity.class);
        assertEquals("新增养修过程", text(add, R.id.titleAppCompatTextView));
        // The counter shows the characters left out of 100. Typing "补胎" (2 characters) leaves 98.
        assertEquals("100", text(add, R.id.textLengthAppCompatTextView));
        ((EditText) add.findViewById(R.id.contentEditText)).setText("补胎");
        assertEquals("98", text(add, R.id.textLengthAppCompatTextView));

        RecyclerView photos = add.findViewById(R.id.picRecyclerView);
        // Row 0 of an empty photo grid is the add tile, and its add area launches the Matisse
        // picker for a result.
        click(row(photos, 0).findViewById(R.id.addLinearLayout));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), pick.intent.getComponent().getClassName());
        // A small file in the cache dir serves as the picked image; its path is returned as the
        // picker's selection.
        File photo = new File(add.getCacheDir(), "tyre.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // The result carries the path list under Matisse's selection-path extra. receiveResult
        // delivers it to the screen's onActivityResult.
        Intent chosen = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        idle();
        // With one photo the caption counts 1 of 9, and the grid holds 2 items: the photo and the
        // add tile.
        assertEquals("养修图片，客户可见(1/9)", text(add, R.id.explainAppCompatTextView));
        assertEquals(2, photos.getAdapter().getItemCount());

        click(add.findViewById(R.id.sureAppCompatTextView));
        assertTrue(add.isFinishing());
        // The server gives the new step the id s5 and stores the photo under "upload/" plus the
        // file's name.
        JsonObject saved = step("s5");
        assertEquals("o200", saved.get("orderId").getAsString());
        assertEquals("补胎", saved.get("description").getAsString());
        assertEquals("upload/tyre.png", saved.get("photos").getAsString());

        // Pausing and resuming the timeline makes it fetch the steps again, and that fetch now
        // includes the new one.
        controller.pause().resume();
        idle();
        assertEquals(1, steps.getAdapter().getItemCount());
        assertEquals("补胎　", ((TextView) row(steps, 0).findViewById(R.id.contentAppCompatTextView)).getText().toString());
    }

    @Test
    public void editingAStepKeepsItsPhotos() throws Exception {
        // an earlier step without photos is listed, and bound, after the step edited here
        JsonObject earlier = new JsonObject();
        // The extra step is added only around building the screen and is removed in the finally
        // block. The shared data therefore stays unchanged for other tests, even if the build
        // throws.
        earlier.addProperty("id", "s2");
        earlier.addProperty("orderId", "o300");
        earlier.addProperty("description", "进店登记");
        earlier.addProperty("photos", "");
        earlier.addProperty("createDate", 1700000000000L);
        JsonArray steps = TestServer.get().data().getAsJsonArray("maintenanceSteps");
        steps.add(earlier);
        MaintenanceActivity screen;
        try {
            screen = timeline("o300", null).get();
        } finally {
            steps.remove(earlier);
        }
        // Both steps of o300 are listed: s3 in row 0 and the earlier s2 after it.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        click(row(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.contentAppCompatTextView));
        AddMaintenanceActivity edit = opened(screen, AddMaintenanceActivity.class);
        assertEquals("编辑养修过程", text(edit, R.id.titleAppCompatTextView));
        assertEquals("检查刹车", text(edit, R.id.contentEditText));
        // The edit screen fills in the stored text. "检查刹车" is 4 characters, so 96 of 100 remain.
        assertEquals("96", text(edit, R.id.textLengthAppCompatTextView));
        assertEquals("养修图片，客户可见(2/9)", text(edit, R.id.explainAppCompatTextView));

        // Deleting the first of the two photos leaves m/d.jpg. Saving must keep that remaining
        // photo while changing only the text.
        click(row(edit.findViewById(R.id.picRecyclerView), 0).findViewById(R.id.delImageView));
        assertEquals("养修图片，客户可见(1/9)", text(edit, R.id.explainAppCompatTextView));
        ((EditText) edit.findViewById(R.id.contentEditText)).setText("检查刹车片");
        click(edit.findViewById(R.id.sureAppCompatTextView));
        assertTrue(edit.isFinishing());
        assertEquals("检查刹车片", step("s3").get("description").getAsString());
        assertEquals("m/d.jpg", step("s3").get("photos").getAsString());
    }

    @Test
    public void thePreviewDeletesAPhotoAndSaveResubmitsTheStep() throws Exception {
        // Order o400 is seeded with step s4, which has two photos.
        MaintenanceActivity screen = timeline("o400", null).get();
        RecyclerView photos = row(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.picRecyclerView);
        click(row(photos, 0));
        PreviewMaintenancePicActivity preview = opened(screen, PreviewMaintenancePicActivity.class);
        ViewPager pager = preview.findViewById(R.id.view_pager);
        RecyclerView dots = preview.findViewById(R.id.recyclerView);
        // The pager and the dot list are both sized from the same photo list, so they must change
        // together.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getAdapter().getItemCount());

        // Deleting the shown photo, the first one, shrinks both the pager and the dots to 1.
        click(preview.findViewById(R.id.deleteAppCompatTextView));
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(1, dots.getAdapter().getItemCount());
        // Save resubmits step s4 with the remaining photo, m/f.jpg, and its unchanged description,
        // then finishes.
        click(preview.findViewById(R.id.saveAppCompatTextView));
        assertTrue(preview.isFinishing());
        assertEquals("m/f.jpg", step("s4").get("photos").getAsString());
        assertEquals("轮胎换位", step("s4").get("description").getAsString());
    }

    @Test
    public void aStepForAnUnknownOrderIsRefusedAndTheScreenStays() {
        // The screen is built directly in add mode for order o999, which the server does not know.
        Intent intent = new Intent().putExtra("addMaintenance", true).putExtra("orderId", "o999");
        AddMaintenanceActivity add = Robolectric.buildActivity(AddMaintenanceActivity.class, intent).setup().get();
        ((EditText) add.findViewById(R.id.contentEditText)).setText("洗车");
        click(add.findViewById(R.id.sureAppCompatTextView));
        // The server's refusal reaches the user as a toast, and the screen stays open so the text
        // can still be changed.
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }
}
