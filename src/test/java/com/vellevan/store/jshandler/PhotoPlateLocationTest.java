/*
 * Exercises the page's camera, scanLicence and location calls through the bridge WebView of a
 * started MainActivity, playing the screens the app opens. The gallery result is fed back with
 * receiveResult; CropActivity and MapSelectionActivity are built from the intents the app started,
 * and their results are returned the same way. The page's answer lands in the one-slot answer
 * array through the callback given to dispatchPageCall, and waitFor polls for it since parts of
 * the work run off the main thread. Uploads are read from TestServer's webshellUploads, and
 * platesRead writes webshellPlates before a scan.
 */
package com.vellevan.store.jshandler;

import static com.vellevan.store.jshandler.WebShellTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ListView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Tip;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vellevan.store.R;
import com.vellevan.store.TestServer;
import com.vellevan.store.activity.AppStartTest;
import com.vellevan.store.activity.CropActivity;
import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.activity.MapSelectionActivity;
import com.vellevan.store.fragment.HomeFragment;
import com.vellevan.store.fragment.ScanLicensePlateFragment;
import com.wonderkiln.camerakit.CameraView;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * The page's photo, plate-scanner and location jobs: pictures compressed, cropped and uploaded,
 * a plate read in the scan box, and the address under the map centre or from the tip list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPlateLocationTest {
    private MainActivity main;
    private BridgeWebView web;
    /**
     * Written by the page callbacks; null means no answer yet, and each test gets a fresh array.
     */
    private final String[] answer = new String[1];

    @Before
    public void setUp() throws Exception {
        TestServer.get();
        // Each test starts from a fresh MainActivity showing the home fragment.
        main = AppStartTest.startToWebShell();
        web = main.findFragment(HomeFragment.class).getBridgeWebView();
    }

    /** The screen the app started for a result, once the Rx chain has asked for it. */
    private IntentForResult started(Class<? extends Activity> screen) throws Exception {
        // A one-slot array so the polling lambda can keep the last intent it took; each poll
        // removes one intent from the queue, so earlier unwanted ones are consumed and dropped.
        IntentForResult[] next = new IntentForResult[1];
        // the queue is the whole app's: the launcher's start of MainActivity comes first
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivityForResult()) != null
                && screen.getName().equals(next[0].intent.getComponent().getClassName()));
        return next[0];
    }

    /** The gallery returns the chosen files. */
    private void pick(String... paths) throws Exception {
        IntentForResult picker = started(MatisseActivity.class);
        // The result goes back under the request of the intent the app started, carrying the paths
        // in Matisse's selection-path extra as a new ArrayList.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Arrays.asList(paths))));
    }

    private static String photo(String name, int width, int height) throws Exception {
        // Pixel noise resists compression, so a 400x300 PNG stays large enough that the app's
        // recompression shows a smaller size.
        int[] noise = new int[width * height];
        // The fixed seed 7 makes every photo of a given size the same bytes on every run.
        Random random = new Random(7);
        for (int i = 0; i < noise.length; i++) {
            // The 0xff000000 mask keeps alpha opaque; nextInt(0xffffff) gives RGB values from 0 to
            // 0xfffffe.
            noise[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        File file = new File(cacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content is always PNG, whatever the name; banner.gif is PNG bytes under a .gif
            // name.
            Bitmap.createBitmap(noise, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static File cacheDir() {
        return RuntimeEnvironment.getApplication().getCacheDir();
    }

    private static JsonArray uploads() throws Exception {
        // Every upload the server recorded, oldest first; the tests read the newest entries from
        // the end.
        return TestServer.get().data().getAsJsonArray("webshellUploads");
    }

    @Test
    public void cameraCompressesAndUploadsThePicksButNotGifs() throws Exception {
        String big = photo("shop_front.png", 400, 300);
        String gif = photo("banner.gif", 400, 300);
        // The request says length 1 and maxlength 4; the gallery limit asserted below is 3, i.e. 4
        // - 1.
        web.dispatchPageCall("camera", "{\"type\":\"1\",\"servicetype\":\"storeImg\",\"length\":1,\"maxlength\":4}", d -> answer[0] = d);
        pick(big, gif);
        assertEquals(3, SelectionSpec.getInstance().maxSelectable);
        waitFor(() -> answer[0] != null);
        // The compressed pick gets a generated upload/<digits>_<digits>.jpg name while the gif
        // keeps its own, both in pick order.
        assertTrue(answer[0], answer[0].matches("\\{\"type\":\"storeImg\",\"data\":\\[\"upload/\\d+_\\d+\\.jpg\",\"upload/banner\\.gif\"]}"));
        // With two picks, the last two uploads are the compressed picture and then the gif; the
        // first must be smaller than its source file, the second exactly the gif's size.
        JsonObject compressed = uploads().get(uploads().size() - 2).getAsJsonObject();
        assertTrue(compressed.get("size").getAsLong() < new File(big).length());
        assertEquals(new File(gif).length(), uploads().get(uploads().size() - 1).getAsJsonObject().get("size").getAsLong());
    }

    @Test
    public void cameraUploadRefusedShowsTheServerMessage() throws Exception {
        File empty = new File(cacheDir(), "broken.jpg");
        // A zero-byte .jpg that the upload refuses.
        empty.createNewFile();
        web.dispatchPageCall("camera", "{\"type\":\"1\",\"servicetype\":\"storeImg\",\"length\":0,\"maxlength\":4}", d -> answer[0] = d);
        pick(empty.getPath());
        // The refusal reaches the owner only as a toast naming the file, and the page is never
        // answered.
        waitFor(() -> "图片为空：broken.jpg".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer[0]);
    }

    @Test
    public void cameraForWxCropsOneSquarePictureBeforeUpload() throws Exception {
        // Type wx carries no length or maxlength and leads to cropping before upload.
        web.dispatchPageCall("camera", "{\"type\":\"wx\",\"servicetype\":\"wxHead\"}", d -> answer[0] = d);
        // A 120x200 portrait; the crop comes out 120x120, a square on the short side.
        pick(photo("portrait.png", 120, 200));
        IntentForResult cropping = started(CropActivity.class);
        // The crop screen is built straight from the intent the app started, so it sees the same
        // extras.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropping.intent).setup().get();
        crop.findViewById(R.id.tv_ok).performClick();
        assertTrue(crop.isFinishing());
        Intent cropped = shadowOf(crop).getResultIntent();
        Bitmap square = BitmapFactory.decodeFile(cropped.getStringExtra("crop_image_path"));
        assertEquals(120, square.getWidth());
        assertEquals(120, square.getHeight());
        // The crop's own result code and intent go back to MainActivity under the request the app
        // made.
        shadowOf(main).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), cropped);
        waitFor(() -> answer[0] != null);
        String name = new File(cropped.getStringExtra("crop_image_path")).getName();
        // The answer names the cropped file, not the original portrait.
        assertEquals("{\"type\":\"wxHead\",\"data\":[\"upload/" + name + "\"]}", answer[0]);
    }

    /** The page asks for a scan; returns the scanner MainActivity shows. */
    private ScanLicensePlateFragment scan() {
        web.dispatchPageCall("scanLicence", "", d -> answer[0] = d);
        // The idle lets the fragment change commit before visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ScanLicensePlateFragment scanner = main.findFragment(ScanLicensePlateFragment.class);
        assertTrue(scanner.isVisible());
        // The scanner replaces the home fragment on screen rather than sitting over it.
        assertFalse(main.findFragment(HomeFragment.class).isVisible());
        return scanner;
    }

    private static void platesRead(String namePattern, String plate) throws Exception {
        JsonObject plates = new JsonObject();
        // A null plate leaves the object empty, the case in which no plate is read.
        if (plate != null) {
            plates.addProperty(namePattern, plate);
        }
        synchronized (TestServer.get().data()) {
            TestServer.get().data().add("webshellPlates", plates);
        }
    }

    @Test
    public void scanLicenceReadsThePlateInTheScanBox() throws Exception {
        // The key pattern matches a picture name made of digits ending in .jpg.
        platesRead("\\d+\\.jpg", "粤B12345");
        ScanLicensePlateFragment scanner = scan();
        // tv_scan_no takes the picture that is then read for a plate.
        scanner.getView().findViewById(R.id.tv_scan_no).performClick();
        waitFor(() -> answer[0] != null);
        // Type 1 carries the plate text, and the home page is shown again.
        assertEquals("{\"type\":\"1\",\"data\":\"粤B12345\"}", answer[0]);
        assertTrue(main.findFragment(HomeFragment.class).isVisible());
    }

    @Test
    public void scanLicenceWithoutPlateKeepsScanning() throws Exception {
        platesRead("", null);
        ScanLicensePlateFragment scanner = scan();
        scanner.getView().findViewById(R.id.tv_scan_no).performClick();
        // With no plate read the scanner only toasts; the page gets no answer and the scanner
        // stays.
        waitFor(() -> "没有识别到车牌".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(answer[0]);
        assertTrue(scanner.isVisible());
    }

    /** A tap, and the looper run that lets ButterKnife take the next one. */
    private static void tap(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanLicenceFlashInputAndBack() {
        ScanLicensePlateFragment scanner = scan();
        CameraView camera = scanner.getView().findViewById(R.id.camera);
        tap(scanner.getView().findViewById(R.id.iv_light));
        // Two taps return the flash to 0, so the button switches between two values.
        assertEquals(3, camera.getFlash());
        tap(scanner.getView().findViewById(R.id.iv_light));
        assertEquals(0, camera.getFlash());
        tap(scanner.getView().findViewById(R.id.tv_input));
        // Type 2 with empty data answers the manual-input choice and returns to the home page.
        assertEquals("{\"type\":\"2\",\"data\":\"\"}", answer[0]);
        assertTrue(main.findFragment(HomeFragment.class).isVisible());

        scan();
        main.onBackPressed();
        // Back while scanning answers type 0 with empty data and is taken by the shell, so
        // MainActivity does not finish.
        assertEquals("{\"type\":\"0\",\"data\":\"\"}", answer[0]);
        assertFalse(main.isFinishing());
    }

    /**
     * Set by openMap and used later to return the map's result under the same request.
     */
    private IntentForResult picking;

    private MapSelectionActivity openMap(String json) throws Exception {
        web.dispatchPageCall("location", json, d -> answer[0] = d);
        picking = started(MapSelectionActivity.class);
        return Robolectric.buildActivity(MapSelectionActivity.class, picking.intent).setup().get();
    }

    @Test
    public void locationReturnsTheAddressUnderTheMapCentre() throws Exception {
        // The page's starting point; the answer below carries the map centre instead.
        MapSelectionActivity map = openMap("{\"address\":\"\",\"lnglat\":{\"lat\":22.5431,\"lng\":114.0579}}");
        // the owner drags the map; AMap reports where it stopped and what lies there
        LatLng centre = new LatLng(22.5401, 114.0612);
        // Reports where the camera stopped; the geocode result that follows gives the address for
        // that point.
        map.onCameraChangeFinish(new CameraPosition(centre, 18, 0, 0));
        RegeocodeAddress address = new RegeocodeAddress();
        address.setFormatAddress("广东省深圳市福田区福华三路88号");
        // The code 1000 is passed as given together with the address.
        map.onRegeocodeSearched(new RegeocodeResult(new RegeocodeQuery(new LatLonPoint(22.5401, 114.0612), 1, GeocodeSearch.AMAP), address), 1000);
        map.findViewById(R.id.btn_ok).performClick();
        // The map screen finishes with result code 20004, which is passed back unchanged.
        assertEquals(20004, shadowOf(map).getResultCode());
        shadowOf(main).receiveResult(picking.intent, 20004, shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // Both the address and the lnglat come from the map centre, not from the page's starting
        // point.
        assertEquals("{\"data\":{\"address\":\"广东省深圳市福田区福华三路88号\",\"lnglat\":{\"lat\":22.5401,\"lng\":114.0612}}}", answer[0]);
    }

    @Test
    public void locationTipChosenFromTheListIsReturned() throws Exception {
        MapSelectionActivity map = openMap("{\"address\":\"\",\"lnglat\":{\"lat\":22.5431,\"lng\":114.0579}}");
        ((android.widget.EditText) map.findViewById(R.id.input_edit_text)).setText("福田汽车");
        Tip tip = new Tip();
        tip.setName("福田汽车美容中心");
        tip.setDistrict("深圳市福田区");
        tip.setPostion(new LatLonPoint(22.53, 114.05));
        // A null entry sits beside the real tip; the list shows one row, so nulls are left out.
        map.onGetInputtips(Arrays.asList(tip, null), 1000);
        ListView list = map.findViewById(R.id.input_list);
        assertEquals(1, list.getAdapter().getCount());
        // Choosing a row alone sets the result; no ok tap is needed.
        shadowOf(list).performItemClick(0);
        shadowOf(main).receiveResult(picking.intent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"data\":{\"address\":\"福田汽车美容中心\",\"lnglat\":{\"lat\":22.53,\"lng\":114.05}}}", answer[0]);
    }

    @Test
    public void locationOkWithoutAddressToasts() throws Exception {
        // Only an address, with no lnglat and no map move.
        MapSelectionActivity map = openMap("{\"address\":\"深圳市福田区福华三路\"}");
        map.findViewById(R.id.btn_ok).performClick();
        assertEquals("地址选择有误", ShadowToast.getTextOfLatestToast());
        // The ok tap toasts and keeps the screen open.
        assertFalse(map.isFinishing());
    }
}
