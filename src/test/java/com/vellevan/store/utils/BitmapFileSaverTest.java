/*
 * Robolectric test that both bitmap savers write a non-empty JPEG into the app's external Pictures
 * directory. BitmapFileSaver picks a name made of digits, while BitmapUtils uses the name it is
 * given plus ".jpg".
 */
package com.vellevan.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapFileSaverTest {

    /** The album screens copy the saved file into MediaStore under its name up to the first dot. */
    @Test
    public void savesJpegFilesWithADottedNameIntoThePictureFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Both saved paths are checked against this directory, so moving either saver to another
        // folder fails the test.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        File saved = new File(BitmapFileSaver.saveBitmap(bitmap, context));
        assertEquals(pictures, saved.getParentFile());
        // The name must be digits followed by ".jpg", so it holds exactly one dot.
        assertTrue(saved.getName().matches("\\d+\\.jpg"));
        assertTrue(saved.length() > 0);

        File named = new File(BitmapUtils.saveBitmap(bitmap, "1700000000000"));
        assertEquals(new File(pictures, "1700000000000.jpg"), named);
        assertTrue(named.length() > 0);
    }
}
