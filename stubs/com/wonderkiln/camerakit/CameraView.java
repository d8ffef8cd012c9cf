// Stand-in for CameraKit's CameraView (com.wonderkiln.camerakit): a camera preview without a camera; captureImage hands back a plain picture of the view's size.
package com.wonderkiln.camerakit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    private int flash;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
    }

    /** There is no preview to start or stop. */
    public void start() {
    }

    public void stop() {
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    /** Delivers a plain grey picture as large as the view (at least 1x1) to the callback. */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        callback.callback(new CameraKitImage(picture));
    }
}
