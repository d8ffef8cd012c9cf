/*
 * Connects CameraActivity's views. The constructor finds the camera preview and the four tappable
 * views under the given root and throws if any is missing, then gives each view its own listener.
 * The views are kept in fields so that unbind can remove their listeners. unbind nulls the target
 * first, so it can run only once.
 */
package com.vellevan.store.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vellevan.store.R;
import com.wonderkiln.camerakit.CameraView;

/**
 * Binds CameraActivity's camera and routes taps on iv_back, iv_light, iv_take_photo and tv_reset
 * to onViewClicked.
 */
public class CameraActivity_ViewBinding implements Unbinder {
    private CameraActivity target;

    private View backView;

    private View lightView;

    private View takePhotoView;

    private View resetView;

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CameraActivity_ViewBinding(CameraActivity target, View source) {
        this.target = target;

        // Throws if R.id.camera is missing or is not a CameraView; the quoted text names the field
        // in that error.
        target.camera = Utils.findRequiredViewAsType(source, R.id.camera, "field 'camera'", CameraView.class);
        View view;
        // The same required lookup applies to each clickable view; the text names the handler
        // method in the error.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new CameraFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_light, "method 'onViewClicked'");
        lightView = view;
        view.setOnClickListener(new CameraSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_take_photo, "method 'onViewClicked'");
        takePhotoView = view;
        view.setOnClickListener(new CameraThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
        resetView = view;
        view.setOnClickListener(new CameraFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CameraActivity target = this.target;
        // A second unbind call fails here instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.camera = null;

        // Removing each listener and nulling the field breaks the links between the views, the
        // listeners and this binding.
        backView.setOnClickListener(null);
        backView = null;
        lightView.setOnClickListener(null);
        lightView = null;
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
