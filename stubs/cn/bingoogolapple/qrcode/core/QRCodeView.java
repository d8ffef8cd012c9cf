// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): a scanner view without a camera; decoded text comes in through deliverDecodedText.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps the camera and spotting states the callers switch. No device camera is
 * opened: a decoded text reaches the delegate through {@link #deliverDecodedText(String)} while
 * the view is spotting.
 */
public abstract class QRCodeView extends FrameLayout {

    protected final ScanBoxView scanBoxView;
    protected Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.DKGRAY);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.INVISIBLE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** Sets the frame to the square QR code shape; the stand-in has only that shape. */
    public void changeToScanQRCodeStyle() {
        scanBoxView.invalidate();
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        closeFlashlight();
        cameraOpen = false;
        scanBoxView.setVisibility(View.INVISIBLE);
    }

    /** Starts decoding and shows the scan frame; opens the camera first when it is closed. */
    public void startSpotAndShowRect() {
        if (!cameraOpen) {
            startCamera();
        }
        spotting = true;
        scanBoxView.setVisibility(View.VISIBLE);
    }

    /** Starts decoding again; a decode stops it until this is called. */
    public void startSpot() {
        spotting = true;
    }

    /** There is no torch to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /**
     * Hands text as if the camera had decoded it, and stops decoding. Returns false, and tells no
     * one, when the view is not spotting or has no delegate.
     */
    public boolean deliverDecodedText(String text) {
        if (!spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(text);
        return true;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
